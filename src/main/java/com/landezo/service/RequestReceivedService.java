package com.landezo.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.landezo.R;
import com.landezo.activity.SplashScreen;
import com.landezo.dao.CommonImplementation;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.utils.CustomDialogAgree;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.json.JSONObject;

public class RequestReceivedService extends Service {

    public Timer timer;
    public static final int NEW_RIDE_NOTIFICATION_ID = 55;

    private Notification notification;
    private String CHANNEL_ID = "RequestReceivedChannel";
    private NotificationManager notificationManager;
    private DriverData user;
    private int progress = 0;
    private OrderDataHeader orderDataHeader;

    public RequestReceivedService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getApplicationContext(), "stored_user", "data"));
        showNotification();
    }

    private void showNotification() {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                NEW_RIDE_NOTIFICATION_ID,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText("You have new ride request"))
                .setContentText("You have new ride request")
                .setContentIntent(pendingIntent)
                .setLights(Color.BLUE, 500, 500)
                .setLights(Color.BLUE, 500, 500)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R
                    .string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes
                    .USAGE_NOTIFICATION).build();
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setDescription("You have new ride request");
            notificationManager.createNotificationChannel(channel);
        } else {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(NEW_RIDE_NOTIFICATION_ID, notification);
        startForeground(NEW_RIDE_NOTIFICATION_ID, notification);
        playMusics();
        getPendingOrder();
    }

    public void getPendingOrder() {
        if (user != null) {
            CommonImplementation.getInstance().doStateManagement(setFarecalculatonData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isSucess) {
                    AlertUtils.dismissDialog();
                    new Thread(() -> {

                        try {
                            String data = response.body().string();
                            DebugLog.e("data is a" + data + response.code());

                            if (response.code() == 200) {
                                DataToPref.setSharedPreferanceData(getApplicationContext(), "order", "order_data", data);
                                orderDataHeader = ParsingHelper.getInstance().orderDataParsing(data);
                                if (orderDataHeader.getData().getStatus().equalsIgnoreCase("Waiting")) {
                                    timer();
                                }
                            } else if (response.code() == 400) {

                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("is_service")) {
                                    String isServices = jsonObject.getString("is_service");
                                    user.setIsService(isServices);
                                    DataToPref.setSharedPreferanceData(RequestReceivedService.this.getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(user));
                                    EventBus.getDefault().post("servicestatuschange");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }).start();
                }

                @Override
                public void onFailure() {
                    AlertUtils.dismissDialog();
                }
            });
        }
    }

    public HashMap<String, String> setFarecalculatonData() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (user != null) {
            hashMap.put("id", user.getId());
            hashMap.put("user_type", "driver");

            String version = "android";
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                version = pInfo.versionName;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            hashMap.put("os", "android");
        }
        return hashMap;
    }

    void timer() {
        try {
            timer = new Timer();
            if (timer != null) {


                progress = 0;

                CustomDialogAgree.onDissmiss();

                timer.scheduleAtFixedRate(new TimerTask() {
                    public void run() {

                        if (progress == 15) {
                            stopMusic();
                            timer.cancel();
                            callDeclineRequest();
                        }
                        progress++;
                    }
                }, 0, 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callDeclineRequest() {

        if (user != null) {
            CommonImplementation.getInstance().doDeclineRequest(setAcceptOrderData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isSucess) {
                    AlertUtils.dismissDialog();
                    try {
                        String data = response.body().string();
                        DebugLog.e("decline data" + data);
                        if (response.code() == 200) {

                            progress = 0;
                            timer.cancel();
                            stopSelf();
                        } else if (response.code() == 400) {

                            stopSelf();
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

    public HashMap<String, String> setAcceptOrderData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        hashMap.put("order_id", orderDataHeader.getData().getId());

        return hashMap;
    }

    private static MediaPlayer mp;

    @Override
    public void onDestroy() {

        if (timer != null) {
            timer.cancel();
        }
        stopMusic();
        super.onDestroy();
    }

    public void playMusics() {
        try {
            mp = MediaPlayer.create(this, R.raw.music);
            mp.setLooping(true);
            mp.seekTo(0);
            mp.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stopMusic() {
        try {
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
