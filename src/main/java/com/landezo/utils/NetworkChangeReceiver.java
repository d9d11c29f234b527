package com.landezo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;

import com.landezo.databinding.DialogNoInternetLayoutBinding;

/**
 * Registered by the activities for CONNECTIVITY_ACTION: covers the screen with the no-internet
 * page while offline and removes it when the connection is back. Refresh checks again at once.
 * The page is built on the activity that registered the receiver, which is the one in front.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    public static Dialog noInternetDialog;
    private final Activity activity;

    public NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isOnline(context)) {
            dissmisDialog();
        } else if (noInternetDialog == null) {
            DialogNoInternetLayoutBinding binding = DialogNoInternetLayoutBinding.inflate(LayoutInflater.from(activity));
            noInternetDialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            noInternetDialog.setContentView(binding.getRoot());
            noInternetDialog.setCancelable(false);
            View.OnClickListener refresh = v -> {
                if (isOnline(context)) {
                    dissmisDialog();
                }
            };
            binding.imageViewRefresh.setOnClickListener(refresh);
            binding.textViewRefresh.setOnClickListener(refresh);
            noInternetDialog.show();
        }
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void dissmisDialog() {
        if (noInternetDialog != null) {
            noInternetDialog.dismiss();
            noInternetDialog = null;
        }
    }
}
