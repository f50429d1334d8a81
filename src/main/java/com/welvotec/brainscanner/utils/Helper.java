package com.welvotec.brainscanner.utils;

import android.util.Log;

import com.welvotec.brainscanner.Application;

import java.util.Random;

public class Helper {

    /**
     * True in about chance percent of calls: chance=30 matches 0..29 of 0..99, chance<=0 never
     * matches, and chance>=100 always matches.
     */
    public static boolean showAd(int chance) {
        int randomNumber = randomNumber();
        Log.d(Application.APP_TAG, "Probability: " + randomNumber);
        return (randomNumber < chance);
    }

    public static int randomNumber() {
        Random r = new Random();
        return r.nextInt(100);
    }
}
