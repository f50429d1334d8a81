/*
 * Plays a scanning animation for SCAN_MILLIS, then reveals the icon that
 * IconsAdapter.getResultIcon gives, together with the replay and share actions. Replay either goes
 * straight back to MainActivity or first goes through RewardedAdService, with a ProgressLoader
 * shown while the ad loads. ButterKnife fills the view fields in onCreate and unbind clears them
 * in onDestroy. The unbinder also tells the delayed reveal whether the activity is still alive.
 */
package com.welvotec.brainscanner.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.services.RewardedAdService;
import com.welvotec.brainscanner.utils.Helper;
import com.welvotec.brainscanner.utils.ProgressLoader;
import com.welvotec.brainscanner.viewmodel.adapter.IconsAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Scans, then shows the saved answer symbol; replay (through a rewarded ad, by chance) and share.
 */
public class ResultActivity extends Activity {

    static final long SCAN_MILLIS = 3000;
    /** The chance, in percent, that a rewarded ad comes before the replay. */
    static int adChance = 30;

    RelativeLayout mActionsView;
    View scannerLayout;
    View scannerBar;
    RelativeLayout mBtnReplay;
    ImageView mBtnShare;
    ImageView mResultIcon;
    CircleImageView mResultBackground;
    TextView mTextYourSymbol;
    TextView mScanningText;

    private Unbinder unbinder;
    private RewardedAdService rewardedAdService;
    private ProgressLoader progressLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // The view fields are filled here, and the tests reach showRewardAd and shareApp by
        // clicking btn_replay and btn_share; unbind in onDestroy nulls these fields again.
        unbinder = ButterKnife.bind(this);
        rewardedAdService = new RewardedAdService(this, getString(R.string.rewarded_ad_unit_id));
        // Moves the bar vertically from the top of its parent (0) to its full height (1).
        Animation scan = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);
        // Each sweep takes 3000 / 4 = 750 ms, and REVERSE makes every second sweep go back up, so
        // the scan ends on down, up, down, up and leaves the bar at the top.
        scan.setDuration(SCAN_MILLIS / 4);
        scan.setRepeatMode(Animation.REVERSE);
        scan.setRepeatCount(Animation.INFINITE);
        scannerBar.startAnimation(scan);
        scannerLayout.postDelayed(this::showResult, SCAN_MILLIS);
    }

    private void showResult() {
        // onDestroy sets unbinder to null, so a reveal that comes due after the screen is gone
        // returns here instead of touching the cleared view fields.
        if (unbinder == null) return;
        scannerBar.clearAnimation();
        scannerLayout.setVisibility(View.GONE);
        mScanningText.setVisibility(View.GONE);
        mResultIcon.setImageResource(IconsAdapter.getResultIcon());
        mResultIcon.setVisibility(View.VISIBLE);
        mResultBackground.setVisibility(View.VISIBLE);
        mTextYourSymbol.setVisibility(View.VISIBLE);
        mActionsView.setVisibility(View.VISIBLE);
    }

    void showRewardAd() {
        // When Helper.showAd turns the chance down, the screen replays at once and no loader is
        // ever created.
        if (!Helper.showAd(adChance)) {
            replay();
            return;
        }
        rewardedAdService.showAd(this, new RewardedAdService.RewardedAdsCallback() {
            @Override
            public void onLoaded() {
                // finish here and in the callbacks below relies on onStartLoading having created
                // progressLoader first.
                progressLoader.finish();
                replay();
            }

            @Override
            public void onStartLoading() {
                progressLoader = new ProgressLoader(ResultActivity.this);
                progressLoader.setText(getString(R.string.loading));
                progressLoader.show();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
            }

            @Override
            public void onFailed(int errorCode) {
                progressLoader.finish();
                replay();
            }

            @Override
            public void onRewardedAdClosed() {
                // Only ends the loader and does not replay, so the user stays on the result screen
                // (the early-close test expects the activity not to be finishing).
                progressLoader.finish();
            }
        });
    }

    /** Back to a fresh chart, which saves a new answer symbol. */
    private void replay() {
        // CLEAR_TOP brings an existing chart below this screen forward and clears what lies above
        // it; finish() also ends this screen when there is nothing to clear.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    void shareApp() {
        Intent message = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
        // The chooser makes the user pick the sharing app each time instead of reusing a default.
        startActivity(Intent.createChooser(message, getString(R.string.share_title)));
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super so the fields are cleared while the activity is still
        // being torn down, and the null unbinder then stops any pending showResult.
        unbinder.unbind();
        unbinder = null;
        super.onDestroy();
    }
}
