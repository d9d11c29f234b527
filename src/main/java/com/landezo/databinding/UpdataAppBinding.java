/*
 * Binds the updata_app layout, which has a RelativeLayout root and a single required CustomButton,
 * btnUpdate; inflate inflates that layout and passes its root to bind.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;

public final class UpdataAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnUpdate;

  private UpdataAppBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.updata_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataAppBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check and throw are inline, and the
    // message carries btn_update's resource name.
    int id = R.id.btn_update;
    CustomButton btnUpdate = rootView.findViewById(id);
    if (btnUpdate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a missing button is reported before a root that is
    // not a RelativeLayout.
    return new UpdataAppBinding((RelativeLayout) rootView, btnUpdate);
  }
}
