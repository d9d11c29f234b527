/*
 * Full-height bottom sheet that shows an incoming order to the driver, plays a looping alert sound
 * and counts down before declining on its own. onCreate parses the driver and the order from
 * shared preferences. onCreateView wires the buttons, closes the sheet at once if the
 * over-other-apps service is running, and starts the timer. onActivityCreated then starts the
 * sound and fills in the order details. Accept and decline both stop the sound, dismiss, show a
 * progress dialog and post the driver and order ids, then route by response code; the sound player
 * is one static field shared by every instance.
 */
package com.landezo.bottomSheets.newRequest;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.landezo.R;
import com.landezo.bottomSheets.BaseBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.UltimateRequestDialogBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.orderdatapojo.OrderDataHeader;
import com.landezo.service.AppeareOverOtherAppsService;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class RequestDialog extends BaseBottomSheet {

    private UltimateRequestDialogBinding binding;
    /**
     * Seconds elapsed, written by the timer callback on the UI thread; the callback acts on values
     * 0 through 15.
     */
    private int progress = 0;
    /**
     * Progress bar maximum, equal to the tick on which the timer declines.
     */
    private final int pBarMax = 15;
    public Timer timer;
    /**
     * Static, so a new dialog's stopMusic releases a player left running by an earlier one.
     */
    private static MediaPlayer mp;
    private DriverData user;
    private OrderDataHeader orderDataHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both stored values must be non-empty; otherwise user and orderDataHeader both stay null,
        // and accept and decline then do nothing.
        if (!DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data").equalsIgnoreCase("") &&
                !DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data").equalsIgnoreCase("")) {
            user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
            orderDataHeader = ParsingHelper.getInstance().orderDataParsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "order", "order_data"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UltimateRequestDialogBinding.inflate(inflater);

        onClick();
        checkService(AppeareOverOtherAppsService.class);
        timer();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material dialog's sheet container; expanding it, skipping the
        // collapsed state and setting MATCH_PARENT height makes the sheet fill the screen.
        View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheet.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stopping first releases any player still running from an earlier instance before a new
        // one starts.
        stopMusic();
        playMusics();
        if (orderDataHeader != null) {
            binding.txtPickupAddress.setText(orderDataHeader.getData().getPickupAddress());
            binding.txtDropoffAddress.setText(orderDataHeader.getData().getDropoffAddress());
            binding.tvUserName.setText(orderDataHeader.getData().getUserData().getFname() + " " + orderDataHeader.getData().getUserData().getLname());
            binding.tvCost.setText("SAR " + orderDataHeader.getData().getTotAmount());
            binding.tvDistanceTime.setText(orderDataHeader.getData().getTotTime() + " Min");
            binding.tvDistanceKm.setText(orderDataHeader.getData().getDistance() + " Km");
            // Payment type is matched ignoring case; cash and wallet each get their own label, and
            // every other value, including null, gets the third label.
            if ("cash".equalsIgnoreCase(orderDataHeader.getData().getPaymentType()))
                binding.tvPaymentType.setText("نقدا");
            else if ("wallet".equalsIgnoreCase(orderDataHeader.getData().getPaymentType()))
                binding.tvPaymentType.setText("المحفظة");
            else
                binding.tvPaymentType.setText("تأشيرة");
            binding.tvCarType.setText(orderDataHeader.getData().getCarData().getCarType());
        }

        binding.progressBar.setMax(pBarMax);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopMusic();
        // Stops later ticks from reaching the binding after the view is gone.
        timer.cancel();
    }

    void timer() {
        try {
            timer = new Timer();
            progress = 0;
            // Ticks once a second; the request is declined automatically after 15 seconds
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // The tick runs on the Timer thread; when the fragment is detached the
                    // activity is null and the tick is skipped, otherwise the UI work is posted to
                    // the main thread.
                    FragmentActivity a = getActivity();
                    if (a != null)
                        a.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressBar.setProgress(progress);
                                binding.textViewMinute.setText("" + progress);
                                // Example: ticks at 0 s, 1 s and so on show 0 through 15; on the
                                // 15 s tick, the sixteenth, the timer stops and the decline call
                                // is sent, then progress becomes 16 and no further tick arrives.
                                if (progress == 15) {
                                    timer.cancel();
                                    callDeclineRequest();
                                }
                                progress++;
                            }
                        });
                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClick() {
        binding.btnAccept.setOnClickListener(v -> {
            callAcceptOrder();
        });

        binding.btnCancel.setOnClickListener(v -> {
            callDeclineRequest();
        });
    }

    public void callAcceptOrder() {
        // Returns silently when user is null, meaning the stored data was missing. The timer and
        // sound stop first so neither the automatic decline nor the alert overlaps the accept
        // call.
        if (user != null) {
            timer.cancel();
            stopMusic();
            // The activity is captured before dismiss so the message dialog in the callback still
            // has a context once the fragment is detached.
            final Context context = getActivity();
            dismiss();
            AlertUtils.showCustomProgressDialog(getActivity());
            CommonImplementation.getInstance().doAcceptOrder(setAcceptOrderData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean success) {
                    dismiss();
                    AlertUtils.dismissDialog();
                    try {
                        String str_response = response.body().string();
                        Log.e("ressponse code", "" + response.code());
                        // Only 200 and 400 are handled; any other code only closes the progress
                        // dialog and the sheet.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            DebugLog.e("Accept data" + str_response);
                            progress = 0;
                            timer.cancel();
                            dismiss();
                            homeNavigator.openRideDetailFragment();
                        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str_response);

                            Log.e("msg", genericResponse.getMessage());
                            // These two server messages close the sheet silently; any other 400
                            // message is shown to the driver.
                            if (genericResponse.getMessage().equalsIgnoreCase("This order is not assigned to you"))
                                dismiss();
                            else if (genericResponse.getMessage().equalsIgnoreCase("Order already cancelled"))
                                dismiss();
                            else
                                showDialogMassage(context, genericResponse.getMessage(), "");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    dismiss();
                    AlertUtils.dismissDialog();
                }
            });
        }
    }

    /**
     * Builds the body shared by accept and decline: driver_id from the stored user and order_id
     * from the stored order. Callers check user, and onCreate sets both fields together, so
     * orderDataHeader is non-null here as well.
     */
    public HashMap<String, String> setAcceptOrderData() {
        Log.e("", "setAcceptOrderData:hoem driver_id");
        Log.e("", "setAcceptOrderData: hoem" + user.getId());
        Log.e("", "setAcceptOrderData: hoemorder_id");
        Log.e("", "setAcceptOrderData: hoem" + orderDataHeader.getData().getId());

        HashMap<String, String> mm = new HashMap<>();
        mm.put("driver_id", user.getId());
        mm.put("order_id", orderDataHeader.getData().getId());

        return mm;
    }

    /**
     * Unlike accept, the countdown is not cancelled up front; it stops on a 200 response, on the
     * 15-second tick, or when dismissing destroys the view.
     */
    public void callDeclineRequest() {
        if (user != null) {
            stopMusic();
            final Context context = getActivity();
            dismiss();
            AlertUtils.showCustomProgressDialog(getActivity());
            CommonImplementation.getInstance().doDeclineRequest(setAcceptOrderData(), user.getToken(), new OnTaskComplete() {
                @Override
                public void onSuccess(Response response, boolean success) {
                    dismiss();
                    AlertUtils.dismissDialog();
                    try {
                        String str_response = response.body().string();
                        DebugLog.e("decline data" + str_response);
                        // A 200 response returns the driver to the home screen; 400 handling
                        // matches callAcceptOrder.
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            progress = 0;
                            timer.cancel();
                            dismiss();
                            homeNavigator.openHomeFragment();
                        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                            GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str_response);

                            if (genericResponse.getMessage().equalsIgnoreCase("This order is not assigned to you"))
                                dismiss();
                            else if (genericResponse.getMessage().equalsIgnoreCase("Order already cancelled"))
                                dismiss();
                            else {
                                showDialogMassage(context, genericResponse.getMessage(), "");
                            }

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure() {
                    dismiss();
                    AlertUtils.dismissDialog();
                }
            });
        }

    }

    public void onDismiss() {


    }


    /**
     * No-arg constructor needed for the framework to recreate the fragment.
     */
    public RequestDialog() {
    }

    public void playMusics() {
        try {
            // Each call creates a fresh player from the raw resource, which loops from the start
            // until stopMusic releases it.
            mp = MediaPlayer.create(getActivity(), R.raw.music);
            mp.setLooping(true);
            mp.seekTo(0);
            mp.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void stopMusic() {
        try {
            // The null check and the reset make repeated calls harmless, for example the call in
            // onActivityCreated before any player exists and the later one in onDestroyView.
            if (mp != null) {
                mp.stop();
                mp.release();
                mp = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system reports, and a service
        // matches by its fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void checkService(Class<?> service) {
        // When that service is running, the request sheet closes right after its view is built.
        if (isServiceRunning(service)) {
            dismiss();
        }
    }

    @Override
    public int getTheme() {
        // Uses a request-specific theme instead of the BottomSheetDialogTheme used by the other
        // sheets.
        return R.style.BottomSheetDialogTheme_request;
    }
}
