/*
 * Binds the dialog_country layout: a LinearLayout root holding an autocomplete text field and a
 * ListView named lstcountry. Either inflate overload passes the root to bind. bind requires both
 * children and builds the binding from them, or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class DialogCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView edAutocompleteTextView;

  @NonNull
  public final ListView lstcountry;

  private DialogCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView edAutocompleteTextView, @NonNull ListView lstcountry) {
    this.rootView = rootView;
    this.edAutocompleteTextView = edAutocompleteTextView;
    this.lstcountry = lstcountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because attachToRoot false keeps the
    // returned view as the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_country, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the missing view's ID. edAutocompleteTextView is
    // checked before lstcountry, so it is the one reported when both are absent.
    missingId: {
      id = R.id.edAutocompleteTextView;
      AutoCompleteTextView edAutocompleteTextView = rootView.findViewById(id);
      if (edAutocompleteTextView == null) {
        break missingId;
      }

      id = R.id.lstcountry;
      ListView lstcountry = rootView.findViewById(id);
      if (lstcountry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new DialogCountryBinding((LinearLayout) rootView, edAutocompleteTextView, lstcountry);
    }
    // Only reached through a break; the numeric ID is converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
