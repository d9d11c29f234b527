/*
 * Binds a rating layout rooted at a ConstraintLayout to typed fields for a RatingBar, skip and
 * submit MaterialButtons, a notes EditText, an AppCompatImageView, a LinearLayoutCompat and two
 * TextViews. Inflating through either overload ends in bind, as does binding an existing view.
 * bind resolves the eight children in declaration order and constructs the binding only when none
 * is missing. If one is missing, it throws with the resource name of the first missing id.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.landezo.R;

public final class UltimateRateLayout1912Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar RbDriverRating;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final AppCompatImageView imgWasher;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * A plain TextView rather than the CustomTextView used by other bindings in this package.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvWasherName;

  private UltimateRateLayout1912Binding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar RbDriverRating, @NonNull MaterialButton btnSkip,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edtNotes,
      @NonNull AppCompatImageView imgWasher, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull TextView textView5, @NonNull TextView tvWasherName) {
    this.rootView = rootView;
    this.RbDriverRating = RbDriverRating;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.edtNotes = edtNotes;
    this.imgWasher = imgWasher;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.textView5 = textView5;
    this.tvWasherName = tvWasherName;
  }

  /**
   * Typed as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateRateLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateRateLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; the addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ultimate_rate_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateRateLayout1912Binding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so an empty or unrelated view yields an exception naming RbDriverRating.
      id = R.id.RbDriverRating;
      RatingBar RbDriverRating = rootView.findViewById(id);
      if (RbDriverRating == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      // btn_submit is also looked up by UltimateContactUsLayputBinding. Each bind searches only
      // within its own rootView, so the shared id resolves to the button in whichever tree is
      // passed.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtNotes;
      EditText edtNotes = rootView.findViewById(id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.imgWasher;
      AppCompatImageView imgWasher = rootView.findViewById(id);
      if (imgWasher == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = rootView.findViewById(id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvWasherName;
      TextView tvWasherName = rootView.findViewById(id);
      if (tvWasherName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Any other root throws
      // ClassCastException after all eight lookups pass.
      return new UltimateRateLayout1912Binding((ConstraintLayout) rootView, RbDriverRating, btnSkip,
          btnSubmit, edtNotes, imgWasher, linearLayoutCompat2, textView5, tvWasherName);
    }
    // Turns the id from the failed step into its resource name. For example, a missing skip button
    // gives a message ending in btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
