/*
 * Shows the details of one past ride: addresses, amount, date, duration, distance, rider name,
 * order id, driver rating, status and the rider's photo. The constructor keeps the ride in a field
 * and also stores it as Gson JSON in the arguments. initView takes the field, or rebuilds the ride
 * from that JSON when the field is null. For a cancelled ride, the amount line shows the driver's
 * wallet credit instead of the trip total. The close icon only dismisses the sheet.
 */
package com.landezo.bottomSheets.tripDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.databinding.FragmentTripDetailBottomSheetBinding;
import com.landezo.pojo.ridehistorypojo.RideDataList;
import com.landezo.utils.CropCircleTransformation;

public class TripDetailBottomSheet extends BaseBottomSheet {
    private FragmentTripDetailBottomSheetBinding binding;
    private RideDataList ridesDataList;

    public TripDetailBottomSheet() {
    }

    public TripDetailBottomSheet(RideDataList ridesDataList) {
        this.ridesDataList = ridesDataList;
        // Kept in the arguments too, which the system hands back when it rebuilds the sheet.
        Bundle arguments = new Bundle();
        arguments.putString("ride", new Gson().toJson(ridesDataList));
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTripDetailBottomSheetBinding.inflate(getLayoutInflater());
        initView();
        listenerEvent();
        return binding.getRoot();
    }

    private void initView() {
        // When the sheet is rebuilt through the empty constructor the field is null. The ride is
        // then parsed back from the "ride" JSON saved in the arguments.
        if (ridesDataList == null && getArguments() != null) {
            ridesDataList = new Gson().fromJson(getArguments().getString("ride"), RideDataList.class);
        }
        if (ridesDataList != null) {
            binding.txtPickupAddress.setText(ridesDataList.getPickupAddress());
            binding.txtDropoffAddress.setText(ridesDataList.getDropoffAddress());
            // The raw total string is prefixed with "SAR ", so "45.00" shows as "SAR 45.00".
            binding.tvTotalAmount.setText("SAR " + ridesDataList.getTotAmount());
            // The trip time is converted by the inherited utcToLocal before display.
            binding.tvDateAndTime.setText(utcToLocal(ridesDataList.getTripdatetime()));
            binding.tvDistanceTime.setText(ridesDataList.getTotTime() + " Min");
            binding.tvDistanceKm.setText(ridesDataList.getDistance() + " Km");
            binding.txtName.setText(ridesDataList.getUserData().getFname() + " " + ridesDataList.getUserData().getLname());
            binding.tvOrderNo.setText(ridesDataList.getId());
            // The rating string is parsed as a float, so "4.5" gives 4.5 stars. A null rate leaves
            // the bar at its layout default.
            if (ridesDataList.getDriverData().getRate() != null)
                binding.RbDriverRating.setRating(Float.parseFloat(ridesDataList.getDriverData().getRate()));

            // Status is compared without regard to case. Any status other than Completed or
            // Cancelled leaves tvStatus at its layout text and keeps the total amount.
            if (ridesDataList.getStatus().equalsIgnoreCase("Completed")) {
                binding.tvStatus.setText(R.string.pastride_ride_status_complete);
            } else if (ridesDataList.getStatus().equalsIgnoreCase("Cancelled")) {
                binding.tvStatus.setText(R.string.pastride_ride_status_cancel);
                // The cancelled amount is worked out in three cases. A null or blank credit shows
                // "SAR 0", and a non-negative value is shown as given, so "12.50" shows "SAR
                // 12.50". A negative value is parsed and shown as its absolute float, so "-7"
                // shows "SAR 7.0".
                if (ridesDataList.getDriver_wallet_credit() != null) {
                    if (ridesDataList.getDriver_wallet_credit().trim().length() == 0) {
                        binding.tvTotalAmount.setText("SAR 0");
                    } else if (Float.parseFloat(ridesDataList.getDriver_wallet_credit()) >= 0) {
                        binding.tvTotalAmount.setText("SAR " + ridesDataList.getDriver_wallet_credit());
                    } else {
                        float amt = Float.parseFloat(ridesDataList.getDriver_wallet_credit());
                        binding.tvTotalAmount.setText("SAR " + Math.abs(amt));
                    }
                } else {
                    binding.tvTotalAmount.setText("SAR 0");
                }
            }
            // The image is only loaded while an activity is attached. It is cropped to a circle,
            // with the pic drawable shown until it arrives.
            if (getResources() != null && getActivity() != null)
                Glide.with(getActivity()).load(ridesDataList.getUserData().getProfileImage()).transform(new CropCircleTransformation(getActivity()))
                        .placeholder(R.drawable.pic)
                        .into(binding.imgDriverIcon);
        }
    }

    private void listenerEvent() {
        binding.imgDismiss.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
