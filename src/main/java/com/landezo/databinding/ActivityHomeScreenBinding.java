/*
 * Gives typed access to the activity_home_screen layout, whose root is itself the DrawerLayout.
 * inflate builds the tree and calls bind. bind reuses that root as drawerLayout and looks up the
 * two children, linerLayoutRoot and placeHolder, by id. If either child is missing, bind throws
 * and names it.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class ActivityHomeScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes the drawer from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linerLayoutRoot;

  @NonNull
  public final FrameLayout placeHolder;

  private ActivityHomeScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linerLayoutRoot,
      @NonNull FrameLayout placeHolder) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linerLayoutRoot = linerLayoutRoot;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast directly rather than found by id, so a layout whose root is not a
      // DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id tracks the current lookup, so a break reports linerLayoutRoot or placeHolder, whichever
      // is missed first.
      id = R.id.linerLayoutRoot;
      LinearLayout linerLayoutRoot = rootView.findViewById(id);
      if (linerLayoutRoot == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      FrameLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      return new ActivityHomeScreenBinding((DrawerLayout) rootView, drawerLayout, linerLayoutRoot,
          placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
