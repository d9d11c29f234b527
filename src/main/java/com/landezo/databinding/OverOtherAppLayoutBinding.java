/*
 * Binds the over_other_app_layout tree, rooted at a MaterialCardView, to twenty-six typed fields
 * covering buttons, cards, layouts, a progress bar and many text views. Both inflate overloads
 * build the tree and pass it to bind. bind finds every child by id in field order and builds the
 * holder only when all twenty-six are present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. Fields are final and set once in the
 * private constructor, so a binding stays tied to the one tree returned by getRoot.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.landezo.R;

public final class OverOtherAppLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as MaterialCardView, so callers can use card
   * methods on the root without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  /**
   * Declared as LinearLayoutCompat, and bind assigns the found view to this type, so the widget
   * with this id must be a LinearLayoutCompat or a subclass, whatever its name.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewMinute;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarType12;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDistanceKm;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed MaterialTextView, unlike the other text fields, which are plain TextView; the layout's
   * widget with id tv_wating must be of that class.
   */
  @NonNull
  public final MaterialTextView tvWating;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final View view122;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private; only bind calls it, after each of the twenty-six arguments has been found non-null
   * under rootView.
   */
  private OverOtherAppLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull LinearLayoutCompat constraintLayout7, @NonNull ProgressBar progressBar,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextView textView61,
      @NonNull TextView textViewMinute, @NonNull TextView tvCarType, @NonNull TextView tvCarType12,
      @NonNull TextView tvCost, @NonNull TextView tvDistanceKm, @NonNull TextView tvDistanceTime,
      @NonNull TextView tvPaymentType, @NonNull TextView tvUserName,
      @NonNull MaterialTextView tvWating, @NonNull TextView txtDropoffAddress,
      @NonNull TextView txtPickupAddress, @NonNull View view122, @NonNull View view2,
      @NonNull View view5) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView8 = appCompatImageView8;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.buttonsLayout = buttonsLayout;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayout7 = constraintLayout7;
    this.progressBar = progressBar;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textViewMinute = textViewMinute;
    this.tvCarType = tvCarType;
    this.tvCarType12 = tvCarType12;
    this.tvCost = tvCost;
    this.tvDistanceKm = tvDistanceKm;
    this.tvDistanceTime = tvDistanceTime;
    this.tvPaymentType = tvPaymentType;
    this.tvUserName = tvUserName;
    this.tvWating = tvWating;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.view122 = view122;
    this.view2 = view2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root without container
    // layout params and must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is done
    // separately below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.over_other_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static OverOtherAppLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id still naming the failed view;
    // only a full pass reaches the return. Example: if btn_cancel is absent, appCompatImageView5,
    // appCompatImageView8 and btn_accept are found, id stays R.id.btn_cancel, and the remaining
    // twenty-two views are never looked up.
    missingId: {
      id = R.id.appCompatImageView5;
      // The result of findViewById is cast to the declared type on assignment; a view with this id
      // but a different class throws ClassCastException instead of reaching the break.
      AppCompatImageView appCompatImageView5 = rootView.findViewById(id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = rootView.findViewById(id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayoutCompat buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      LinearLayoutCompat constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Android id resources are app-wide, so progressBar, textViewMinute, tvCarType and
      // tvUserName share ids with new_request_detail. Lookups here search only this rootView's
      // subtree, so they cannot pick up views from the other layout.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewMinute;
      TextView textViewMinute = rootView.findViewById(id);
      if (textViewMinute == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarType12;
      TextView tvCarType12 = rootView.findViewById(id);
      if (tvCarType12 == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDistanceKm;
      TextView tvDistanceKm = rootView.findViewById(id);
      if (tvDistanceKm == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      TextView tvDistanceTime = rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The id is tv_wating exactly as written here; renaming it in the layout needs the same
      // change in this lookup.
      id = R.id.tv_wating;
      MaterialTextView tvWating = rootView.findViewById(id);
      if (tvWating == null) {
        break missingId;
      }

      id = R.id.txtDropoffAddress;
      TextView txtDropoffAddress = rootView.findViewById(id);
      if (txtDropoffAddress == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      TextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      id = R.id.view122;
      View view122 = rootView.findViewById(id);
      if (view122 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; any other root throws
      // ClassCastException after all twenty-six children were found.
      return new OverOtherAppLayoutBinding((MaterialCardView) rootView, appCompatImageView5,
          appCompatImageView8, btnAccept, btnCancel, buttonsLayout, cardView2, cardView3,
          constraintLayout7, progressBar, textView3, textView6, textView61, textViewMinute,
          tvCarType, tvCarType12, tvCost, tvDistanceKm, tvDistanceTime, tvPaymentType, tvUserName,
          tvWating, txtDropoffAddress, txtPickupAddress, view122, view2, view5);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name, so the
    // exception identifies exactly one missing view, the first in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
