/*
 * A stopwatch dialog that adds up waiting time across openings by keeping the total in
 * preferences. onActivityCreated loads the saved total into timeSwap and shows it as HH:MM:SS.
 * Start records startTime and posts updateTimerMethod, which recomputes timeInMillies from the
 * clock on each tick and displays timeSwap plus that value. Stop, the cross and onDestroyView fold
 * the running part into timeSwap, save it and remove the callback. The click handlers and the
 * runnable share these time fields on the handler's thread.
 */
package com.landezo.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;

public class WaitingTimeDialog extends BaseDialog {

    @BindView(R.id.img_cross)
    ImageView imgCross;
    @BindView(R.id.imgTimer)
    ImageView imgTimer;
    @BindView(R.id.txtHour)
    CustomTextView txtHour;
    @BindView(R.id.txtMinute)
    CustomTextView txtMinute;
    @BindView(R.id.txtSecond)
    CustomTextView txtSecond;
    @BindView(R.id.linearTimer)
    LinearLayout linearTimer;
    @BindView(R.id.btn_start)
    CustomButton btnStart;
    @BindView(R.id.btn_stop)
    CustomButton btnStop;
    /**
     * startTime is the elapsed realtime at Start, and timeInMillies is the time since then. timeSwap is the
     * total saved earlier, and finalTime is the sum shown.
     */
    private long startTime = 0L;
    /**
     * Bound to the looper of the thread that constructs the dialog; the runnable's view updates
     * need that to be the UI thread.
     */
    private Handler myHandler = new Handler();
    long timeInMillies = 0L;
    long timeSwap = 0L;
    long finalTime = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.waiting_time_dialog, container, false);
        // Stretches the window horizontally.
        getDialog().getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty preference means nothing has been saved yet, and the layout's own text stays. A
        // non-numeric value would make parseLong throw.
        if (!DataToPref.getSharedPreferanceData(getActivity(), "time_swap", "time_swap_data").equalsIgnoreCase("")) {
            timeSwap = Long.parseLong(DataToPref.getSharedPreferanceData(getActivity(), "time_swap", "time_swap_data"));

            // For example, 3,725,000 ms is 3725 s, which becomes 62 min and 5 s, then 1 h and 2
            // min, shown as 01:02:05.
            int secs = (int) (timeSwap / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            int hours = mins / 60;
            mins = mins % 60;

            // Values below ten get a leading zero; 100 hours or more simply show more digits.
            if (hours < 10) {
                txtHour.setText("0" + hours);
            } else {
                txtHour.setText("" + hours);
            }

            if (mins < 10) {
                txtMinute.setText("0" + mins);
            } else {
                txtMinute.setText("" + mins);
            }

            if (secs < 10) {
                txtSecond.setText("0" + secs);
            } else {
                txtSecond.setText("" + secs);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // The callback is removed first so the runnable cannot touch views after they are gone.
        myHandler.removeCallbacks(updateTimerMethod);
        // After Stop or the cross, timeInMillies is already 0, so this guard keeps the same span
        // from being added and saved twice.
        if (timeInMillies > 0) {
            timeSwap += timeInMillies;
            timeInMillies = 0L;
            DataToPref.setSharedPreferanceData(getActivity(), "time_swap", "time_swap_data", "" + timeSwap);
        }
        super.onDestroyView();
    }


    @OnClick({R.id.btn_start, R.id.img_cross, R.id.btn_stop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // Disabling Start prevents a second press from resetting startTime while the timer
                // runs.
                btnStart.setEnabled(false);
                // elapsedRealtime keeps counting in deep sleep, so time spent asleep is added.
                startTime = SystemClock.elapsedRealtime();
                // Runs the first tick on the next pass of the message queue.
                myHandler.postDelayed(updateTimerMethod, 0);
                break;
            case R.id.img_cross:
                try {
                    if (myHandler != null) {
                        // The total is folded in and saved before dismiss, so onDestroyView finds
                        // nothing left to add.
                        timeSwap += timeInMillies;
                        timeInMillies = 0L;
                        DataToPref.setSharedPreferanceData(getActivity(), "time_swap", "time_swap_data", "" + timeSwap);
                        DebugLog.e("timeSwap..." + timeSwap);
                        myHandler.removeCallbacks(updateTimerMethod);
                        getDialog().dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Stop does exactly what the cross does: save the total, stop the ticks and close.
            case R.id.btn_stop:
                try {
                    if (myHandler != null) {
                        timeSwap += timeInMillies;
                        timeInMillies = 0L;
                        DataToPref.setSharedPreferanceData(getActivity(), "time_swap", "time_swap_data", "" + timeSwap);
                        DebugLog.e("timeSwap..." + timeSwap);
                        myHandler.removeCallbacks(updateTimerMethod);
                        getDialog().dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private Runnable updateTimerMethod = new Runnable() {
        @Override
        public void run() {

            // Measured from the clock on every tick rather than added up, so irregular tick timing
            // does not make the total drift.
            timeInMillies = SystemClock.elapsedRealtime() - startTime;

            finalTime = timeSwap + timeInMillies;

            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            int hours = minutes / 60;
            minutes = minutes % 60;
            int milliseconds = (int) (finalTime % 1000);

            try {
                if (hours < 10) {
                    txtHour.setText("0" + hours);
                } else {
                    txtHour.setText("" + hours);
                }

                if (minutes < 10) {
                    txtMinute.setText("0" + minutes);
                } else {
                    txtMinute.setText("" + minutes);
                }

                if (seconds < 10) {
                    txtSecond.setText("0" + seconds);
                } else {
                    txtSecond.setText("" + seconds);
                }

                // Reposts itself with zero delay, so the display refreshes on every pass of the
                // queue until removeCallbacks runs.
                myHandler.postDelayed(this, 0);
            } catch (Exception e) {
                // An exception from the view updates skips the repost above, which ends the
                // ticking.
                e.printStackTrace();
            }


        }

    };
}
