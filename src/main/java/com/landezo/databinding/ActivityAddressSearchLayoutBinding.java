/*
 * Gives typed access to the activity_address_search_layout views: the location entry field, the
 * result list, the progress bar and its container, the back, location and close images, and the
 * title, done and result labels. inflate builds the view tree and passes its root to bind. bind
 * looks up all thirteen children by id, in field order, and returns one object that holds them
 * plus the RelativeLayout root. A layout missing any of those ids fails with an exception inside
 * bind, so code that uses the fields never meets a null.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomEditText;
import com.landezo.customfontclass.CustomTextView;

public final class ActivityAddressSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText edEnterLocation;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayoutProgressbar;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearmain;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CustomTextView textViewDone;

  @NonNull
  public final CustomTextView textviewSearchResult;

  @NonNull
  public final CustomTextView toolBarTitle;

  private ActivityAddressSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText edEnterLocation, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewLocation,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearLayoutProgressbar,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout linearmain, @NonNull ListView listview,
      @NonNull ProgressBar progressbar, @NonNull CustomTextView textViewDone,
      @NonNull CustomTextView textviewSearchResult, @NonNull CustomTextView toolBarTitle) {
    this.rootView = rootView;
    this.edEnterLocation = edEnterLocation;
    this.imageView1 = imageView1;
    this.imageViewBack = imageViewBack;
    this.imageViewLocation = imageViewLocation;
    this.imgClose = imgClose;
    this.linearLayoutProgressbar = linearLayoutProgressbar;
    this.linearTop = linearTop;
    this.linearmain = linearmain;
    this.listview = listview;
    this.progressbar = progressbar;
    this.textViewDone = textViewDone;
    this.textviewSearchResult = textviewSearchResult;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from that parent
    // without adding the view; the optional add happens below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so a break leaves id holding the id of the first missing view;
    // if several are missing, only the one earliest in this order is reported.
    missingId: {
      id = R.id.edEnterLocation;
      CustomEditText edEnterLocation = rootView.findViewById(id);
      if (edEnterLocation == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewLocation;
      ImageView imageViewLocation = rootView.findViewById(id);
      if (imageViewLocation == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutProgressbar;
      LinearLayout linearLayoutProgressbar = rootView.findViewById(id);
      if (linearLayoutProgressbar == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linearmain;
      LinearLayout linearmain = rootView.findViewById(id);
      if (linearmain == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textViewDone;
      CustomTextView textViewDone = rootView.findViewById(id);
      if (textViewDone == null) {
        break missingId;
      }

      id = R.id.textviewSearchResult;
      CustomTextView textviewSearchResult = rootView.findViewById(id);
      if (textviewSearchResult == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      CustomTextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityAddressSearchLayoutBinding((RelativeLayout) rootView, edEnterLocation,
          imageView1, imageViewBack, imageViewLocation, imgClose, linearLayoutProgressbar,
          linearTop, linearmain, listview, progressbar, textViewDone, textviewSearchResult,
          toolBarTitle);
    }
    // Converts the missing numeric id back to its resource name; a missing list view, for example,
    // gives a message ending in id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
