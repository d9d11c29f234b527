package com.landezo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.landezo.databinding.LoadingCustomTaxiappBinding;

/**
 * The one progress dialog of the app (layout loading_custom_taxiapp). Showing a new one closes the
 * previous one; dismissing is safe at any time, also when nothing is showing.
 */
public class AlertUtils {

    private static Dialog progressDialog;

    /**
     * Shows nothing for a null context or a finishing or destroyed activity, e.g. when a fragment
     * has already been detached.
     */
    public static void showCustomProgressDialog(Context context) {
        dismissDialog();
        if (context == null || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return;
        }
        LoadingCustomTaxiappBinding binding = LoadingCustomTaxiappBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        try {
            dialog.show();
            progressDialog = dialog;
        } catch (WindowManager.BadTokenException e) {
            // The context has no live window any more.
            e.printStackTrace();
        }
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window was already removed with its activity.
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }
}
