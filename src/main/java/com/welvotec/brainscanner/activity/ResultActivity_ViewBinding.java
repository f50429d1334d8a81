/*
 * Wires the views of a result screen into fields of a ResultActivity, hooks two buttons to its
 * showRewardAd and shareApp methods, and undoes all of this on unbind. The constructor looks up
 * each view by id under a source view and fails if a view is missing or of the wrong type. It
 * keeps the two clickable views so their listeners can be removed later. unbind may succeed only
 * once, because a second call throws.
 */
package com.welvotec.brainscanner.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvotec.brainscanner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View btnReplayView;
  private View btnShareView;

  /**
   * Uses the window's decor view as the source, so the layout must already be set or the required
   * lookups fail.
   */
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.mActionsView = Utils.findRequiredViewAsType(source, R.id.actions, "field 'mActionsView'", RelativeLayout.class);
    target.scannerLayout = Utils.findRequiredView(source, R.id.scannerLayout, "field 'scannerLayout'");
    target.scannerBar = Utils.findRequiredView(source, R.id.scannerBar, "field 'scannerBar'");
    view = Utils.findRequiredView(source, R.id.btn_replay, "field 'mBtnReplay' and method 'showRewardAd'");
    target.mBtnReplay = Utils.castView(view, R.id.btn_replay, "field 'mBtnReplay'", RelativeLayout.class);
    btnReplayView = view;
    // The debouncing listener drops a second rapid tap until the first click has been handled, so
    // showRewardAd is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRewardAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'shareApp'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareApp();
      }
    });
    target.mResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mResultIcon'", ImageView.class);
    target.mResultBackground = Utils.findRequiredViewAsType(source, R.id.iv_result_back, "field 'mResultBackground'", CircleImageView.class);
    target.mTextYourSymbol = Utils.findRequiredViewAsType(source, R.id.ur_symbol_was, "field 'mTextYourSymbol'", TextView.class);
    target.mScanningText = Utils.findRequiredViewAsType(source, R.id.tv_scanning, "field 'mScanningText'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // The null target marks bindings that are already cleared, so it is nulled before any other
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionsView = null;
    target.scannerLayout = null;
    target.scannerBar = null;
    target.mBtnReplay = null;
    target.mBtnShare = null;
    target.mResultIcon = null;
    target.mResultBackground = null;
    target.mTextYourSymbol = null;
    target.mScanningText = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    btnReplayView.setOnClickListener(null);
    btnReplayView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
