/*
 * Builds 100 numbered options once and splits them into pages of 30, each shown by an
 * OptionSlideFragment. IconsAdapter.getIcons(9) supplies nine candidate icons and saves the first
 * as the selected option. Numbers divisible by 9, except 90 and 99, show that selected icon; all
 * others show a random candidate, which may also be the selected one.
 */
package com.welvotec.brainscanner.viewmodel.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welvotec.brainscanner.fragment.OptionSlideFragment;
import com.welvotec.brainscanner.model.Option;
import com.welvotec.brainscanner.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private static final int ITEMS_PER_PAGE = 30;

    private List<Option> icons;

    public ViewPagerAdapter(FragmentManager fm) {
        // Only the visible page's fragment is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.icons = new ArrayList<>();
        Random r = new Random();
        int iconsToShow[] = IconsAdapter.getIcons(9);
        for (int index = 1; index <= 100; index++) {
            // For example 45 % 9 == 0 gets the selected icon, while 90 and 44 get random
            // candidates.
            if (index % 9 != 0 || index == 90 || index == 99) {
                icons.add(new Option(index, iconsToShow[r.nextInt(iconsToShow.length)]));
                continue;
            }
            // Reads the value getIcons just saved, which is iconsToShow[0].
            icons.add(new Option(index, SharedPrefs.getSelectedOption()));
        }
    }

    @Override
    public int getCount() {
        return getPageCounts();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 3 gives 90..120, clamped to 100, so the page holds options 91 to 100.
        int fromIndex = position * ITEMS_PER_PAGE;
        int toIndex = (position + 1) * ITEMS_PER_PAGE;
        if (toIndex > this.icons.size()) {
            toIndex = this.icons.size();
        }
        return new OptionSlideFragment(fromIndex, this.icons.subList(fromIndex, toIndex));
    }

    private int getPageCounts() {
        // 100 / 30 + 1 = 4 pages of 30, 30, 30 and 10; a size that is an exact multiple of 30
        // would yield a final empty sublist.
        return (this.icons.size() / ITEMS_PER_PAGE) + 1;
    }
}
