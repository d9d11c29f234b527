/*
 * Receives Firebase Cloud Messaging pushes for the driver, parses the "message" data entry into a
 * NotificationHandler with Gson, and either hands it straight to a foreground HomeActivity or
 * routes it through sendNotificationOne. sendNotificationOne branches on the trimmed message text:
 * a new ride request fetches order state from the server through CommonImplementation and then
 * starts AppeareOverOtherAppsService. A trip cancellation, or any other text, stops that overlay
 * service and posts a system notification that opens SplashScreen. State is shared through
 * HomeActivity's static openNotification flag and stored handler, and through the "stored_user"
 * and "order" shared preferences. onNewToken saves each refreshed registration token to
 * preferences.
 */
package com.landezo.fcm;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.activity.SplashScreen;
import com.landezo.application.ULTIMATE;
import com.landezo.dao.CommonImplementation;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.NotificationHandler;
import com.landezo.service.AppeareOverOtherAppsService;
import com.landezo.service.RequestReceivedService;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Pre-Oreo notifications are posted under this id, and the Oreo branches pass the literal 1.
     * On either path a new message notification therefore replaces the previous one instead of
     * stacking beside it.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Assigned only in the pre-Oreo branches of sendNotificationOne; the Oreo branches fetch their
     * own NotificationManager locally.
     */
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;
    /**
     * Overwritten by every incoming message, so it always holds the most recently parsed payload,
     * or null after a message without a usable "message" entry.
     */
    private NotificationHandler notificationHandler;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());

        }

        /* Parse the notification payload */

        try {
            Gson gson = new Gson();
            // Only the "message" data entry drives behaviour; the notification payload above is
            // just logged. If that entry is absent, get returns null, Gson returns null for a null
            // string, and the method returns at the next check.
            notificationHandler = gson.fromJson(remoteMessage.getData().get("message"), NotificationHandler.class);
            if (notificationHandler == null) {
                return;
            }
            // This text is the routing key that sendNotificationOne compares against its fixed
            // phrases.
            String flag = notificationHandler.getMessage();
            DebugLog.e("Flag is:::"+flag);
            // The handler goes straight to HomeActivity only when it is the current activity and
            // its activeornot flag is true. In every other case a notification is shown and the
            // handler is stashed on HomeActivity so it can be handled later.
            if (ULTIMATE.currentActivity instanceof HomeActivity) {
                if (HomeActivity.activeornot) {
                    // Direct handling needs no pending notification, so the flag is cleared before
                    // manageNotifications runs.
                    HomeActivity.openNotification = false;
                    ((HomeActivity) ULTIMATE.currentActivity).manageNotifications(notificationHandler);
                } else {
                    sendNotificationOne(flag, notificationHandler);
                    // This assignment must come after sendNotificationOne, because its
                    // notification branches set openNotification to false. Here the final value
                    // ends up true, marking a pending handler for HomeActivity.
                    HomeActivity.openNotification = true;
                    HomeActivity.setNotificationHandler(notificationHandler);
                }
            } else {
                sendNotificationOne(flag, notificationHandler);
                HomeActivity.openNotification = true;
                HomeActivity.setNotificationHandler(notificationHandler);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the stored driver, asks the server for current state, and on success starts the
     * overlay service with the driver, the notification payload and the parsed order header as
     * extras.
     */
    private void openAppOverOtherApps(NotificationHandler notificationHandler) {
        // Single-element arrays let the anonymous callback and the thread lambda read and replace
        // these values, since captured locals must be effectively final.
        final DriverData[] user = {null};
        List<Object> orderDataHeaderList = new ArrayList<>();
        final Intent[] intent = {null};
        intent[0] = new Intent(MyFirebaseMessagingService.this, AppeareOverOtherAppsService.class);
        // Both the stored user and a previously stored order must be non-empty. Otherwise user
        // stays null, the extras are never added, and the method ends without a server call.
        if (!DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data").equalsIgnoreCase("")
                && !DataToPref.getSharedPreferanceData(getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user[0] = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data"));
            intent[0].putExtra("user", user[0]);
            intent[0].putExtra("notificationHandler", notificationHandler);
        }
        if (user[0] != null) {
            // The request body comes from setFarecalculatonData, and the driver's stored token
            // authenticates the call; the outcome arrives through the OnTaskComplete callback.
            CommonImplementation.getInstance().doStateManagement(setFarecalculatonData(user[0]), user[0].getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isSuccess) {
                    // Reading the body and parsing run on a fresh thread, keeping that I/O off
                    // whichever thread delivered the callback.
                    new Thread(() -> {
                        try {
                            String res = response.body().string();
                            Log.e("", "data is a" + res + response.code());
                            // On 200 the raw body replaces the stored order, so the next ride
                            // request's non-empty check at the top of this method also passes.
                            if (response.code() == 200) {
                                Log.e(TAG, "onSuccess: yes1");
                                DataToPref.setSharedPreferanceData(getApplicationContext(), "order", "order_data", "" + res);
                                Log.e(TAG, "onSuccess: yes2");
                                orderDataHeaderList.add(ParsingHelper.getInstance().orderDataParsing(res));
                                Log.e(TAG, "onSuccess: yes3");
                                // The parsed order header is cast to Serializable to fit the
                                // Intent extra. A failed cast is caught by the catch below, and
                                // the service is then not started.
                                intent[0].putExtra("orderDataHeader", (Serializable) orderDataHeaderList.get(0));
                                // From Android O a service launched from the background must be
                                // started with startForegroundService, and the service must then
                                // call startForeground promptly.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(intent[0]);
                                } else {
                                    startService(intent[0]);
                                }
                            } else if (response.code() == 400) {
                                JSONObject jsonObject = new JSONObject(res);
                                if (jsonObject.has("is_service")) {
                                    user[0].setIsService(jsonObject.getString("is_service"));
                                    DataToPref.setSharedPreferanceData(getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(user[0]));
                                    EventBus.getDefault().post("servicestatuschange");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }).start();
                }

                // A transport failure only dismisses any dialog shown through AlertUtils; no
                // overlay is started.
                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();

                }
            });
        }

    }

    /**
     * Builds the request map for the state call. For example, a driver whose id is "7" yields
     * id=7, user_type=driver, os=android. A null driver yields an empty map.
     */
    public HashMap<String, String> setFarecalculatonData(DriverData data) {
        HashMap<String, String> map = new HashMap<>();
        if (data != null) {
            map.put("id", data.getId());
            map.put("user_type", "driver");
            String version = "";
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                version = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            map.put("os", "android");
        }
        return map;
    }

    /**
     * Stops the overlay service and cancels notification 55, but only if that service is currently
     * running; otherwise it does nothing.
     */
    private void stopOverAppPopup() {
        Log.d(TAG, "isMyServiceRunning1: " + isMyServiceRunning(AppeareOverOtherAppsService.class));
        if (isMyServiceRunning(AppeareOverOtherAppsService.class)) {
            Log.d(TAG, "isMyServiceRunning2: " + isMyServiceRunning(AppeareOverOtherAppsService.class));
            stopService(new Intent(MyFirebaseMessagingService.this, AppeareOverOtherAppsService.class));
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(55);
        }
    }

    /**
     * Check whether any specific service is running
     *
     * @return true if a service of the given class is running
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Services are matched by fully qualified class name, returning true on the first match.
        // From Android O, getRunningServices reports only the caller's own services, which is
        // enough for checking this app's overlay service.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Open the ride request popup for a new ride request, otherwise show a notification
     * containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotificationOne(String messageBody, NotificationHandler notificationHandler) {

        // The comparisons are exact and case-sensitive after trimming surrounding whitespace. For
        // example, "You have new ride request " matches, but "you have new ride request" falls
        // through to the last branch.
        if (messageBody.trim().equals("" + "You have new ride request")) {
            // From API 23 the overlay is opened only if the app may draw over other apps. Without
            // that permission, this ride request produces neither an overlay nor a notification.
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    openAppOverOtherApps(notificationHandler);
                }
            } else {
                openAppOverOtherApps(notificationHandler);
            }

        } else if (messageBody.trim().equals("" + "The client has canceled the trip")) {
            Log.d(TAG, "trip cancelled " + messageBody);
            stopOverAppPopup();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

                // Channel "1" is recreated on every message. Once it exists, later calls only
                // update its name and description, so its importance stays as first created.
                String channelId = "1";
                // The user-visible name of the channel.
                CharSequence name = "Notifications";
                // The user-visible description of the channel.
                String description = messageBody;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
// Configure the notification channel.
                mChannel.setDescription(description);
                // Tapping the notification launches SplashScreen; with request code 0 and the same
                // target, the same PendingIntent is reused across notifications.
                Intent notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                        0, notificationIntent, PendingIntent.FLAG_MUTABLE);

                // Cleared here, but onMessageReceived sets it back to true right after this method
                // returns.
                HomeActivity.openNotification = false;
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(getString(R.string.app_name))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(messageBody))
                                .setContentText(messageBody)
                                .setContentIntent(resultPendingIntent).setLights(Color.BLUE, 500, 500)
                                .setLights(Color.BLUE, 500, 500)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setAutoCancel(true);
// Set the Channel ID for Oreo Version And above
                mBuilder.setChannelId(channelId);
// Set the Notification Channel for the Notification Manager.

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(mChannel);
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                // If POST_NOTIFICATIONS is not granted, the method returns without posting,
                // although the overlay has already been stopped and the channel created.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Id 1 equals NOTIFICATION_ID, so this notification replaces the one posted by the
                // pre-Oreo path as well as earlier Oreo ones.
                notificationManagerCompat.notify(1, mBuilder.build());
            } else {
                // Below Oreo there are no channels, so priority, lights and the vibrate default
                // are set on the notification itself.
                Log.d(TAG, "Preparing to send notification...: " + messageBody);
                mNotificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                Intent notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                        0, notificationIntent, PendingIntent.FLAG_MUTABLE);

                HomeActivity.openNotification = false;
                Notification notification =
                        new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(getString(R.string.app_name))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(messageBody))
                                .setContentText(messageBody)
                                .setContentIntent(resultPendingIntent).setLights(Color.BLUE, 500, 500)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setAutoCancel(true)
                                .build();
                // OR-ing adds vibration while keeping any default bits the builder already set.
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                mNotificationManager.notify(NOTIFICATION_ID, notification);

                Log.d(TAG, "Notification sent successfully.");
            }
        } else {
            // Every other message text takes the same path as a cancellation, including stopping
            // the overlay service; only the debug log line differs.
            stopOverAppPopup();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();

                String channelId = "1";
                // The user-visible name of the channel.
                CharSequence name = "Notifications";
                // The user-visible description of the channel.
                String description = messageBody;
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
// Configure the notification channel.
                mChannel.setDescription(description);
                Intent notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                        0, notificationIntent, PendingIntent.FLAG_MUTABLE);

                HomeActivity.openNotification = false;
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(getString(R.string.app_name))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(messageBody))
                                .setContentText(messageBody)
                                .setContentIntent(resultPendingIntent).setLights(Color.BLUE, 500, 500)
                                .setLights(Color.BLUE, 500, 500)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setAutoCancel(true);
// Set the Channel ID for Oreo Version And above
                mBuilder.setChannelId(channelId);
// Set the Notification Channel for the Notification Manager.

                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(mChannel);
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                notificationManagerCompat.notify(1, mBuilder.build());
            } else {
                Log.d(TAG, "Preparing to send notification...: " + messageBody);
                mNotificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                Intent notificationIntent = new Intent(MyFirebaseMessagingService.this, SplashScreen.class);
                PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this,
                        0, notificationIntent, PendingIntent.FLAG_MUTABLE);

                HomeActivity.openNotification = false;
                Notification notification =
                        new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(getString(R.string.app_name))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(messageBody))
                                .setContentText(messageBody)
                                .setContentIntent(resultPendingIntent).setLights(Color.BLUE, 500, 500)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setAutoCancel(true)
                                .build();
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                mNotificationManager.notify(NOTIFICATION_ID, notification);
                Log.d(TAG, "Notification sent successfully.");
            }
        }
    }


    /**
     * Starts RequestReceivedService, using startForegroundService from Android O where a
     * background start requires it.
     */
    private void startRideReceivedService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(MyFirebaseMessagingService.this, RequestReceivedService.class));
        } else {
            startService(new Intent(MyFirebaseMessagingService.this, RequestReceivedService.class));
        }
    }

    /**
     * The refreshed token overwrites the previous one, and the FIREBASE_TOKEN key's value serves
     * as both the preference file name and the entry key.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "onNewToken: " + token);
        DataToPref.setSharedPreferanceData(getApplicationContext(),
                DataToPref.prefKeys.FIREBASE_TOKEN.getValue(),
                DataToPref.prefKeys.FIREBASE_TOKEN.getValue(), token);
        super.onNewToken(token);
        Log.d(TAG, "onNewToken1: " + token);
    }
}
