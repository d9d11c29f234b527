/*
 * Shows the driver's screen for an order whose rider has not yet been picked up. It reads the
 * stored driver and order from shared preferences, fills in the rider's name, photo, rating and
 * drop-off address, and hosts a child map. Location comes from HomeActivity's static field, a
 * two-second polling loop and EventBus Location events, which all write currentLatlng. With a
 * drop-off, the two-point view is drawn once, after onMapReady has stored the map; without one,
 * each event recentres the map. The start button posts a pickup request and, on a 200 reply, opens
 * the end-ride screen; other buttons cancel, call, text or open navigation.
 */
package com.landezo.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DriverStartTripLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.route.Route;
import com.landezo.route.Routing;
import com.landezo.route.RoutingListener;
import com.landezo.utils.CropCircleTransformation;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Implements both map readiness and routing callbacks; the routing success callback draws only
 * when a drop-off and a map both exist.
 */
public class StartTripFragment extends BaseFragment implements OnMapReadyCallback, RoutingListener {

    /**
     * Stays true until the first two-point draw; both the polling loop and onEvent run on the UI
     * thread, check it and clear it, so setMAp is reached at most once through them.
     */
    public boolean setMap = true;
    Location prevLoc = new Location("");
    /**
     * Time of the last accepted navigation tap on the elapsedRealtime clock, used to ignore taps
     * less than one second apart.
     */
    private long mLastClickTime;
    /**
     * Driver's latest position; null until HomeActivity supplies one or the first Location event
     * arrives.
     */
    private LatLng currentLatlng;
    private SupportMapFragment mapFragment;
    private Routing routing;
    private GoogleMap map;
    /**
     * Car marker at the driver's position; replaced rather than moved when the map is recentred
     * without a destination.
     */
    private Marker now;
    LatLng pickUpLatlng;
    /**
     * Stays null when the order has no drop-off address or coordinates, which switches the map to
     * the single-point view and navigation to an origin-only link.
     */
    LatLng dropoff;
    private DriverData user;
    private OrderDataHeader orderDataHeader;
    private Handler handler;
    /**
     * Rider's number with a leading plus sign; null when no order was loaded, in which case the
     * call and message buttons do nothing.
     */
    private String celphoneNumber;
    private Marker pickUpMarker;
    /**
     * Rebuilt on every setMAp call and filled with just the source and destination.
     */
    private ArrayList<LatLng> markerPoints;
    private DriverStartTripLayout1912Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On API 30 and above, switches the status bar to its light appearance, which draws dark
        // icons.
        if(android.os.Build.VERSION.SDK_INT >= 30){
            getActivity().getWindow().getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        // Inflated without a parent; onClick runs here because the listeners need the binding's
        // buttons.
        binding = DriverStartTripLayout1912Binding.inflate(getLayoutInflater());
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers for Location events; unregistered in onDestroyView, and also as soon as a
        // pickup succeeds.
        EventBus.getDefault().register(this);

        // The driver and order are parsed only when both stored strings are non-empty; otherwise
        // both stay null, the rider views stay unfilled and the start button does nothing.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
        if (orderDataHeader != null) {
            if (getActivity() != null && getResources() != null)
                Glide.with(getActivity()).load(orderDataHeader.getData().getUserData().getProfileImage())
                        .transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_img_trip_detail).into(binding.imgDriverIcon);

            // A drop-off point is made only when the address and both coordinate strings are
            // non-empty; the pickup coordinates below are parsed without such a check.
            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffLatitude().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffLongitude().equalsIgnoreCase("")) {
                dropoff = new LatLng(Double.parseDouble(orderDataHeader.getData().getDropoffLatitude()), Double.parseDouble(orderDataHeader.getData().getDropoffLongitude()));
            }
            pickUpLatlng = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()), Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));

            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().isEmpty()) {
                binding.tvAddress.setText(orderDataHeader.getData().getDropoffAddress());
            } else {
                binding.tvAddress.setText(R.string.no_drop_off_location_selected);
            }
            // Adds a plus only when the trimmed country code lacks one: code 44 and phone 12345
            // give +4412345, and code +44 gives the same.
            if (orderDataHeader.getData().getUserData().getCountryCode().trim().startsWith("+"))
                celphoneNumber = orderDataHeader.getData().getUserData().getCountryCode() + orderDataHeader.getData().getUserData().getPhone();
            else
                celphoneNumber = "+" + orderDataHeader.getData().getUserData().getCountryCode() + orderDataHeader.getData().getUserData().getPhone();

            Log.e("countryCode", orderDataHeader.getData().getUserData().getCountryCode());
            Log.e("celphoneNumber", celphoneNumber);

            binding.tvRiderName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            // Maps a 0 to 5 rating onto a 0 to 100 bar, e.g. 4.5 / 5 * 100 = 90; a null or empty
            // rating leaves the bar's progress unchanged.
            binding.ratingBar.setMax(100);
            if (orderDataHeader.getData().getUserData().getUserRating() != null && !orderDataHeader.getData().getUserData().getUserRating().isEmpty()) {
                binding.ratingBar.setProgress((int) (Double.parseDouble(orderDataHeader.getData().getUserData().getUserRating()) / 5 * 100));
            }
        }

        // The map is added as a child fragment in place of R.id.map and put on the child back
        // stack; getMapAsync later hands the map to onMapReady.
        mapFragment = new SupportMapFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.map, mapFragment);
        transaction.addToBackStack(SupportMapFragment.class.getName());
        transaction.commit();
        mapFragment.getMapAsync(this);

        // Get current location
        if (HomeActivity.currentLatLng != null) {
            currentLatlng = HomeActivity.currentLatLng;
        }

        // Retry every two seconds until a location is known, then draw the map once
        handler = new Handler();
        // The first check runs after two seconds. The loop re-posts itself only while no location
        // is known or the map is not ready, and stops after the first success.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When dropoff is null, setMAp draws nothing but setMap is still cleared; onEvent
                // then handles the single-point view.
                if (currentLatlng != null && map != null) {
                    if (setMap) {
                        setMAp(currentLatlng, dropoff);
                        setMap = false;
                    }
                } else {
                    handler.postDelayed(this, 2 * 1000);
                }
            }
        }, 2 * 1000);


    }


    /**
     * Called by EventBus for each posted Location on the posting thread, so the work is moved onto
     * the UI thread before touching the map.
     */
    public void onEvent(final Location location) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                // With a drop-off, only the first event after the map is ready draws; without one,
                // every event recentres the map and redraws the car and pickup markers.
                if (dropoff != null) {
                    if (map != null) {
                        if (setMap) {
                            setMAp(currentLatlng, dropoff);
                            setMap = false;
                        }
                    }
                } else {
                    if (map != null) {
                        setMApWithOutDestination(currentLatlng);
                    }
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Stores the host as HomeActivity; the cast throws if the fragment is attached to any
        // other activity.
        homeActivity = (HomeActivity) activity;
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending retry so the loop cannot reach the map after the view is gone, then
        // stops Location events.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    public void onClick() {

        binding.btnStartRide.setOnClickListener(view -> {
            callPickUp();

        });
        binding.btnCancelRide.setOnClickListener(view -> {

            // The tap is handled only when an arrival time is stored; without one it does nothing.
            if (!DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "storearivetime", "storearivetimeData").equalsIgnoreCase("")) {
                long storedTime = Long.parseLong(DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "storearivetime", "storearivetimeData"));

                // Current time
                long getCurrentTime = System.currentTimeMillis();
                // Milliseconds since the stored arrival time
                long different = getCurrentTime - storedTime;
                // Seconds since the stored arrival time
                long seconds = (different / 1000);
                // After more than 300 seconds since arrival the cancel screen opens; e.g. an
                // arrival 200 s ago instead passes 200000 ms elapsed to the timed message dialog.
                if (seconds > 300) {
                    homeNavigator.openCancelTripFragment();

                } else {

                    showDialogMassageWithTimer(getContext(), getString(R.string.msg_cancel_trip), getCurrentTime - storedTime);

                }
            }
        });
        binding.btnCall.setOnClickListener(view -> {
            // From API 23 the call permission is checked at run time; when missing, a request is
            // made and the call waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionCall())
                    callDriver(celphoneNumber);
            } else {
                callDriver(celphoneNumber);
            }
        });

        binding.btnMessage.setOnClickListener(view -> {
            // No permission check is made here, as the intent only opens a message composer.
            smsDriver(celphoneNumber);

        });

        binding.btnNavigation.setOnClickListener(view -> {
            if (currentLatlng != null) {
                // Taps within one second of the last accepted one are ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (currentLatlng != null) {
                    if (dropoff != null) {
                        // Sends origin, destination and driving mode; the intent is pinned to the
                        // Google Maps activity rather than left to any app that opens links.
                        String uri = "https://www.google.com/maps/dir/?api=1&origin=" + currentLatlng.latitude + "," + currentLatlng.longitude + "&destination=" + dropoff.latitude + "," + dropoff.longitude + "&travelmode=driving&dir_action=navigate";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        // Without a drop-off only the origin is sent.
                        String uri = "https://www.google.com/maps/dir/?api=1&origin=" + currentLatlng.latitude + "," + currentLatlng.longitude + "&travelmode=driving&dir_action=navigate";
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE; any failure, such as a SecurityException
     * without that permission, is logged and ignored.
     */
    public void callDriver(String celphoneNumber) {
        if (celphoneNumber != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + celphoneNumber));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("Demo application", "Failed to invoke call", e);
            }
        }
    }

    /**
     * Opens the composer through the host activity with an empty body; exceptions are printed and
     * ignored.
     */
    public void smsDriver(String mobileNo) {
        if (mobileNo != null) {
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setData(Uri.parse("smsto:" + mobileNo));
                smsIntent.putExtra("sms_body", "");
                getActivity().startActivity(smsIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only stores the map; drawing waits for a location from the polling loop or onEvent.
        map = googleMap;

    }


    public void callDirectionsApi() {
    }

    /**
     * Does nothing unless the map, a context and both points are non-null. It clears the whole
     * map, places the car at sourse and the pickup pin, then fits the camera around sourse and
     * dest; the destination itself gets no marker here.
     */
    public void setMAp(LatLng sourse, LatLng dest) {
        markerPoints = new ArrayList<>();
        try {
            if (map != null && getContext() != null && sourse != null && dest != null) {
                map.clear();
                map.setMyLocationEnabled(false);
                MapsInitializer.initialize(getContext());
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                markerPoints.add(sourse);
                markerPoints.add(dest);
                now = map.addMarker(new MarkerOptions().position(sourse).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)));
                if (pickUpLatlng != null)
                    setPickupMarker(pickUpLatlng);

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(sourse);
                builder.include(dest);
                // Padding from R.dimen.dp_40 keeps both points clear of the map edges after the
                // fit.
                int padding = (int) getResources().getDimension(R.dimen.dp_40);
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
                map.moveCamera(cu);

            }
        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught; other exceptions propagate to the caller.
            e.printStackTrace();
        }

    }

    /**
     * Removes the previous pin first so repeated redraws leave a single pickup marker.
     */
    public void setPickupMarker(LatLng latlng) {
        if (pickUpMarker != null) {
            pickUpMarker.remove();
        }
        if (map != null) {
            pickUpMarker = map.addMarker(new MarkerOptions().position(latlng).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_pin)));
        }
    }

    /**
     * Unlike setMAp it does not clear the map: it moves the camera to sourse at zoom 14 and swaps
     * the old car marker for a new one, so other map items stay. Any exception is printed and
     * ignored.
     */
    public void setMApWithOutDestination(LatLng sourse) {
        try {
            if (map != null) {
                if (sourse != null) {
                    map.setMyLocationEnabled(false);
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    map.getUiSettings().setCompassEnabled(false);
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(sourse) // Center Set
                            .zoom(14.0f)                // Zoom
                            .build();
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    if (now != null) {
                        now.remove();
                    }

                    now = map.addMarker(new MarkerOptions().position(sourse).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)));
                    if (pickUpLatlng != null)
                        setPickupMarker(pickUpLatlng);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** Route Calculation methods **/
    @Override
    public void onRoutingFailure() {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(PolylineOptions mPolylineOptions, Route route) {
        if (dropoff != null) {
            if (map != null) {
                // Puts each word of the duration on its own line in the label, e.g. "12 mins"
                // becomes "12" above "mins".
                String text = route.getDurationText().replace(" ", "\n");
                customMArker(dropoff, text);
                PolylineOptions polyOptions = new PolylineOptions();
                polyOptions.color(Color.parseColor("#101010"));
                polyOptions.width(10);
                polyOptions.addAll(mPolylineOptions.getPoints());
                map.addPolyline(polyOptions);
            }
        }
    }

    private TextView textEtA;

    /**
     * Same drawing as onRoutingSuccess, but takes the points and label text directly.
     */
    private void addPolylineToMap(List<LatLng> polyline, String text) {
        if (dropoff != null) {
            if (map != null) {
                String text1 = text.replace(" ", "\n");
                customMArker(dropoff, text1);
                PolylineOptions polyOptions = new PolylineOptions();
                polyOptions.color(Color.parseColor("#101010"));
                polyOptions.width(10);
                polyOptions.addAll(polyline);
                map.addPolyline(polyOptions);
            }
        }
    }

    /**
     * Does nothing if no driver was loaded. Shows a single progress dialog, dismissing any open
     * one first, and sends the driver and order ids with the driver's token. On 200 it stops
     * Location events and opens the end-ride screen; on 400 the server's message is shown; any
     * other code only closes the dialog.
     */
    public void callPickUp() {

        if (user != null) {
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doPickUp(setPickupData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response mResponse, boolean success) {
                    AlertUtils.dismissDialog();
                    try {
                        // The body is read once, before the code is checked, since an OkHttp body
                        // can be consumed only once.
                        String data = mResponse.body().string();
                        if (mResponse.code() == 200) {
                            DebugLog.e("trip data" + data);
                            EventBus.getDefault().unregister(StartTripFragment.this);
                            homeNavigator.openEndRideFragment();
                        } else if (mResponse.code() == 400) {
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), genericResponse.getMessage(), "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();
                }

            });
        }

    }

    /**
     * Returns origin and destination coordinates as strings; both currentLatlng and dropoff must
     * be non-null.
     */
    public HashMap<String, String> setDirectionsData() {
        Log.e("ddata", currentLatlng.latitude + " " + currentLatlng.longitude + " " + dropoff.latitude + " " + dropoff.longitude);
        HashMap<String, String> map = new HashMap<>();
        map.put("origin_lat", String.valueOf(currentLatlng.latitude));
        map.put("origin_long", String.valueOf(currentLatlng.longitude));
        map.put("destination_lat", String.valueOf(dropoff.latitude));
        map.put("destination_long", String.valueOf(dropoff.longitude));
        return map;

    }

    /**
     * Reads the ids from user and orderDataHeader, so both must be loaded.
     */
    public HashMap<String, String> setPickupData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        map.put("order_id", orderDataHeader.getData().getId());
        return map;

    }

    /**
     * Renders the label layout to a bitmap: it is measured with no size limits, laid out at its
     * measured size, and its drawing cache becomes the marker icon at latLng. Measuring and layout
     * must come first or the cache has no size. Needs a non-null map.
     */
    public void customMArker(LatLng latLng, String text) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
        FrameLayout marker = (FrameLayout) inflater.inflate(R.layout.custom_marker_layout_green, null, false);

        textEtA = marker.findViewById(R.id.txtETA);
        textEtA.setText(text);
        marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        marker.setDrawingCacheEnabled(true);
        marker.buildDrawingCache();

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(marker.getDrawingCache());
        map.addMarker(new MarkerOptions().position(latLng).icon(bitmapDescriptor));
    }

    /**
     * Returns true only when CALL_PHONE is already granted; otherwise it requests it with code
     * 2001 and returns false, leaving the call to the result callback. Both branches request in
     * the same way.
     */
    public boolean checkPermissionCall() {

        int permissionCALL_PHONE = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);

        if (permissionCALL_PHONE != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            }
            return false;
        }
        return true;
    }

    /**
     * Same pattern for SEND_SMS, also under request code 2001.
     */
    public boolean checkPermissionSms() {

        int permissionSEND_SMS = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SEND_SMS);

        if (permissionSEND_SMS != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS)) {
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 2001);
            } else {
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 2001);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // A grant under code 2001 places the call to celphoneNumber; a denial or a cancelled
            // request does nothing.
            case 2001: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    callDriver(celphoneNumber);
                }
                return;
            }
        }
    }
}
