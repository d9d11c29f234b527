/*
 * Binds a trip detail layout rooted at a LinearLayout to typed fields for one RatingBar, one
 * ImageView and thirteen CustomTextViews. Callers either pass an already inflated view to bind or
 * use the inflate overloads, which inflate the layout, optionally add it to a parent, and then
 * call bind. bind resolves all fifteen children in the same order as the fields are declared. It
 * constructs the binding only when every lookup succeeds, and otherwise throws naming the first
 * missing id. The binding holds final references only; setting text, ratings or images is left to
 * the callers that use these fields.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;
import com.landezo.customfontclass.CustomTextView;

public final class TripDetailLayout1912Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the upper-case spelling of its layout id, RbDriverRating, and the lookup
   * in bind uses that id as written.
   */
  @NonNull
  public final RatingBar RbDriverRating;

  @NonNull
  public final ImageView imgDriverIcon;

  @NonNull
  public final CustomTextView tvDateAndTime;

  @NonNull
  public final CustomTextView tvDistanceKm;

  @NonNull
  public final CustomTextView tvDistanceTime;

  @NonNull
  public final CustomTextView tvDriverName;

  @NonNull
  public final CustomTextView tvOrderNo;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTip;

  /**
   * Bound from the id tv_total, so the field name and the id differ here while most neighbours
   * match their ids.
   */
  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView tvWaitingTime;

  @NonNull
  public final CustomTextView txtDropoffAddress;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtPickupAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private TripDetailLayout1912Binding(@NonNull LinearLayout rootView,
      @NonNull RatingBar RbDriverRating, @NonNull ImageView imgDriverIcon,
      @NonNull CustomTextView tvDateAndTime, @NonNull CustomTextView tvDistanceKm,
      @NonNull CustomTextView tvDistanceTime, @NonNull CustomTextView tvDriverName,
      @NonNull CustomTextView tvOrderNo, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvTip, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvTotalAmount, @NonNull CustomTextView tvWaitingTime,
      @NonNull CustomTextView txtDropoffAddress, @NonNull CustomTextView txtName,
      @NonNull CustomTextView txtPickupAddress) {
    this.rootView = rootView;
    this.RbDriverRating = RbDriverRating;
    this.imgDriverIcon = imgDriverIcon;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDistanceKm = tvDistanceKm;
    this.tvDistanceTime = tvDistanceTime;
    this.tvDriverName = tvDriverName;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWaitingTime = tvWaitingTime;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtName = txtName;
    this.txtPickupAddress = txtPickupAddress;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind, so callers can use LinearLayout methods
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. The parent, when
    // given, still supplies layout params, and the addView below attaches the view only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trip_detail_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailLayout1912Binding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // The rating bar is checked first, so an empty or unrelated view produces an exception
      // naming RbDriverRating.
      id = R.id.RbDriverRating;
      RatingBar RbDriverRating = rootView.findViewById(id);
      if (RbDriverRating == null) {
        break missingId;
      }

      id = R.id.imgDriverIcon;
      ImageView imgDriverIcon = rootView.findViewById(id);
      if (imgDriverIcon == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      CustomTextView tvDateAndTime = rootView.findViewById(id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvDistanceKm;
      CustomTextView tvDistanceKm = rootView.findViewById(id);
      if (tvDistanceKm == null) {
        break missingId;
      }

      id = R.id.tvDistanceTime;
      CustomTextView tvDistanceTime = rootView.findViewById(id);
      if (tvDistanceTime == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      CustomTextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      CustomTextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CustomTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Uses tv_total for the lookup while the local and field are named tvTotal.
      id = R.id.tv_total;
      CustomTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWaitingTime;
      CustomTextView tvWaitingTime = rootView.findViewById(id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      id = R.id.txtDropoffAddress;
      CustomTextView txtDropoffAddress = rootView.findViewById(id);
      if (txtDropoffAddress == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      CustomTextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout. Any other root throws
      // ClassCastException, and only after all fifteen lookups have succeeded.
      return new TripDetailLayout1912Binding((LinearLayout) rootView, RbDriverRating, imgDriverIcon,
          tvDateAndTime, tvDistanceKm, tvDistanceTime, tvDriverName, tvOrderNo, tvStatus, tvTip,
          tvTotal, tvTotalAmount, tvWaitingTime, txtDropoffAddress, txtName, txtPickupAddress);
    }
    // The id still holds the step that failed, for example tvTip if every earlier child exists and
    // tvTip does not. Its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
