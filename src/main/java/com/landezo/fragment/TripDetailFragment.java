/*
 * Shows the details of one ride. A RideDataList passed to setRidesDataList is kept both as a field
 * and as JSON in the fragment arguments, so onActivityCreated can fill the views from either
 * source. ButterKnife binds the annotated view fields in onCreateView and clears them in
 * onDestroyView, so the views can only be used between those two calls. Tapping the back arrow
 * forwards to the hosting HomeActivity's back handling.
 */
package com.landezo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.pojo.ridehistorypojo.RideDataList;
import com.landezo.utils.CropCircleTransformation;

public class TripDetailFragment extends BaseFragment {
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.toolBarTitle)
    CustomTextView toolBarTitle;
    @BindView(R.id.imgDriverIcon)
    ImageView imgDriverIcon;
    @BindView(R.id.txtName)
    CustomTextView txtName;
    @BindView(R.id.tvOrderNo)
    CustomTextView tvOrderNo;
    @BindView(R.id.RbDriverRating)
    RatingBar RbDriverRating;
    @BindView(R.id.tvDateAndTime)
    CustomTextView tvDateAndTime;
    @BindView(R.id.tvStatus)
    CustomTextView tvStatus;
    @BindView(R.id.txtPickupAddress)
    CustomTextView txtPickupAddress;
    @BindView(R.id.txtDropoffAddress)
    CustomTextView txtDropoffAddress;
    @BindView(R.id.tvDistanceTime)
    CustomTextView tvDistanceTime;
    @BindView(R.id.tvDistanceKm)
    CustomTextView tvDistanceKm;
    @BindView(R.id.tvDriverName)
    CustomTextView tvDriverName;
    @BindView(R.id.tvTip)
    CustomTextView tvTip;
    @BindView(R.id.tvTotalAmount)
    CustomTextView tvTotalAmount;
    @BindView(R.id.tvWaitingTime)
    CustomTextView tvWaitingTime;
    @BindView(R.id.tv_total)
    CustomTextView tv_total;
    /**
     * Set by setRidesDataList, or rebuilt from the "ride" argument when the fragment is recreated
     * and this field starts out null.
     */
    RideDataList ridesDataList;
    /**
     * Assigned in onAttach only when the host is a HomeActivity; the back-arrow handler relies on
     * it.
     */
    private HomeActivity homeActivity;
    private Unbinder unbinder;
    /**
     * Call this before the fragment is shown: setArguments replaces any earlier arguments, and the
     * framework rejects it once the fragment's state has been saved.
     */
    public void setRidesDataList(RideDataList ridesDataList) {
        this.ridesDataList = ridesDataList;
        // Kept in the arguments too, which the system hands back when it rebuilds the fragment.
        Bundle arguments = new Bundle();
        arguments.putString("ride", new Gson().toJson(ridesDataList));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trip_detail_layout_19_12, container, false);
        // The returned Unbinder is kept so onDestroyView can null the bound fields again.
        unbinder = ButterKnife.bind(this, view);
        toolBarTitle.setText(R.string.trip_details);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A live field takes priority, and the JSON stored under "ride" is parsed only when the
        // field is null, as it is after the fragment is recreated.
        if (ridesDataList == null && getArguments() != null) {
            ridesDataList = new Gson().fromJson(getArguments().getString("ride"), RideDataList.class);
        }
        if (ridesDataList != null) {
            txtPickupAddress.setText(ridesDataList.getPickupAddress());
            txtDropoffAddress.setText(ridesDataList.getDropoffAddress());
            // Completed rides, and any status other than Cancelled, keep this fare total; only the
            // Cancelled branch below overwrites it.
            tvTotalAmount.setText("SAR " + ridesDataList.getTotAmount());
            tvDateAndTime.setText(utcToLocal(ridesDataList.getTripdatetime()));
            tvDistanceTime.setText(ridesDataList.getTotTime() + " Min");
            tvDistanceKm.setText(ridesDataList.getDistance() + " Km");
            tvWaitingTime.setText(ridesDataList.getWaitingTime() + " Min");
            tvDriverName.setText(ridesDataList.getUserData().getFname() + " " + ridesDataList.getUserData().getLname());
            txtName.setText(ridesDataList.getUserData().getFname() + " " + ridesDataList.getUserData().getLname());
            tvOrderNo.setText(ridesDataList.getId());
            tvTip.setText("SAR " + ridesDataList.getTotalDriverTip());
            // The rate string is parsed as a float, so "4.5" gives four and a half stars; a null
            // rate leaves the bar at its layout default.
            if(null != ridesDataList.getDriverData().getRate()) {
                RbDriverRating.setRating(Float.parseFloat(ridesDataList.getDriverData().getRate()));
            }
            // The comparison ignores case, so "completed" and "COMPLETED" both match.
            if (ridesDataList.getStatus().equalsIgnoreCase("Completed")) {
                tvStatus.setText(R.string.pastride_ride_status_complete);
            } else if (ridesDataList.getStatus().equalsIgnoreCase("Cancelled")) {
                tvStatus.setText(R.string.pastride_ride_status_cancel);
                tvStatus.setTextColor(getResources().getColor(R.color.red_color));
                // For a cancelled ride the total shows the wallet credit instead. A null or blank
                // credit gives "SAR 0". "5" shows "SAR 5" in green with the wallet-added label.
                // "-12.5" goes through Math.abs and shows "SAR 12.5" in red with the
                // wallet-deducted label.
                if (ridesDataList.getDriver_wallet_credit() != null) {
                    if (ridesDataList.getDriver_wallet_credit().trim().length() == 0) {
                        tvTotalAmount.setText("SAR" + " 0");
                    } else {
                        if (Float.parseFloat(ridesDataList.getDriver_wallet_credit()) >= 0) {
                            tvTotalAmount.setText("SAR " + ridesDataList.getDriver_wallet_credit());
                            tvTotalAmount.setTextColor(getResources().getColor(R.color.green_color));
                            tv_total.setText(R.string.tv_wallet_added);
                        } else {
                            tvTotalAmount.setText("SAR " + Math.abs(Float.parseFloat(ridesDataList.getDriver_wallet_credit())));
                            tvTotalAmount.setTextColor(getResources().getColor(R.color.red_color));
                            tv_total.setText(R.string.tv_wallet_deducted);
                        }

                    }
                } else {
                    tvTotalAmount.setText("SAR 0");
                }
            }

            // Loads the profile image cropped to a circle, showing the placeholder drawable while
            // it loads.
            if (getResources() != null && getActivity() != null)
                Glide.with(getActivity()).load(ridesDataList.getUserData().getProfileImage()).transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.pic).into(imgDriverIcon);
        }
    }

    public TripDetailFragment() {
        // Required empty public constructor
    }


    @Override
    public void drawerLock() {
        // Passes true to the navigator's drawerLock, where TripHistoryFragment passes false.
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view reference and the back arrow's listener; the binding cannot be
        // unbound twice, so each unbind needs a fresh bind from onCreateView.
        unbinder.unbind();
    }
    @OnClick(R.id.imageViewBack)
    public void onClick(){
        // Reached through the debounced click listener that TripDetailFragment_ViewBinding
        // attaches to the back arrow.
        homeActivity.onBackPressed();
    }

}
