/*
 * Gives typed access to the views of the more-screen layout, whose root is a MotionLayout. bind
 * resolves the plain views by id and hands the view with id include to TopSheetBinding.bind, so
 * that nested layout gets its own binding object. It reuses the root itself as mlMoreFragment, and
 * the private constructor then stores all of it in final fields. inflate always ends in bind, so
 * both entry points run the same checks.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final ConstraintLayout consHeaderProfile;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final AppCompatImageView imgBg;

  /**
   * Holds the binding for the included layout, not the included view; that layout's children are
   * reached through this object.
   */
  @NonNull
  public final TopSheetBinding include;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View lyV;

  @NonNull
  public final MotionLayout mlMoreFragment;

  @NonNull
  public final RecyclerView recMore;

  private FragmentMoreBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull ConstraintLayout consHeaderProfile, @NonNull ImageView imageViewMenu,
      @NonNull AppCompatImageView imgBg, @NonNull TopSheetBinding include, @NonNull View lyV,
      @NonNull MotionLayout mlMoreFragment, @NonNull RecyclerView recMore) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.consHeaderProfile = consHeaderProfile;
    this.imageViewMenu = imageViewMenu;
    this.imgBg = imgBg;
    this.include = include;
    this.lyV = lyV;
    this.mlMoreFragment = mlMoreFragment;
    this.recMore = recMore;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = rootView.findViewById(id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.cons_header_profile;
      ConstraintLayout consHeaderProfile = rootView.findViewById(id);
      if (consHeaderProfile == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view has already been null-checked above. Its own children are bound by
      // TopSheetBinding.bind before ly_v is searched, so failures surface in this sequence.
      TopSheetBinding binding_include = TopSheetBinding.bind(include);

      id = R.id.ly_v;
      View lyV = rootView.findViewById(id);
      if (lyV == null) {
        break missingId;
      }

      // Not searched by id: the root itself is the MotionLayout, so this field and getRoot return
      // the same object. A root of another type throws ClassCastException here, before rec_more is
      // looked up.
      MotionLayout mlMoreFragment = (MotionLayout) rootView;

      id = R.id.rec_more;
      RecyclerView recMore = rootView.findViewById(id);
      if (recMore == null) {
        break missingId;
      }

      return new FragmentMoreBinding((MotionLayout) rootView, appCompatImageView7,
          consHeaderProfile, imageViewMenu, imgBg, binding_include, lyV, mlMoreFragment, recMore);
    }
    // id holds the last lookup attempted, so the message names the first missing view in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
