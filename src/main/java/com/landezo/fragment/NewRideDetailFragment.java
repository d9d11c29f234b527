/*
 * Shows a driver's screen while heading to a pickup: a map with a car marker, a pickup marker
 * carrying the ETA, the route line, rider details, and buttons to report arrival, call, message or
 * navigate. onCreate parses the stored driver and order, and initViews fills the views, subscribes
 * to EventBus Location events and attaches the map. onMapReady seeds the driver position, and
 * setUpMap and UpdateRoute draw the car and fit the camera. Each onEvent reading shifts the
 * current coordinate strings into the previous pair and animates the car. onRoutingSuccess draws
 * the route and ETA. Nearly every method shares those coordinate strings, where an empty string
 * means no position yet.
 */
package com.landezo.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DriverArrivingLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.route.Route;
import com.landezo.route.RoutingListener;
import com.landezo.utils.CropCircleTransformation;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Acts as its own map callback and routing listener; onRoutingStart and onRoutingFailure do
 * nothing, so only onRoutingSuccess changes the screen. Location readings arrive through EventBus,
 * found by the onEvent method name, from initViews until onDestroyView or a successful arrival
 * call.
 */
public class NewRideDetailFragment extends BaseFragment implements OnMapReadyCallback, RoutingListener {

    /**
     * Assigned in onCreateView before onClick and initViews run, and both of them dereference it.
     */
    private DriverArrivingLayout1912Binding binding;
    /**
     * Uptime in milliseconds of the last accepted navigation tap, compared with
     * SystemClock.elapsedRealtime for a one-second debounce.
     */
    private long mLastClickTime;
    private GoogleMap mMap;
    private TextView textEtA;

    /**
     * Country code followed directly by the rider's number with no separator, built in initViews;
     * it stays null when no order was loaded, and callDriver and smsDriver then do nothing.
     */
    private String celphoneNumber;
    private DriverData driverData;
    private OrderDataHeader orderDataHeader;
    /**
     * Latest driver position as a LatLng, written by setUpMap, UpdateRoute and UpdateRoute1; the
     * navigation button does nothing while it is null.
     */
    LatLng currentLatLongDriver;
    LatLng pickUpLocation;
    /**
     * The car marker. It is removed and re-added on each move rather than updated in place, and
     * showAnimation returns at once while it is null.
     */
    Marker now = null;
    /**
     * Pickup marker holding the ETA bitmap; customMArker removes the previous one before adding
     * the next.
     */
    Marker marker2;
    Polyline polyline;
    /**
     * Last camera target chosen by onRoutingSuccess or by the end of an animation; only
     * onRoutingSuccess actually moves the camera to it.
     */
    CameraPosition cameraPosition;
    /**
     * Set to the location the most recent animation finished at.
     */
    Location prevLoc = new Location("");
    /**
     * Current and previous driver coordinates as decimal strings, with an empty string meaning
     * none yet. Each new reading first copies the current pair into the _last/_lats pair, and the
     * two pairs give the heading used to rotate the car and the camera.
     */
    String stringLatitude = "", stringLongitude = "", stringLatitude_last = "", stringLongitude_lats = "";
    Runnable r;

    final Handler handler1 = new Handler();
    int iii = 0;
    String response;
    /**
     * Route refresh guard: 0 lets a finished animation call UpdateRoute1, which happens after it
     * is set to 1; onRoutingSuccess puts it back to 0.
     */
    int IsRoutSucess = 0;
    /**
     * Most recent route passed to onRoutingSuccess, whose duration text feeds the ETA marker.
     */
    Route route = null;
    /**
     * Bounds around the driver and the pickup. UpdateRoute and UpdateRoute1 each replace it, and
     * the map-loaded callback reads this field when it fits the camera.
     */
    LatLngBounds.Builder builder;
    List<LatLng> decodedPath;
    private SupportMapFragment mapFragment;
    private LatLng pickup;

    /**
     * Parses the stored driver and order only when both preference entries are non-empty;
     * otherwise both stay null and initViews leaves the rider details unfilled.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("")
                && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            driverData = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On API 30 and above the status bar takes the light appearance, which draws dark icons
        // over a light layout.
        if(Build.VERSION.SDK_INT >= 30){
            getActivity().getWindow().getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        binding = DriverArrivingLayout1912Binding.inflate(getLayoutInflater());

        // This progress dialog is dismissed inside initViews only when an order was loaded.
        AlertUtils.showCustomProgressDialog(getContext());

        // Listeners are attached before initViews, so the buttons are wired even when no order
        // data exists.
        onClick();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        // The isRegistered check keeps a recreated view from registering the same subscriber
        // twice; any exception from EventBus is only printed.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (orderDataHeader != null) {

            if (getActivity() != null && getResources() != null) {
                Glide.with(getActivity())
                        .load(orderDataHeader.getData().getUserData().getProfileImage())
                        .transform(new CropCircleTransformation(getActivity()))
                        .placeholder(R.drawable.ic_img_trip_detail)
                        .into(binding.imgDriverIcon);
            }

            // The rate is on a five-point scale but the bar runs 0 to 100, so a rate of "4.5"
            // gives (4.5 / 5) * 100 = 90. A null or empty rate leaves the bar at its default.
            binding.ratingBar.setMax(100);
            if (orderDataHeader.getData().getDriverData().getRate() != null && !orderDataHeader.getData().getDriverData().getRate().isEmpty()) {
                binding.ratingBar.setProgress((int) ((Double.parseDouble(orderDataHeader.getData().getDriverData().getRate()) / 5) * 100));
            }
            binding.tvAddress.setText(orderDataHeader.getData().getPickupAddress());
            celphoneNumber = orderDataHeader.getData().getUserData().getCountryCode() + orderDataHeader.getData().getUserData().getPhone();
            binding.tvRiderName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());

            // Parsing throws NumberFormatException on an empty or malformed coordinate string, and
            // nothing catches it here.
            pickUpLocation = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()),
                    Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));

            AlertUtils.dismissDialog();

        }

        // The map lives in a child fragment inside R.id.map and is added to the child back stack;
        // getMapAsync later calls onMapReady, which is where drawing starts.
        mapFragment = new SupportMapFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.map, mapFragment);
        fragmentTransaction.addToBackStack(SupportMapFragment.class.getName());
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * EventBus delivers Location readings to this method by its name. The work is posted to the UI
     * thread because markers and animators must be touched there.
     */
    public void onEvent(Location location) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The current pair moves into the previous pair only once a current pair exists,
                // so after the first reading the previous pair stays empty and the car is drawn
                // unrotated.
                if (!stringLatitude.equalsIgnoreCase("") && !stringLongitude.equalsIgnoreCase("")) {
                    stringLatitude_last = "" + stringLatitude;
                    stringLongitude_lats = "" + stringLongitude;
                    Log.i("aaa","aaa");
                }
                stringLatitude = "" + location.getLatitude();
                stringLongitude = "" + location.getLongitude();
                // Both coordinates must differ from the previous reading to animate. For example,
                // going from 12.50/77.60 to 12.50/77.70 updates the strings but skips
                // showAnimation, because the latitude is unchanged.
                if (!stringLatitude.equalsIgnoreCase(stringLatitude_last) && !stringLongitude.equalsIgnoreCase(stringLongitude_lats))
                    showAnimation(location);

            }
        });
    }

    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }

    /**
     * Unregistering stops location readings from reaching a fragment whose views and map are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onClick() {
        binding.btnArrived.setOnClickListener(view -> {
            // Arrival is sent to the server only within 400 m of the pickup, as measured by
            // checkRangeOfArrive; otherwise a dialog tells the driver the pickup has not been
            // reached.
            if (checkRangeOfArrive()) {
                callArrivedAtPickup();
            } else {
                showDialogMassage(getContext(), getString(R.string.you_are_not_arrived_pickup_location), "");
            }
        });
        binding.btnCall.setOnClickListener(view -> {
            // From API 23, CALL_PHONE is a runtime permission. When it is missing,
            // checkPermissionCall requests it and onRequestPermissionsResult places the call
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermissionCall()) {
                    callDriver(celphoneNumber);
                }
            } else {
                callDriver(celphoneNumber);
            }
        });
        binding.btnMessage.setOnClickListener(view -> {
            smsDriver(celphoneNumber);
        });
        binding.btnNavigation.setOnClickListener(view -> {
            if (currentLatLongDriver != null) {
                // Taps less than 1000 ms after the last accepted one are dropped, so a double tap
                // does not open navigation twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                if (currentLatLongDriver != null) {
                    if (pickUpLocation != null) {
                        // Builds a directions URL from the driver position to the pickup, with
                        // driving mode and immediate navigation. The intent names the Maps
                        // activity class directly, so no chooser appears.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/dir/?api=1&origin="
                                        +
                                        currentLatLongDriver.latitude + "," + currentLatLongDriver.longitude +
                                        "&destination=" +
                                        "" + pickUpLocation.latitude + "," +
                                        pickUpLocation.longitude + "&travelmode=driving&dir_action=navigate"));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        // Without a pickup location the URL carries only the origin.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/dir/?api=1&origin="
                                        +
                                        currentLatLongDriver.latitude + "," + currentLatLongDriver.longitude +
                                        "&travelmode=driving&dir_action=navigate"));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE; any exception from starting it, such
     * as a missing permission, is only logged. A null number does nothing.
     */
    public void callDriver(String celphoneNumber) {
        if (celphoneNumber != null) {
            try {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + celphoneNumber));
                startActivity(callIntent);
            } catch (Exception e) {
                Log.e("Demo application", "Failed to invoke call", e);
            }
        }
    }

    /**
     * Opens a messaging app at the smsto: address with an empty prefilled body through
     * ACTION_VIEW, so sending stays with the user; exceptions are only printed.
     */
    public void smsDriver(String celphoneNumber) {

        if (celphoneNumber != null) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("smsto:" + celphoneNumber));
                sendIntent.putExtra("sms_body", "");
                getActivity().startActivity(sendIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Before the driver position is known, the camera starts at the user's stored default
        // coordinates at zoom 14, if both are saved.
        if(!DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlatitude", "userdefaultlatitude_data").equalsIgnoreCase("")
                && !DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlongitude", "userdefaultlongitude_data").equalsIgnoreCase("")&&mMap!=null){
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(
                            Double.parseDouble(DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlatitude", "userdefaultlatitude_data")),
                            Double.parseDouble(DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlongitude", "userdefaultlongitude_data")))
                    ).zoom(14).build();
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }


        // If neither location permission is granted the method stops here, and no car marker,
        // route or bounds are drawn.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The platform's own location dot and its button are turned off because the custom car
        // marker shows the driver.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setPadding(0, 0, 0, 15);

        // This is the same current-to-previous shift as onEvent, so the position seeded below gets
        // a heading relative to the last reading.
        if (!stringLatitude.equalsIgnoreCase("") && !stringLongitude.equalsIgnoreCase("")) {
            stringLatitude_last = "" + stringLatitude;
            stringLongitude_lats = "" + stringLongitude;
        }

        // Seeds the current position from the host activity's latest LatLng, so the car can be
        // drawn before any location event arrives.
        if (HomeActivity.currentLatLng != null) {
            stringLatitude = "" + HomeActivity.currentLatLng.latitude;
            stringLongitude = "" + HomeActivity.currentLatLng.longitude;


        }
        setUpMap();
    }

    /**
     * Recomputes the pickup and driver positions from their strings, then draws through
     * UpdateRoute. Every exception inside is caught and printed, including NumberFormatException
     * from empty coordinate strings, so with no driver position the map simply shows no car.
     */
    public void setUpMap() {
        try {
            pickUpLocation = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()),
                    Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));



            if (!stringLatitude.toString().equalsIgnoreCase("") && !stringLongitude.toString().equalsIgnoreCase(""))

                currentLatLongDriver = new LatLng(Double.parseDouble(stringLatitude),
                        Double.parseDouble(stringLongitude));

            polyline = mMap.addPolyline(new PolylineOptions());
            // Runs when either pickup coordinate is non-empty; an empty one then fails to parse
            // inside UpdateRoute and lands in the catch below.
            if (!orderDataHeader.getData().getPickupLatitude().equalsIgnoreCase("") ||
                    !orderDataHeader.getData().getPickupLongitude().equalsIgnoreCase("")) {
                UpdateRoute(orderDataHeader.getData().getPickupLatitude().toString(), orderDataHeader.getData().getPickupLongitude().toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears every marker and polyline from the map, draws the car at the current position, and
     * leaves the camera fitting to the map-loaded callback.
     */
    private void UpdateRoute(String pickupLatitude, String pickupLongitude) {
        mMap.clear();

        // Throws NumberFormatException when no current position is stored; setUpMap, its only
        // caller here, catches it.
        final LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
        final LatLng member = new LatLng(Double.parseDouble(pickupLatitude), Double.parseDouble(pickupLongitude));

        builder = new LatLngBounds.Builder();


        if (now != null) {
            now.remove();
        }
        // The car is rotated only when a previous position exists to take a bearing from.
        if (!stringLatitude_last.equalsIgnoreCase("")) {
            now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true);
        } else {
            now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
        }
        currentLatLongDriver = sp;
        // newLatLngBounds with padding needs the map to have its size, so the fit waits until the
        // map has loaded; the 70dp padding keeps both points away from the edges.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                try {
                    Log.i("mapLoaded", "true");
                    if (sp != null && member != null) {

                        builder.include(sp);
                        builder.include(member);

                        CameraUpdate camUp = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.dp_70));
                        mMap.moveCamera(camUp);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public void onRoutingFailure() {

    }

    @Override
    public void onRoutingStart() {

    }

    /**
     * Draws the routed line and the ETA marker at the pickup, then centres the camera on the
     * driver at zoom 14.
     */
    @Override

    public void onRoutingSuccess(PolylineOptions polylineOptions, Route route) {
        // Resetting the guard lets the next finished car animation refresh the bounds again.
        IsRoutSucess = 0;
        this.route = route;
        LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
        String currentTimprofil = route.getDurationText();
        // Spaces become line breaks so the ETA stacks inside the bubble; "12 mins" becomes
        // "12\nmins".
        currentTimprofil = currentTimprofil.replace(" ", "\n");

        if (pickUpLocation != null) {
            customMArker(pickUpLocation, currentTimprofil);
        }

        // With a previous position the camera turns to the travel heading, so moving due north
        // gives bearing 0 and due east about 90; otherwise the builder's default bearing of 0
        // keeps north up.
        if (!stringLatitude_last.equalsIgnoreCase("")) {
            Location startPoint = new Location("gps");
            startPoint.setLatitude(Double.parseDouble(stringLatitude_last));
            startPoint.setLongitude(Double.parseDouble(stringLongitude_lats));
            Location endPoint = new Location("gps");
            endPoint.setLatitude(Double.parseDouble(stringLatitude));
            endPoint.setLongitude(Double.parseDouble(stringLongitude));
            float bearngs = startPoint.bearingTo(endPoint);

            cameraPosition = new CameraPosition.Builder().target(sp).zoom(14).bearing(bearngs).build();
        } else {
            cameraPosition = new CameraPosition.Builder().target(sp).zoom(14).build();

        }


        PolylineOptions polyOptions = new PolylineOptions();
        // The old line is removed before the new one is added, so only one route line is on the
        // map.
        if (polyline != null) {
            polyline.remove();
        }
        polyOptions.color(Color.parseColor("#101010"));

        polyOptions.width(10);
        polyOptions.addAll(polylineOptions.getPoints());
        polyline = mMap.addPolyline(polyOptions);
        try {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a flat marker at locale. When isRotated is true, the rotation is the bearing from the
     * previous to the current stored strings, not from locale, and null is returned if no previous
     * position exists; callers pass true only when stringLatitude_last is set. Unrotated markers
     * draw R.drawable.ic_car themselves.
     */
    public Marker setMarker(GoogleMap googleMap, LatLng locale, BitmapDescriptor markerIcon, boolean isRotated) {
        Marker marker = null;
        if (isRotated) {// if marker source need to rotate.
            if (!stringLatitude_last.equalsIgnoreCase("")) {
                //creating location object from lat long
                Location startPoint = new Location("gps");
                startPoint.setLatitude(Double.parseDouble(stringLatitude_last));
                startPoint.setLongitude(Double.parseDouble(stringLongitude_lats));
                //creating location object from lat long
                Location endPoint = new Location("gps");
                endPoint.setLatitude(Double.parseDouble(stringLatitude));
                endPoint.setLongitude(Double.parseDouble(stringLongitude));
                float bearng = startPoint.bearingTo(endPoint); //calculating bearing from start and end location
                marker = googleMap.addMarker(new MarkerOptions().position(locale).icon(markerIcon).rotation(bearng).flat(true));
            }
        } else {
            //adding normal rotation marker
            marker = googleMap.addMarker(new MarkerOptions().position(locale).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)).flat(true));
        }
        return marker;
    }

    /*
     * Method to Rotate Marker on animation. Animating Latitude Longitude change.
     * The animation is linear and runs on a ValueAnimator with a fixed duration of one second.
     * */
    public void showAnimation(final Location toPosition) {

        // Nothing happens until UpdateRoute has placed the car, so readings that arrive before the
        // map is ready only update the stored strings.
        if (now != null) {
            final LatLng startPosition = now.getPosition(); //getting start position.
            final LatLng endPosition = new LatLng(toPosition.getLatitude(), toPosition.getLongitude()); //getting end position.
            final float startRotation = now.getRotation();
            if (now != null) {
                // The old marker is replaced by one with a fresh bearing, placed at the target. On
                // its first frame the animator moves it back to startPosition, because fraction 0
                // interpolates to the start.
                now.remove(); //removing old marker from screen
            }
            LatLng member = null;
            member = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
            if (!stringLatitude_last.equalsIgnoreCase("")) {// if marker source need to rotate.
                now = setMarker(mMap, member, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true);

            } else {//add normal rotation marker
                now = setMarker(mMap, member, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
            }
            final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1); //Using valueAnimator for animating between 0 and 1.
            valueAnimator.setDuration(1000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        // The fraction runs linearly from 0 to 1 over 1000 ms; at 0.5 a move from
                        // latitude 12.50 to 12.52 puts the marker at 12.51.
                        float v = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);// Calculates intermediate latlong between source and destination on the basis of animated fraction.
                        now.setPosition(newPosition);// updating marker position.
                        double distnc = distance(newPosition.latitude, newPosition.longitude, currentLatLongDriver.latitude, currentLatLongDriver.longitude);

                        //checking distance
                        LatLng newPositionDis = new LatLng(toPosition.getLatitude(), toPosition.getLongitude()); // getting destination Location
                        // distance returns miles, so 0.00001 is about 1.6 cm. In practice that is
                        // reached on the last frame, where the fraction is 1 and the position
                        // equals the target.
                        double distance = distance(newPosition.latitude, newPosition.longitude, newPositionDis.latitude, newPositionDis.longitude);// getting Distance between source and destination.
                        // On arrival the marker is swapped for a final one carrying the latest
                        // bearing. A zoom-14 camera position is prepared, but this branch does not
                        // move the camera.
                        if (distance < 0.00001) { //checking destination reach
                            if (now != null) {
                                now.remove(); //removing old marker from screen
                            }
                            LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude)); //creating destination Latlng.
                            if (!stringLatitude_last.equalsIgnoreCase("")) {// if marker source need to rotate.
                                //creating location object from lat long
                                Location startPoint = new Location("gps");
                                startPoint.setLatitude(Double.parseDouble(stringLatitude_last));
                                startPoint.setLongitude(Double.parseDouble(stringLongitude_lats));
                                //creating location object from lat long
                                Location endPoint = new Location("gps");
                                endPoint.setLatitude(Double.parseDouble(stringLatitude));
                                endPoint.setLongitude(Double.parseDouble(stringLongitude));
                                float bearng = startPoint.bearingTo(endPoint); //calculating bearing from start and end location

                                // adding marker on destination Location.
                                now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true);
                                cameraPosition = new CameraPosition.Builder().target(newPositionDis).zoom(14).bearing(bearng).build(); //creating cameraPosition.
                            } else {// adding normal rotation marker

                                now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
                                cameraPosition = new CameraPosition.Builder().target(newPositionDis).zoom(14).build(); //creating cameraPosition.
                            }

                            prevLoc = toPosition; //equals destination location
                            // At most one bounds refresh runs per routing result; later animations
                            // skip it until onRoutingSuccess resets the flag. Exceptions from
                            // parsing here fall into the silent catch below.
                            if (IsRoutSucess == 0) { //checking requested for route.
                                IsRoutSucess = 1; // marking the route as requested
                                UpdateRoute1(orderDataHeader.getData().getPickupLatitude(), orderDataHeader.getData().getPickupLongitude());

                            }
                        }
                    } catch (Exception ex) {

                    }
                }
            });
            valueAnimator.start();
        }

    }

    // resetting the camera bounds to the driver and pickup positions
    private void UpdateRoute1(String pickupLatitude, String pickupLongitude) {

        // Builds bounds from the latest driver position and the pickup without moving the camera;
        // the result sits in the shared builder field. Empty strings throw here, and the
        // animator's catch swallows the exception.
        final LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
        final LatLng member = new LatLng(Double.parseDouble(pickupLatitude), Double.parseDouble(pickupLongitude));

        currentLatLongDriver = sp;
        builder = new LatLngBounds.Builder();

        builder.include(sp);
        builder.include(member);
    }


    /**
     * Haversine great-circle distance in miles, since 3958.75 is Earth's mean radius in miles. For
     * example, points 0.001 degrees of latitude apart give 3958.75 × 0.00001745 ≈ 0.069 miles.
     */
    public static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        // atan2 of sqrt(a) and sqrt(1 - a) gives half the central angle and stays numerically
        // steady as a nears 0 or 1.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double dist = earthRadius * c;

        return dist;
    }

    /**
     * The same haversine formula as distFrom in instance form; showAnimation uses it to detect
     * when the animation ends. Identical points give a = 0, c = 0 and a distance of 0 miles.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        double R = 3958.75;

        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c;
        return d;
    }

    /**
     * Location.distanceTo measures in metres, so "arrived" means under 400 m from the pickup.
     * Without a stored current position, currentLoc keeps the coordinates a new Location starts
     * with, and the distance is measured from there.
     */
    public boolean checkRangeOfArrive() {
        boolean isArrived;
        Location pickUpLoc = new Location("gps");
        Location currentLoc = new Location("gps");
        pickUpLoc.setLatitude(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()));
        pickUpLoc.setLongitude(Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));

        if (!stringLatitude.equalsIgnoreCase("") && !stringLongitude.equalsIgnoreCase("")) {
            currentLoc.setLatitude(Double.parseDouble(stringLatitude));
            currentLoc.setLongitude(Double.parseDouble(stringLongitude));
        }

        float distanceInMeters = pickUpLoc.distanceTo(currentLoc);

        if (distanceInMeters < 400) {
            isArrived = true;
        } else {
            isArrived = false;
        }
        return isArrived;
    }

    //arrived at pickup
    public void callArrivedAtPickup() {
        // Does nothing when driverData is null. Any open dialog is dismissed first, so only one
        // progress dialog shows while the request runs.
        if (driverData != null) {
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doArrivedAtPickup(setArrivedAtPickupData(), driverData.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean status) {
                    AlertUtils.dismissDialog();
                    try {
                        // The response body can be read only once, so it is kept in data before
                        // the status code is checked.
                        String data = response.body().string();
                        Log.e("ddd", data);
                        Log.e("arrived data", data + "time==" + System.currentTimeMillis());

                        // On 200 the arrival time in milliseconds is saved and location events are
                        // unregistered before moving to the start-ride screen. On 400 the server's
                        // message is shown. Other codes only close the dialog.
                        if (response.code() == 200) {
                            DebugLog.e("arrived data" + data + "time==" + System.currentTimeMillis());
                            DataToPref.setSharedPreferanceData(getContext().getApplicationContext(), "storearivetime", "storearivetimeData", String.valueOf(System.currentTimeMillis()));
                            EventBus.getDefault().unregister(NewRideDetailFragment.this);
                            homeNavigator.openStartRideFragment();

                        } else if (response.code() == 400) {
                            GenericResponse genericResponse1 = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), genericResponse1.getMessage(), "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A failed request only closes the progress dialog; no message is shown.
                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();
                }
            });
        }

    }

    /**
     * Body for the arrival request: the driver's id under "driver_id" and the order's id. Both
     * driverData and orderDataHeader must already be loaded.
     */
    public HashMap<String, String> setArrivedAtPickupData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("driver_id", driverData.getId());
        param.put("order_id", orderDataHeader.getData().getId());

        return param;
    }

    /*WsCall for Cancel Order */
    public void wsCallCancelOrder() {
        // Swaps any open dialog for a progress dialog while the cancel request runs.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doCancelOrder(setCancelORderData(), driverData.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean status) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is a " + data);
                    // On 200 the screen returns home. On 404 and 400 the server's message is
                    // shown. Other codes only close the dialog, and an IOException while reading
                    // the body is printed.
                    if (response.code() == 200) {
                        homeNavigator.openHomeFragment();

                    } else if (response.code() == 404) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 400) {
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

    /**
     * Body for the cancel request: the driver's id goes under "id", with the order's id and
     * user_type fixed to "driver".
     */
    public HashMap<String, String> setCancelORderData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", driverData.getId());
        param.put("order_id", orderDataHeader.getData().getId());
        param.put("user_type", "driver");
        return param;
    }


    /**
     * Turns the ETA layout into a marker icon. The view is never attached to a window, so it is
     * measured unconstrained, laid out at that size and drawn into its drawing cache, and that
     * bitmap becomes the icon. It is skipped when the map or activity is missing.
     */
    public void customMArker(LatLng sp, String currentTimprofil) {
        if (mMap != null) {


            FrameLayout markerLayout;

            if (getActivity() != null) {
                LayoutInflater inflater = getActivity().getLayoutInflater();
                markerLayout = (FrameLayout) inflater.inflate(R.layout.custom_marker_layout_blue, null, false);
                textEtA = markerLayout.findViewById(R.id.txtETA);

                textEtA.setText(currentTimprofil);

                // UNSPECIFIED lets the bubble take its natural size for the text, for example
                // growing taller for a two-line "12\nmins".
                markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

                markerLayout.setDrawingCacheEnabled(true);
                markerLayout.buildDrawingCache();

                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(markerLayout.getDrawingCache());

                // Only one ETA marker is kept on the map; the previous one is removed first.
                if (marker2 != null)
                    marker2.remove();


                marker2 = mMap.addMarker(new MarkerOptions().position(new LatLng(sp.latitude, sp.longitude)).icon(bitmapDescriptor));


            }
        }
    }


    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it requests the permission
     * with code 2001 and returns false, and the call is left to onRequestPermissionsResult. Both
     * branches make the same request.
     */
    public boolean checkPermissionCall() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2001);
            }
            return false;
        }
        return true;
    }

    /**
     * Follows the same pattern for SEND_SMS and uses the same request code, 2001.
     */
    public boolean checkPermissionSms() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SEND_SMS);
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS)) {
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 2001);
            } else {
                requestPermissions(new String[]{Manifest.permission.SEND_SMS}, 2001);
            }
            return false;
        }
        return true;
    }

    /**
     * When request code 2001 comes back granted, the call to celphoneNumber is placed right away;
     * a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2001:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callDriver(celphoneNumber);
                }
                break;
        }
    }

    /**
     * Gives the car's position partway between two LatLngs for an animation fraction from 0 to 1.
     */
    private interface LatLngInterpolator {
        public LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolator {
            @Override

            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                // Latitude moves linearly, so going from 10 to 20 at fraction 0.25 gives 12.5.
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // For example, from 179 to -179 the raw delta is -358; adding 360 gives 2, so
                    // at fraction 0.5 the longitude is 180 rather than 0, crossing the 180th
                    // meridian instead of going round the globe.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                // The sum can go past 180, but LatLng wraps longitude back into range, so 180.5
                // becomes -179.5.
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }
    }
}
