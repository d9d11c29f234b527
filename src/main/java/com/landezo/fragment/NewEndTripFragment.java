/*
 * Shows a driver's trip in progress on a map and ends the ride when asked. onCreate reads the
 * driver and order from shared preferences. onCreateView builds the views, adds a child map
 * fragment and wires the two buttons, and onMapReady then places the pickup pin, car marker and
 * route. Location fixes arrive through EventBus in onEvent, which smooths them with a Kalman
 * filter, animates the car marker, logs each fix to the local track table and adds the step length
 * to a running distance kept in preferences. Pressing end ride reverse-geocodes the position and
 * posts distance, waiting time and the stored route to the drop-off call; on success it clears the
 * trip state and opens the invoice.
 */
package com.landezo.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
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
import com.landezo.database.DBHandler;
import com.landezo.databinding.DriverEndTripLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.model.Track;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.route.Route;
import com.landezo.route.RoutingListener;
import com.landezo.utils.CropCircleTransformation;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.KalmanFilter;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Trip screen shown while the rider is on board; holds the end ride button.
 */

public class NewEndTripFragment extends BaseFragment implements OnMapReadyCallback, RoutingListener {

    CameraPosition cameraPosition;
    LatLng DropOffLocation;

    LatLng pickUpLatlng;


    private Marker pickUpMarker;

    LatLng currentLatlng;
    Polyline polyline;
    SupportMapFragment supportMapFragment;
    /**
     * Running trip distance in metres, summed from Location.distanceBetween steps and mirrored to
     * the "distance_data" preference so it survives a new fragment instance.
     */
    float Distance = 0;
    double splitdistance = 0;
    /**
     * Car marker for the driver; showAnimation and UpdateRoute remove it and add a new one rather
     * than moving it in place.
     */
    Marker now = null;
    Location prevLoc = new Location("");
    private GoogleMap mMap;
    LatLngBounds.Builder builder;
    private DriverData user;
    private OrderDataHeader orderDataHeader;
    private DriverEndTripLayout1912Binding binding;
    LatLng currentLatLongDriver;
    /**
     * Latest raw fix as text; the "_last" pair below holds the fix before it, and an empty "_last"
     * means no previous fix, so markers are drawn without rotation.
     */
    String stringLatitude = "";
    String stringLongitude = "";
    String stringLatitude_last = "";
    String stringLongitude_lats = "";
    int iii = 0;
    /**
     * Gate for showAnimation: 0 lets one UpdateRoute1 call through, which sets it to 1, and
     * onRoutingSuccess sets it back to 0.
     */
    int IsRoutSucess = 0;
    Route route1 = null;
    String dropoffaddress;
    private SupportMapFragment mapFragment;

    String currentCity = "";
    /**
     * Shared by both buttons, so a tap on one also blocks the other for a second.
     */
    private long mLastClickTime;

    int count = 0;
    ArrayList<Track> tracks;
    DBHandler dbHandler;


    /**
     * Route points restored from the "PICKCOUNT" preferences and sent as "RouteLatLng" when the
     * ride ends.
     */
    JSONArray pointsArray = new JSONArray();
    JSONObject arrayDit = new JSONObject();
    private TextView textEtA;

    // ------------------------ Kalman Filter -----------------------
    private KalmanFilter kalmanFilter = new KalmanFilter(28f);
    /**
     * Filtered position from the previous fix; null until the second fix, so the first fix adds no
     * distance.
     */
    private LatLng oldLatLng;

    List<LatLng> decodedPath;
    String response;
    /**
     * ETA label marker at the drop-off; kept so customMArker can remove the old one before adding
     * a new one.
     */
    Marker marker2;

    /**
     * Parses the driver and order only when both stored strings are non-empty; otherwise both stay
     * null, initViews skips all order views, and later order access throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run after this inflate because it writes into the binding, and after
        // onCreate because it reads orderDataHeader.
        binding = DriverEndTripLayout1912Binding.inflate(getLayoutInflater());
        initViews();
        tracks = new ArrayList<Track>();
        dbHandler = new DBHandler(getActivity());

        SharedPreferences preferences = getActivity().getSharedPreferences("PICKCOUNT", Context.MODE_PRIVATE); //0 - for private mode
        count = preferences.getInt("COUNT", 0);

        // A parse failure leaves the field's initial empty JSONArray, so the end-ride request
        // still gets an empty "Route" list.
        try {
            String arrayString = preferences.getString("ROUTE", "");
            pointsArray = new JSONArray(arrayString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        DebugLog.e("OnCreate Call New End Trip");
        try {
            // The isRegistered check keeps a second onCreateView on the same instance from
            // registering twice, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderDataHeader != null) {
            // Pickup coordinates are parsed with Double.parseDouble, so a missing or malformed
            // value throws here and stops view setup.
            pickUpLatlng = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()), Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));



            // setting data receives in accept order
            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().isEmpty()) {
                binding.tvAddress.setText(orderDataHeader.getData().getDropoffAddress());
            } else {
                binding.tvAddress.setText(R.string.no_drop_off_location_selected);
            }
            binding.tvRiderName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            binding.ratingBar.setMax(100);


            // The bar runs 0 to 100, so a 5-point rating is scaled: 4.2 gives 4.2 / 5.0 * 100 =
            // 84.
            if (orderDataHeader.getData().getUserData().getUserRating() != null && !orderDataHeader.getData().getUserData().getUserRating().isEmpty())
                binding.ratingBar.setProgress((int) (Double.parseDouble(orderDataHeader.getData().getUserData().getUserRating()) / 5.0 * 100));

            if (getActivity() != null && getResources() != null) {
                Glide.with(getActivity())
                        .load(orderDataHeader.getData().getUserData().getProfileImage())
                        .transform(new CropCircleTransformation(getActivity()))
                        .placeholder(R.drawable.ic_img_trip_detail)
                        .into(binding.imgDriverIcon);
            }

            // DropOffLocation stays null when the address is null, empty or one space; the
            // navigation button and ETA marker then leave out the destination.
            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase(" ")) {
                DropOffLocation = new LatLng(Double.parseDouble(orderDataHeader.getData().getDropoffLatitude()), Double.parseDouble(orderDataHeader.getData().getDropoffLongitude()));
            }
        }

        // The map lives in a child fragment; getMapAsync calls onMapReady once the map is ready,
        // which is where markers and route are first drawn.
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
     * EventBus calls this for each posted Location; the work is sent to the UI thread because map,
     * marker and view calls must run there.
     */
    public void onEvent(Location location) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                oldLatLng = currentLatlng;
                // currentLatlng holds the filtered position used for distance, while
                // stringLatitude/stringLongitude below hold the raw fix used for markers and
                // camera.
                currentLatlng = kalmanFilter.process(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime());
                // Shifts the old raw fix into the "_last" pair before overwriting, so the bearing
                // used for marker rotation runs from the previous fix to this one.
                if (!stringLatitude.equalsIgnoreCase("") && !stringLongitude.equalsIgnoreCase("")) {
                    stringLatitude_last = "" + stringLatitude;
                    stringLongitude_lats = "" + stringLongitude;
                }

                stringLatitude = "" + location.getLatitude();
                stringLongitude = "" + location.getLongitude();

                // Both coordinates must differ from the previous fix; a fix that changes only
                // latitude or only longitude is not animated.
                if (!stringLatitude.equalsIgnoreCase(stringLatitude_last) && !stringLongitude.equalsIgnoreCase(stringLongitude_lats)) {
                    showAnimation(location);
                }

                try {

                    // Reloads the stored total first, so distance saved by an earlier instance is
                    // added to rather than lost; "0.0" or "" leaves the in-memory value unchanged.
                    if (DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance") != null && !DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance").equals("0.0")
                            && !DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance").equals("")) {
                        Distance = Float.parseFloat(DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance"));
                    }

                    // Each step adds the metres between the previous and current filtered points;
                    // for example a stored "1200.0" plus a 35 m step saves "1235.0".
                    if (currentLatlng != null && oldLatLng != null) {
                        Track track = new Track();
                        track.setLatitiude("" + location.getLatitude());
                        track.setLongitud("" + location.getLongitude());
                        dbHandler.insertTrackEntry(track);
                        float[] results = new float[1];
                        Location.distanceBetween(oldLatLng.latitude, oldLatLng.longitude, currentLatlng.latitude, currentLatlng.longitude, results);

                        Distance += results[0];

                        Log.d("Diatance", Distance + " ");
                        DataToPref.setSharedPreferanceData(getActivity(), "distance_data", "distance", String.valueOf(Distance));
                    }
                } catch (Exception e) {

                }

            }
        });


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Starts the camera at the saved default coordinates at zoom 14 before any route or driver
        // position is known.
        if (!DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlatitude", "userdefaultlatitude_data").equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlongitude", "userdefaultlongitude_data").equalsIgnoreCase("")) {

            if (mMap != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(Double.parseDouble(DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlatitude", "userdefaultlatitude_data")), Double.parseDouble(DataToPref.getSharedPreferanceData(getContext().getApplicationContext(), "userdefaultlongitude", "userdefaultlongitude_data")))).zoom(14).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
        // Without fine or coarse location permission the method stops here, so setUpMap never runs
        // and no markers are drawn.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The built-in location dot and button are turned off because the car marker shows the
        // driver's position.
        mMap.setMyLocationEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setPadding(0, 0, 0, 15);
        // Seeds the raw fix from HomeActivity.currentLatLng, keeping any earlier fix as "_last"
        // the same way onEvent does.
        if (!stringLatitude.equalsIgnoreCase("") && !stringLongitude.equalsIgnoreCase("")) {
            stringLatitude_last = "" + stringLatitude;
            stringLongitude_lats = "" + stringLongitude;
        }
        if (HomeActivity.currentLatLng != null) {
            stringLatitude = "" + HomeActivity.currentLatLng.latitude;
            stringLongitude = "" + HomeActivity.currentLatLng.longitude;
        }
        if (mMap != null) {
            setUpMap();
        }
    }

    /**
     * Needs orderDataHeader and a parsable raw fix; any failure, such as an empty stringLatitude,
     * is caught and logged, leaving the map as it is.
     */
    public void setUpMap() {

        try {
            if (!orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase(" ")) {
                DropOffLocation = new LatLng(Double.parseDouble(orderDataHeader.getData().getDropoffLatitude()), Double.parseDouble(orderDataHeader.getData().getDropoffLongitude()));
            }
            if (!stringLatitude.toString().equalsIgnoreCase("") && !stringLongitude.toString().equalsIgnoreCase("")) {
                currentLatLongDriver = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
            }
            polyline = mMap.addPolyline(new PolylineOptions());
            if (pickUpLatlng != null) setPickupMarker(pickUpLatlng);

            // With a drop-off the route view is drawn by UpdateRoute; without one only the car
            // marker is placed and the camera centres on it at zoom 14.
            if (!orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase(" ")) {
                UpdateRoute(orderDataHeader.getData().getDropoffLatitude().toString(), orderDataHeader.getData().getDropoffLongitude().toString());
            } else {
                now = setMarker(mMap, currentLatLongDriver, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
                cameraPosition = new CameraPosition.Builder().target(currentLatLongDriver).zoom(14).build();
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void UpdateRoute(String dropoffLatitude, String dropoffLongitude) {
        // clear removes every marker and polyline, so the pickup pin and car marker are added
        // again below.
        mMap.clear();

        // Throws NumberFormatException when no raw fix has arrived yet; setUpMap catches it.
        final LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
        final LatLng member = new LatLng(Double.parseDouble(dropoffLatitude), Double.parseDouble(dropoffLongitude));

        builder = new LatLngBounds.Builder();
        if (pickUpLatlng != null) setPickupMarker(pickUpLatlng);

        if (now != null) {
            now.remove();
        }
        // The car is rotated only when a previous fix exists to give a bearing.
        if (!stringLatitude_last.equalsIgnoreCase("")) {
            now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true);
        } else {
            now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
        }
        currentLatLongDriver = sp;

        // The bounds camera waits for the map to finish loading because newLatLngBounds needs a
        // laid-out map view.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                try {
                    Log.i("mapLoaded", "true");
                    if (!orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase(" ")) {
                        if (sp != null && member != null) {
                            builder.include(sp);
                            builder.include(member);
                            // Frames driver and drop-off together, with R.dimen.dp_70 as padding
                            // around the bounds.
                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.dp_70));
                            mMap.moveCamera(cu);
                        }
                    } else {
                        if (HomeActivity.currentLatLng != null) {
                            cameraPosition = new CameraPosition.Builder().target(HomeActivity.currentLatLng).zoom(14).build();
                            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Removes the previous pin first, so at most one pickup marker exists; nothing is added while
     * mMap is null.
     */
    public void setPickupMarker(LatLng latlng) {
        if (pickUpMarker != null) {
            pickUpMarker.remove();
        }
        if (mMap != null) {
            pickUpMarker = mMap.addMarker(
                    new MarkerOptions().position(latlng)
                            .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_pin)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRoutingFailure() {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(PolylineOptions mPolyOptions, Route route) {
        // Reopens the gate so the next finished marker animation may call UpdateRoute1 again.
        IsRoutSucess = 0;
        route1 = route;

        LatLng location = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));

        // Puts the ETA words on separate lines for the marker label, e.g. "12 mins" becomes
        // "12\nmins".
        String text = route.getDurationText().replace(" ", "\n");
        if (DropOffLocation != null) {
            customMArker(DropOffLocation, text);
        }

        // Follows the driver at zoom 14, turned to the heading from the previous fix when one
        // exists.
        if (!stringLatitude_last.equalsIgnoreCase("")) {
            Location start_location = new Location(LocationManager.GPS_PROVIDER);
            start_location.setLatitude(Double.parseDouble(stringLatitude_last));
            start_location.setLongitude(Double.parseDouble(stringLongitude_lats));

            Location end_location = new Location(LocationManager.GPS_PROVIDER);
            end_location.setLatitude(Double.parseDouble(stringLatitude));
            end_location.setLongitude(Double.parseDouble(stringLongitude));
            float r = start_location.bearingTo(end_location); // bearing from the previous position to the current one
            cameraPosition = new CameraPosition.Builder().target(location).zoom(14).bearing(r).build();
        } else {
            cameraPosition = new CameraPosition.Builder().target(location).zoom(14).build();
        }
        // Removes the old route line before adding the new one so only one route is shown, drawn
        // in #101010 at width 10.
        PolylineOptions polylineOptions = new PolylineOptions();
        if (polyline != null) {
            polyline.remove();
        }
        polylineOptions.color(Color.parseColor("#101010"));
        polylineOptions.width(10);
        polylineOptions.addAll(mPolyOptions.getPoints());
        polyline = mMap.addPolyline(polylineOptions);
        try {
            mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With isRotation the marker is turned to the bearing from the "_last" fix to the current fix
     * and laid flat; if no "_last" fix exists that branch adds nothing and returns null. The
     * non-rotated branch builds its own car icon instead of using icon.
     */
    public Marker setMarker(GoogleMap myMap, LatLng latLng, BitmapDescriptor icon, boolean isRotation) {
        Marker locationMarker = null;

        if (isRotation) {
            if (!stringLatitude_last.equalsIgnoreCase("")) {
                Location start_location = new Location(LocationManager.GPS_PROVIDER);
                start_location.setLatitude(Double.parseDouble(stringLatitude_last));
                start_location.setLongitude(Double.parseDouble(stringLongitude_lats));

                Location end_location = new Location(LocationManager.GPS_PROVIDER);
                end_location.setLatitude(Double.parseDouble(stringLatitude));
                end_location.setLongitude(Double.parseDouble(stringLongitude));
                float r = start_location.bearingTo(end_location); // bearing from the previous position to the current one
                locationMarker = myMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(icon)
                        .rotation(r)
                        .flat(true));
            }
        } else {
            locationMarker = myMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car))
                    .flat(true));
        }

        return locationMarker;
    }

    /**
     * Runs only when a car marker and the map exist. The old marker's position is kept as the
     * start point, a new marker is placed at the current raw fix, and a one-second linear animator
     * then slides it from the start point to the fix.
     */
    public void showAnimation(Location location) {
        if (now != null) {
            if (mMap != null) {
                // Read before the marker is removed, as this is where the slide begins.
                final LatLng startPosition = now.getPosition();

                final LatLng endPosition = new LatLng(location.getLatitude(), location.getLongitude());

                now.getRotation();

                if (now != null) {
                    now.remove();
                }
                final LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));

                if (!stringLatitude_last.equalsIgnoreCase("")) {
                    now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true);
                } else {
                    now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false);
                }

                // Interpolates latitude and longitude linearly, taking the short way across the
                // 180° meridian.
                final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();

                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(1000); // duration 1 second
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        try {
                            float v = animation.getAnimatedFraction();
                            final LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);
                            now.setPosition(newPosition);

                            // Each frame moves the marker to the interpolated point and measures,
                            // in miles, how far it still is from the fix.
                            distance(newPosition.latitude, newPosition.longitude, currentLatLongDriver.latitude, currentLatLongDriver.longitude);
                            final LatLng newCurrent = new LatLng(location.getLatitude(), location.getLongitude());

                            double distance = distance(newPosition.latitude, newPosition.longitude, newCurrent.latitude, newCurrent.longitude);

                            // 0.00001 miles is about 1.6 cm, so this branch runs once the slide
                            // has in effect reached the fix, normally on the last frame.
                            if (distance < 0.00001) {
                                if (now != null) {
                                    now.remove();
                                }
                                // The marker is rebuilt at the raw fix so its rotation and camera
                                // bearing match the latest heading.
                                LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));

                                if (!stringLatitude_last.equalsIgnoreCase("")) {
                                    Location start_location = new Location(LocationManager.GPS_PROVIDER);
                                    start_location.setLatitude(Double.parseDouble(stringLatitude_last));
                                    start_location.setLongitude(Double.parseDouble(stringLongitude_lats));

                                    Location end_location = new Location(LocationManager.GPS_PROVIDER);
                                    end_location.setLatitude(Double.parseDouble(stringLatitude));
                                    end_location.setLongitude(Double.parseDouble(stringLongitude));

                                    float r = start_location.bearingTo(end_location);
                                    now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), true); // starting now = new Marker
                                    cameraPosition = new CameraPosition.Builder().target(newCurrent).zoom(14).bearing(r).build();
                                } else {
                                    now = setMarker(mMap, sp, bitmapDescriptorFromVector(getContext(), R.drawable.ic_car), false); // starting now = new Marker
                                    cameraPosition = new CameraPosition.Builder().target(newCurrent).zoom(14).build();
                                }

                                prevLoc = location;
                                // With a drop-off, UpdateRoute1 runs at most once until
                                // onRoutingSuccess reopens the gate and the camera is left as it
                                // is; without one the camera follows the driver.
                                if (!orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase(" ")) {
                                    if (IsRoutSucess == 0) {
                                        IsRoutSucess = 1;
                                        UpdateRoute1(orderDataHeader.getData().getDropoffLatitude(), orderDataHeader.getData().getDropoffLongitude());
                                    }
                                } else {
                                    mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                                }
                            }
                        } catch (Exception ex) {

                        }

                    }
                });
                valueAnimator.start();
            }
        }
    }

    /**
     * Stores the current raw fix as the driver position and builds new bounds around it and the
     * given point; it draws nothing and moves no camera.
     */
    private void UpdateRoute1(String pLatitude, String pLongitude) {

        final LatLng sp = new LatLng(Double.parseDouble(stringLatitude), Double.parseDouble(stringLongitude));
        final LatLng member = new LatLng(Double.parseDouble(pLatitude), Double.parseDouble(pLongitude));
        currentLatLongDriver = sp;

        builder = new LatLngBounds.Builder();
        builder.include(sp);
        builder.include(member);

    }

    // Haversine distance in miles
    private double distance(double lat1, double lon1, double lat2, double lon2) {
        // Mean Earth radius in miles, so the result is in miles; for example 0.001° of latitude
        // apart gives about 0.0691 miles.
        double R = 3958.75;

        double latDiff = Math.toRadians(lat2 - lat1);
        double lonDiff = Math.toRadians(lon2 - lon1);
        double a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) + Math.sin(lonDiff / 2)
                * Math.sin(lonDiff / 2) * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        // c is the central angle in radians between the two points.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double distance = R * c;

        return distance;
    }


    /**
     * Moves a marker along a straight line between two points for a fraction from 0 to 1.
     */
    private interface LatLngInterpolator {
        LatLng interpolate(float fraction, LatLng a, LatLng b);

        class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                // Latitude is a plain linear blend: fraction 0 gives a, fraction 1 gives b.
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // For example 179° to -179° gives a delta of -358, changed to +2, so halfway
                    // is 180° and not 0°.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }

    }

    /**
     * Passes true to homeNavigator.drawerLock while this screen is shown.
     */
    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }


    /**
     * Unregisters here as well so no location events reach the fragment once its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sets up the end-ride and navigation buttons; both share mLastClickTime for their one-second
     * debounce.
     */
    public void onClick() {

        binding.btnEndRide.setOnClickListener(view -> {
            // Taps within 1000 ms of the last accepted tap are ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Uses HomeActivity.currentLatLng as the drop-off point and geocodes it right away;
            // without that position the request goes out only if an earlier fix set currentLatlng
            // and an address was already stored.
            if (HomeActivity.currentLatLng != null) {
                currentLatlng = new LatLng(HomeActivity.currentLatLng.latitude, HomeActivity.currentLatLng.longitude);
                dropoffaddress = getAdressFromLatlong(currentLatlng);
            }

            // The drop-off request is sent only with both a position and an address string; "No
            // address found" counts as an address.
            if (currentLatlng != null && dropoffaddress != null) {
                wsCallDropOff();
            }
        });

        // The tap is ignored entirely until a position exists, which comes from a location event
        // or from pressing end ride.
        binding.btnNavigation.setOnClickListener(view -> {
            if (currentLatlng != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (currentLatlng != null) {
                    // Opens a driving directions link from the current position, with the drop-off
                    // as destination when one is known.
                    if (DropOffLocation != null) {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + currentLatlng.latitude + "," + currentLatlng.longitude + "&destination=" + DropOffLocation.latitude + "," + DropOffLocation.longitude + "&travelmode=driving&dir_action=navigate"));
                        // Sets the maps app's activity as the explicit target, so the link opens
                        // there and not in a browser.
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + currentLatlng.latitude + "," + currentLatlng.longitude + "&travelmode=driving&dir_action=navigate"));
                        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Returns "No address found" when either coordinate is exactly 0.0 or the geocoder gives no
     * result; an IOException leaves the list empty and ends the same way.
     */
    public String getAdressFromLatlong(LatLng location) {
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            List<Address> addressList = new ArrayList<>();
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            try {
                addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns the first address line, joined by a space to the second line when one
            // exists; the result is null when the first line is null.
            if (!addressList.isEmpty()) {
                String addressText = null;
                Address address = addressList.get(0);
                if (addressList.get(0).getAddressLine(0) != null) {
                    addressText = addressList.get(0).getAddressLine(0);
                    if (addressList.get(0).getAddressLine(1) != null) {
                        addressText = addressText + " " + addressList.get(0).getAddressLine(1);
                        // The field is also set here only when the second line exists; callers
                        // overwrite it with the return value anyway.
                        dropoffaddress = addressText;
                    }
                }

                return addressText;
            }
            return "No address found";
        } else {
            return "No address found";
        }
    }

    /**
     * Spherical law of cosines; the result is in statute miles, or kilometres for "K", or nautical
     * miles for "N".
     */
    private double totalDistance(double lat1, double lng1, double lat2, double lng2, String unit) {
        double theta = lng1 - lng2;
        // dist is the cosine of the central angle between the two points.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can put two equal points a hair above 1, where acos has no value.
        dist = Math.acos(Math.min(dist, 1));
        // Degrees of arc times 60 nautical miles per degree times 1.1515 gives statute miles; for
        // example two equator points 1° of longitude apart give 69.09 miles.
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        if (unit == "K") {
            dist = dist * 1.609344;
        } else if (unit == "N") {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Shows a progress dialog and posts setOrderData() with the driver's token; every response
     * path and onFailure dismiss the dialog.
     */
    public void wsCallDropOff() {
        AlertUtils.showCustomProgressDialog(getContext());

        CommonImplementation.getInstance().doDropOff(setOrderData(), user.getToken(), null, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isSuccess) {

                AlertUtils.dismissDialog();

                try {

                    // The body is read once into strResponse and reused by each status branch.
                    String strResponse = response.body().string();
                    // Only 200 ends the trip here; 400 and 404 show the server message, and any
                    // other code just closes the dialog.
                    if (response.code() == 200) {

                        // The logged track points are deleted because the trip is finished.
                        dbHandler.deleteTrack();
                        DebugLog.e("data is======>" + strResponse + " " + dbHandler.getTrack().getCount());

                        // Waiting time and distance are reset so the next trip starts from zero,
                        // and the response replaces the stored order data.
                        DataToPref.setSharedPreferanceData(getActivity(), "time_swap", "time_swap_data", "");
                        DataToPref.setSharedPreferanceData(getActivity(), "distance_data", "distance", "0.0");
                        DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data", strResponse);

                        // Clears the pickup count and stored route so a later instance of this
                        // screen starts with an empty route.
                        SharedPreferences preferences = getActivity().getSharedPreferences("PICKCOUNT", Context.MODE_PRIVATE); //0 - for private mode
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("COUNT", 0);
                        editor.putString("ROUTE", "");
                        editor.commit();

                        // Unregisters before leaving so no more location fixes add distance or log
                        // tracks after the ride has ended.
                        EventBus.getDefault().unregister(NewEndTripFragment.this);
                        homeNavigator.openInvoiceFragment();
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(strResponse);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 404) {

                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(strResponse);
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
     * Builds the drop-off form fields. It also resets currentLatlng and dropoffaddress from
     * HomeActivity.currentLatLng, which runs the geocoder a second time.
     */
    public HashMap<String, String> setOrderData() {

        HashMap<String, String> ordersData = new HashMap<>();
        ordersData.put("order_id", orderDataHeader.getData().getId());
        // Distance is stored in metres and sent in kilometres: 2500 m goes as "2.5".
        ordersData.put("distance", String.valueOf(Distance / 1000));
        ordersData.put("driver_id", user.getId());
        ordersData.put("splitdistance", String.valueOf(splitdistance));
        ordersData.put("version", "2");

        DebugLog.e("Hyperlink distance " + String.valueOf(Distance / 1000));
        DebugLog.e("Split distance  " + String.valueOf(splitdistance));
        // Without HomeActivity.currentLatLng the drop-off coordinates and address are left out of
        // the request.
        if (HomeActivity.currentLatLng != null) {
            ordersData.put("dropoff_latitude", String.valueOf(HomeActivity.currentLatLng.latitude));
            ordersData.put("dropoff_longitude", String.valueOf(HomeActivity.currentLatLng.longitude));
        }
        if (HomeActivity.currentLatLng != null) {
            currentLatlng = new LatLng(HomeActivity.currentLatLng.latitude, HomeActivity.currentLatLng.longitude);
            dropoffaddress = getAdressFromLatlong(currentLatlng);
            ordersData.put("dropoff_address", dropoffaddress);
        }

        if (DataToPref.getSharedPreferanceData(getActivity(), "time_swap", "time_swap_data").equalsIgnoreCase("")) {
            ordersData.put("waiting_time_min", "0");
        } else {
            try {
                // stored waiting time is in milliseconds, rounded up to whole minutes
                double seconds = Double.parseDouble(DataToPref.getSharedPreferanceData(getActivity(), "time_swap", "time_swap_data")) / 1000.0;
                // Math.ceil returns a double, so for example 90000 ms gives 90 s, 1.5 min, and is
                // sent as "2.0"; a stored value that does not parse leaves "waiting_time_min" out.
                ordersData.put("waiting_time_min", "" + Math.ceil(seconds / 60.0));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        try {
            // The route is wrapped as {"Route": [...]} and sent as a string in the "RouteLatLng"
            // field.
            arrayDit = new JSONObject();
            arrayDit.put("Route", pointsArray);
            Log.d("TotalArray", "" + arrayDit.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ordersData.put("RouteLatLng", arrayDit.toString());

        DebugLog.e("OrdersData  " + ordersData);
        return ordersData;
    }


    /**
     * Draws the ETA text into a layout and turns it into a bitmap marker; nothing happens while
     * the map or activity is missing.
     */
    public void customMArker(LatLng latLng, String text) {

        if (mMap != null && getActivity() != null) {

            FrameLayout marker = (FrameLayout) getActivity().getLayoutInflater().inflate(R.layout.custom_marker_layout_green, null, false);

            TextView txtETA = marker.findViewById(R.id.txtETA);
            txtETA.setText(text);

            // The inflated view has no parent, so it is measured with no limits and laid out at
            // its own size before it can be drawn to a bitmap.
            marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            marker.setDrawingCacheEnabled(true);
            marker.buildDrawingCache();

            // The drawing cache holds the rendered view, and that bitmap becomes the marker icon.
            BitmapDescriptor bmpDesc = BitmapDescriptorFactory.fromBitmap(marker.getDrawingCache());

            // The previous ETA marker is removed so only one label is shown at the drop-off.
            if (marker2 != null) {
                marker2.remove();
            }
            marker2 = mMap.addMarker(new MarkerOptions().position(latLng).icon(bmpDesc));
        }
    }
}
