/*
 * Holds direct references to the views of the profile layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the tree from R.layout.profile and hands its
 * root to bind. bind looks up fourteen child views by id and stops at the first one that is
 * absent, so a returned instance has every field set. The instance keeps no other state, and the
 * views themselves stay in the tree under getRoot.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.landezo.R;

public final class ProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to RelativeLayout only after every
   * lookup has succeeded, so a root of another type fails there with ClassCastException rather
   * than with a missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnDeleteAccount;

  @NonNull
  public final MaterialCardView btnEditProfile;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  @NonNull
  public final MaterialCardView cardViewMyDocuments;

  @NonNull
  public final CountryCodePicker etCountrycode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ShapeableImageView imgLauncherIcon;

  @NonNull
  public final LinearLayoutCompat lyEditText;

  @NonNull
  public final LinearLayoutCompat rlMidData;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilReferralCode;

  @NonNull
  public final TextInputEditText tvRefferalcode;

  /**
   * Private, so bind is the only way to get an instance. Arguments come in the same order as the
   * lookups in bind and are stored as given.
   */
  private ProfileBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btnDeleteAccount,
      @NonNull MaterialCardView btnEditProfile, @NonNull MaterialCardView cardViewChangePassword,
      @NonNull MaterialCardView cardViewMyDocuments, @NonNull CountryCodePicker etCountrycode,
      @NonNull TextInputEditText etEmail, @NonNull EditText etPhonenumber,
      @NonNull ImageView headerImage, @NonNull ShapeableImageView imgLauncherIcon,
      @NonNull LinearLayoutCompat lyEditText, @NonNull LinearLayoutCompat rlMidData,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilReferralCode,
      @NonNull TextInputEditText tvRefferalcode) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditProfile = btnEditProfile;
    this.cardViewChangePassword = cardViewChangePassword;
    this.cardViewMyDocuments = cardViewMyDocuments;
    this.etCountrycode = etCountrycode;
    this.etEmail = etEmail;
    this.etPhonenumber = etPhonenumber;
    this.headerImage = headerImage;
    this.imgLauncherIcon = imgLauncherIcon;
    this.lyEditText = lyEditText;
    this.rlMidData = rlMidData;
    this.tilEmail = tilEmail;
    this.tilReferralCode = tilReferralCode;
    this.tvRefferalcode = tvRefferalcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no container to build
   * layout params from, and nothing is attached; placing the root is left to the caller.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root that fit the
    // parent's type. Attaching stays off here and is done by hand below, once inflation has
    // finished.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so ids at any depth are found. The
   * lookups below run in a fixed order, and the first null result ends the search.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so at a break id names the view that was not found.
    // For example, if the four cards are found but R.id.et_countrycode is not, the exception
    // reports that id and the remaining nine lookups never run.
    missingId: {
      id = R.id.btn_deleteAccount;
      MaterialCardView btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_editProfile;
      MaterialCardView btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.cardView_change_password;
      MaterialCardView cardViewChangePassword = rootView.findViewById(id);
      if (cardViewChangePassword == null) {
        break missingId;
      }

      id = R.id.cardView_my_documents;
      MaterialCardView cardViewMyDocuments = rootView.findViewById(id);
      if (cardViewMyDocuments == null) {
        break missingId;
      }

      id = R.id.et_countrycode;
      CountryCodePicker etCountrycode = rootView.findViewById(id);
      if (etCountrycode == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phonenumber;
      EditText etPhonenumber = rootView.findViewById(id);
      if (etPhonenumber == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_launcher_icon;
      ShapeableImageView imgLauncherIcon = rootView.findViewById(id);
      if (imgLauncherIcon == null) {
        break missingId;
      }

      id = R.id.ly_edit_text;
      LinearLayoutCompat lyEditText = rootView.findViewById(id);
      if (lyEditText == null) {
        break missingId;
      }

      id = R.id.rl_mid_data;
      LinearLayoutCompat rlMidData = rootView.findViewById(id);
      if (rlMidData == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_referral_code;
      TextInputLayout tilReferralCode = rootView.findViewById(id);
      if (tilReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_refferalcode;
      TextInputEditText tvRefferalcode = rootView.findViewById(id);
      if (tvRefferalcode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ProfileBinding((RelativeLayout) rootView, btnDeleteAccount, btnEditProfile,
          cardViewChangePassword, cardViewMyDocuments, etCountrycode, etEmail, etPhonenumber,
          headerImage, imgLauncherIcon, lyEditText, rlMidData, tilEmail, tilReferralCode,
          tvRefferalcode);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
