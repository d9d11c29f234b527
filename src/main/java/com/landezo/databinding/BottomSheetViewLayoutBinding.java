/*
 * Gives typed access to the bottom_sheet_view_layout, a LinearLayout root holding one
 * RecyclerView. inflate produces the tree and delegates to bind, which requires the RecyclerView
 * before it builds the binding.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class BottomSheetViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself; attachToParent only controls the addView
    // call that follows.
    View root = inflater.inflate(R.layout.bottom_sheet_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewLayoutBinding bind(@NonNull View rootView) {
    // The search covers the whole tree under rootView, not just direct children.
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    // If the layout lacks recyclerView, a NullPointerException names the missing ID instead of
    // returning a binding with a null list.
    if (recyclerView == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout makes this cast throw a ClassCastException.
    return new BottomSheetViewLayoutBinding((LinearLayout) rootView, recyclerView);
  }
}
