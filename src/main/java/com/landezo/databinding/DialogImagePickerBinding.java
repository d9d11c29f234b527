/*
 * Binds the dialog_image_picker layout: a LinearLayout root holding two image views and a nested
 * LinearLayout named linearGallery. Either inflate overload passes the root to bind. bind looks up
 * the three children in order and builds the binding, or throws a NullPointerException naming the
 * first one it could not find.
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

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgGallery;

  /**
   * A child container found by its own ID, held separately from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearGallery;

  private DialogImagePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera,
      @NonNull ImageView imgGallery, @NonNull LinearLayout linearGallery) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgGallery = imgGallery;
    this.linearGallery = linearGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflated LinearLayout is returned, while the parent,
    // if any, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break skips the return, carrying the failed ID to the throw. The order is img_camera,
    // img_gallery, then linear_gallery, so if only linear_gallery is absent, the first two lookups
    // succeed and the error names linear_gallery.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.linear_gallery;
      LinearLayout linearGallery = rootView.findViewById(id);
      if (linearGallery == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogImagePickerBinding((LinearLayout) rootView, imgCamera, imgGallery,
          linearGallery);
    }
    // Only a break reaches this point; the ID is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
