/*
 * Binds TripDetailFragment's annotated fields to views in the inflated layout and later clears
 * them; ButterKnife.bind finds this class by the fragment's class name plus the _ViewBinding
 * suffix. The constructor looks up each view by id, fails if one is missing or has the wrong type,
 * and wires the back arrow to the fragment's onClick. unbind nulls the same fields, detaches the
 * click listener, and can run only once per binding.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class TripDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the binding as spent.
   */
  private TripDetailFragment target;

  /**
   * Keeps the back-arrow view so unbind can still detach its listener after the fragment's own
   * field has been cleared.
   */
  private View view7f0a01b6;

  @UiThread
  public TripDetailFragment_ViewBinding(final TripDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without imageViewBack makes binding fail immediately, with a
    // message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClick'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    view7f0a01b6 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining field is found and cast in one step; a missing id or a view of another class
    // throws with the field name in the message.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", CustomTextView.class);
    target.imgDriverIcon = Utils.findRequiredViewAsType(source, R.id.imgDriverIcon, "field 'imgDriverIcon'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", CustomTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", CustomTextView.class);
    target.RbDriverRating = Utils.findRequiredViewAsType(source, R.id.RbDriverRating, "field 'RbDriverRating'", RatingBar.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tvDateAndTime, "field 'tvDateAndTime'", CustomTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", CustomTextView.class);
    target.txtPickupAddress = Utils.findRequiredViewAsType(source, R.id.txtPickupAddress, "field 'txtPickupAddress'", CustomTextView.class);
    target.txtDropoffAddress = Utils.findRequiredViewAsType(source, R.id.txtDropoffAddress, "field 'txtDropoffAddress'", CustomTextView.class);
    target.tvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tvDistanceTime, "field 'tvDistanceTime'", CustomTextView.class);
    target.tvDistanceKm = Utils.findRequiredViewAsType(source, R.id.tvDistanceKm, "field 'tvDistanceKm'", CustomTextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", CustomTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", CustomTextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", CustomTextView.class);
    target.tvWaitingTime = Utils.findRequiredViewAsType(source, R.id.tvWaitingTime, "field 'tvWaitingTime'", CustomTextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBack = null;
    target.toolBarTitle = null;
    target.imgDriverIcon = null;
    target.txtName = null;
    target.tvOrderNo = null;
    target.RbDriverRating = null;
    target.tvDateAndTime = null;
    target.tvStatus = null;
    target.txtPickupAddress = null;
    target.txtDropoffAddress = null;
    target.tvDistanceTime = null;
    target.tvDistanceKm = null;
    target.tvDriverName = null;
    target.tvTip = null;
    target.tvTotalAmount = null;
    target.tvWaitingTime = null;
    target.tv_total = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
  }
}
