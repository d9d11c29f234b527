package com.landezo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.ParsingHelper;

import java.util.HashMap;

import de.greenrobot.event.EventBus;
import okhttp3.Response;

/**
 * Receives the fused location updates HomeActivity requests (action PROCESS_UPDATES). The newest
 * fix becomes HomeActivity.currentLatLng, every fix is posted on EventBus for the trip screens, and
 * the newest one is sent to the server as the driver's position.
 */
public class LocationUpdatesReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LocationResult.hasResult(intent)) {
            return;
        }
        LocationResult result = LocationResult.extractResult(intent);
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }
        HomeActivity.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        for (Location each : result.getLocations()) {
            EventBus.getDefault().post(each);
        }

        // Without a stored driver (logged out) the position is not sent.
        DriverData user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(context, "stored_user", "data"));
        if (user == null || user.getId() == null) {
            return;
        }
        HashMap<String, String> kv = new HashMap<>();
        kv.put(Constant.DRIVER_ID, user.getId());
        kv.put(Constant.LATITUDE, String.valueOf(location.getLatitude()));
        kv.put(Constant.LONGITUDE, String.valueOf(location.getLongitude()));
        CommonImplementation.getInstance().doUpdateDriverLatLng(kv, user.getToken(), new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean data) {
                response.close();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
