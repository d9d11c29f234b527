/*
 * Binds the custom_marker_layout_green layout: a FrameLayout root holding an image and a text view
 * named txtETA. Fields, lookup order and error handling match the blue marker binding, and only
 * the inflated layout resource differs. If a child is absent, bind throws a NullPointerException
 * that names it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class CustomMarkerLayoutGreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CustomTextView txtETA;

  private CustomMarkerLayoutGreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView1, @NonNull CustomTextView txtETA) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.txtETA = txtETA;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerLayoutGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the frame comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the frame itself is returned, while parent, if present, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.custom_marker_layout_green, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break skips the return, and id keeps the ID that failed. With both views absent,
    // imageView1 is reported because it is looked up first.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.txtETA;
      CustomTextView txtETA = rootView.findViewById(id);
      if (txtETA == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or this cast throws a ClassCastException.
      return new CustomMarkerLayoutGreenBinding((FrameLayout) rootView, imageView1, txtETA);
    }
    // Only a break reaches this point; getResourceName gives the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
