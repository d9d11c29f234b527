/*
 * Binds the custom_marker_layout_blue layout, whose root is a FrameLayout holding an image and a
 * text view named txtETA. Inflation passes the root to bind. bind looks up both children by ID and
 * builds the binding only if both exist; otherwise it throws a NullPointerException naming the
 * missing one.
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

public final class CustomMarkerLayoutBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final CustomTextView txtETA;

  private CustomMarkerLayoutBlueBinding(@NonNull FrameLayout rootView,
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
  public static CustomMarkerLayoutBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the frame is neither attached nor sized by a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build layout params, while the
    // call still returns the frame rather than the parent.
    View root = inflater.inflate(R.layout.custom_marker_layout_blue, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps to the throw below with id holding the lookup that failed. imageView1 is
    // checked first, so if both views are absent the error names imageView1.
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

      // The cast assumes a FrameLayout root. Any other root type raises a ClassCastException.
      return new CustomMarkerLayoutBlueBinding((FrameLayout) rootView, imageView1, txtETA);
    }
    // Reached only after a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
