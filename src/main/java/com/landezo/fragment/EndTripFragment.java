/*
 * Shows the end-of-ride screen: onCreate loads the stored driver and order JSON from shared
 * preferences, and initViews fills in the rider's photo, name, rating and drop-off address and
 * embeds a map. Once the map arrives through onMapReady, a delayed handler draws pickup and
 * drop-off. Location events posted on EventBus while the fragment is resumed move and rotate the
 * car marker and add each leg to a running distance persisted under "distance_data". The End Ride
 * button reverse-geocodes the last fix and posts the drop-off; on success the stored distance is
 * reset, the response replaces the stored order and the invoice screen opens.
 */
package com.landezo.fragment;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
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
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DriverEndTripLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.LatLngInterpolator;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.route.Route;
import com.landezo.route.Routing;
import com.landezo.route.RoutingListener;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

/**
 * this fragment class is used to show End Ride screen with Rider's detail,drop off locatio
 * in it and End button which is used to end the ride with appropriate locations
 */
public class EndTripFragment extends BaseFragment implements OnMapReadyCallback, RoutingListener {

    //variables
    private DriverEndTripLayout1912Binding binding;
    /**
     * Car marker for the driver; every redraw removes the previous marker before adding a new one,
     * so at most one car marker is tracked here.
     */
    private Marker now;
    private SupportMapFragment mapFragment;
    private GoogleMap map;

    private LatLng pickup;
    private LatLng dropoff;


    /**
     * Rebuilt with the two endpoints on each setMAp call; nothing else in this class reads it.
     */
    private ArrayList markerPoints;
    private OrderDataHeader orderDataHeader;
    private DriverData user;
    String waiting_time = "";
    /**
     * Running trip distance in kilometres; onEvent reloads it from preferences before adding each
     * leg, and setOrderData sends it as "distance".
     */
    double Distance = 0.0;
    Polyline polyline;

    /**
     * Last location the marker finished animating to; bearings for the car rotation are measured
     * from here, and it is updated only when an animation reaches its end.
     */
    Location prevLoc = new Location("");
    private Routing routing;
    /**
     * Set by the End Ride click from reverse geocoding, then read by setOrderData.
     */
    String dropoffaddress;
    /**
     * currentLatlng is the latest fix from onEvent and oldLatLng the one before it; a distance leg
     * is added only once both exist, so the first event adds nothing.
     */
    LatLng oldLatLng, currentLatlng;

    public EndTripFragment() {
        // Required empty public constructor
    }


    /**
     * Called when the fragment is first created.
     * Loads the stored driver and order data from shared preferences.
     *
     * @param savedInstanceState The Bundle contains the data it most recently supplied in
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The preference check below needs both the stored user and the stored order to be
        // non-empty; if either is empty, user and orderDataHeader stay null and initViews skips
        // all rider and location setup.
        super.onCreate(savedInstanceState);

        //null checks
        if (!DataToPref.getSharedPreferanceData(
                getActivity().getApplicationContext(), "stored_user", "data")
                .equalsIgnoreCase("") && !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data")
                .equalsIgnoreCase("")) {
            user = (ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data")));
            orderDataHeader = (ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data")));
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //to manage status bar icon colour
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Asks for light status bars on API 30 and above, which makes the status bar icons
            // dark.
            getActivity().getWindow().getDecorView().getWindowInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
        //initializing view binding
        binding = DriverEndTripLayout1912Binding.inflate(getLayoutInflater());
        // initViews and onClick both use binding, so they must run after it is inflated.
        initViews();
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only calls super.
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Initializing all views used in this screen
     */
    private void initViews() {
        // Without parsed order data, none of the rider fields are filled and pickup stays null.
        if (orderDataHeader != null) {
            Glide.with(getActivity()).load(orderDataHeader.getData().getUserData().getProfileImage()).centerCrop().into(binding.imgDriverIcon);

            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().isEmpty()) {
                binding.tvAddress.setText(orderDataHeader.getData().getDropoffAddress());
            } else
                binding.tvAddress.setText(R.string.no_drop_off_location_selected);
            binding.tvRiderName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            // The rating bar runs 0 to 100 and the rating is taken as out of 5, so "4.5" becomes
            // (4.5 / 5) * 100 = 90.
            binding.ratingBar.setMax(100);

            if (orderDataHeader.getData().getUserData().getUserRating() != null && !orderDataHeader.getData().getUserData().getUserRating().isEmpty()) {
                binding.ratingBar.setProgress((int) ((Double.parseDouble(orderDataHeader.getData().getUserData().getUserRating()) / 5) * 100));
            }

            // dropoff is set only when the order has a non-empty address and both coordinate
            // strings are non-empty; otherwise it stays null and the map is shown with no
            // destination.
            if (orderDataHeader.getData().getDropoffAddress() != null && !orderDataHeader.getData().getDropoffAddress().equalsIgnoreCase("")) {
                if (!orderDataHeader.getData().getDropoffLatitude().equalsIgnoreCase("") && !orderDataHeader.getData().getDropoffLongitude().equalsIgnoreCase(""))
                    dropoff = new LatLng(Double.parseDouble(orderDataHeader.getData().getDropoffLatitude()), Double.parseDouble(orderDataHeader.getData().getDropoffLongitude()));
            }

            // Pickup coordinates are parsed without a guard, so they must be numeric strings in
            // the stored order.
            pickup = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()), Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));

        }
        // The map is hosted in a child fragment inside R.id.map; getMapAsync delivers the
        // GoogleMap later to onMapReady, which only stores it.
        mapFragment = new SupportMapFragment();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.map, mapFragment);
        transaction.addToBackStack(SupportMapFragment.class.getName());
        transaction.commit();
        mapFragment.getMapAsync(this);
        // The first draw waits two seconds after setup because the map arrives asynchronously.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Draws once if the map is ready by then: with a drop-off, both points are framed;
                // otherwise the view centres on pickup.
                if (pickup != null) {
                    if (dropoff != null) {
                        if (map != null)
                            setMAp(pickup, dropoff);

                    } else {
                        if (map != null)
                            setMApWithOutDestination(pickup);
                    }

                } else {
                    // Re-posts itself every two seconds only while pickup is still null; once
                    // pickup is set, the runnable does not repeat, even if the map was not ready.
                    handler.postDelayed(this, 2000);
                }
            }
        }, 2000);


    }

    /**
     * This method is used to handle EventBus calls, so just
     * register the class
     * for using the method without any error; the matching
     * unregister call is inside onPause
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * This method is used to handle EventBus calls, so just
     * unregister the class
     * for away from the method without any error
     */
    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    /**
     * @param location EventBus is been used to capture the current location of the driver
     */
    public void onEvent(final Location location) {
        // The update runs on the UI thread because it touches map markers and the camera.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The previous fix is kept before currentLatlng is overwritten, so the leg from
                // oldLatLng to currentLatlng can be measured below.
                oldLatLng = currentLatlng;
                Log.e("location is ", "============" + location);
                currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                if (currentLatlng != null) {
                    if (dropoff != null) {

                        // With a drop-off, the car marker is redrawn at the current fix and the
                        // camera reframes the current fix and the drop-off on every event.
                        setMAp(currentLatlng, dropoff);
                        showAnimation(location, currentLatlng);

                    } else {

                        showAnimation(location, currentLatlng);
                    }
                }

                showAnimation(location, currentLatlng);
                try {
                    // The persisted total is reloaded first so the trip distance carries across
                    // fragment recreation; a stored "0.0" or empty value leaves the in-memory
                    // Distance as it is.
                    if (DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance") != null && !DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance").equals("0.0") && !DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance").equals(""))
                        Distance = Double.parseDouble(DataToPref.getSharedPreferanceData(getActivity(), "distance_data", "distance"));
                    if (currentLatlng != null)
                        if (oldLatLng != null) {
                            // Adds the leg in kilometres ("K") and writes the new total straight
                            // back, so the next event and setOrderData see it; any exception in
                            // this block is swallowed.
                            Distance = Distance + totalDistance(oldLatLng.latitude, oldLatLng.longitude, currentLatlng.latitude, currentLatlng.longitude, "K");
                            DataToPref.setSharedPreferanceData(getActivity(), "distance_data", "distance", String.valueOf(Distance));

                            Log.e("distance is", "==========================================" + Math.ceil(Distance));
                        }
                } catch (Exception e) {
                }
            }
        });


    }

    /**
     * @param pickup keep track of source point
     * @param dest   keep track of destination point
     */
    public void setMAp(LatLng pickup, LatLng dest) {
        // In onEvent, the pickup argument is the driver's current position, so the car marker and
        // camera follow the driver.
        markerPoints = new ArrayList<>();
        try {
            if (map != null) {
                // Map setup is skipped once the fragment is detached, since getContext is then
                // null.
                if (getContext() != null) {
                    map.setMyLocationEnabled(true);
                    MapsInitializer.initialize(getContext());
                    map.getUiSettings().setMyLocationButtonEnabled(false);
                    map.getUiSettings().setCompassEnabled(false);

                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);


                    if (map != null) {

                        markerPoints.add(pickup);

                        markerPoints.add(dest);
                        if (now != null)
                            now.remove();

                        now = map.addMarker(new MarkerOptions().position(pickup).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)));
                        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(pickup);
                        builder.include(dest);
                        final LatLngBounds bounds = builder.build();
                        // newLatLngBounds frames both points with R.dimen.dp_40 of padding,
                        // converted to pixels by getDimension.
                        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, (int) getResources().getDimension(R.dimen.dp_40));
                        map.animateCamera(cu);

                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * @param pickup keep track of source point
     */
    public void setMApWithOutDestination(LatLng pickup) {

        try {
            // With no destination, the camera centres on the point at zoom 14 and the car marker
            // is placed there; any exception is printed and ignored.
            if (map != null && pickup != null) {
                map.setMyLocationEnabled(true);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);


                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(pickup).zoom(14.f).build();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                if (now != null)
                    now.remove();

                now = map.addMarker(new MarkerOptions().position(pickup).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * locks the navigation drawer while this screen is shown
     */
    @Override
    public void drawerLock() {
        // homeNavigator comes from BaseFragment; the drawer stays locked while this screen is
        // shown.
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * this function is used  for binding onclick events
     */
    public void onClick() {
        binding.btnEndRide.setOnClickListener(v -> {
            // Without any location event yet, currentLatlng is null and the click does nothing.
            if (currentLatlng != null) {
                // getAdressFromLatlong returns "" when geocoding finds nothing, which is non-null,
                // so the drop-off is still sent; setOrderData then omits the address key.
                dropoffaddress = getAdressFromLatlong(currentLatlng);
            }
            if (currentLatlng != null && dropoffaddress != null)
                wsCallDropOff();

        });
    }


    /**
     * @param currentLatlng1 LatLng of destination point, With this function we get the address name through getting LatLng of source and distination
     */
    public String getAdressFromLatlong(LatLng currentLatlng1) {

        // A coordinate of exactly 0 on either axis skips geocoding and returns "".
        if (currentLatlng1.latitude != 0 && currentLatlng1.longitude != 0) {
            List<Address> geocoderList = new ArrayList<>();
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());


            try {
                // Asks for at most one result; on IOException the list stays empty and the method
                // returns "".
                geocoderList = geocoder.getFromLocation(currentLatlng1.latitude, currentLatlng1.longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!geocoderList.isEmpty()) {
                String address = null;
                if (geocoderList.get(0).getAddressLine(0) != null) {
                    address = geocoderList.get(0).getAddressLine(0);

                    if (geocoderList.get(0).getAddressLine(1) != null) {
                        address = address + " " + geocoderList.get(0).getAddressLine(1);
                        // The field is updated here only in the two-line case; onClick assigns the
                        // return value anyway.
                        dropoffaddress = address;

                    }
                }
                return address;
            }
        }
        return "";
    }


    /**
     * @param lat1 keep track of of source latitude
     * @param lon1 keep track of source longitude
     * @param lat2 keep track of destination latitude
     * @param lon2 keep track of destination longitude
     */
    private double totalDistance(double lat1, double lon1, double lat2, double lon2, String unit) {
        // Spherical law of cosines: it gives the central angle between the two points, then
        // converts degrees to nautical miles (60 per degree), to statute miles (times 1.1515) and,
        // for "K", to kilometres.
        double theta = lon1 - lon2;
        // Example: from (0, 0) to (1, 0) the angle is 1 degree, so 60 * 1.1515 = 69.09 miles,
        // times 1.609344 is about 111.2 km.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Rounding can put two equal points a hair above 1, where acos has no value.
        dist = Math.acos(Math.min(dist, 1));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        // Any unit other than "K" or "N" leaves the result in statute miles.
        if (unit == "K") {
            dist = dist * 1.609344;
        } else if (unit == "N") {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    /**
     * Moves the driver marker towards the new location with an animation.
     *
     * @param toPosition new location of the driver
     * @param latlng1    Latitude and longitude value which helps to identify location on Google Map API.
     */
    public void showAnimation(Location toPosition, LatLng latlng1) {
        // Does nothing until a car marker exists; it moves only when both latitude and longitude
        // differ from the marker's position.
        if (now != null) {
            final LatLng startPosition = now.getPosition();

            final LatLng endPosition = new LatLng(toPosition.getLatitude(), toPosition.getLongitude());

            if (startPosition.latitude != endPosition.latitude && startPosition.longitude != endPosition.longitude) {
                float previousBearing = now.getRotation();
                if (now != null)
                    now.remove();
                // The car is rotated to face along the line from the last completed position
                // (prevLoc) to the new fix, and it is made flat with its centre as anchor so it
                // turns on the map.
                float rotation = prevLoc.bearingTo(toPosition);
                now = map.addMarker(new MarkerOptions().position(latlng1).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)).anchor(0.5f, 0.5f).rotation(rotation).flat(true));
                // Start value of animation is startPosition and end value is endPosition


                final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
                // A linear animation over one second drives a fraction from 0 to 1, and each frame
                // places the marker at the interpolated point between the start and end positions.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(1000); // duration 1 second
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        try {
                            float v = animation.getAnimatedFraction();
                            LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);

                            now.setPosition(newPosition);
                            final LatLng endposition = new LatLng(toPosition.getLatitude(), toPosition.getLongitude());

                            // distance() is in miles, so 0.00001 is about 1.6 cm. When the marker
                            // reaches the target, it is replaced with a fresh rotated marker there
                            // and prevLoc advances, so the next bearing starts from this fix.
                            if (distance(newPosition.latitude, newPosition.longitude, endposition.latitude, endposition.longitude) < 0.00001) {

                                if (now != null)
                                    now.remove();

                                float rotation = prevLoc.bearingTo(toPosition);
                                now = map.addMarker(new MarkerOptions().position(endposition).icon(bitmapDescriptorFromVector(getContext(), R.drawable.ic_car)).anchor(0.5f, 0.5f).rotation(rotation).flat(true));
                                prevLoc = toPosition;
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
     * @param lat1 keep track of of source latitude
     * @param lon1 keep track of source longitude
     * @param lat2 keep track of destination latitude
     * @param lon2 keep track of destination longitude
     */
    private double distance(double lat1, double lon1, double lat2, double lon2) {

        // Haversine formula on a sphere of 3958.75 miles; the result is in miles.
        double earthRadius = 3958.75; // in miles, change to 6371 for kilometer output

        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lon2 - lon1);

        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);

        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));

        // atan2 of sqrt(a) and sqrt(1 - a) gives half the central angle and stays numerically
        // stable for very close points.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        double dist = earthRadius * c;

        return dist; // output distance, in MILES
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Only stores the map; setMAp and setMApWithOutDestination configure it later, and both
        // skip their work while it is null.
        map = googleMap;
    }

    @Override
    public void onRoutingFailure() {
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(PolylineOptions mPolyOptions, Route route) {
        // Draws an ETA marker at the drop-off and replaces any previous route line with a new 10
        // px line through the route's points.
        if (dropoff != null && map != null) {
            String time = route.getDurationText();


            // Splits the duration text onto lines, e.g. "12 mins" becomes "12\nmins", to fit the
            // marker bubble.
            time = time.replace(" ", "\n");
            customMArker(dropoff, time);
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(Color.parseColor("#101010"));
            polyOptions.width(10);
            polyOptions.addAll(mPolyOptions.getPoints());
            if (polyline != null)
                polyline.remove();
            polyline = map.addPolyline(polyOptions);

        }
    }


    /**
     * rest call for drop off and end the ride process
     */
    public void wsCallDropOff() {
        // Any open dialog is closed before the progress dialog opens, so at most one is shown.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doDropOff(setOrderData(), user.getToken(), null, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean flag) {
                AlertUtils.dismissDialog();
                try {
                    // The body can be read only once, so it is read into msg before the code is
                    // checked.
                    String msg = response.body().string();
                    if (response.code() == 200) {

                        DebugLog.e("data is======>" + msg);
                        // After a successful drop-off, the stored distance goes back to "0.0" so
                        // the next trip starts from zero, and the response body replaces the
                        // stored order for the invoice screen.
                        DataToPref.setSharedPreferanceData(getActivity(), "distance_data", "distance", "0.0");

                        DataToPref.setSharedPreferanceData(
                                getActivity().getApplicationContext(), "order", "order_data", msg);
                        homeNavigator.openInvoiceFragment();
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(msg);

                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 404) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(msg);

                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On failure, only the progress dialog is closed, with no message.
                AlertUtils.dismissDialog();
            }
        });
    }

    /**
     * @return Hashmap : with this function we set all the data that has been captured with distance travelled, final destination point latitude longitude driver id, order id which later should be passed inside rest call for end trip process
     */
    public HashMap<String, String> setOrderData() {
        HashMap<String, String> params = new HashMap<>();
        // order_id, distance and driver_id are always sent; the drop-off coordinates are added
        // only with a fix, and the address only when non-empty.
        params.put("order_id", orderDataHeader.getData().getId());
        params.put("distance", String.valueOf(Distance));
        params.put("driver_id", user.getId());

        if (currentLatlng != null) {
            params.put("dropoff_latitude", String.valueOf(currentLatlng.latitude));
            params.put("dropoff_longitude", String.valueOf(currentLatlng.longitude));
        }
        if (dropoffaddress != null && !dropoffaddress.equalsIgnoreCase(""))
            params.put("dropoff_address", dropoffaddress);
        return params;
    }

    /**
     * Adds a custom marker at the given point which displays the ETA text.
     *
     * @param latLng position of the marker
     * @param time   time taken to reach the location through map API
     */
    public void customMArker(LatLng latLng, String time) {
        // The marker view is inflated without a parent, so it must be measured and laid out by
        // hand before it can be drawn.
        FrameLayout marker_layout = (FrameLayout) getActivity().getLayoutInflater().inflate(R.layout.custom_marker_layout_green, null, false);
        TextView numTxt = (TextView) marker_layout.findViewById(R.id.txtETA);

        numTxt.setText(time);

        // UNSPECIFIED lets the layout take its natural size; layout then gives it those bounds so
        // the drawing cache has a non-zero bitmap.
        marker_layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker_layout.layout(0, 0, marker_layout.getMeasuredWidth(), marker_layout.getMeasuredHeight());
        marker_layout.setDrawingCacheEnabled(true);
        marker_layout.buildDrawingCache();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(marker_layout.getDrawingCache());
        // Each call adds a new ETA marker without removing earlier ones.
        map.addMarker(new MarkerOptions().position(latLng).icon(descriptor));
    }

    private static double deg2rad(double deg) {
        // Converts degrees to radians for totalDistance, e.g. 180 becomes pi.
        return (deg * Math.PI / 180.0);
    }

    private static double rad2deg(double rad) {
        // Converts radians back to degrees, so totalDistance can work out nautical miles at 60 per
        // degree.
        return (rad * 180 / Math.PI);


    }

}
