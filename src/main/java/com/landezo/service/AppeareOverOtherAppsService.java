/*
 * Shows an incoming trip request as a floating window drawn over other apps, with a looping sound,
 * a screen wake-up, the keyguard lifted and a countdown. onCreate posts the foreground
 * notification, adds the overlay, starts the sound and builds the tick handler. onStartCommand
 * then reads the driver, notification and order extras, fills the view and starts a one-second
 * timer whose ticks the handler turns into progress. Accept, decline or the countdown's end send a
 * request through CommonImplementation, and each callback of those requests calls
 * dismissFloatingView to remove the overlay, stop the service, cancel the timer and silence the
 * sound.
 */
package com.landezo.service;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.app.NotificationCompat;

import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.OverOtherAppLayoutBinding;
import com.landezo.interfaces.HomeNavigator;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.NotificationHandler;
import com.landezo.pojo.orderdatapojo.CarData;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class AppeareOverOtherAppsService extends Service {

    private WindowManager windowManager;
    private View floatingView;
    private KeyguardManager.KeyguardLock keyguardLock;
    private PowerManager.WakeLock wakeLock;

    private Handler handler;
    public Timer timer;

    /**
     * Countdown length in ticks; the first tick fires at once and shows 0, so the sixteenth tick
     * (about 15 seconds in) raises progress to 16 and triggers the automatic decline.
     */
    private final int pBarMax = 16;
    /**
     * Tick counter shown on the bar; reset to 0 by timer() and after a 200 response.
     */
    private int progress;
    OverOtherAppLayoutBinding binding;
    OrderDataHeader orderDataHeader;
    protected HomeNavigator homeNavigator;
    NotificationHandler notificationHandler;

    DriverData user;
    CarData carData;
    /**
     * Static, so a single player is shared by every instance; stopMusic nulls it, which makes
     * repeated stops harmless.
     */
    private static MediaPlayer mp;

    public AppeareOverOtherAppsService() {
        progress = 0;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns true when the draw-over-apps permission is missing on API 23+; below that there is
     * no runtime grant, so it returns false.
     */
    private boolean checkDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26+ the service goes foreground under a high-importance channel before any
        // overlay work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("1", "taxi_notification_channel", importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, "1")
                    .setContentTitle("taxi driver")
                    .setContentText("you have new tripe request")
                    .setSmallIcon(R.drawable.logo).build();

            startForeground(1, notification);
        }

        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(getApplicationContext(), R.style.AppTheme));
        binding = OverOtherAppLayoutBinding.inflate(inflater);
        WindowManager.LayoutParams params = null;
        // API 26+ requires TYPE_APPLICATION_OVERLAY for windows over other apps; older versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER,
                    PixelFormat.TRANSLUCENT);

        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER, PixelFormat.TRANSLUCENT);
        }

        PowerManager powerManager = (PowerManager) getSystemService(AppeareOverOtherAppsService.POWER_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(AppeareOverOtherAppsService.KEYGUARD_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired in onStartCommand;
        // ON_AFTER_RELEASE keeps it lit briefly after release in onDestroy.
        wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                        PowerManager.ON_AFTER_RELEASE, "saikdriver:WakeLockTag");
        keyguardLock = keyguardManager.newKeyguardLock("saikdriver:KeyguardLockTag");

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Needs the draw-over-apps permission; the overlay stays attached until
        // dismissFloatingView removes binding's root.
        windowManager.addView(binding.getRoot(), params);

        // Slides the card in from 200 px above its final position over one second.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.getRoot(), "translationY", -200, 0);
        alpha.setDuration(1000);
        alpha.start();

        playMusics();

        // Created in onCreate, so it runs on the main thread and the timer thread's messages
        // update views safely. Each message 1 shows the current value and then increments, and
        // reaching pBarMax stops the timer and declines.
        handler = new Handler(msg -> {
            if (msg.what == 1) {
                binding.progressBar.setProgress(progress);
                binding.textViewMinute.setText("" + progress);
                progress++;
                if (progress == pBarMax) {
                    timer.cancel();
                    DebugLog.d("timerr");
                    callDeclineRequest();
                }
            }
            return true;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AppeareOverOtherApps","Service onDestroy");
        // dismissFloatingView catches any exception, so calling it after the overlay is already
        // gone only logs.
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            stopMusic();
        }

        if (wakeLock != null) {
            if (wakeLock.isHeld())
                wakeLock.release();
        }
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
        dismissFloatingView();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        if (intent != null) {
            intent.hasExtra("orderId");
        }
        // Missing extras leave these fields null; initView then skips the order fields, and accept
        // or decline send nothing when user is null.
        if (intent != null) {
            user = (DriverData) intent.getSerializableExtra("user");
            notificationHandler = (NotificationHandler) intent.getSerializableExtra("notificationHandler");
            orderDataHeader = (OrderDataHeader) intent.getSerializableExtra("orderDataHeader");
        }

        // Runs on every start command, so a new request restarts the countdown from 0.
        initView();

        // Acquired without a timeout; onDestroy is where it is released.
        if (wakeLock != null) {
            if (!wakeLock.isHeld())
                wakeLock.acquire();
        }

        if (keyguardLock != null) {
            keyguardLock.disableKeyguard();
        }
        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it is killed.
        return Service.START_NOT_STICKY;
    }

    private void initView() {

        if (orderDataHeader != null) {
            binding.txtPickupAddress.setText(orderDataHeader.getData().getPickupAddress());
            binding.txtDropoffAddress.setText(orderDataHeader.getData().getDropoffAddress());
            binding.tvUserName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            binding.tvCost.setText("SAR " + orderDataHeader.getData().getTotAmount());
            binding.tvDistanceTime.setText(orderDataHeader.getData().getTotTime() + " Min");
            binding.tvDistanceKm.setText(orderDataHeader.getData().getDistance() + " Km");
            // Case-insensitive match: "cash" and "wallet" get their own labels, and any other
            // value, null included, gets the third label.
            if ("cash".equalsIgnoreCase(orderDataHeader.getData().getPaymentType())) {
                binding.tvPaymentType.setText("نقدا");
            } else if ("wallet".equalsIgnoreCase(orderDataHeader.getData().getPaymentType())) {
                binding.tvPaymentType.setText("المحفظة");
            } else {
                binding.tvPaymentType.setText("تأشيرة");
            }
            binding.tvCarType.setText(orderDataHeader.getData().getCarData().getCarType());
        }

        // Max equals pBarMax so the bar is full on the tick that triggers the decline.
        binding.progressBar.setMax(pBarMax);
        timer();
        initListeners();

    }

    private void initListeners() {
        // Both buttons hide the choices and blink the waiting text while the request runs.
        binding.btnAccept.setOnClickListener(v -> {
            binding.buttonsLayout.setVisibility(View.GONE);
            binding.tvWating.setVisibility(View.VISIBLE);
            callAcceptOrder();
            startBlinkAnimation();

        });
        binding.btnCancel.setOnClickListener(v -> {
            binding.buttonsLayout.setVisibility(View.GONE);
            binding.tvWating.setVisibility(View.VISIBLE);
            startBlinkAnimation();
            callDeclineRequest();

        });
    }

    private void startBlinkAnimation() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        binding.tvWating.startAnimation(animation);
    }

    /**
     * A cancelled Timer cannot be rescheduled, so any old one is cancelled and replaced. Ticks
     * start immediately and repeat every 1000 ms, and the TimerTask only posts a message, leaving
     * view updates to the handler.
     */
    void timer() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();

            progress = 0;
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            }, 0, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Also called by the handler on timeout. It stops the sound and sends the same driver and
     * order map used for accepting.
     */
    public void callDeclineRequest() {

        if (user != null) {
            stopMusic();
            CommonImplementation.getInstance().doDeclineRequest(setAcceptOrderData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isSucess) {
                    Log.d("AppeareOverOtherApps", "Decline Request onSuccess");

                    dismissFloatingView();
                    try {
                        // The body is read but not used; only the status code selects what is
                        // logged.
                        String data = response.body().string();
                        if (response.code() == 200) {
                            progress = 0;
                            timer.cancel();
                            Log.d("AppeareOverOtherApps", "Decline Request success - dismissFloatingView");
                        } else if (response.code() == 400) {
                            Log.d("AppeareOverOtherApps", "Decline Request 400 - dismissFloatingView");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("AppeareOverOtherApps", "Decline Request IOException - dismissFloatingView");
                    }
                }

                @Override
                public void onFailure() {
                    Log.e("AppeareOverOtherApps", "Decline Request onFailure");
                    dismissFloatingView();
                }
            });
        }
    }


    /**
     * Order matters: remove the overlay, stop the service if it is running, cancel the timer, then
     * stop the sound; an exception at any step skips the rest and only logs.
     */
    private void dismissFloatingView() {
        Log.d("AppeareOverOtherApps", "windowManager is null ? " + String.valueOf(windowManager == null));
        Log.d("AppeareOverOtherApps", "binding is null ? " + String.valueOf(binding == null));
        Log.d("AppeareOverOtherApps", "isMyServiceRunning ? " + String.valueOf(isMyServiceRunning(AppeareOverOtherAppsService.class)));
        try {
            if (windowManager != null) {
                windowManager.removeView(binding.getRoot());
            }
            if (isMyServiceRunning(AppeareOverOtherAppsService.class)) {
                stopSelf();
            }

            timer.cancel();
            stopMusic();

        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
    }

    /**
     * Matches by fully qualified class name against the system's list of running services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The countdown is cancelled before the request so the timeout decline cannot fire while
     * waiting for the answer.
     */
    public void callAcceptOrder() {
        if (user != null) {
            timer.cancel();
            stopMusic();
            CommonImplementation.getInstance().doAcceptOrder(setAcceptOrderData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean isSucess) {
                    dismissFloatingView();
                    try {
                        String data = response.body().string();
                        // A 200 opens the home screen; a 400 parses the body into a
                        // GenericResponse and compares its message.
                        if (response.code() == 200) {

                            progress = 0;
                            timer.cancel();
                            openHome();
                        } else if (response.code() == 400) {
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(data);
                            if (genericResponse.getMessage().equalsIgnoreCase("This order is not assigned to you")) {

                            } else if (genericResponse.getMessage().equalsIgnoreCase("Order already cancelled")) {

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    dismissFloatingView();
                }
            });
        }
    }

    /**
     * Shared by accept and decline; it reads user and orderDataHeader without null checks, and the
     * callers check only user.
     */
    public HashMap<String, String> setAcceptOrderData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        hashMap.put("order_id", orderDataHeader.getData().getId());

        return hashMap;
    }

    /**
     * Stops, releases and nulls the shared player; an IllegalStateException from a player in the
     * wrong state is printed and ignored.
     */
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

    /**
     * Creates a new looping player from the raw resource, replacing whatever the static field
     * held.
     */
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

    /**
     * NEW_TASK is required when a service starts an activity; the extra uses the same string as
     * key and value.
     */
    private void openHome() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("openRideDetailFragment", "openRideDetailFragment");
        startActivity(intent);
    }

}
