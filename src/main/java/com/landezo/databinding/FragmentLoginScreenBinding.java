/*
 * Gives typed access to the views of the login layout. Under a ConstraintLayout root these are a
 * login button, a card, email and password inputs held both as TextInputLayout and
 * TextInputEditText, a password checkbox, a language area, a logo, and forgot-password and sign-up
 * texts. inflate parses the layout and calls bind. bind resolves all eleven children by id in a
 * fixed order, and the private constructor stores them in final fields. An instance therefore
 * exists only when every child was found, and it does no further lookups afterwards.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

public final class FragmentLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CardView cardView;

  /**
   * The email and password TextInputLayout fields are looked up by their own ids, separately from
   * etEmail and etPassword, so each input is held here as two distinct views.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView imageviewLogo;

  @NonNull
  public final LinearLayoutCompat lyLanguage;

  @NonNull
  public final MaterialCheckBox passChecked;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtSignUp;

  private FragmentLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull CardView cardView, @NonNull TextInputLayout email,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull AppCompatImageView imageviewLogo, @NonNull LinearLayoutCompat lyLanguage,
      @NonNull MaterialCheckBox passChecked, @NonNull TextInputLayout password,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cardView = cardView;
    this.email = email;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageviewLogo = imageviewLogo;
    this.lyLanguage = lyLanguage;
    this.passChecked = passChecked;
    this.password = password;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching happens on the next lines only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null among the eleven lookups breaks out with id still holding that lookup's
    // resource, so only the earliest missing view is reported. For example, with btn_login present
    // and cardView absent, the message names cardView and no later id is searched.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageviewLogo;
      AppCompatImageView imageviewLogo = rootView.findViewById(id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.ly_language;
      LinearLayoutCompat lyLanguage = rootView.findViewById(id);
      if (lyLanguage == null) {
        break missingId;
      }

      id = R.id.pass_checked;
      MaterialCheckBox passChecked = rootView.findViewById(id);
      if (passChecked == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = rootView.findViewById(id);
      if (txtSignUp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check: a root of another type throws
      // ClassCastException after all eleven children were found.
      return new FragmentLoginScreenBinding((ConstraintLayout) rootView, btnLogin, cardView, email,
          etEmail, etPassword, imageviewLogo, lyLanguage, passChecked, password, txtForgotPassword,
          txtSignUp);
    }
    // getResourceName maps the int id back to its package:type/entry name, which forms the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
