/*
 * Binds the loading layout, a LinearLayout root holding linearDetails and a RotateLoading view,
 * both of them required. inflate creates the tree and forwards it to bind, which finds each child
 * by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.utils.RotateLoading;

public final class LoadingCustomTaxiappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final RotateLoading rotateloading;

  private LoadingCustomTaxiappBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDetails, @NonNull RotateLoading rotateloading) {
    this.rootView = rootView;
    this.linearDetails = linearDetails;
    this.rotateloading = rotateloading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCustomTaxiappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCustomTaxiappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching, when asked for, is done
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_custom_taxiapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCustomTaxiappBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks from this block to the throw; with neither child present, the message
    // names linear_details, the first one checked.
    missingId: {
      id = R.id.linear_details;
      LinearLayout linearDetails = rootView.findViewById(id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.rotateloading;
      RotateLoading rotateloading = rootView.findViewById(id);
      if (rotateloading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have passed.
      return new LoadingCustomTaxiappBinding((LinearLayout) rootView, linearDetails, rotateloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
