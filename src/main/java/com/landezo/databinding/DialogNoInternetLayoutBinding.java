/*
 * Wraps the no-internet dialog layout, whose root is a RelativeLayout, and exposes its two image
 * views and its refresh text view as typed, non-null fields. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a view inflated
 * elsewhere. bind looks up each child by ID and fails at once if any of them is absent.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class DialogNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewInternet;

  @NonNull
  public final ImageView imageViewRefresh;

  @NonNull
  public final CustomTextView textViewRefresh;

  private DialogNoInternetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewInternet, @NonNull ImageView imageViewRefresh,
      @NonNull CustomTextView textViewRefresh) {
    this.rootView = rootView;
    this.imageViewInternet = imageViewInternet;
    this.imageViewRefresh = imageViewRefresh;
    this.textViewRefresh = textViewRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static DialogNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent must be false when parent is null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if imageViewInternet is found but imageViewRefresh is not, the
    // exception names the imageViewRefresh resource.
    missingId: {
      id = R.id.imageViewInternet;
      ImageView imageViewInternet = rootView.findViewById(id);
      if (imageViewInternet == null) {
        break missingId;
      }

      id = R.id.imageViewRefresh;
      ImageView imageViewRefresh = rootView.findViewById(id);
      if (imageViewRefresh == null) {
        break missingId;
      }

      id = R.id.textViewRefresh;
      CustomTextView textViewRefresh = rootView.findViewById(id);
      if (textViewRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other view throws
      // ClassCastException even when all three children exist.
      return new DialogNoInternetLayoutBinding((RelativeLayout) rootView, imageViewInternet,
          imageViewRefresh, textViewRefresh);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
