/*
 * Binds the trip detail bottom sheet layout to typed fields. inflate builds the view tree from its
 * resource, optionally adds it to a parent, and passes the root to bind. bind finds eighteen child
 * views by id, from RbDriverRating to txtPickupAddress, and stores them in final fields that
 * callers use directly. The constructor is private, so an instance exists only once every lookup
 * has succeeded; otherwise bind throws, naming the first absent id in check order.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.landezo.R;

/**
 * Each public field is the view found under the id of the same name in the layout resource. For
 * example, imgDismiss comes from img_dismiss, with the underscore dropped and the next letter
 * capitalised.
 */
public final class FragmentTripDetailBottomSheetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the passed view to LinearLayoutCompat, so the
   * layout's root must have that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RatingBar RbDriverRating;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView imgDismiss;

  @NonNull
  public final AppCompatImageView imgDriverIcon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvDistanceKm;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPickupAddress;

  private FragmentTripDetailBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RatingBar RbDriverRating, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView imgDismiss, @NonNull AppCompatImageView imgDriverIcon,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear2, @NonNull TextView textView4,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvDistanceKm,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalAmount, @NonNull TextView txtDropoffAddress,
      @NonNull TextView txtName, @NonNull TextView txtPickupAddress) {
    this.rootView = rootView;
    this.RbDriverRating = RbDriverRating;
    this.appCompatImageView6 = appCompatImageView6;
    this.img = img;
    this.img2 = img2;
    this.imgDismiss = imgDismiss;
    this.imgDriverIcon = imgDriverIcon;
    this.linear = linear;
    this.linear2 = linear2;
    this.textView4 = textView4;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDistanceKm = tvDistanceKm;
    this.tvDistanceTime = tvDistanceTime;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTotalAmount = tvTotalAmount;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtName = txtName;
    this.txtPickupAddress = txtPickupAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout params, and the
   * root stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentTripDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is always false, and adding happens just
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_trip_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one. For example, if both
   * tvOrderNo and txtName are missing, tvOrderNo is reported, because it is checked thirteenth and
   * txtName seventeenth.
   */
  @NonNull
  public static FragmentTripDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.RbDriverRating;
      // findViewById searches the root and its descendants; its result is cast to RatingBar here,
      // so a view with this id but another class throws ClassCastException rather than a
      // missing-view error.
      RatingBar RbDriverRating = rootView.findViewById(id);
      if (RbDriverRating == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = rootView.findViewById(id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_dismiss;
      AppCompatImageView imgDismiss = rootView.findViewById(id);
      if (imgDismiss == null) {
        break missingId;
      }

      id = R.id.imgDriverIcon;
      AppCompatImageView imgDriverIcon = rootView.findViewById(id);
      if (imgDriverIcon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = rootView.findViewById(id);
      if (tvDateAndTime == null) {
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

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtDropoffAddress;
      TextView txtDropoffAddress = rootView.findViewById(id);
      if (txtDropoffAddress == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPickupAddress;
      TextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentTripDetailBottomSheetBinding((LinearLayoutCompat) rootView, RbDriverRating,
          appCompatImageView6, img, img2, imgDismiss, imgDriverIcon, linear, linear2, textView4,
          tvDateAndTime, tvDistanceKm, tvDistanceTime, tvOrderNo, tvStatus, tvTotalAmount,
          txtDropoffAddress, txtName, txtPickupAddress);
    }
    // Only a break reaches this, with id left at the failed lookup; getResourceName gives the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
