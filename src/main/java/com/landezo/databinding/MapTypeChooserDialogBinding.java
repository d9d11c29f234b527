/*
 * Holds typed views for a dialog layout under a LinearLayout root: three CustomRadioButton
 * options, a RadioGroup, an OK button, a close image, a text view and a LinearLayout. inflate
 * creates the tree and passes it to bind, which looks up all eight children by ID in a fixed
 * order. bind throws a NullPointerException naming the first missing child; otherwise the binding
 * exposes each one as a final field.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomRadioButton;
import com.landezo.customfontclass.CustomTextView;

public final class MapTypeChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnOk;

  /**
   * Looked up directly from the root by ID rather than through radioGroup; findViewById searches
   * the whole tree, so how deeply the option is nested does not matter.
   */
  @NonNull
  public final CustomRadioButton cb1;

  @NonNull
  public final CustomRadioButton cb2;

  @NonNull
  public final CustomRadioButton cb3;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final LinearLayout promocodesdetails;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CustomTextView txtPromocode;

  /**
   * Called only from bind, with every view already checked non-null.
   */
  private MapTypeChooserDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnOk,
      @NonNull CustomRadioButton cb1, @NonNull CustomRadioButton cb2,
      @NonNull CustomRadioButton cb3, @NonNull ImageView imgCross,
      @NonNull LinearLayout promocodesdetails, @NonNull RadioGroup radioGroup,
      @NonNull CustomTextView txtPromocode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.imgCross = imgCross;
    this.promocodesdetails = promocodesdetails;
    this.radioGroup = radioGroup;
    this.txtPromocode = txtPromocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTypeChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTypeChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the dialog root itself comes back, which bind expects. A true
    // attachToParent then calls addView and needs a parent.
    View root = inflater.inflate(R.layout.map_type_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTypeChooserDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the view whose lookup failed.
    int id;
    // Checks run btnOk, cb1, cb2, cb3, img_cross, promocodesdetails, radioGroup, then
    // txtPromocode. A tree lacking both cb2 and txtPromocode reports cb2 and never tries the rest.
    missingId: {
      id = R.id.btnOk;
      CustomButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb1;
      CustomRadioButton cb1 = rootView.findViewById(id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CustomRadioButton cb2 = rootView.findViewById(id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CustomRadioButton cb3 = rootView.findViewById(id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.promocodesdetails;
      LinearLayout promocodesdetails = rootView.findViewById(id);
      if (promocodesdetails == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtPromocode;
      CustomTextView txtPromocode = rootView.findViewById(id);
      if (txtPromocode == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new MapTypeChooserDialogBinding((LinearLayout) rootView, btnOk, cb1, cb2, cb3, imgCross,
          promocodesdetails, radioGroup, txtPromocode);
    }
    // The message names the resource, such as "com.landezo:id/btnOk", rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
