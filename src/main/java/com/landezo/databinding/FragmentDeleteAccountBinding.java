/*
 * Binds a small delete-account layout with a LinearLayoutCompat root holding a delete
 * MaterialButton and a dismiss image. Both inflate methods end in bind, which requires both views
 * and throws naming the first absent id.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatImageView imgDismiss;

  private FragmentDeleteAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDelete, @NonNull AppCompatImageView imgDismiss) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgDismiss = imgDismiss;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root detached; it is added to parent only when attachToParent is true,
    // so a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // btn_delete is checked first, so if both views are missing the message names btn_delete, not
    // img_dismiss.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after both children were found.
      return new FragmentDeleteAccountBinding((LinearLayoutCompat) rootView, btnDelete, imgDismiss);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
