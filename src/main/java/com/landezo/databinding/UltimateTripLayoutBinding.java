/*
 * Binds the ultimate_trip_layout tree, whose root is a MotionLayout, to typed fields, including a
 * nested TopSheetBinding for the included sub-layout. inflate passes the inflated root to bind.
 * bind looks up each child in order and stops at the first missing ID. If none is missing, it
 * builds the binding through the private constructor.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class UltimateTripLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Not a View but the binding built from the included view, so that sub-layout's children are
   * reached through it.
   */
  @NonNull
  public final TopSheetBinding include;

  @NonNull
  public final View lyV;

  @NonNull
  public final AppCompatImageButton menu;

  /**
   * Refers to the same object as the root; bind casts rootView rather than looking it up.
   */
  @NonNull
  public final MotionLayout mlMyTrips;

  @NonNull
  public final RecyclerView recyclerViewTrip;

  private UltimateTripLayoutBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TopSheetBinding include,
      @NonNull View lyV, @NonNull AppCompatImageButton menu, @NonNull MotionLayout mlMyTrips,
      @NonNull RecyclerView recyclerViewTrip) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.include = include;
    this.lyV = lyV;
    this.menu = menu;
    this.mlMyTrips = mlMyTrips;
    this.recyclerViewTrip = recyclerViewTrip;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UltimateTripLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltimateTripLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ultimate_trip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltimateTripLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binds the included view's children as soon as it is found; anything TopSheetBinding.bind
      // throws propagates before the remaining lookups run.
      TopSheetBinding binding_include = TopSheetBinding.bind(include);

      id = R.id.ly_v;
      View lyV = rootView.findViewById(id);
      if (lyV == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException if rootView is not a
      // MotionLayout.
      MotionLayout mlMyTrips = (MotionLayout) rootView;

      id = R.id.recyclerViewTrip;
      RecyclerView recyclerViewTrip = rootView.findViewById(id);
      if (recyclerViewTrip == null) {
        break missingId;
      }

      return new UltimateTripLayoutBinding((MotionLayout) rootView, constraintLayout5,
          binding_include, lyV, menu, mlMyTrips, recyclerViewTrip);
    }
    // Reached only by a break, so id holds the first absent child's ID, which the exception then
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
