/*
 * Binds the views of the upload_doc_layout layout to typed, final fields so callers can reach each
 * one without repeated lookups. Callers get an instance through inflate, which builds the view
 * tree from that layout and passes its root to bind, or through bind directly when the tree
 * already exists. bind looks up every required id under the root in a fixed order and builds the
 * object only after all thirty-two lookups succeed. The first id that finds nothing ends the
 * search with a NullPointerException naming that id. The root must be a CoordinatorLayout, and
 * getRoot returns it unchanged.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landezo.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; an instance never
 * changes once built, since every field is final and assigned only in the constructor.
 */
public final class UploadDocLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null whenever an
   * instance exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView icMyDocSvg;

  @NonNull
  public final AppCompatImageButton imageViewBack;

  @NonNull
  public final AppCompatImageView imgBackCarEdit;

  @NonNull
  public final AppCompatImageView imgDriverIQmaEdit;

  @NonNull
  public final AppCompatImageView imgDrivingLicenseEdit;

  @NonNull
  public final AppCompatImageView imgOwnerPhotoEdit;

  @NonNull
  public final AppCompatImageView imgRegistrationEdit;

  @NonNull
  public final AppCompatImageView imgVechileFrontEdit;

  @NonNull
  public final AppCompatImageView imgVehicleDriverLicencePhoto;

  @NonNull
  public final AppCompatImageView imgVehicleFrontPhoto;

  @NonNull
  public final AppCompatImageView imgVehicleIqamaid;

  @NonNull
  public final AppCompatImageView imgVehicleOwnerIdPhoto;

  @NonNull
  public final AppCompatImageView imgVehiclePhotoBack;

  @NonNull
  public final AppCompatImageView imgVehicleRegistrationphoto;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * These six ProgressBar fields are found by id like the rest; this class never changes their
   * visibility or progress, so that state comes from the layout and from callers.
   */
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
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDriverId;

  @NonNull
  public final TextView tvDriverLicense;

  @NonNull
  public final TextView tvOwnerPhoto;

  @NonNull
  public final TextView tvRegistration;

  @NonNull
  public final TextView tvVehicleBack;

  @NonNull
  public final TextView tvVehicleFront;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. Many parameters share a type, so the order here must match the argument order in bind's
   * return statement; a mismatch would compile and silently swap views.
   */
  private UploadDocLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton btnSubmit, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView icMyDocSvg, @NonNull AppCompatImageButton imageViewBack,
      @NonNull AppCompatImageView imgBackCarEdit, @NonNull AppCompatImageView imgDriverIQmaEdit,
      @NonNull AppCompatImageView imgDrivingLicenseEdit, @NonNull AppCompatImageView imgOwnerPhotoEdit,
      @NonNull AppCompatImageView imgRegistrationEdit, @NonNull AppCompatImageView imgVechileFrontEdit,
      @NonNull AppCompatImageView imgVehicleDriverLicencePhoto,
      @NonNull AppCompatImageView imgVehicleFrontPhoto, @NonNull AppCompatImageView imgVehicleIqamaid,
      @NonNull AppCompatImageView imgVehicleOwnerIdPhoto, @NonNull AppCompatImageView imgVehiclePhotoBack,
      @NonNull AppCompatImageView imgVehicleRegistrationphoto,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBarDriverIQMA,
      @NonNull ProgressBar progressBarDriverLicence, @NonNull ProgressBar progressBarOwnerID,
      @NonNull ProgressBar progressBarRegistration, @NonNull ProgressBar progressBarVehiclBack,
      @NonNull ProgressBar progressBarVehiclFront, @NonNull TextView textView2,
      @NonNull Toolbar toolbar, @NonNull TextView tvDriverId, @NonNull TextView tvDriverLicense,
      @NonNull TextView tvOwnerPhoto, @NonNull TextView tvRegistration, @NonNull TextView tvVehicleBack,
      @NonNull TextView tvVehicleFront) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.icMyDocSvg = icMyDocSvg;
    this.imageViewBack = imageViewBack;
    this.imgBackCarEdit = imgBackCarEdit;
    this.imgDriverIQmaEdit = imgDriverIQmaEdit;
    this.imgDrivingLicenseEdit = imgDrivingLicenseEdit;
    this.imgOwnerPhotoEdit = imgOwnerPhotoEdit;
    this.imgRegistrationEdit = imgRegistrationEdit;
    this.imgVechileFrontEdit = imgVechileFrontEdit;
    this.imgVehicleDriverLicencePhoto = imgVehicleDriverLicencePhoto;
    this.imgVehicleFrontPhoto = imgVehicleFrontPhoto;
    this.imgVehicleIqamaid = imgVehicleIqamaid;
    this.imgVehicleOwnerIdPhoto = imgVehicleOwnerIdPhoto;
    this.imgVehiclePhotoBack = imgVehiclePhotoBack;
    this.imgVehicleRegistrationphoto = imgVehicleRegistrationphoto;
    this.nestedScrollView = nestedScrollView;
    this.progressBarDriverIQMA = progressBarDriverIQMA;
    this.progressBarDriverLicence = progressBarDriverLicence;
    this.progressBarOwnerID = progressBarOwnerID;
    this.progressBarRegistration = progressBarRegistration;
    this.progressBarVehiclBack = progressBarVehiclBack;
    this.progressBarVehiclFront = progressBarVehiclFront;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvDriverId = tvDriverId;
    this.tvDriverLicense = tvDriverLicense;
    this.tvOwnerPhoto = tvOwnerPhoto;
    this.tvRegistration = tvRegistration;
    this.tvVehicleBack = tvVehicleBack;
    this.tvVehicleFront = tvVehicleFront;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static UploadDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no LayoutParams from any container and is
    // attached to nothing; the caller must add it to the screen, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent instead
    // of the new root when attaching, and bind needs the layout's own root. Passing parent still
    // lets the inflater build LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.upload_doc_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one built by inflate here. After all
   * lookups pass, the root is cast to CoordinatorLayout, so a root of another class throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static UploadDocLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the return with break and fall through to the
    // shared error path below, with id still holding the id that found nothing.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants; the result is assigned with an
      // inferred type, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several views are missing only the
      // first in this order is reported; for example, if both btn_Submit and collapsing_toolbar
      // are absent, the message names btn_Submit.
      id = R.id.btn_Submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ic_my_doc_svg;
      AppCompatImageView icMyDocSvg = rootView.findViewById(id);
      if (icMyDocSvg == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageButton imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imgBackCarEdit;
      AppCompatImageView imgBackCarEdit = rootView.findViewById(id);
      if (imgBackCarEdit == null) {
        break missingId;
      }

      id = R.id.imgDriverIQmaEdit;
      AppCompatImageView imgDriverIQmaEdit = rootView.findViewById(id);
      if (imgDriverIQmaEdit == null) {
        break missingId;
      }

      id = R.id.imgDrivingLicenseEdit;
      AppCompatImageView imgDrivingLicenseEdit = rootView.findViewById(id);
      if (imgDrivingLicenseEdit == null) {
        break missingId;
      }

      id = R.id.imgOwnerPhotoEdit;
      AppCompatImageView imgOwnerPhotoEdit = rootView.findViewById(id);
      if (imgOwnerPhotoEdit == null) {
        break missingId;
      }

      id = R.id.imgRegistrationEdit;
      AppCompatImageView imgRegistrationEdit = rootView.findViewById(id);
      if (imgRegistrationEdit == null) {
        break missingId;
      }

      id = R.id.imgVechileFrontEdit;
      AppCompatImageView imgVechileFrontEdit = rootView.findViewById(id);
      if (imgVechileFrontEdit == null) {
        break missingId;
      }

      id = R.id.imgVehicleDriverLicencePhoto;
      AppCompatImageView imgVehicleDriverLicencePhoto = rootView.findViewById(id);
      if (imgVehicleDriverLicencePhoto == null) {
        break missingId;
      }

      id = R.id.imgVehicleFrontPhoto;
      AppCompatImageView imgVehicleFrontPhoto = rootView.findViewById(id);
      if (imgVehicleFrontPhoto == null) {
        break missingId;
      }

      id = R.id.imgVehicleIqamaid;
      AppCompatImageView imgVehicleIqamaid = rootView.findViewById(id);
      if (imgVehicleIqamaid == null) {
        break missingId;
      }

      id = R.id.imgVehicleOwnerIdPhoto;
      AppCompatImageView imgVehicleOwnerIdPhoto = rootView.findViewById(id);
      if (imgVehicleOwnerIdPhoto == null) {
        break missingId;
      }

      id = R.id.imgVehiclePhotoBack;
      AppCompatImageView imgVehiclePhotoBack = rootView.findViewById(id);
      if (imgVehiclePhotoBack == null) {
        break missingId;
      }

      id = R.id.imgVehicleRegistrationphoto;
      AppCompatImageView imgVehicleRegistrationphoto = rootView.findViewById(id);
      if (imgVehicleRegistrationphoto == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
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

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDriverId;
      TextView tvDriverId = rootView.findViewById(id);
      if (tvDriverId == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense;
      TextView tvDriverLicense = rootView.findViewById(id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhoto;
      TextView tvOwnerPhoto = rootView.findViewById(id);
      if (tvOwnerPhoto == null) {
        break missingId;
      }

      id = R.id.tvRegistration;
      TextView tvRegistration = rootView.findViewById(id);
      if (tvRegistration == null) {
        break missingId;
      }

      id = R.id.tvVehicleBack;
      TextView tvVehicleBack = rootView.findViewById(id);
      if (tvVehicleBack == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty-two ids resolved and the constructor
      // receives only non-null views.
      id = R.id.tvVehicleFront;
      TextView tvVehicleFront = rootView.findViewById(id);
      if (tvVehicleFront == null) {
        break missingId;
      }

      // The cast trusts that the layout's root is a CoordinatorLayout, and the arguments must stay
      // in the constructor's parameter order.
      return new UploadDocLayoutBinding((CoordinatorLayout) rootView, appbar, btnSubmit,
          collapsingToolbar, icMyDocSvg, imageViewBack, imgBackCarEdit, imgDriverIQmaEdit,
          imgDrivingLicenseEdit, imgOwnerPhotoEdit, imgRegistrationEdit, imgVechileFrontEdit,
          imgVehicleDriverLicencePhoto, imgVehicleFrontPhoto, imgVehicleIqamaid,
          imgVehicleOwnerIdPhoto, imgVehiclePhotoBack, imgVehicleRegistrationphoto, nestedScrollView,
          progressBarDriverIQMA, progressBarDriverLicence, progressBarOwnerID, progressBarRegistration,
          progressBarVehiclBack, progressBarVehiclFront, textView2, toolbar, tvDriverId,
          tvDriverLicense, tvOwnerPhoto, tvRegistration, tvVehicleBack, tvVehicleFront);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows the id's name rather than a number; an id that
    // is not a known resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves through bind and therefore through inflate, so a layout missing a
    // required view fails at binding time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
