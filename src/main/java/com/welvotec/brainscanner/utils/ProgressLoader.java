/*
 * Non-cancellable spinning overlay that dims the screen by half; setText sets its label, and
 * finish hides it while swallowing any exception dismiss throws.
 */
package com.welvotec.brainscanner.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvotec.brainscanner.R;

/**
 * Progress bar class, Defines the loader view
 */
public class ProgressLoader extends KProgressHUD {

    public ProgressLoader(Context context) {
        super(context);
        // With cancellable false a back press does not close it, so finish is the way to hide it.
        this.setStyle(Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setDimAmount(0.5f)
                .setAnimationSpeed(2)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.gray_very_light));
    }

    public void setText(String text) {
        setLabel(text);
    }

    public void finish() {
        try {
            dismiss();
        } catch (Exception ignored) {

        }
    }
}
