/*
 * Keeps the app running as a foreground service whose only visible work is a persistent
 * notification that, when tapped, opens HomeActivity in a fresh task. On API 26+ it creates its
 * channel and posts under id 123; older versions use the platform builder with id 1377. It offers
 * no binding and does no extra cleanup.
 */
package com.landezo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.landezo.R;
import com.landezo.activity.HomeActivity;

public class ShowService extends Service {

    private int notificationId = 123;
    private String CHANNEL_ID = "ChannelId";

    @Override
    public void onCreate() {
        super.onCreate();
        Intent I = new Intent(this, HomeActivity.class);
        // CLEAR_TASK with NEW_TASK replaces any existing task, so HomeActivity becomes its only
        // activity.
        I.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // An explicit mutability flag is required for PendingIntents on newer Android targets.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                I, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel;
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);

            // Creating a channel that already exists only updates its name and description, so
            // repeated onCreate calls are harmless.
            mChannel = new NotificationChannel(CHANNEL_ID, "Channel Name", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Channel Description");
            mNotificationManager.createNotificationChannel(mChannel);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_pick_location)
                    .setContentTitle(this.getString(R.string.app_name))
                    .setContentText(this.getString(R.string.service_on))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    ;
            startForeground(notificationId, mBuilder.build());
        } else {
            startForeground(1377,
                    new Notification.Builder(this)
                            .setContentTitle(this.getString(R.string.service_on))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentIntent(pendingIntent).build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
