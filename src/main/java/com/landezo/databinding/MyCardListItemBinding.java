/*
 * Binds a card list item whose root is a MaterialCardView, giving typed access to its delete
 * button, default marker image, expiry row and three text views. inflate creates the item and
 * passes it to bind, which takes the root as cvItem. bind then looks up the other six children by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class MyCardListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not found by ID: bind casts the root into this field, so it is not a separate card nested
   * inside the root.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final AppCompatImageButton imgBtnDelete;

  @NonNull
  public final ImageView imgIsDefault;

  @NonNull
  public final LinearLayoutCompat lyExpireAndDelete;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtExpiryDate;

  private MyCardListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvItem, @NonNull AppCompatImageButton imgBtnDelete,
      @NonNull ImageView imgIsDefault, @NonNull LinearLayoutCompat lyExpireAndDelete,
      @NonNull TextView txtCardNo, @NonNull TextView txtCardType, @NonNull TextView txtExpiryDate) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.imgBtnDelete = imgBtnDelete;
    this.imgIsDefault = imgIsDefault;
    this.lyExpireAndDelete = lyExpireAndDelete;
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
  public static MyCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params. A true
    // attachToParent adds the item with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The cvItem cast sets none, so the error path only
    // ever names one of the six looked-up IDs.
    int id;
    missingId: {
      // Cast before any lookup and without a null check; a root of another type throws
      // ClassCastException rather than the missing-view error.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.img_btn_delete;
      AppCompatImageButton imgBtnDelete = rootView.findViewById(id);
      if (imgBtnDelete == null) {
        break missingId;
      }

      id = R.id.img_is_default;
      ImageView imgIsDefault = rootView.findViewById(id);
      if (imgIsDefault == null) {
        break missingId;
      }

      id = R.id.ly_expire_and_delete;
      LinearLayoutCompat lyExpireAndDelete = rootView.findViewById(id);
      if (lyExpireAndDelete == null) {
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

      // rootView and cvItem are the same object, passed twice.
      return new MyCardListItemBinding((MaterialCardView) rootView, cvItem, imgBtnDelete,
          imgIsDefault, lyExpireAndDelete, txtCardNo, txtCardType, txtExpiryDate);
    }
    // getResourceName turns the ID into a name such as com.landezo:id/txt_card_no for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
