/*
 * Gives typed access to the views of the activity_splace_screen layout: the root ConstraintLayout
 * and one logo image. Both inflate overloads build the view tree and hand it to bind, and bind
 * checks that the logo exists before it builds the object. Callers that already hold an inflated
 * tree can call bind directly. Every public field is final and non-null once construction
 * succeeds, because bind throws before the constructor runs if a view is missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class ActivitySplaceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coordinatelayout;

  @NonNull
  public final AppCompatImageView imageviewLogo;

  private ActivitySplaceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatelayout, @NonNull AppCompatImageView imageviewLogo) {
    this.rootView = rootView;
    this.coordinatelayout = coordinatelayout;
    this.imageviewLogo = imageviewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout parameters, and
    // attaching is a separate addView step. Passing attachToParent true with a null parent
    // therefore throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_splace_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceScreenBinding bind(@NonNull View rootView) {
    // The root itself is the coordinatelayout field, so coordinatelayout and getRoot() return the
    // same object. A root that is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout coordinatelayout = (ConstraintLayout) rootView;

    AppCompatImageView imageviewLogo = rootView.findViewById(R.id.imageviewLogo);
    // findViewById returns null when no view in the tree carries the ID. The resource name is
    // looked up only to build the message, which has the form "package:id/imageviewLogo".
    if (imageviewLogo == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.imageviewLogo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySplaceScreenBinding((ConstraintLayout) rootView, coordinatelayout,
        imageviewLogo);
  }
}
