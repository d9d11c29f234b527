/*
 * Binds the driver invoice layout, a LinearLayout root, to twenty children: a confirm button, an
 * amount-received input and its container, a rating bar, a scroll view, an image view and fourteen
 * text views. inflate produces the view tree and bind resolves every child by ID in a fixed order,
 * stopping at the first one absent. The resulting object holds only references; setting text,
 * reading input and changing visibility are left to the code that uses the binding.
 */
package com.landezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.landezo.R;

public final class DriverInvoiceLayout1912Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * This is the only editable view in this binding; bind only finds it and neither reads nor
   * checks its content.
   */
  @NonNull
  public final EditText etAmtReceived;

  /**
   * Held apart from etAmtReceived, so the container and the input are two distinct references.
   */
  @NonNull
  public final LinearLayout llReceivedAmount;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The ScrollView is resolved by ID like any other child, so it must carry R.id.scroll in the
   * layout even though it is not the root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDeductionUserWallet;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistanceKm;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvNetProfit;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvTripValue;

  @NonNull
  public final TextView tvVat;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtPickupAddress;

  /**
   * Typed ShapeableImageView, a Material subclass of ImageView; the view under this ID in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final ShapeableImageView userPlaceHolder;

  private DriverInvoiceLayout1912Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etAmtReceived,
      @NonNull LinearLayout llReceivedAmount, @NonNull RatingBar ratingBar,
      @NonNull ScrollView scroll, @NonNull TextView tvCardAmount, @NonNull TextView tvCommission,
      @NonNull TextView tvCost, @NonNull TextView tvDeductionUserWallet,
      @NonNull TextView tvDiscount, @NonNull TextView tvDistanceKm,
      @NonNull TextView tvDistanceTime, @NonNull TextView tvDriverName,
      @NonNull TextView tvNetProfit, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTripValue, @NonNull TextView tvVat, @NonNull TextView txtDropoffAddress,
      @NonNull TextView txtPickupAddress, @NonNull ShapeableImageView userPlaceHolder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAmtReceived = etAmtReceived;
    this.llReceivedAmount = llReceivedAmount;
    this.ratingBar = ratingBar;
    this.scroll = scroll;
    this.tvCardAmount = tvCardAmount;
    this.tvCommission = tvCommission;
    this.tvCost = tvCost;
    this.tvDeductionUserWallet = tvDeductionUserWallet;
    this.tvDiscount = tvDiscount;
    this.tvDistanceKm = tvDistanceKm;
    this.tvDistanceTime = tvDistanceTime;
    this.tvDriverName = tvDriverName;
    this.tvNetProfit = tvNetProfit;
    this.tvPaymentType = tvPaymentType;
    this.tvTripValue = tvTripValue;
    this.tvVat = tvVat;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtPickupAddress = txtPickupAddress;
    this.userPlaceHolder = userPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverInvoiceLayout1912Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverInvoiceLayout1912Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_invoice_layout_19_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverInvoiceLayout1912Binding bind(@NonNull View rootView) {
    int id;
    // With twenty checks in sequence, their order decides which ID is reported when several are
    // missing. If both tv_vat and txtPickupAddress were absent, only tv_vat, which is checked
    // first, would appear in the exception.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_amt_received;
      EditText etAmtReceived = rootView.findViewById(id);
      if (etAmtReceived == null) {
        break missingId;
      }

      id = R.id.ll_received_amount;
      LinearLayout llReceivedAmount = rootView.findViewById(id);
      if (llReceivedAmount == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // Finding the scroll view does not narrow later searches: each lookup starts again at
      // rootView and walks the whole tree.
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_card_amount;
      TextView tvCardAmount = rootView.findViewById(id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      // The IDs mix camelCase and snake_case, such as tvCost beside tv_commission. Each constant
      // must match the layout's android:id exactly, whatever the field is called.
      id = R.id.tvCost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_deduction_user_wallet;
      TextView tvDeductionUserWallet = rootView.findViewById(id);
      if (tvDeductionUserWallet == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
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

      id = R.id.tvDriverName;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_net_profit;
      TextView tvNetProfit = rootView.findViewById(id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_trip_value;
      TextView tvTripValue = rootView.findViewById(id);
      if (tvTripValue == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      TextView tvVat = rootView.findViewById(id);
      if (tvVat == null) {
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

      // This is the last check; passing it means all twenty views exist.
      id = R.id.user_place_holder;
      ShapeableImageView userPlaceHolder = rootView.findViewById(id);
      if (userPlaceHolder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another class throws
      // ClassCastException even when every child was found.
      return new DriverInvoiceLayout1912Binding((LinearLayout) rootView, btnConfirm, etAmtReceived,
          llReceivedAmount, ratingBar, scroll, tvCardAmount, tvCommission, tvCost,
          tvDeductionUserWallet, tvDiscount, tvDistanceKm, tvDistanceTime, tvDriverName, tvNetProfit,
          tvPaymentType, tvTripValue, tvVat, txtDropoffAddress, txtPickupAddress, userPlaceHolder);
    }
    // The exception carries the resource name of the first missing ID, resolved through the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
