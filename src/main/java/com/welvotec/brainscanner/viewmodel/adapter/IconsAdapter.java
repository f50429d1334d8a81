/*
 * Draws random animal drawables from a fixed pool and records the chosen answer through
 * SharedPrefs. getIcons fills an array and saves its first element as the selected option,
 * setResultIcon saves a random pool icon instead, and getResultIcon returns whatever was saved
 * last. Every draw is independent with replacement, so arrays can contain duplicates and the
 * selected icon can also appear at later positions.
 */
package com.welvotec.brainscanner.viewmodel.adapter;

import com.welvotec.brainscanner.R;
import com.welvotec.brainscanner.utils.SharedPrefs;

import java.util.Random;

public class IconsAdapter {

    static private int icons[] = new int[]{R.drawable.ic_alligator,
            R.drawable.ic_animal,
            R.drawable.ic_animal11,
            R.drawable.ic_animal14,
            R.drawable.ic_anthrop,
            R.drawable.ic_bee,
            R.drawable.ic_bird,
            R.drawable.ic_bird2,
            R.drawable.ic_catt,
            R.drawable.ic_cow,
            R.drawable.ic_dog14,
            R.drawable.ic_elephant,
            R.drawable.ic_elephant1,
            R.drawable.ic_hen,
            R.drawable.ic_honey,
            R.drawable.ic_horse,
            R.drawable.ic_leo,
            R.drawable.ic_lion,
            R.drawable.ic_owl,
            R.drawable.ic_panda,
            R.drawable.ic_panda14,
            R.drawable.ic_parrot,
            R.drawable.ic_penguin,
            R.drawable.ic_penguin2,
            R.drawable.ic_shark,
            R.drawable.ic_tiger,
            R.drawable.ic_unicorn};

    public static int[] getIcons(int length) {
        Random r = new Random();
        int[] array = new int[length];
        /* Select one icon to show for option,
         * Rest will be the part of option set
         */
        for (int index = 0; index < array.length; index++) {
            // nextInt(icons.length) gives an index 0..26 into the 27-entry pool.
            int iconRes = icons[r.nextInt(icons.length)];
            // Only the first draw is saved; with length 0 the loop never runs and the previously
            // saved option stays.
            if (index == 0) {
                SharedPrefs.setSelectedOption(iconRes);
            }
            array[index] = iconRes;
        }
        return array;
    }


    /**
     * Same draws as getIcons but leaves the saved option unchanged.
     */
    public static int[] getRandomIcons(int length) {
        Random r = new Random();
        int[] array = new int[length];
        for (int index = 0; index < array.length; index++) {
            int iconRes = icons[r.nextInt(icons.length)];
            array[index] = iconRes;
        }
        return array;
    }

    public static void setResultIcon() {
        Random r = new Random();
        // Overwrites any option saved earlier by getIcons.
        int iconRes = icons[r.nextInt(icons.length)];
        SharedPrefs.setSelectedOption(iconRes);
    }

    public static int getResultIcon() {
        return SharedPrefs.getSelectedOption();
    }

}
