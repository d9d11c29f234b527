/*
 * Shows the driver's home screen: a map centred on the current position with a car marker, the
 * wallet amount, and an online/offline switch that reports the driver's status to the server. A
 * location comes from HomeActivity.currentLatLng when that is set, otherwise from the fused
 * location client. Each fix is written back to that static field and drawn by stupMap, which does
 * nothing until onMapReady supplies the map. The stored driver record in shared preferences
 * ("stored_user"/"data") sets the switch on view creation and on resume, and server replies
 * rewrite it. The switch changes its look at once, sends the new status through
 * CommonImplementation, and onFailure reverts it; switcherFlag and status carry that state from
 * the click to the reply.
 */
package com.landezo.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.HomeScreenLayoutBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.service.RequestReceivedService;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class HomeFragment extends BaseFragment implements OnMapReadyCallback {
    String currentLatitude = "", currentLongitude = "";
    String last_currentLatitude = "", last_currentLongitude = "";
    private SupportMapFragment mapFragment;
    private View view;
    /**
     * Host activity, cast in onAttach; it stays null if the activity does not implement
     * LocationUpdates, because the ClassCastException is only printed.
     */
    HomeFragment.LocationUpdates locationUpdates;
    private Context context;
    /**
     * Status last sent by callServiceOnOFF ("1" online, "0" offline); both reply callbacks read it
     * to choose which look to show or restore.
     */
    private String status;
    private HomeScreenLayoutBinding binding;
    private DriverData user;
    /**
     * Copy of the last fix, used by the recenter button; null until a location is known.
     */
    private LatLng currentLatLng;
    /**
     * Created once and kept, so repeated refreshes reuse it and onDestroyView can remove the same
     * instance that was registered.
     */
    private LocationCallback locationCallback;

    /**
     * 1 equals GoogleMap.MAP_TYPE_NORMAL; stupMap applies it only on its first pass with a map,
     * then clears setMapType.
     */
    int mapType = 1;
    boolean setMapType = true;

    boolean setMapOnce = true;
    /**
     * 0 while the switch shows online, 1 while it shows offline. onResume sets it from the stored
     * isService, a tap flips it before the request, and onFailure sets it back.
     */
    private int switcherFlag = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        try {
            locationUpdates = (HomeFragment.LocationUpdates) getActivity();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            binding = HomeScreenLayoutBinding.inflate(getLayoutInflater());
        } catch (InflateException e) {}

        binding.walletAmount.setVisibility(View.VISIBLE);

        // The switch handler wired here builds its request from user, which is loaded later in
        // onViewCreated.
        onClick(); //call onClick Functions
        return binding.getRoot();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops fused updates for this callback once the view is gone, so onLocationResult no
        // longer reaches the map or binding.
        if (locationCallback != null) LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends nothing on the first creation of this fragment, because user is still null and is
        // loaded only further down; onResume repeats the call once user is set.
        wsCallGetDriverDetails();

        if (HomeActivity.currentLatLng != null) {

            currentLatLng = HomeActivity.currentLatLng;
            stupMap(HomeActivity.currentLatLng);

        } else {
            refreshAndgetLocation();
        }


        user = ParsingHelper.getInstance().driverDataPArsing(
                DataToPref.getSharedPreferanceData(requireContext(), "stored_user", "data"));

        // Writes "1" under maptype on every view creation, the same value mapType starts with.
        DataToPref.setSharedPreferanceData(requireContext(), "maptype", "maptype_data", "1");

        // With isService "1", the driver gets the online icon and tint, location updates through
        // the host and the foreground service. Any other value gives the offline look and texts
        // and stops both. The online branch does not set tvHomeTop or tvHomeBottom.
        if (user.getId() != null) {
            if (user.getIsService().equalsIgnoreCase("1")) {
                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_online);
                binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_online));

                locationUpdates.startLocationUpdates();//update location
                /** Start Service Here** />*/
                homeActivity.showForeGroudService();

            } else {
                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_offline);
                binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_offline));
                binding.tvHomeTop.setText(R.string.you_are_offline);
                binding.tvHomeBottom.setText(R.string.switch_online_to_accepting_trip);


                locationUpdates.stopLocationUpdates();//stop location update
                /** Stop Service Here** />*/
                homeActivity.stopService();

            }
        }

        // getMapAsync calls onMapReady later; a location that arrives before then is kept in the
        // fields and drawn there.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
        else
            Toast.makeText(context, "NO MAP", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onResume() {
        super.onResume();

        // Returning to this screen ends RequestReceivedService and its notification, if that
        // service is running.
        stopRequestReceivedService();
        wsCallGetDriverDetails();

        if (HomeActivity.currentLatLng != null) {

            currentLatLng = HomeActivity.currentLatLng;
            stupMap(HomeActivity.currentLatLng);

        } else {

            refreshAndgetLocation();

        }

        // Rereads the stored driver so that the icon and switcherFlag follow the latest isService,
        // with null counted as offline. For example, a stored "1" gives flag 0, so the next tap
        // goes offline.
        user = ParsingHelper.getInstance().driverDataPArsing(
                DataToPref.getSharedPreferanceData(requireContext(), "stored_user", "data"));

        if (user.getIsService() != null && user.getIsService().equalsIgnoreCase("1")) {
            binding.swithchOnOff.setImageResource(R.drawable.ic_switch_online);
            switcherFlag = 0;
        } else {
            binding.swithchOnOff.setImageResource(R.drawable.ic_switch_offline);
            binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_offline));
            binding.tvHomeTop.setText(R.string.you_are_offline);
            binding.tvHomeBottom.setText(R.string.switch_online_to_accepting_trip);
            switcherFlag = 1;
        }
    }

    private void stopRequestReceivedService() {

        // Stops the service and cancels notification 55 together; nothing happens when the service
        // is not found.
        if (isMyServiceRunning(RequestReceivedService.class)) {
            Intent serviceIntent = new Intent(context, RequestReceivedService.class);
            context.stopService(serviceIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(55);
        }
    }

    /**
     * Matches the running services reported by ActivityManager by fully qualified class name;
     * returns false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private void refreshAndgetLocation() {
        // Without fine or coarse permission no request is made, and the screen depends on
        // HomeActivity.currentLatLng alone.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // One callback serves this fragment, so a repeated call replaces its request instead of
        // adding one, and onDestroyView removes it.
        if (locationCallback == null) locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // The newest fix is first stored in the shared static field, where onMapReady,
                // onViewCreated and onResume look for it, and then drawn.
                List<Location> locationList = locationResult.getLocations();
                if (locationList.size() > 0) {
                    //The last location in the list is the newest
                    HomeActivity.currentLatLng=new LatLng(locationList.get(locationList.size() - 1).getLatitude(), locationList.get(locationList.size() - 1).getLongitude());
                    currentLatLng = HomeActivity.currentLatLng;
                    stupMap(HomeActivity.currentLatLng);

                }
            }
        };

        // 60000 ms is one minute. With the same value as the fastest interval, updates come no
        // more often than once a minute, even when other apps request faster ones.
        LocationRequest request = new LocationRequest();
        // Low value means app will be consume more data but on app update it will be more latest and high efficient value we want.
        request.setInterval(60000);
        request.setFastestInterval(60000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        FusedLocationProviderClient client =
                LocationServices.getFusedLocationProviderClient(context);

        // getLastLocation gives a quick first fix. If it is present, it is stored and drawn at
        // once; if it is null, the periodic updates supply the first fix. Task listeners run on
        // the main thread, so Looper.myLooper() there is the main looper.
        client.getLastLocation().addOnCompleteListener((Task<Location> task) -> {
            if (task.getResult() == null) {

                //This will activate when last location is null then it will request location updates
                client.requestLocationUpdates(request, locationCallback, Looper.myLooper());

            } else {
                HomeActivity.currentLatLng=new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
                currentLatLng = HomeActivity.currentLatLng;
                stupMap(HomeActivity.currentLatLng);

            }
        });

        // Always request periodic updates as well
        client.requestLocationUpdates(request, locationCallback, Looper.myLooper());
    }


    @Override
    public void drawerLock() {
        homeNavigator.drawerLock(false);
    }

    /**
     * Implemented by the host activity; onViewCreated and the status reply call start or stop to
     * match the driver's online state.
     */
    public interface LocationUpdates {
        void startLocationUpdates();

        void stopLocationUpdates();

    }

    /**
     * Null until onMapReady; stupMap and the recenter button check it first.
     */
    GoogleMap map;
    /**
     * The single car marker; every redraw removes the previous one before adding the next.
     */
    Marker marker;
    Geocoder geocoder;
    private String currentCity = "";

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Keeps the map for stupMap. If a location arrived before the map, the camera and marker
        // are placed now; otherwise the progress view stays until the first fix goes through
        // stupMap.
        map = googleMap;
        if (HomeActivity.currentLatLng!=null){
            CameraPosition cameraPosition = new CameraPosition.Builder().target(HomeActivity.currentLatLng).zoom(14).build();
            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            if (marker != null) {
                marker.remove();
            }

            marker = map.addMarker(new MarkerOptions().position(HomeActivity.currentLatLng).icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_car)));

            if (binding.getRoot().getRootView() != null) {
                binding.linearLayoutProgressbar.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void stupMap(LatLng latLng) {
        try {
            if (map != null) {
                // clear() drops every marker and overlay, so only the new car marker remains. The
                // My Location layer, its button and the compass are switched off on each pass.
                map.clear();
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setCompassEnabled(false);
                if (setMapType) {
                    setMapType = false;
                    map.setMapType(mapType);
                }
                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(14).build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                if (marker != null) {
                    marker.remove();
                }

                marker = map.addMarker(new MarkerOptions().position(latLng).icon(bitmapDescriptorFromVector(requireContext(), R.drawable.ic_car)));

                if (binding.getRoot().getRootView() != null) {
                    binding.linearLayoutProgressbar.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            // Exceptions from the map calls, or from requireContext once the fragment is detached,
            // are printed and dropped, so a late location callback ends here.
            e.printStackTrace();
        }


    }


    public void onClick() {
        // Runs the motion layout transition to its end state and makes lyV clickable; the close
        // button runs it back and makes lyV unclickable again.
        binding.menu.setOnClickListener(view -> {
            binding.lyHomeLocationDriver.transitionToEnd();
            binding.lyV.setClickable(true);
        });
        binding.include.imgBtnCloseTopNav.setOnClickListener(v -> {
            binding.lyHomeLocationDriver.transitionToStart();
            binding.lyV.setClickable(false);
        });

        // Recenters on the last fix at zoom 14 without moving the marker; does nothing before both
        // the map and a location exist.
        binding.imageViewLocation.setOnClickListener(v -> {
            if (map != null && currentLatLng != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(currentLatLng).zoom(14).build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });

        // Changes the look before the server answers and sends the opposite status. Flag 0 sends
        // "0" and flag 1 sends "1"; a failed request restores both flag and look.
        binding.swithchOnOff.setOnClickListener(v -> {

            if (switcherFlag == 0) {
                switcherFlag = 1;
                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_offline);
                binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_offline));
                binding.tvHomeTop.setText(R.string.you_are_offline);
                binding.tvHomeBottom.setText(R.string.switch_online_to_accepting_trip);

                callServiceOnOFF("0");

            } else {
                switcherFlag = 0;
                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_online);
                binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_online));
                binding.tvHomeTop.setText(getString(R.string.earn_more));
                binding.tvHomeBottom.setText(getString(R.string.stay_online_to_receive_client_requests));

                callServiceOnOFF("1");
            }

        });
        // Every tap creates a new fragment instance, including a new HomeFragment for the home
        // item.
        binding.include.lyNavProfile.setOnClickListener(v -> intentToFragment(new ProfileFragment()));
        binding.include.lyNavHome.setOnClickListener(v -> intentToFragment(new HomeFragment()));
        binding.include.lyNavBalance.setOnClickListener(v -> intentToFragment(new WalletFragment()));
        binding.include.lyNavTrip.setOnClickListener(v -> intentToFragment(new TripHistoryFragment()));
        binding.include.lyNavMore.setOnClickListener(v -> intentToFragment(new MoreFragment()));
        binding.cvWallet.setOnClickListener(v -> {
            homeActivity.openSaryMoney();
        });


    }


    public void callServiceOnOFF(String status) {
        // Set before the request so both callbacks know what was asked for; a second tap before
        // the reply overwrites it.
        this.status = status;

        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(context);


        // The body from setServiceOnOFF is sent with the stored user's token, so user must be
        // loaded before any tap.
        CommonImplementation.getInstance().doServiceONOFF(setServiceOnOFF(status), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isFailed) {

                // Closed before the attach check, so the dialog goes away even when the screen has
                // been left.
                AlertUtils.dismissDialog();
                // The driver may have left this screen before the answer came.
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    try {

                        // An OkHttp body can be read only once, so its text is kept in data for
                        // whichever branch runs.
                        String data = response.body().string();
                        DebugLog.e("data is a" + data);
                        // Only 200 and 400 are handled. Any other code leaves the switch as the
                        // tap set it, and an IOException while reading the body is only printed.
                        if (response.code() == 200) {

                            // The server's driver record replaces the stored one and is parsed
                            // back into user, so the wallet text and later requests use the
                            // server's values.
                            DriverDataHeader driverDataHeader = ParsingHelper.getInstance().driverDataHeaderParsig(data);
                            DataToPref.setSharedPreferanceData(requireContext(),
                                    "stored_user", "data",
                                    ParsingHelper.getInstance().convertUserDataPojoToString(driverDataHeader.getUserData()));

                            user = ParsingHelper.getInstance().driverDataPArsing(
                                    DataToPref.getSharedPreferanceData(requireContext(), "stored_user", "data"));

                            binding.walletAmount.setText(user.getWallet());

                            // Reads the field, not a parameter, so the branch follows the status
                            // of the latest request sent.
                            if (HomeFragment.this.status.equalsIgnoreCase("1")) {
                                // Going online sets only the icon here, because the tap already
                                // set the tint and texts.
                                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_online);
                                locationUpdates.startLocationUpdates();

                            } else {
                                locationUpdates.stopLocationUpdates();
                                binding.swithchOnOff.setImageResource(R.drawable.ic_switch_offline);
                                binding.lySwitchContent.getBackground().setTint(getResources().getColor(R.color.home_bottom_offline));
                                binding.tvHomeTop.setText(R.string.you_are_offline);
                                binding.tvHomeBottom.setText(R.string.switch_online_to_accepting_trip);
                            }

                        }
                        // 400 error
                        else if (response.code() == 400) {
                            // A 400 reply puts the switch back as a failure does and shows the
                            // server's message.
                            onFailure();
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                            showDialogMassage(getContext(), genericResponse.getMessage(), "");

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onFailure() {
                AlertUtils.dismissDialog();
                // Returns early when detached, since requireActivity and requireContext would
                // throw.
                if (!isAdded()) return;
                requireActivity().runOnUiThread(() -> {
                    // A failed request puts the UI back to the look it had before the toggle.
                    if (HomeFragment.this.status.equalsIgnoreCase("1")) {
                        // Example: an offline driver taps, flag 1 becomes 0 and status is "1". On
                        // failure this branch sets the flag back to 1 and restores the offline
                        // look, so the next tap tries to go online again.
                        switcherFlag = 1;
                        binding.swithchOnOff.setImageResource(R.drawable.ic_switch_offline);
                        binding.lySwitchContent.getBackground().setTint(requireContext().getResources().getColor(R.color.home_bottom_offline));
                        binding.tvHomeTop.setText(R.string.you_are_offline);
                        binding.tvHomeBottom.setText(R.string.switch_online_to_accepting_trip);

                    } else {
                        switcherFlag = 0;
                        binding.swithchOnOff.setImageResource(R.drawable.ic_switch_online);
                        binding.lySwitchContent.getBackground().setTint(requireContext().getResources().getColor(R.color.home_bottom_online));
                        binding.tvHomeTop.setText(getString(R.string.earn_more));
                        binding.tvHomeBottom.setText(getString(R.string.stay_online_to_receive_client_requests));
                    }
                });
            }
        });
    }



    public HashMap<String, String> setServiceOnOFF(String value) {
        // The driver id goes under driver_id, so user must be non-null here.
        HashMap<String, String> statusOnOff = new HashMap<>();
        statusOnOff.put("driver_id", user.getId());
        statusOnOff.put("status", value);
        return statusOnOff;
    }


    public void wsCallGetDriverDetails() {
        // Without a loaded user, no progress dialog is shown and no request is sent.
        if (user != null) {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());


        CommonImplementation.getInstance().doGetDriverDetails(setDriverData(), user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isFailed) {
                AlertUtils.dismissDialog();

                try {
                    // Only 200 and 400 are handled; other codes, read errors and failures just
                    // leave the dialog closed.
                    String data = response.body().string();
                    DebugLog.e("trip data" + data);
                    if (response.code() == 200) {

                        // The stored record is replaced, but user is not reparsed here. onResume
                        // and callServiceOnOFF read the stored copy the next time they load user.
                        DriverDataHeader driverDataHeader = ParsingHelper.getInstance().driverDataHeaderParsig(data);
                        DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(),
                                "stored_user", "data", ParsingHelper.getInstance().
                                        convertUserDataPojoToString(driverDataHeader.getUserData()));

                        if (driverDataHeader != null) {
                            Log.e("driver_wallet4", driverDataHeader.getUserData().getWallet());
                            binding.walletAmount.setText(driverDataHeader.getUserData().getWallet());
                        }

                    }
                    // 400 error
                    else if (response.code() == 400) {
                        // A 400 reply only shows the server's message; nothing is stored.
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");

                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // On failure the stored record and the wallet text keep their previous values.
                AlertUtils.dismissDialog();
            }
        });
        }

    }


    public HashMap<String, String> setDriverData() {


        // The details request sends only the driver id.
        HashMap<String, String> user_id = new HashMap<>();
        user_id.put("driver_id", user.getId());

        return user_id;
    }
}
