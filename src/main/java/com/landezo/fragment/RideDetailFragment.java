/*
 * Shows the driver's trip to a rider's pickup point. It reads the stored user and order from
 * preferences, fills in the rider's details, and hosts a child map fragment. The map stays null
 * until onMapReady, and setMAp does nothing before then. A repeating 2-second check draws the map
 * once as soon as a location is known. After that, each Location event from EventBus, received
 * only between onResume and onPause, redraws the map and animates the car marker. The car marker
 * is `now` and prevLoc holds the last reached fix. The buttons call or text the rider, or report
 * arrival to the server, which then opens the start-ride screen.
 */
package com.landezo.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.google.android.gms.maps.model.PolylineOptions;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.DriverArrivingLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.LatLngInterpolator;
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

import okhttp3.Response;

public class RideDetailFragment extends BaseFragment implements OnMapReadyCallback, RoutingListener {
    /**
     * When set, the delayed check may still do the first map draw. It is cleared after that draw,
     * even if setMAp returned early because the map was not ready. Later drawing then comes only
     * from onEvent.
     */
    public boolean setMap = true;
    /**
     * A new Location has latitude and longitude 0, so the first bearing is measured from that
     * point. It is replaced only when an animation reaches its target.
     */
    Location prevLoc = new Location("");
    LatLng currentLatlng;
    /**
     * Stays null unless an order was loaded. A null number makes the call and message buttons do
     * nothing.
     */
    String celphoneNumber = null;
    /**
     * Stays null without an order. A null destination means setMAp fits only the source and
     * requests no route.
     */
    LatLng pickup;
    private Marker now;
    private DriverData user;
    private long doneButtonClickTime;
    private Routing routing;
    private TextView textEtA;
    private OrderDataHeader orderDataHeader;
    private GoogleMap map;
    private ArrayList markerPoints;
    private SupportMapFragment mapFragment;
    private DriverArrivingLayout1912Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DriverArrivingLayout1912Binding.inflate(getLayoutInflater());
        onClick();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both preference entries must be non-empty. Otherwise user and orderDataHeader stay null,
        // and arrival reporting is skipped.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") &&
                !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
        if (orderDataHeader != null) {
            Glide.with(getActivity()).load(orderDataHeader.getData().getUserData().getProfileImage()).transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_img_trip_detail).into(binding.imgDriverIcon);
            binding.tvAddress.setText(orderDataHeader.getData().getPickupAddress());
            // Country code and phone are joined with no separator. The result is passed straight
            // into the tel: and smsto: URIs.
            celphoneNumber = orderDataHeader.getData().getUserData().getCountryCode() + orderDataHeader.getData().getUserData().getPhone();
            binding.tvRiderName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            // The stored coordinates are strings. Text that is not numeric throws
            // NumberFormatException here.
            pickup = new LatLng(Double.parseDouble(orderDataHeader.getData().getPickupLatitude()), Double.parseDouble(orderDataHeader.getData().getPickupLongitude()));
        }
        // The map fragment is put in the R.id.map container. getMapAsync later calls onMapReady,
        // which sets the map field.
        mapFragment = new SupportMapFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.map, mapFragment);
        fragmentTransaction.addToBackStack(SupportMapFragment.class.getName());
        fragmentTransaction.commit();
        mapFragment.getMapAsync(this);

        // A location already held by HomeActivity lets the first scheduled check draw right away.
        if (HomeActivity.currentLatLng != null) {
            currentLatlng = HomeActivity.currentLatLng;
        }
        // Retry every 2 seconds until a location is known, then draw the map once
        Handler handlerParent = new Handler();
        handlerParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentLatlng != null) {
                    if (setMap) {
                        setMAp(currentLatlng, pickup);
                        setMap = false;
                    }
                } else if (getView() != null) {
                    // The check repeats only while the fragment still has a view, so it stops once
                    // the view is destroyed.
                    handlerParent.postDelayed(this, 2000);
                }
            }
        }, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only while resumed means location events arrive only when the screen is
        // visible. onPause undoes this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    public void onEvent(final Location location) {
        // The map and markers must be changed on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("location is ", "============" + location);
                currentLatlng = new LatLng(location.getLatitude(), location.getLongitude());
                // Each fix redraws the whole map, which clears and re-adds the car at its old
                // position. showAnimation then moves it toward the new fix.
                setMAp(currentLatlng, pickup);

                showAnimation(location, currentLatlng);


            }
        });

    }


    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void onClick() {
        binding.btnMessage.setOnClickListener(v -> {
            smsDriver(celphoneNumber);
        });
        binding.btnCall.setOnClickListener(v -> {
            callDriver(celphoneNumber);
        });
        binding.btnArrived.setOnClickListener(v -> {
            callArrivedAtPickup();
        });

    }

    public void callDriver(String mobile) {
        if (mobile != null) {
            try {
                // ACTION_CALL starts the call directly, which needs the call permission. A refused
                // or failed start is logged and not rethrown.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + mobile));
                startActivity(callIntent);
            } catch (Exception e) {
                Log.e("Demo application", "Failed to invoke call", e);
            }
        }

    }

    public void smsDriver(String mobile) {
        if (mobile != null) {
            try {
                // smsto: opens a messaging app addressed to the number with an empty body.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("smsto:" + mobile));
                sendIntent.putExtra("sms_body", "");
                getActivity().startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }

    /**
     * Runs only once the map is ready and the fragment is attached. map.clear() also removes the
     * previous route line and ETA marker; a new route is requested on each call that has a
     * destination and drawn in onRoutingSuccess. Only Resources.NotFoundException is caught.
     */
    public void setMAp(LatLng sourceLatLang, LatLng destinationLatLang) {
        markerPoints = new ArrayList<>();
        try {


            if (map != null && getContext() != null) {
                // After the first draw, the car keeps its last marker position, so a redraw does
                // not make it jump to the new source.
                LatLng carLatLng = now != null ? now.getPosition() : sourceLatLang;
                map.clear();
                map.setMyLocationEnabled(true);
                MapsInitializer.initialize(getContext());

                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                if (map != null) {
                    markerPoints.add(sourceLatLang);
                    markerPoints.add(destinationLatLang);

                    now = map.addMarker(new MarkerOptions().position(carLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)));

                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(sourceLatLang);
                    if (destinationLatLang != null) {
                        builder.include(destinationLatLang);
                    }
                    // The bounds are padded by the dp_40 dimension in pixels. With no destination,
                    // the bounds hold only the source point.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.dp_40));
                    map.animateCamera(cameraUpdate);


                }

                // markerPoints always holds two entries at this point, so only the null check on
                // the destination decides.
                if (markerPoints.size() >= 2 && destinationLatLang != null) {
                    routing = new Routing(Routing.TravelMode.DRIVING);
                    routing.registerListener(this);
                    LatLng origin = sourceLatLang;
                    LatLng dest = destinationLatLang;

                    routing.execute(origin, dest);

                }

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showAnimation(final Location location, LatLng current) {

        if (now != null) {
            final LatLng startPosition = now.getPosition();
            final LatLng endPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // The animation runs only when both latitude and longitude changed. A move along just
            // one axis leaves the marker as it is.
            if (startPosition.latitude != endPosition.latitude && startPosition.longitude != endPosition.longitude) {
                float rotation = now.getRotation();
                if (now != null) {
                    now.remove();
                }

                // The bearing runs from the last reached fix to this one, and it rotates the flat
                // car icon.
                float b = prevLoc.bearingTo(location);
                now = map.addMarker(new MarkerOptions().position(current).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)).anchor(0.5f, 0.5f).rotation(b).flat(true));

                final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
                // The fraction runs from 0 to 1 over one second. Each step moves the marker along
                // the interpolated line from the old position to the new one.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(1000L);
                valueAnimator.setInterpolator(new LinearInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        try {
                            float v = animator.getAnimatedFraction();
                            final LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, endPosition);
                            now.setPosition(newPosition);


                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            double distance = distance(newPosition.latitude, newPosition.longitude, latLng.latitude, latLng.longitude);
                            // When the interpolated point reaches the fix, the marker is placed
                            // there and the camera turns to the travel bearing at zoom 14 over 2
                            // seconds. Only then does prevLoc move forward.
                            if (distance < 0.00001) {
                                if (now != null) {
                                    now.remove();
                                }
                                float b = prevLoc.bearingTo(location);
                                now = map.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)).anchor(0.5f, 0.5f).rotation(b).flat(true));

                                CameraPosition cameraPosition = new CameraPosition.Builder()
                                        .target(latLng).zoom(14.0f)                        //Sets the zoom
                                        .bearing(b)
                                        .build();
                                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2000, null);

                                prevLoc = location;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                valueAnimator.start();

            }
        }
    }

    /**
     * Computes the great-circle distance with the haversine formula. The result is in the unit of
     * radius.
     */
    private double distance(double fromLat, double fromLon, double toLat, double toLon) {
        double radius = 3958.75;
        double dLat = Math.toRadians(toLat - fromLat);
        double dLon = Math.toRadians(toLon - fromLon);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLon / 2);
        double va1 = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(fromLat)) * Math.cos(Math.toRadians(toLat));
        double va2 = 2 * Math.atan2(Math.sqrt(va1), Math.sqrt(1 - va1));
        double distance = radius * va2;
        return distance;
    }

    @Override
    public void onRoutingFailure() {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(PolylineOptions polylineOptions, Route route) {
        // A route can arrive after the fragment has left its activity or lost its pickup point, so
        // it is drawn only when all three are present.
        if (pickup != null && map != null && getActivity() != null) {
            String duration = route.getDurationText();
            // Splits the duration over lines, so "5 mins" shows as "5" above "mins" in the ETA
            // marker.
            duration = duration.replace(" ", "\n");
            customMArker(pickup, duration);
            PolylineOptions polyOptions = new PolylineOptions();
            polyOptions.color(Color.parseColor("#101010"));
            polyOptions.width(10);
            polyOptions.addAll(polylineOptions.getPoints());
            map.addPolyline(polyOptions);
        }
    }


    public void callArrivedAtPickup() {
        // Without a loaded user, nothing is sent.
        if (user != null) {
            // Any dialog already shown is closed first, so only one progress dialog is on screen.
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doArrivedAtPickup(setArrivedAtPickupData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isCached) {
                    AlertUtils.dismissDialog();
                    try {
                        String data = response.body().string();
                        // A 200 reply moves on to the start-ride screen and a 400 reply shows the
                        // server message. Other codes only close the progress dialog.
                        if (response.code() == 200) {
                            DebugLog.e("arrived data" + data);
                            homeNavigator.openStartRideFragment();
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
    }

    public HashMap<String, String> setArrivedAtPickupData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        // The arrival report identifies the trip by driver id and order id.
        map.put("order_id", orderDataHeader.getData().getId());
        return map;
    }

    public void wsCallCancelOrder() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doCancelOrder(setCancelORderData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isCached) {
                AlertUtils.dismissDialog();
                try {
                    String data = response.body().string();
                    DebugLog.e("data is a " + data);
                    // A 200 reply returns to the home screen, and 404 or 400 show the server
                    // message. Any other code only closes the progress dialog.
                    if (response.code() == 200) {
                        homeNavigator.openHomeFragment();
                        return;
                    } else if (response.code() == 404) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                        return;
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                        return;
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

    public HashMap<String, String> setCancelORderData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", user.getId());
        map.put("order_id", orderDataHeader.getData().getId());
        // Unlike the arrival report, this sends the user id under "id" and marks the caller as a
        // driver.
        map.put("user_type", "driver");
        return map;
    }

    public void customMArker(LatLng latlng, String duration) {
        // The layout is inflated without a parent so it can be drawn off screen into a bitmap.
        FrameLayout frameLayout = (FrameLayout) getActivity().getLayoutInflater().inflate(R.layout.custom_marker_layout_blue, null, false);

        textEtA = frameLayout.findViewById(R.id.txtETA);
        textEtA.setText(duration);
        // Measuring and laying out are needed before the drawing cache. Without them the view has
        // no size and the bitmap would be empty.
        frameLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        frameLayout.layout(0, 0, frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight());

        frameLayout.setDrawingCacheEnabled(true);
        frameLayout.buildDrawingCache();

        Bitmap bitmap = frameLayout.getDrawingCache();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        // The ETA marker is removed by the next map.clear() in setMAp. A new one comes with each
        // successful route.
        map.addMarker(new MarkerOptions().position(latlng).icon(bitmapDescriptor));
    }
}
