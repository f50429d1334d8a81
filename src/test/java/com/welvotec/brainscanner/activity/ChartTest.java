/*
 * Starts MainActivity under Robolectric and walks the ViewPager page by page, reading each page's
 * GridView adapter. It checks that numbering runs without a gap from 1 to 100 and that each
 * multiple of nine up to 81 shows the saved answer symbol. It then checks the result button's
 * intent and that a recreated activity rebuilds its first page.
 */
package com.welvotec.brainscanner.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.model.Option;
import com.welvotec.brainscanner.utils.SharedPrefs;
import com.welvotec.brainscanner.viewmodel.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the app's start: the chart, and its button to the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    @Test
    public void chartShowsFourPagesWithTheSavedAnswerAtTheMultiplesOfNine() {
        // setup() runs create, start and resume, so the pager already has its adapter and first
        // fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_options);
        assertEquals(ViewPagerAdapter.class, pager.getAdapter().getClass());
        assertEquals(4, pager.getAdapter().getCount());
        // The answer is a drawable resource id, compared below with the id each symbol was created
        // from.
        int answer = SharedPrefs.getSelectedOption();

        int number = 0;
        for (int page = 0; page < 4; page++) {
            // Jumping without smooth scroll, then idling the main looper, runs the queued fragment
            // transactions so the new page is resumed before it is searched for.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // The pager keeps neighbouring pages' fragments too, so the current page is picked as
            // the one resumed fragment.
            Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isResumed).findFirst().get();
            GridView grid = fragment.getView().findViewById(R.id.gv_options);
            ListAdapter options = grid.getAdapter();
            // Three pages of 30 and one of 10 give 30 + 30 + 30 + 10 = 100, which is checked after
            // the loop.
            assertEquals(page < 3 ? 30 : 10, options.getCount());
            for (int position = 0; position < options.getCount(); position++) {
                // number runs across pages, so position 0 of page 1 must be option 31.
                number++;
                assertEquals(number, ((Option) options.getItem(position)).getIndex());
                // Only 9, 18, … 81 are checked: 90 (page 2, position 29) and 99 (page 3, position
                // 8) are left out.
                if (number % 9 == 0 && number <= 81) {
                    // A null convertView makes the adapter build a fresh row to read the number
                    // label and the symbol from.
                    View view = options.getView(position, null, grid);
                    assertEquals(number + " : ",
                            ((TextView) view.findViewById(R.id.tv_number)).getText().toString());
                    ImageView symbol = view.findViewById(R.id.iv_option);
                    assertEquals(answer, shadowOf(symbol.getDrawable()).getCreatedFromResId());
                }
            }
        }
        assertEquals(100, number);

        activity.findViewById(R.id.btn_result).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rotationRecreatesThePageWithItsOptions() {
        // recreate() destroys and rebuilds the activity as a rotation would. The first grid found
        // must be page 0's, whose 30th option has index 30.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        GridView grid = activity.findViewById(R.id.gv_options);
        assertEquals(30, grid.getAdapter().getCount());
        assertEquals(30, ((Option) grid.getAdapter().getItem(29)).getIndex());
    }
}
