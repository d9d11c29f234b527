/*
 * Binds the user-request fragment's layout. It looks up seven required views by id, casts each to
 * its widget type and stores it on the fragment. The navigation image and the accept and reject
 * images also get a debounced listener that calls the fragment's onClick(View). Those three views
 * are held here so that unbind can detach their listeners after clearing the fragment's fields,
 * and unbind may run only once.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public class UserRequestFragment_ViewBinding implements Unbinder {
  private UserRequestFragment target;

  private View btnNavigationView;

  private View imgAcceptView;

  private View imgRejectView;

  /**
   * If any of the seven ids is missing from source, or is bound to a widget of another type, this
   * constructor throws rather than leave a field null.
   */
  public UserRequestFragment_ViewBinding(final UserRequestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_navigation, "field 'btn_navigation' and method 'onClick'");
    target.btn_navigation = Utils.castView(view, R.id.btn_navigation, "field 'btn_navigation'", ImageView.class);
    btnNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Navigation, accept and reject all reach the same onClick, which must tell them apart by
        // the view it receives.
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.textViewMinute = Utils.findRequiredViewAsType(source, R.id.textViewMinute, "field 'textViewMinute'", CustomTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.imgAccept, "field 'imgAccept' and method 'onClick'");
    target.imgAccept = Utils.castView(view, R.id.imgAccept, "field 'imgAccept'", ImageView.class);
    imgAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgReject, "field 'imgReject' and method 'onClick'");
    target.imgReject = Utils.castView(view, R.id.imgReject, "field 'imgReject'", ImageView.class);
    imgRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    UserRequestFragment target = this.target;
    // A second unbind finds target already null and throws, so the clearing below never runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_navigation = null;
    target.progressBar = null;
    target.textViewMinute = null;
    target.tvUserName = null;
    target.imgAccept = null;
    target.imgReject = null;
    target.tvCarType = null;

    btnNavigationView.setOnClickListener(null);
    btnNavigationView = null;
    imgAcceptView.setOnClickListener(null);
    imgAcceptView = null;
    imgRejectView.setOnClickListener(null);
    imgRejectView = null;
  }
}
