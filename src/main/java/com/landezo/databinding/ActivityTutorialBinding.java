/*
 * Gives typed access to the eleven named views of the activity_tutorial layout, including its
 * pager, three radio buttons with their group, a done button and several images. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, then delegate to bind.
 * bind looks up each required view by ID, throws on the first one that is missing, and only then
 * constructs the binding. As a result, an instance never holds a null field.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

/**
 * Its instances are immutable holders: every field is assigned once in the private constructor,
 * and bind is the only place that calls it.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so activityTutorial and getRoot() both return the
   * top-level RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityTutorial;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final ImageView imageviewCar;

  @NonNull
  public final ImageView imageviewskyline;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout linearcar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton radioBtnOne;

  @NonNull
  public final RadioButton radioBtnThree;

  @NonNull
  public final RadioButton radioBtnTwo;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTutorial, @NonNull CustomTextView btnDone,
      @NonNull ImageView imageviewCar, @NonNull ImageView imageviewskyline, @NonNull ImageView line,
      @NonNull LinearLayout linearcar, @NonNull ViewPager pager, @NonNull RadioButton radioBtnOne,
      @NonNull RadioButton radioBtnThree, @NonNull RadioButton radioBtnTwo,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.activityTutorial = activityTutorial;
    this.btnDone = btnDone;
    this.imageviewCar = imageviewCar;
    this.imageviewskyline = imageviewskyline;
    this.line = line;
    this.linearcar = linearcar;
    this.pager = pager;
    this.radioBtnOne = radioBtnOne;
    this.radioBtnThree = radioBtnThree;
    this.radioBtnTwo = radioBtnTwo;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same end state as
    // attaching during inflation. It keeps the returned root equal to the layout's own top view,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with a ClassCastException
    // before any missing-view check.
    RelativeLayout activityTutorial = (RelativeLayout) rootView;

    // findViewById searches the root and all its descendants, so these views may sit at any depth,
    // for example the radio buttons nested inside radioGroup.
    CustomTextView btnDone = rootView.findViewById(R.id.btn_done);
    // Each check throws a NullPointerException naming the missing ID. Because the checks run in
    // the order written, only the first missing view is reported even when several are absent.
    if (btnDone == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.btn_done);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView imageviewCar = rootView.findViewById(R.id.imageviewCar);
    if (imageviewCar == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.imageviewCar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView imageviewskyline = rootView.findViewById(R.id.imageviewskyline);
    if (imageviewskyline == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.imageviewskyline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView line = rootView.findViewById(R.id.line);
    if (line == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout linearcar = rootView.findViewById(R.id.linearcar);
    if (linearcar == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.linearcar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ViewPager pager = rootView.findViewById(R.id.pager);
    if (pager == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.pager);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RadioButton radioBtnOne = rootView.findViewById(R.id.radioBtnOne);
    if (radioBtnOne == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.radioBtnOne);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // radioBtnThree is looked up before radioBtnTwo. The order only changes which ID is named when
    // more than one is missing.
    RadioButton radioBtnThree = rootView.findViewById(R.id.radioBtnThree);
    if (radioBtnThree == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.radioBtnThree);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RadioButton radioBtnTwo = rootView.findViewById(R.id.radioBtnTwo);
    if (radioBtnTwo == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.radioBtnTwo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
    if (radioGroup == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.radioGroup);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as activityTutorial, so both fields
    // refer to one view.
    return new ActivityTutorialBinding((RelativeLayout) rootView, activityTutorial, btnDone,
        imageviewCar, imageviewskyline, line, linearcar, pager, radioBtnOne, radioBtnThree,
        radioBtnTwo, radioGroup);
  }
}
