/*
 * Collects the views of the profile screen layout, whose root is a MotionLayout, into one object
 * with a final field per widget. inflate creates the layout and passes its root to bind; bind
 * looks up each id in a fixed order and throws at the first that is missing, otherwise builds the
 * object through the private constructor. The mlProfile entry is the root itself, taken by casting
 * instead of by lookup. The include entry is a nested TopSheetBinding built from the included
 * view, so the top sheet's own views are reached through it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.landezo.R;

public final class ViewProfileLayout1912Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialCardView btnBankDetail;

  @NonNull
  public final MaterialCardView btnDeleteAccount;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final MaterialCardView cardViewChangePassword;

  @NonNull
  public final MaterialCardView cardViewMyDocuments;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatSpinner citySpinner;

  @NonNull
  public final ConstraintLayout cons15;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final CountryCodePicker etCountrycode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final EditText etPhonenumber;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final AppCompatImageView imgBgProfile;

  @NonNull
  public final ShapeableImageView imgDetailView;

  /**
   * Holds a TopSheetBinding made from the view with id include, giving access to that included
   * layout's children.
   */
  @NonNull
  public final TopSheetBinding include;

  @NonNull
  public final LinearLayoutCompat lyCitySpinner;

  @NonNull
  public final LinearLayoutCompat lyEditText;

  @NonNull
  public final LinearLayoutCompat lyTextView;

  /**
   * Typed as a plain View, so callers needing a more specific widget type must cast it themselves.
   */
  @NonNull
  public final View lyV;

  /**
   * Not found by lookup: bind sets it by casting the root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout mlProfile;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayoutCompat rlMidData;

  @NonNull
  public final TextView textViewDriverName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tilReferralCodeHeader;

  @NonNull
  public final TextView tvReferralCode;

  /**
   * Private so that only bind creates instances, after checking each looked-up view for null.
   */
  private ViewProfileLayout1912Binding(@NonNull MotionLayout rootView,
      @NonNull MaterialCardView btnBankDetail, @NonNull MaterialCardView btnDeleteAccount,
      @NonNull LinearLayout btnSave, @NonNull MaterialCardView cardViewChangePassword,
      @NonNull MaterialCardView cardViewMyDocuments, @NonNull TextView city,
      @NonNull AppCompatSpinner citySpinner, @NonNull ConstraintLayout cons15,
      @NonNull ConstraintLayout constraintLayout8, @NonNull LinearLayout editProfile,
      @NonNull CountryCodePicker etCountrycode, @NonNull TextInputEditText etEmail,
      @NonNull EditText etPhonenumber, @NonNull ImageView imageViewMenu,
      @NonNull AppCompatImageView imgBgProfile, @NonNull ShapeableImageView imgDetailView,
      @NonNull TopSheetBinding include, @NonNull LinearLayoutCompat lyCitySpinner,
      @NonNull LinearLayoutCompat lyEditText, @NonNull LinearLayoutCompat lyTextView,
      @NonNull View lyV, @NonNull MotionLayout mlProfile, @NonNull TextView phoneNumber,
      @NonNull LinearLayoutCompat rlMidData, @NonNull TextView textViewDriverName,
      @NonNull TextInputLayout tilEmail, @NonNull TextView tilReferralCodeHeader,
      @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.btnBankDetail = btnBankDetail;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.cardViewChangePassword = cardViewChangePassword;
    this.cardViewMyDocuments = cardViewMyDocuments;
    this.city = city;
    this.citySpinner = citySpinner;
    this.cons15 = cons15;
    this.constraintLayout8 = constraintLayout8;
    this.editProfile = editProfile;
    this.etCountrycode = etCountrycode;
    this.etEmail = etEmail;
    this.etPhonenumber = etPhonenumber;
    this.imageViewMenu = imageViewMenu;
    this.imgBgProfile = imgBgProfile;
    this.imgDetailView = imgDetailView;
    this.include = include;
    this.lyCitySpinner = lyCitySpinner;
    this.lyEditText = lyEditText;
    this.lyTextView = lyTextView;
    this.lyV = lyV;
    this.mlProfile = mlProfile;
    this.phoneNumber = phoneNumber;
    this.rlMidData = rlMidData;
    this.textViewDriverName = textViewDriverName;
    this.tilEmail = tilEmail;
    this.tilReferralCodeHeader = tilReferralCodeHeader;
    this.tvReferralCode = tvReferralCode;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's root rather than the parent;
    // the parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_profile_layout_19_12, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileLayout1912Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the throw below can name it.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw; only a complete set of
    // views reaches the return inside it.
    missingId: {
      // Resource ids use underscores while the fields use camel case, so btn_bankDetail is stored
      // as btnBankDetail; the throw reports the resource name, not the field name.
      id = R.id.btn_bankDetail;
      MaterialCardView btnBankDetail = rootView.findViewById(id);
      if (btnBankDetail == null) {
        break missingId;
      }

      id = R.id.btn_deleteAccount;
      MaterialCardView btnDeleteAccount = rootView.findViewById(id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.citySpinner;
      AppCompatSpinner citySpinner = rootView.findViewById(id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.cons15;
      ConstraintLayout cons15 = rootView.findViewById(id);
      if (cons15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.editProfile;
      LinearLayout editProfile = rootView.findViewById(id);
      if (editProfile == null) {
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

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.img_bg_profile;
      AppCompatImageView imgBgProfile = rootView.findViewById(id);
      if (imgBgProfile == null) {
        break missingId;
      }

      id = R.id.imgDetailView;
      ShapeableImageView imgDetailView = rootView.findViewById(id);
      if (imgDetailView == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because it is an included layout; the nested bind below may throw
      // for a view missing inside it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      TopSheetBinding binding_include = TopSheetBinding.bind(include);

      id = R.id.ly_city_spinner;
      LinearLayoutCompat lyCitySpinner = rootView.findViewById(id);
      if (lyCitySpinner == null) {
        break missingId;
      }

      id = R.id.ly_edit_text;
      LinearLayoutCompat lyEditText = rootView.findViewById(id);
      if (lyEditText == null) {
        break missingId;
      }

      id = R.id.ly_text_view;
      LinearLayoutCompat lyTextView = rootView.findViewById(id);
      if (lyTextView == null) {
        break missingId;
      }

      id = R.id.ly_v;
      // Only checked for presence; no widget type is required of it.
      View lyV = rootView.findViewById(id);
      if (lyV == null) {
        break missingId;
      }

      // Needs no null check because rootView is the non-null argument; if the root is not a
      // MotionLayout the cast throws ClassCastException here, before the remaining lookups run.
      MotionLayout mlProfile = (MotionLayout) rootView;

      id = R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_mid_data;
      LinearLayoutCompat rlMidData = rootView.findViewById(id);
      if (rlMidData == null) {
        break missingId;
      }

      id = R.id.textViewDriverName;
      TextView textViewDriverName = rootView.findViewById(id);
      if (textViewDriverName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_referral_code_header;
      TextView tilReferralCodeHeader = rootView.findViewById(id);
      if (tilReferralCodeHeader == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = rootView.findViewById(id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as mlProfile, so the root is stored in two
      // fields.
      return new ViewProfileLayout1912Binding((MotionLayout) rootView, btnBankDetail,
          btnDeleteAccount, btnSave, cardViewChangePassword, cardViewMyDocuments, city, citySpinner,
          cons15, constraintLayout8, editProfile, etCountrycode, etEmail, etPhonenumber,
          imageViewMenu, imgBgProfile, imgDetailView, binding_include, lyCitySpinner, lyEditText,
          lyTextView, lyV, mlProfile, phoneNumber, rlMidData, textViewDriverName, tilEmail,
          tilReferralCodeHeader, tvReferralCode);
    }
    // getResourceName gives the package:type/entry form of the id; for example, a missing
    // til_email ends the message with ":id/til_email".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no binding is produced with any of its views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
