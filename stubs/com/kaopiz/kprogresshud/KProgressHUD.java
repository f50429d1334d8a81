/*
 * Stand-in for the KProgressHUD library, which no registry here serves: a small working HUD, a
 * dialog with a spinner and its label, with only the members that this app calls.
 */
package com.kaopiz.kprogresshud;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final LinearLayout content;
    private final TextView label;
    private final ObjectAnimator spin;

    public KProgressHUD(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        spin = ObjectAnimator.ofFloat(spinner, "rotation", 0, 360);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(spinner);
        content.addView(label);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setAnimationSpeed(1);
    }

    /**
     * The style argument is ignored and the spinner is always shown, whereas KProgressHUD builds
     * the indicator that the chosen style names.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** A higher speed turns the spinner faster: one turn takes a second at speed 1. */
    public KProgressHUD setAnimationSpeed(int speed) {
        spin.setDuration(1000 / speed);
        return this;
    }

    public KProgressHUD setBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(content.getPaddingTop() / 2f);
        content.setBackground(background);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        spin.start();
        return this;
    }

    public void dismiss() {
        spin.cancel();
        dialog.dismiss();
    }
}
