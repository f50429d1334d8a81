/*
 * Static store for one int, the drawable id of the selected option, in a private preferences file
 * named after the package.
 */
package com.welvotec.brainscanner.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welvotec.brainscanner.Application;

public class SharedPrefs {

    private final static String SELECTED_OPTION = "selected_option";

    /**
     * Initialize private constructor
     */
    private SharedPrefs() {
    }

    private static SharedPreferences getPreferences() {
        Context context = Application.getAppContext();
        return context.getSharedPreferences(context
                .getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getSelectedOption() {
        // Returns 0 when nothing has been saved yet.
        return getPreferences().getInt(SELECTED_OPTION, 0);
    }

    public static void setSelectedOption(int iconRes) {
        SharedPreferences.Editor editor = getPreferences().edit();
        Log.d("icons", "RES-ID" + iconRes);
        editor.putInt(SELECTED_OPTION, iconRes);
        // commit writes to disk before returning, blocking the calling thread until done.
        editor.commit();
    }
}
