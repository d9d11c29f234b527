/*
 * Binds a card_list_item view tree whose root is a MaterialCardView, exposing a default-marker
 * image and three text views. Inflation passes the root to bind. bind checks each child by ID in
 * turn and then either builds the binding or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final ImageView imgIsDefault;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtExpiryDate;

  private CardListItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvItem,
      @NonNull ImageView imgIsDefault, @NonNull TextView txtCardNo, @NonNull TextView txtCardType,
      @NonNull TextView txtExpiryDate) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgIsDefault = imgIsDefault;
    this.txtCardNo = txtCardNo;
    this.txtCardType = txtCardType;
    this.txtExpiryDate = txtExpiryDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, while attachToRoot false
    // keeps the returned view as the card itself.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the card itself, so it needs no lookup and no ID is recorded for it. A root
      // that is not a MaterialCardView throws a ClassCastException here.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      // From this point id follows the current lookup, so a break reports exactly the view that
      // was absent.
      id = R.id.img_is_default;
      ImageView imgIsDefault = rootView.findViewById(id);
      if (imgIsDefault == null) {
        break missingId;
      }

      id = R.id.txt_card_no;
      TextView txtCardNo = rootView.findViewById(id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = rootView.findViewById(id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txt_expiry_date;
      TextView txtExpiryDate = rootView.findViewById(id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      return new CardListItemBinding((MaterialCardView) rootView, cvItem, imgIsDefault, txtCardNo,
          txtCardType, txtExpiryDate);
    }
    // Reached only through a break, where id still holds the last assigned ID, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
