/*
 * Binds a popup layout with a LinearLayoutCompat root, used to collect a country code and phone
 * number. Besides those two inputs it holds a submit button, a title area with a title TextView, a
 * close image, a header image, an input row container and a second TextView. Both inflate methods
 * end in bind. bind resolves all nine children by id in a fixed order, and a missing child stops
 * construction with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.landezo.R;

public final class ForgotPasswordPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The field's type is CountryCodePicker from the com.hbb20 library, not a text field; the number
   * itself is typed into etPhonenumber.
   */
  @NonNull
  public final CountryCodePicker etCountrycode;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final AppCompatImageView imgCross;

  @NonNull
  public final AppCompatImageView imgForgetPassword;

  @NonNull
  public final LinearLayoutCompat lyEditText;

  /**
   * The name mirrors the layout id textView as it stands; it is a separate view from tvTitle, and
   * both are required.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all nine views were found, so callers can use any field without
   * null checks.
   */
  private ForgotPasswordPopupLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clTitle,
      @NonNull CountryCodePicker etCountrycode, @NonNull EditText etPhonenumber,
      @NonNull AppCompatImageView imgCross, @NonNull AppCompatImageView imgForgetPassword,
      @NonNull LinearLayoutCompat lyEditText, @NonNull TextView textView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clTitle = clTitle;
    this.etCountrycode = etCountrycode;
    this.etPhonenumber = etPhonenumber;
    this.imgCross = imgCross;
    this.imgForgetPassword = imgForgetPassword;
    this.lyEditText = lyEditText;
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards when asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgot_password_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // If more than one view is absent, only the earliest in this order is reported: for example,
    // with btn_submit and tv_title both missing the message names btn_submit.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_countrycode;
      CountryCodePicker etCountrycode = rootView.findViewById(id);
      if (etCountrycode == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.img_forget_password;
      AppCompatImageView imgForgetPassword = rootView.findViewById(id);
      if (imgForgetPassword == null) {
        break missingId;
      }

      id = R.id.ly_edit_text;
      LinearLayoutCompat lyEditText = rootView.findViewById(id);
      if (lyEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ForgotPasswordPopupLayoutBinding((LinearLayoutCompat) rootView, btnSubmit, clTitle,
          etCountrycode, etPhonenumber, imgCross, imgForgetPassword, lyEditText, textView, tvTitle);
    }
    // id is the one last assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
