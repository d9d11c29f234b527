/*
 * Collects the views of the upload-document layout into one object that holds a final field for
 * each widget. Callers either inflate the layout through inflate, which passes the new root to
 * bind, or call bind on a view tree they already have. bind looks up each id under the root in a
 * fixed order and throws at the first one it cannot find, naming that id; if all are found it
 * builds the object through the private constructor. The toolbar entry is a nested binding built
 * from the included view rather than a plain widget, so its children are reached through it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomTextView;

/**
 * Instances are immutable once built, and every field refers to a view inside the tree returned by
 * getRoot.
 */
public final class UploadDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ImageView imgBackCar;

  @NonNull
  public final ImageView imgCrossDriverIQMA;

  @NonNull
  public final ImageView imgCrossDriverLicence;

  @NonNull
  public final ImageView imgCrossOwnerID;

  @NonNull
  public final ImageView imgCrossRegistration;

  @NonNull
  public final ImageView imgCrossVehicleBack;

  @NonNull
  public final ImageView imgCrossVehicleFront;

  @NonNull
  public final ImageView imgDriverId;

  @NonNull
  public final ImageView imgDrivingLicense;

  @NonNull
  public final ImageView imgOwnerPhoto;

  @NonNull
  public final ImageView imgRegistration;

  @NonNull
  public final ImageView imgVechileFront;

  @NonNull
  public final ProgressBar progressBarDriverIQMA;

  @NonNull
  public final ProgressBar progressBarDriverLicence;

  @NonNull
  public final ProgressBar progressBarOwnerID;

  @NonNull
  public final ProgressBar progressBarRegistration;

  @NonNull
  public final ProgressBar progressBarVehiclBack;

  @NonNull
  public final ProgressBar progressBarVehiclFront;

  @NonNull
  public final RelativeLayout rlIqmaID;

  @NonNull
  public final RelativeLayout rlToxicology;

  @NonNull
  public final RelativeLayout rlVehiclInsurance;

  @NonNull
  public final RelativeLayout rlbackground;

  @NonNull
  public final RelativeLayout rldriverLicence;

  @NonNull
  public final RelativeLayout rlvehiclRegistration;

  /**
   * Holds a ToolbarBackButtonLayoutBinding made by binding the view with id toolBar, so the
   * toolbar's own child views are reached as toolBar's fields rather than directly here.
   */
  @NonNull
  public final ToolbarBackButtonLayoutBinding toolBar;

  @NonNull
  public final CustomTextView tvDriverId;

  @NonNull
  public final CustomTextView tvDriverLicense;

  @NonNull
  public final CustomTextView tvOwnerPhoto;

  @NonNull
  public final CustomTextView tvRegistration;

  @NonNull
  public final CustomTextView tvVehicleBack;

  @NonNull
  public final CustomTextView tvVehicleFront;

  /**
   * Private so that only bind creates instances; by the time it runs, bind has checked that every
   * argument is non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private UploadDocumentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull ImageView imgBackCar,
      @NonNull ImageView imgCrossDriverIQMA, @NonNull ImageView imgCrossDriverLicence,
      @NonNull ImageView imgCrossOwnerID, @NonNull ImageView imgCrossRegistration,
      @NonNull ImageView imgCrossVehicleBack, @NonNull ImageView imgCrossVehicleFront,
      @NonNull ImageView imgDriverId, @NonNull ImageView imgDrivingLicense,
      @NonNull ImageView imgOwnerPhoto, @NonNull ImageView imgRegistration,
      @NonNull ImageView imgVechileFront, @NonNull ProgressBar progressBarDriverIQMA,
      @NonNull ProgressBar progressBarDriverLicence, @NonNull ProgressBar progressBarOwnerID,
      @NonNull ProgressBar progressBarRegistration, @NonNull ProgressBar progressBarVehiclBack,
      @NonNull ProgressBar progressBarVehiclFront, @NonNull RelativeLayout rlIqmaID,
      @NonNull RelativeLayout rlToxicology, @NonNull RelativeLayout rlVehiclInsurance,
      @NonNull RelativeLayout rlbackground, @NonNull RelativeLayout rldriverLicence,
      @NonNull RelativeLayout rlvehiclRegistration, @NonNull ToolbarBackButtonLayoutBinding toolBar,
      @NonNull CustomTextView tvDriverId, @NonNull CustomTextView tvDriverLicense,
      @NonNull CustomTextView tvOwnerPhoto, @NonNull CustomTextView tvRegistration,
      @NonNull CustomTextView tvVehicleBack, @NonNull CustomTextView tvVehicleFront) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgBackCar = imgBackCar;
    this.imgCrossDriverIQMA = imgCrossDriverIQMA;
    this.imgCrossDriverLicence = imgCrossDriverLicence;
    this.imgCrossOwnerID = imgCrossOwnerID;
    this.imgCrossRegistration = imgCrossRegistration;
    this.imgCrossVehicleBack = imgCrossVehicleBack;
    this.imgCrossVehicleFront = imgCrossVehicleFront;
    this.imgDriverId = imgDriverId;
    this.imgDrivingLicense = imgDrivingLicense;
    this.imgOwnerPhoto = imgOwnerPhoto;
    this.imgRegistration = imgRegistration;
    this.imgVechileFront = imgVechileFront;
    this.progressBarDriverIQMA = progressBarDriverIQMA;
    this.progressBarDriverLicence = progressBarDriverLicence;
    this.progressBarOwnerID = progressBarOwnerID;
    this.progressBarRegistration = progressBarRegistration;
    this.progressBarVehiclBack = progressBarVehiclBack;
    this.progressBarVehiclFront = progressBarVehiclFront;
    this.rlIqmaID = rlIqmaID;
    this.rlToxicology = rlToxicology;
    this.rlVehiclInsurance = rlVehiclInsurance;
    this.rlbackground = rlbackground;
    this.rldriverLicence = rldriverLicence;
    this.rlvehiclRegistration = rlvehiclRegistration;
    this.toolBar = toolBar;
    this.tvDriverId = tvDriverId;
    this.tvDriverLicense = tvDriverLicense;
    this.tvOwnerPhoto = tvOwnerPhoto;
    this.tvRegistration = tvRegistration;
    this.tvVehicleBack = tvVehicleBack;
    this.tvVehicleFront = tvVehicleFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so it is the same object on every call.
    return rootView;
  }

  @NonNull
  public static UploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true, because with true the
    // inflater would return the parent instead of the layout's root, and bind needs the root; the
    // parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.upload_document_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocumentLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found
    // and the code below can name it.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw at the end, while success
    // returns from inside it, so the code after the block runs only on a missing view.
    missingId: {
      id = R.id.btnSubmit;
      // findViewById searches the whole subtree under rootView, including rootView itself; the
      // order of lookups decides only which missing id is reported first when several are absent.
      CustomButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgBackCar;
      ImageView imgBackCar = rootView.findViewById(id);
      if (imgBackCar == null) {
        break missingId;
      }

      id = R.id.imgCrossDriverIQMA;
      ImageView imgCrossDriverIQMA = rootView.findViewById(id);
      if (imgCrossDriverIQMA == null) {
        break missingId;
      }

      id = R.id.imgCrossDriverLicence;
      ImageView imgCrossDriverLicence = rootView.findViewById(id);
      if (imgCrossDriverLicence == null) {
        break missingId;
      }

      id = R.id.imgCrossOwnerID;
      ImageView imgCrossOwnerID = rootView.findViewById(id);
      if (imgCrossOwnerID == null) {
        break missingId;
      }

      id = R.id.imgCrossRegistration;
      ImageView imgCrossRegistration = rootView.findViewById(id);
      if (imgCrossRegistration == null) {
        break missingId;
      }

      id = R.id.imgCrossVehicleBack;
      ImageView imgCrossVehicleBack = rootView.findViewById(id);
      if (imgCrossVehicleBack == null) {
        break missingId;
      }

      id = R.id.imgCrossVehicleFront;
      ImageView imgCrossVehicleFront = rootView.findViewById(id);
      if (imgCrossVehicleFront == null) {
        break missingId;
      }

      id = R.id.imgDriverId;
      ImageView imgDriverId = rootView.findViewById(id);
      if (imgDriverId == null) {
        break missingId;
      }

      id = R.id.imgDrivingLicense;
      ImageView imgDrivingLicense = rootView.findViewById(id);
      if (imgDrivingLicense == null) {
        break missingId;
      }

      id = R.id.imgOwnerPhoto;
      ImageView imgOwnerPhoto = rootView.findViewById(id);
      if (imgOwnerPhoto == null) {
        break missingId;
      }

      id = R.id.imgRegistration;
      ImageView imgRegistration = rootView.findViewById(id);
      if (imgRegistration == null) {
        break missingId;
      }

      id = R.id.imgVechileFront;
      ImageView imgVechileFront = rootView.findViewById(id);
      if (imgVechileFront == null) {
        break missingId;
      }

      id = R.id.progressBarDriverIQMA;
      ProgressBar progressBarDriverIQMA = rootView.findViewById(id);
      if (progressBarDriverIQMA == null) {
        break missingId;
      }

      id = R.id.progressBarDriverLicence;
      ProgressBar progressBarDriverLicence = rootView.findViewById(id);
      if (progressBarDriverLicence == null) {
        break missingId;
      }

      id = R.id.progressBarOwnerID;
      ProgressBar progressBarOwnerID = rootView.findViewById(id);
      if (progressBarOwnerID == null) {
        break missingId;
      }

      id = R.id.progressBarRegistration;
      ProgressBar progressBarRegistration = rootView.findViewById(id);
      if (progressBarRegistration == null) {
        break missingId;
      }

      id = R.id.progressBarVehiclBack;
      ProgressBar progressBarVehiclBack = rootView.findViewById(id);
      if (progressBarVehiclBack == null) {
        break missingId;
      }

      id = R.id.progressBarVehiclFront;
      ProgressBar progressBarVehiclFront = rootView.findViewById(id);
      if (progressBarVehiclFront == null) {
        break missingId;
      }

      id = R.id.rlIqmaID;
      RelativeLayout rlIqmaID = rootView.findViewById(id);
      if (rlIqmaID == null) {
        break missingId;
      }

      id = R.id.rlToxicology;
      RelativeLayout rlToxicology = rootView.findViewById(id);
      if (rlToxicology == null) {
        break missingId;
      }

      id = R.id.rlVehiclInsurance;
      RelativeLayout rlVehiclInsurance = rootView.findViewById(id);
      if (rlVehiclInsurance == null) {
        break missingId;
      }

      id = R.id.rlbackground;
      RelativeLayout rlbackground = rootView.findViewById(id);
      if (rlbackground == null) {
        break missingId;
      }

      id = R.id.rldriverLicence;
      RelativeLayout rldriverLicence = rootView.findViewById(id);
      if (rldriverLicence == null) {
        break missingId;
      }

      id = R.id.rlvehiclRegistration;
      RelativeLayout rlvehiclRegistration = rootView.findViewById(id);
      if (rlvehiclRegistration == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because the toolbar comes from an included layout; the nested
      // bind below may throw in turn if one of that layout's own views is missing.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before the remaining text views are checked, so a missing toolbar child is reported
      // before any later missing text view here.
      ToolbarBackButtonLayoutBinding binding_toolBar = ToolbarBackButtonLayoutBinding.bind(toolBar);

      id = R.id.tvDriverId;
      CustomTextView tvDriverId = rootView.findViewById(id);
      if (tvDriverId == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense;
      CustomTextView tvDriverLicense = rootView.findViewById(id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhoto;
      CustomTextView tvOwnerPhoto = rootView.findViewById(id);
      if (tvOwnerPhoto == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      CustomTextView tvRegistration = rootView.findViewById(id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvVehicleBack;
      CustomTextView tvVehicleBack = rootView.findViewById(id);
      if (tvVehicleBack == null) {
        break missingId;
      }

      id = R.id.tvVehicleFront;
      CustomTextView tvVehicleFront = rootView.findViewById(id);
      if (tvVehicleFront == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // after every lookup has succeeded.
      return new UploadDocumentLayoutBinding((LinearLayout) rootView, btnSubmit, imgBackCar,
          imgCrossDriverIQMA, imgCrossDriverLicence, imgCrossOwnerID, imgCrossRegistration,
          imgCrossVehicleBack, imgCrossVehicleFront, imgDriverId, imgDrivingLicense, imgOwnerPhoto,
          imgRegistration, imgVechileFront, progressBarDriverIQMA, progressBarDriverLicence,
          progressBarOwnerID, progressBarRegistration, progressBarVehiclBack, progressBarVehiclFront,
          rlIqmaID, rlToxicology, rlVehiclInsurance, rlbackground, rldriverLicence,
          rlvehiclRegistration, binding_toolBar, tvDriverId, tvDriverLicense, tvOwnerPhoto,
          tvRegistration, tvVehicleBack, tvVehicleFront);
    }
    // getResourceName turns the integer id into a name of the form package:type/entry; for
    // example, a missing imgBackCar gives a message ending in ":id/imgBackCar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null or a partly filled object,
    // so callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
