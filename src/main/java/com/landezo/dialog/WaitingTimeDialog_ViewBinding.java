/*
 * Connects WaitingTimeDialog's view fields to the views with matching ids and sends clicks on the
 * cross, Start and Stop to target.onClick, which switches on the clicked view's id. The three
 * clickable views are also kept here so that unbind can detach their listeners. unbind clears the
 * fields and listeners, and it can run only once, because a second call throws
 * IllegalStateException.
 */
package com.landezo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomTextView;

public class WaitingTimeDialog_ViewBinding implements Unbinder {
  private WaitingTimeDialog target;

  private View imgCrossView;

  private View btnStartView;

  private View btnStopView;

  public WaitingTimeDialog_ViewBinding(final WaitingTimeDialog target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because it is needed both for the field and for
    // attaching a listener.
    view = Utils.findRequiredView(source, R.id.img_cross, "field 'imgCross' and method 'onClick'");
    target.imgCross = Utils.castView(view, R.id.img_cross, "field 'imgCross'", ImageView.class);
    imgCrossView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgTimer = Utils.findRequiredViewAsType(source, R.id.imgTimer, "field 'imgTimer'", ImageView.class);
    target.txtHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'txtHour'", CustomTextView.class);
    target.txtMinute = Utils.findRequiredViewAsType(source, R.id.txtMinute, "field 'txtMinute'", CustomTextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txtSecond, "field 'txtSecond'", CustomTextView.class);
    target.linearTimer = Utils.findRequiredViewAsType(source, R.id.linearTimer, "field 'linearTimer'", LinearLayout.class);
    // Start uses the same lookup, cast and listener pattern as the cross.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", CustomButton.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Stop is wired the same way, and all three buttons share the target's single onClick.
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'btnStop' and method 'onClick'");
    target.btnStop = Utils.castView(view, R.id.btn_stop, "field 'btnStop'", CustomButton.class);
    btnStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WaitingTimeDialog target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of clearing
    // the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCross = null;
    target.imgTimer = null;
    target.txtHour = null;
    target.txtMinute = null;
    target.txtSecond = null;
    target.linearTimer = null;
    target.btnStart = null;
    target.btnStop = null;

    // Removing the listeners drops each view's reference to the target through the anonymous
    // listener classes.
    imgCrossView.setOnClickListener(null);
    imgCrossView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnStopView.setOnClickListener(null);
    btnStopView = null;
  }
}
