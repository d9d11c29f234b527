/*
 * Wires the upload-document fragment's layout into the fragment's fields and sends its taps to the
 * fragment. The constructor looks up each required view by id in the given root, casts it to the
 * declared widget type and stores it on the fragment. Fourteen of these views also get a debounced
 * click listener that calls the fragment's single onClick(View): the back arrow, six document
 * images, the submit button and six cross images. Those fourteen are kept here as well, so that
 * unbind can detach their listeners. The constructor runs once after the layout is inflated;
 * unbind runs once when the views go away, and a second unbind throws.
 */
package com.landezo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomTextView;

public class UploadDocumentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and whose onClick receives the taps. unbind sets this to
   * null, which is how a second unbind call is detected.
   */
  private UploadDocumentFragment target;

  /**
   * Each of these fields holds a view that got a click listener. They are typed as plain View
   * because unbind only calls setOnClickListener on them, and they are kept here because unbind
   * nulls the fragment's own fields first.
   */
  private View imageViewBackView;

  private View imgRegistrationView;

  private View imgVechileFrontView;

  private View imgBackCarView;

  private View imgDrivingLicenseView;

  private View imgDriverIdView;

  private View imgOwnerPhotoView;

  private View btnSubmitView;

  private View imgCrossRegistrationView;

  private View imgCrossVehicleFrontView;

  private View imgCrossVehicleBackView;

  private View imgCrossDriverLicenceView;

  private View imgCrossDriverIQMAView;

  private View imgCrossOwnerIDView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so an id missing from it,
   * or a widget of another type, makes the constructor throw with the field name in the message
   * rather than leave a field null.
   */
  public UploadDocumentFragment_ViewBinding(final UploadDocumentFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, so a failed lookup reports
    // which binding needed this view.
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClick'");
    // castView checks the found view against ImageView before storing it, so a layout that puts
    // another widget under this id fails here instead of at first use.
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // has handled the current one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the fragment has to tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Views that only show text or group content are looked up and cast in one call and get no
    // listener, so no reference to them is kept in this class.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.imgRegistration, "field 'imgRegistration' and method 'onClick'");
    target.imgRegistration = Utils.castView(view, R.id.imgRegistration, "field 'imgRegistration'", ImageView.class);
    imgRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegistration = Utils.findRequiredViewAsType(source, R.id.tvRegistration, "field 'tvRegistration'", CustomTextView.class);
    target.rldriverLicence = Utils.findRequiredViewAsType(source, R.id.rldriverLicence, "field 'rldriverLicence'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgVechileFront, "field 'imgVechileFront' and method 'onClick'");
    target.imgVechileFront = Utils.castView(view, R.id.imgVechileFront, "field 'imgVechileFront'", ImageView.class);
    imgVechileFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVehicleFront = Utils.findRequiredViewAsType(source, R.id.tvVehicleFront, "field 'tvVehicleFront'", CustomTextView.class);
    target.rlIqmaID = Utils.findRequiredViewAsType(source, R.id.rlIqmaID, "field 'rlIqmaID'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackCar, "field 'imgBackCar' and method 'onClick'");
    target.imgBackCar = Utils.castView(view, R.id.imgBackCar, "field 'imgBackCar'", ImageView.class);
    imgBackCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVehicleBack = Utils.findRequiredViewAsType(source, R.id.tvVehicleBack, "field 'tvVehicleBack'", CustomTextView.class);
    target.rlbackground = Utils.findRequiredViewAsType(source, R.id.rlbackground, "field 'rlbackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDrivingLicense, "field 'imgDrivingLicense' and method 'onClick'");
    target.imgDrivingLicense = Utils.castView(view, R.id.imgDrivingLicense, "field 'imgDrivingLicense'", ImageView.class);
    imgDrivingLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tvDriverLicense, "field 'tvDriverLicense'", CustomTextView.class);
    target.rlToxicology = Utils.findRequiredViewAsType(source, R.id.rlToxicology, "field 'rlToxicology'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDriverId, "field 'imgDriverId' and method 'onClick'");
    target.imgDriverId = Utils.castView(view, R.id.imgDriverId, "field 'imgDriverId'", ImageView.class);
    imgDriverIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriverId = Utils.findRequiredViewAsType(source, R.id.tvDriverId, "field 'tvDriverId'", CustomTextView.class);
    target.rlvehiclRegistration = Utils.findRequiredViewAsType(source, R.id.rlvehiclRegistration, "field 'rlvehiclRegistration'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgOwnerPhoto, "field 'imgOwnerPhoto' and method 'onClick'");
    target.imgOwnerPhoto = Utils.castView(view, R.id.imgOwnerPhoto, "field 'imgOwnerPhoto'", ImageView.class);
    imgOwnerPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOwnerPhoto = Utils.findRequiredViewAsType(source, R.id.tvOwnerPhoto, "field 'tvOwnerPhoto'", CustomTextView.class);
    target.rlVehiclInsurance = Utils.findRequiredViewAsType(source, R.id.rlVehiclInsurance, "field 'rlVehiclInsurance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    // The submit button is cast to CustomButton rather than ImageView; changing its widget in the
    // layout means changing the class named here too.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", CustomButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These progress bars are bound for display only and get no listener.
    target.progressBarRegistration = Utils.findRequiredViewAsType(source, R.id.progressBarRegistration, "field 'progressBarRegistration'", ProgressBar.class);
    target.progressBarVehiclFront = Utils.findRequiredViewAsType(source, R.id.progressBarVehiclFront, "field 'progressBarVehiclFront'", ProgressBar.class);
    target.progressBarVehiclBack = Utils.findRequiredViewAsType(source, R.id.progressBarVehiclBack, "field 'progressBarVehiclBack'", ProgressBar.class);
    target.progressBarDriverLicence = Utils.findRequiredViewAsType(source, R.id.progressBarDriverLicence, "field 'progressBarDriverLicence'", ProgressBar.class);
    target.progressBarDriverIQMA = Utils.findRequiredViewAsType(source, R.id.progressBarDriverIQMA, "field 'progressBarDriverIQMA'", ProgressBar.class);
    target.progressBarOwnerID = Utils.findRequiredViewAsType(source, R.id.progressBarOwnerID, "field 'progressBarOwnerID'", ProgressBar.class);
    // The six cross images are bound after the progress bars, and each also sends its tap to
    // onClick. That puts them among the fourteen views that unbind has to detach.
    view = Utils.findRequiredView(source, R.id.imgCrossRegistration, "field 'imgCrossRegistration' and method 'onClick'");
    target.imgCrossRegistration = Utils.castView(view, R.id.imgCrossRegistration, "field 'imgCrossRegistration'", ImageView.class);
    imgCrossRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCrossVehicleFront, "field 'imgCrossVehicleFront' and method 'onClick'");
    target.imgCrossVehicleFront = Utils.castView(view, R.id.imgCrossVehicleFront, "field 'imgCrossVehicleFront'", ImageView.class);
    imgCrossVehicleFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCrossVehicleBack, "field 'imgCrossVehicleBack' and method 'onClick'");
    target.imgCrossVehicleBack = Utils.castView(view, R.id.imgCrossVehicleBack, "field 'imgCrossVehicleBack'", ImageView.class);
    imgCrossVehicleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCrossDriverLicence, "field 'imgCrossDriverLicence' and method 'onClick'");
    target.imgCrossDriverLicence = Utils.castView(view, R.id.imgCrossDriverLicence, "field 'imgCrossDriverLicence'", ImageView.class);
    imgCrossDriverLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCrossDriverIQMA, "field 'imgCrossDriverIQMA' and method 'onClick'");
    target.imgCrossDriverIQMA = Utils.castView(view, R.id.imgCrossDriverIQMA, "field 'imgCrossDriverIQMA'", ImageView.class);
    imgCrossDriverIQMAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCrossOwnerID, "field 'imgCrossOwnerID' and method 'onClick'");
    target.imgCrossOwnerID = Utils.castView(view, R.id.imgCrossOwnerID, "field 'imgCrossOwnerID'", ImageView.class);
    imgCrossOwnerIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it copies the target into a local, clears the stored one, nulls
   * every bound field on the fragment, then removes the click listeners and drops the held views.
   */
  @Override
  public void unbind() {
    UploadDocumentFragment target = this.target;
    // A null target means unbind already ran, so the call throws IllegalStateException instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call fail at the check above, while
    // the rest of this method keeps working through the local copy.
    this.target = null;

    // Nulling the fragment's fields lets go of the view hierarchy, so fragment code that reads
    // these fields after unbind gets null, not a detached view.
    target.imageViewBack = null;
    target.toolBarTitle = null;
    target.imgRegistration = null;
    target.tvRegistration = null;
    target.rldriverLicence = null;
    target.imgVechileFront = null;
    target.tvVehicleFront = null;
    target.rlIqmaID = null;
    target.imgBackCar = null;
    target.tvVehicleBack = null;
    target.rlbackground = null;
    target.imgDrivingLicense = null;
    target.tvDriverLicense = null;
    target.rlToxicology = null;
    target.imgDriverId = null;
    target.tvDriverId = null;
    target.rlvehiclRegistration = null;
    target.imgOwnerPhoto = null;
    target.tvOwnerPhoto = null;
    target.rlVehiclInsurance = null;
    target.btnSubmit = null;
    target.progressBarRegistration = null;
    target.progressBarVehiclFront = null;
    target.progressBarVehiclBack = null;
    target.progressBarDriverLicence = null;
    target.progressBarDriverIQMA = null;
    target.progressBarOwnerID = null;
    target.imgCrossRegistration = null;
    target.imgCrossVehicleFront = null;
    target.imgCrossVehicleBack = null;
    target.imgCrossDriverLicence = null;
    target.imgCrossDriverIQMA = null;
    target.imgCrossOwnerID = null;

    // Listeners are removed through the held views rather than the fragment's fields, because
    // those fields were just set to null. Each removed listener held a reference to the fragment.
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    imgRegistrationView.setOnClickListener(null);
    imgRegistrationView = null;
    imgVechileFrontView.setOnClickListener(null);
    imgVechileFrontView = null;
    imgBackCarView.setOnClickListener(null);
    imgBackCarView = null;
    imgDrivingLicenseView.setOnClickListener(null);
    imgDrivingLicenseView = null;
    imgDriverIdView.setOnClickListener(null);
    imgDriverIdView = null;
    imgOwnerPhotoView.setOnClickListener(null);
    imgOwnerPhotoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgCrossRegistrationView.setOnClickListener(null);
    imgCrossRegistrationView = null;
    imgCrossVehicleFrontView.setOnClickListener(null);
    imgCrossVehicleFrontView = null;
    imgCrossVehicleBackView.setOnClickListener(null);
    imgCrossVehicleBackView = null;
    imgCrossDriverLicenceView.setOnClickListener(null);
    imgCrossDriverLicenceView = null;
    imgCrossDriverIQMAView.setOnClickListener(null);
    imgCrossDriverIQMAView = null;
    imgCrossOwnerIDView.setOnClickListener(null);
    imgCrossOwnerIDView = null;
  }
}
