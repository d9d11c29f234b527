package com.landezo.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.landezo.R;

/**
 * A notice the driver acknowledges (a cancelled ride, a settlement): one OK button reaching
 * onAgree, while back or an outside touch reaches onCancel. Only the latest notice is held.
 */
public class CustomDialogAgree {

    private static AlertDialog alertDialog;

    public static void createDialog(Context context, String title, String message, final DialogAgree dialogAgree) {
        onDissmiss();
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.btn_ok), (dialog, id) -> dialogAgree.onAgree())
                .setOnCancelListener(dialog -> dialogAgree.onCancel())
                .create();
        alertDialog.show();
    }

    public static void onDissmiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public interface DialogAgree {
        void onAgree();

        void onCancel();
    }
}
