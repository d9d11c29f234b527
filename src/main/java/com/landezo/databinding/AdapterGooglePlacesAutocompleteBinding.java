/*
 * Gives typed access to one row of the adapter_google_places_autocomplete layout: a location image
 * and two text views. inflate produces a detached or attached row and passes it to bind, which
 * requires all three views before it builds the binding. An adapter can bind a recycled row's view
 * again through bind without inflating it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class AdapterGooglePlacesAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imglocations;

  @NonNull
  public final CustomTextView txtAddress;

  @NonNull
  public final CustomTextView txtarea;

  private AdapterGooglePlacesAutocompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imglocations, @NonNull CustomTextView txtAddress,
      @NonNull CustomTextView txtarea) {
    this.rootView = rootView;
    this.imglocations = imglocations;
    this.txtAddress = txtAddress;
    this.txtarea = txtarea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGooglePlacesAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGooglePlacesAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater use the parent's layout parameters
    // for the row's root. This matters when the row is later added by a list container rather than
    // by addView here.
    View root = inflater.inflate(R.layout.adapter_google_places_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGooglePlacesAutocompleteBinding bind(@NonNull View rootView) {
    // Unlike some other bindings, the root is not kept as a named field, so only getRoot() exposes
    // it.
    ImageView imglocations = rootView.findViewById(R.id.imglocations);
    // A missing view raises a NullPointerException whose message names the ID, e.g.
    // "package:id/imglocations", so layout mismatches surface at bind time rather than at first
    // use.
    if (imglocations == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.imglocations);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomTextView txtAddress = rootView.findViewById(R.id.txtAddress);
    if (txtAddress == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.txtAddress);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomTextView txtarea = rootView.findViewById(R.id.txtarea);
    if (txtarea == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.txtarea);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout only here, after all three lookups succeed. A root of the
    // wrong type is therefore reported only once the child views are found.
    return new AdapterGooglePlacesAutocompleteBinding((RelativeLayout) rootView, imglocations,
        txtAddress, txtarea);
  }
}
