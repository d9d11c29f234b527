/*
 * Binds the view tree from layout fragment_phone_number_screen, giving typed final fields for nine
 * child views, among them a CountryCodePicker and an EditText, plus the CoordinatorLayout root
 * through getRoot. Both inflate overloads inflate the layout and pass the result to bind, and bind
 * can also be called on an existing tree. bind resolves every id in order and throws on the first
 * one missing, so a binding exists only when all nine views were found.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.landezo.R;

public final class FragmentPhoneNumberScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CountryCodePicker etCountrycode;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final LinearLayoutCompat lyEditText;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private FragmentPhoneNumberScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnSignup,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CountryCodePicker etCountrycode,
      @NonNull EditText etPhonenumber, @NonNull AppCompatImageView imageViewBack,
      @NonNull LinearLayoutCompat lyEditText, @NonNull TextView toolBarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSignup = btnSignup;
    this.collapsingToolbar = collapsingToolbar;
    this.etCountrycode = etCountrycode;
    this.etPhonenumber = etPhonenumber;
    this.imageViewBack = imageViewBack;
    this.lyEditText = lyEditText;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater does not add the root itself; the addView below
    // does it once when asked, with layout params built from parent.
    View root = inflater.inflate(R.layout.fragment_phone_number_screen, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent must be given in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that lookup, so
    // the throw below reports the first missing view in this order; a layout lacking
    // et_phonenumber fails with id equal to R.id.et_phonenumber even if later ids are also absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = (MaterialButton) rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.et_countrycode;
      // The cast assumes the view under et_countrycode is a CountryCodePicker; a view of another
      // class there throws ClassCastException rather than the missing-view exception.
      CountryCodePicker etCountrycode = (CountryCodePicker) rootView.findViewById(id);
      if (etCountrycode == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = (EditText) rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ly_edit_text;
      LinearLayoutCompat lyEditText = (LinearLayoutCompat) rootView.findViewById(id);
      if (lyEditText == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = (TextView) rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a CoordinatorLayout.
      return new FragmentPhoneNumberScreenBinding((CoordinatorLayout) rootView, appbar, btnSignup,
          collapsingToolbar, etCountrycode, etPhonenumber, imageViewBack, lyEditText, toolBarTitle,
          toolbar);
    }
    // Reached only after a break, so id is the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
