/*
 * Binds the views of the ultimate_trip_row_layout_19_12 layout, which has a ConstraintLayout root,
 * to seven typed public fields. Both inflate overloads inflate that layout and hand the root to
 * bind. bind finds the children in field order and throws on the first one missing. Otherwise it
 * passes all of them to the private constructor, so a binding that exists holds a non-null
 * reference for each field.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class UltimateTripRowLayout1912Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * linearLayoutTrip and linearPath are typed LinearLayoutCompat; assigning the findViewById
   * result to that type makes a view of another class under those IDs fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutTrip;

  @NonNull
  public final LinearLayoutCompat linearPath;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtPickupAddress;

  private UltimateTripRowLayout1912Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull LinearLayoutCompat linearLayoutTrip, @NonNull LinearLayoutCompat linearPath,
      @NonNull TextView tvDateTime, @NonNull TextView tvStatus,
      @NonNull TextView txtDropoffAddress, @NonNull TextView txtPickupAddress) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.linearLayoutTrip = linearLayoutTrip;
    this.linearPath = linearPath;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtPickupAddress = txtPickupAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets layout params only where it is later added; each
   * call builds a new tree and a new binding.
   */
  @NonNull
  public static UltimateTripRowLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateTripRowLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToRoot false the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.ultimate_trip_row_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateTripRowLayout1912Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Each failed check breaks to the shared throw below, so id then holds the ID not found.
    // Example: with only tvStatus missing, the first four lookups succeed and the message names
    // tvStatus.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = rootView.findViewById(id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTrip;
      LinearLayoutCompat linearLayoutTrip = rootView.findViewById(id);
      if (linearLayoutTrip == null) {
        break missingId;
      }

      id = R.id.linearPath;
      LinearLayoutCompat linearPath = rootView.findViewById(id);
      if (linearPath == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtDropoffAddress;
      TextView txtDropoffAddress = rootView.findViewById(id);
      if (txtDropoffAddress == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      TextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups succeed, so a missing child is reported before
      // a root that is not a ConstraintLayout.
      return new UltimateTripRowLayout1912Binding((ConstraintLayout) rootView, appCompatImageView6,
          linearLayoutTrip, linearPath, tvDateTime, tvStatus, txtDropoffAddress, txtPickupAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
