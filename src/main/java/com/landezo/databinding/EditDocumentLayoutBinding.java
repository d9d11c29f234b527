/*
 * Binds a layout whose LinearLayout root holds two ImageViews, an inner LinearLayout and a
 * CustomTextView. The inflate methods inflate the layout and then bind it, and bind requires all
 * four children before it builds an instance.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class EditDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDocumentImg;

  @NonNull
  public final ImageView imgIcons;

  @NonNull
  public final LinearLayout linearLayoutDocument;

  @NonNull
  public final CustomTextView tvVehicleInfo;

  private EditDocumentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDocumentImg, @NonNull ImageView imgIcons,
      @NonNull LinearLayout linearLayoutDocument, @NonNull CustomTextView tvVehicleInfo) {
    this.rootView = rootView;
    this.imgDocumentImg = imgDocumentImg;
    this.imgIcons = imgIcons;
    this.linearLayoutDocument = linearLayoutDocument;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDocumentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // The four lookups run in field order, and the first one that returns null ends the block with
    // id still set to that view's id.
    missingId: {
      id = R.id.imgDocumentImg;
      ImageView imgDocumentImg = rootView.findViewById(id);
      if (imgDocumentImg == null) {
        break missingId;
      }

      id = R.id.imgIcons;
      ImageView imgIcons = rootView.findViewById(id);
      if (imgIcons == null) {
        break missingId;
      }

      id = R.id.linearLayoutDocument;
      LinearLayout linearLayoutDocument = rootView.findViewById(id);
      if (linearLayoutDocument == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      CustomTextView tvVehicleInfo = rootView.findViewById(id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // Children can all be present and this still fail, because the root passed in must itself be
      // a LinearLayout for the cast to succeed.
      return new EditDocumentLayoutBinding((LinearLayout) rootView, imgDocumentImg, imgIcons,
          linearLayoutDocument, tvVehicleInfo);
    }
    // Reached only through a break, so id always names a lookup that returned null, and the
    // resulting NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
