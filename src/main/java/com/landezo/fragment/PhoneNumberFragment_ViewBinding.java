/*
 * Connects PhoneNumberFragment to its inflated layout. The constructor finds five views by id and
 * assigns them to the fragment's fields. The back image, country picker and signup button also get
 * click listeners that forward to target.onClick. unbind clears the fields and removes those
 * listeners, and it may run only once.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.landezo.R;

public class PhoneNumberFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PhoneNumberFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0a01b6;

  private View view7f0a017a;

  private View view7f0a00df;

  public PhoneNumberFragment_ViewBinding(final PhoneNumberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the missing field in that error.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClick'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    view7f0a01b6 = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_countrycode, "field 'etCountrycode' and method 'onClick'");
    target.etCountrycode = Utils.castView(view, R.id.et_countrycode, "field 'etCountrycode'", CountryCodePicker.class);
    view7f0a017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onClick'");
    target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", Button.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneNumberFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBack = null;
    target.toolBarTitle = null;
    target.etCountrycode = null;
    target.etPhonenumber = null;
    target.btnSignup = null;

    // Clearing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a017a.setOnClickListener(null);
    view7f0a017a = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
