/*
 * Binds a category_list_item view tree whose root is a MaterialCardView holding a single price
 * text view. bind confirms that the price view exists and builds the binding. If the view is
 * absent, bind throws a NullPointerException naming its ID.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class CategoryListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root card to both fields.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final TextView txtPrice;

  private CategoryListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItem, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the card, not the parent.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // No ID is checked for the root. A root of another type fails this cast with a
      // ClassCastException.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new CategoryListItemBinding((MaterialCardView) rootView, cvItem, txtPrice);
    }
    // Only a break reaches this point, so id names the price view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
