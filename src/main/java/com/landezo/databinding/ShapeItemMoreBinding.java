/*
 * Binds the shape_item_more layout to typed fields: a LinearLayoutCompat root holding a card, an
 * icon and a title. inflate creates the tree without attaching it, adds it to parent only when
 * asked, and passes the root to bind. bind resolves the three children in the order card, icon,
 * title and throws on the first one missing.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.landezo.R;

public final class ShapeItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView consMoreItem;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private ShapeItemMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView consMoreItem, @NonNull AppCompatImageView imgIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consMoreItem = consMoreItem;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. If attachToParent is true and parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.shape_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by a break is the only way to reach the exception below. At that point id
    // holds whichever of cons_more_item, img_icon or tv_title was searched last and came back
    // null.
    missingId: {
      id = R.id.cons_more_item;
      MaterialCardView consMoreItem = rootView.findViewById(id);
      if (consMoreItem == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShapeItemMoreBinding((LinearLayoutCompat) rootView, consMoreItem, imgIcon,
          tvTitle);
    }
    // Turns the number into a resource name such as com.landezo:id/tv_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
