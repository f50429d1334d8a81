/*
 * Reaches ResultActivity the way the app does, by clicking the chart's result button and building
 * the activity from the intent that the click starts. The tests then advance the main looper clock
 * to play out the scan delay and RewardedAd's load, which reports its ad after LOAD_MILLIS. Each
 * test sets the static adChance and RewardedAd.closedEarly, and restoreChance puts them back
 * because statics outlive each test instance.
 */
package com.welvotec.brainscanner.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.viewmodel.adapter.IconsAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The reveal, the replay through the rewarded ad, and the share. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own chart and result
     * screen. The ad load counts from here, which is why tests idle LOAD_MILLIS when they need the
     * ad ready.
     */
    private final ActivityController<ResultActivity> controller = startFromTheChart();
    private final ResultActivity activity = controller.get();

    private static ActivityController<ResultActivity> startFromTheChart() {
        MainActivity chart = Robolectric.buildActivity(MainActivity.class).setup().get();
        chart.findViewById(R.id.btn_result).performClick();
        // Building from the started intent gives the activity the same intent the app would send.
        return Robolectric.buildActivity(ResultActivity.class,
                shadowOf(chart).getNextStartedActivity()).setup();
    }

    @After
    public void restoreChance() {
        ResultActivity.adChance = 30;
        RewardedAd.closedEarly = false;
    }

    private void idleFor(long millis) {
        // Advances the paused main looper's clock and runs the tasks that fall due, such as the
        // reveal posted SCAN_MILLIS ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Lets the debouncing click listener take the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertReplayed() {
        // A replay shows up as a started MainActivity plus this activity finishing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void revealScansThenShowsTheSavedAnswerAndUnbindsOnDestroy() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scannerLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_scanning).getVisibility());
        // The layout starts these hidden; showResult makes them visible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_result).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.actions).getVisibility());

        idleFor(ResultActivity.SCAN_MILLIS);
        assertEquals(View.GONE, activity.findViewById(R.id.scannerLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_scanning).getVisibility());
        ImageView result = activity.findViewById(R.id.iv_result);
        assertEquals(IconsAdapter.getResultIcon(), shadowOf(result.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_result_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ur_symbol_was).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actions).getVisibility());

        // destroy() runs onDestroy, whose unbind nulls the bound view fields checked below.
        controller.pause().stop().destroy();
        assertNull(activity.mResultIcon);
        assertNull(activity.mBtnReplay);
    }

    @Test
    public void replayShowsTheLoadedAdThenGoesBackToTheChart() {
        ResultActivity.adChance = 100;
        // 1000 + 3000 ms lets the ad load and the reveal finish before the click.
        idleFor(RewardedAd.LOAD_MILLIS + ResultActivity.SCAN_MILLIS);
        click(R.id.btn_replay);

        // The loader is found as the latest dialog through its label text, and it must already be
        // dismissed, because RewardedAd.show grants the reward and closes at once.
        Dialog loader = ShadowDialog.getLatestDialog();
        ArrayList<View> labels = new ArrayList<>();
        loader.getWindow().getDecorView().findViewsWithText(labels,
                activity.getString(R.string.loading), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, labels.size());
        assertFalse(loader.isShowing());
        assertReplayed();
    }

    @Test
    public void closingTheAdEarlyEndsTheLoaderAndTheNextReplaySkipsTheSpentAd() {
        ResultActivity.adChance = 100;
        // show now skips the reward but still closes the ad. The first click only ends the loader,
        // and a shown ad returns at once from show, so the second click falls through to the
        // chart.
        RewardedAd.closedEarly = true;
        idleFor(RewardedAd.LOAD_MILLIS + ResultActivity.SCAN_MILLIS);
        click(R.id.btn_replay);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        click(R.id.btn_replay);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertReplayed();
    }

    @Test
    public void replayBeforeTheAdHasLoadedFailsOverToTheChart() {
        ResultActivity.adChance = 100;
        // Without idling, the load has not yet reported its ad, so this click takes the failure
        // path: the loader ends and the screen replays.
        click(R.id.btn_replay);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertReplayed();
    }

    @Test
    public void replayWithoutAnAdGoesStraightBackToTheChart() {
        ResultActivity.adChance = 0;
        // performClick fires although the actions are still invisible at 1000 ms, short of
        // SCAN_MILLIS.
        idleFor(RewardedAd.LOAD_MILLIS);
        click(R.id.btn_replay);

        // No dialog at all proves that no loader was created when the chance says no ad.
        assertNull(ShadowDialog.getLatestDialog());
        assertReplayed();
    }

    @Test
    public void shareStartsAChooserForATextMessage() {
        click(R.id.btn_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the wrapped message in EXTRA_INTENT.
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertEquals("text/plain", message.getType());
        assertEquals(activity.getString(R.string.share_message),
                message.getStringExtra(Intent.EXTRA_TEXT));
    }
}
