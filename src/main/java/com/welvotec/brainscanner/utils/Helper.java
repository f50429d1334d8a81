package com.welvotec.brainscanner.utils;

import android.util.Log;

import com.welvotec.brainscanner.Application;

import java.util.Random;

public class Helper {

    /**
     * True with about a from% chance: from=30 matches 0..29 of 0..99, from<=0 never matches, and
     * from>=100 always matches.
     */
    public static boolean showAd(int from) {
        int randomNumber = randomNumber();
        Log.d(Application.APP_TAG, "Probability: " + randomNumber);
        return (randomNumber < from);
    }

    public static int randomNumber() {
        Random r = new Random();
        return r.nextInt(100);
    }
}
