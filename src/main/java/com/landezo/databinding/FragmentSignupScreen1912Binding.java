/*
 * Binds the signup screen layout to typed fields. inflate builds the view tree from its layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up twenty-eight
 * child views by id and stores them in final fields. Callers read inputs such as etFname or
 * citySpinner from those fields and place the tree on screen through getRoot. The constructor is
 * private, so a returned instance always holds every listed view; if the layout lacks any of them,
 * bind throws instead.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required view, so callers skip repeated findViewById calls; all fields
 * are final and set once in the constructor.
 */
public final class FragmentSignupScreen1912Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to
   * LinearLayoutCompat, so a root of another type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnSignup;

  /**
   * The TextInputLayout wrappers and the TextInputEditText fields are separate views, each found
   * by its own id; entered text is held by the edit fields such as etColor, not by carColor.
   */
  @NonNull
  public final TextInputLayout carColor;

  @NonNull
  public final TextInputLayout carName;

  @NonNull
  public final TextInputLayout carNumber;

  @NonNull
  public final TextInputLayout carRefferralcode;

  @NonNull
  public final TextInputLayout carType;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatSpinner citySpinner;

  @NonNull
  public final ConstraintLayout clyActionBar;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText etCarName;

  @NonNull
  public final TextInputEditText etCarType;

  @NonNull
  public final TextInputEditText etColor;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFname;

  @NonNull
  public final TextInputEditText etLname;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRefferralcode;

  @NonNull
  public final TextInputLayout fname;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imgCam;

  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final TextInputLayout lname;

  @NonNull
  public final LinearLayoutCompat lyCitySpinner;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned a view;
   * it stores the references without checking them again.
   */
  private FragmentSignupScreen1912Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnSignup,
      @NonNull TextInputLayout carColor, @NonNull TextInputLayout carName,
      @NonNull TextInputLayout carNumber, @NonNull TextInputLayout carRefferralcode,
      @NonNull TextInputLayout carType, @NonNull TextView city,
      @NonNull AppCompatSpinner citySpinner, @NonNull ConstraintLayout clyActionBar,
      @NonNull TextInputLayout email, @NonNull TextInputEditText etCarName,
      @NonNull TextInputEditText etCarType, @NonNull TextInputEditText etColor,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFname,
      @NonNull TextInputEditText etLname, @NonNull TextInputEditText etNumber,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etRefferralcode,
      @NonNull TextInputLayout fname, @NonNull ImageView imageViewBack,
      @NonNull AppCompatImageView imgCam, @NonNull CircleImageView imgProfilePic,
      @NonNull TextInputLayout lname, @NonNull LinearLayoutCompat lyCitySpinner,
      @NonNull TextInputLayout password, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnSignup = btnSignup;
    this.carColor = carColor;
    this.carName = carName;
    this.carNumber = carNumber;
    this.carRefferralcode = carRefferralcode;
    this.carType = carType;
    this.city = city;
    this.citySpinner = citySpinner;
    this.clyActionBar = clyActionBar;
    this.email = email;
    this.etCarName = etCarName;
    this.etCarType = etCarType;
    this.etColor = etColor;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etLname = etLname;
    this.etNumber = etNumber;
    this.etPassword = etPassword;
    this.etRefferralcode = etRefferralcode;
    this.fname = fname;
    this.imageViewBack = imageViewBack;
    this.imgCam = imgCam;
    this.imgProfilePic = imgProfilePic;
    this.lname = lname;
    this.lyCitySpinner = lyCitySpinner;
    this.password = password;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent, its own layout
   * attributes are not applied, and it is left detached for the caller to add.
   */
  @NonNull
  public static FragmentSignupScreen1912Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSignupScreen1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach always false, so the inflater uses it only to build layout
    // params from the root's layout attributes; adding to the parent is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_signup_screen_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when the labelled block is left early, id names the
   * view that failed. For example, if both btn_signup and email are absent, the message names
   * btn_signup, because it is checked second and email eleventh.
   */
  @NonNull
  public static FragmentSignupScreen1912Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // findViewById searches the root and its descendants, and its result is cast to the
      // variable's type, so a view with this id but a different class throws ClassCastException
      // instead of taking the missing-id path.
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.car_color;
      TextInputLayout carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextInputLayout carName = rootView.findViewById(id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextInputLayout carNumber = rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_Refferralcode;
      TextInputLayout carRefferralcode = rootView.findViewById(id);
      if (carRefferralcode == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextInputLayout carType = rootView.findViewById(id);
      if (carType == null) {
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

      id = R.id.cly_action_bar;
      ConstraintLayout clyActionBar = rootView.findViewById(id);
      if (clyActionBar == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_carName;
      TextInputEditText etCarName = rootView.findViewById(id);
      if (etCarName == null) {
        break missingId;
      }

      id = R.id.et_carType;
      TextInputEditText etCarType = rootView.findViewById(id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.et_color;
      TextInputEditText etColor = rootView.findViewById(id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_fname;
      TextInputEditText etFname = rootView.findViewById(id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_lname;
      TextInputEditText etLname = rootView.findViewById(id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_Refferralcode;
      TextInputEditText etRefferralcode = rootView.findViewById(id);
      if (etRefferralcode == null) {
        break missingId;
      }

      id = R.id.fname;
      TextInputLayout fname = rootView.findViewById(id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_cam;
      AppCompatImageView imgCam = rootView.findViewById(id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      CircleImageView imgProfilePic = rootView.findViewById(id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.lname;
      TextInputLayout lname = rootView.findViewById(id);
      if (lname == null) {
        break missingId;
      }

      id = R.id.ly_city_spinner;
      LinearLayoutCompat lyCitySpinner = rootView.findViewById(id);
      if (lyCitySpinner == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view; the cast of rootView throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentSignupScreen1912Binding((LinearLayoutCompat) rootView, appCompatImageView,
          btnSignup, carColor, carName, carNumber, carRefferralcode, carType, city, citySpinner,
          clyActionBar, email, etCarName, etCarType, etColor, etEmail, etFname, etLname, etNumber,
          etPassword, etRefferralcode, fname, imageViewBack, imgCam, imgProfilePic, lname,
          lyCitySpinner, password, toolBarTitle);
    }
    // Reached only through a break, so id still holds the id of the failed lookup; getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, with the resolved resource name
    // appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
