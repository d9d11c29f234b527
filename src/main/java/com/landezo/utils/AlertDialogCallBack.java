/*
 * Shows a yes/no alert dialog and sends each button press to a CallBack: the positive button calls
 * onAgree and the negative one calls onDismiss. The builder, the dialog and the callback are kept
 * in static fields, so each createDialog call replaces all three, and the static onDismiss closes
 * whichever dialog was shown last.
 */
package com.landezo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.landezo.R;

public class AlertDialogCallBack {

    public static AlertDialog.Builder alertDialogBuilder;
    public static AlertDialog alertDialog;
    public static CallBack callBack;

    public static void createDialog(final Context context,  String title, String message,CallBack callBack) {
        AlertDialogCallBack.callBack = callBack;

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        // set dialog message
        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(context.getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // The static field is read at click time, so the click reaches the
                        // callback of the latest createDialog call, which may not be the one that
                        // built this dialog.
                        AlertDialogCallBack.callBack.onAgree();
                    }
                })
                .setNegativeButton(context.getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        AlertDialogCallBack.callBack.onDismiss();
                    }
                });

        // create alert dialog
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    public static void onDismiss(){
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public interface CallBack{
        void onAgree();
        void onDismiss();
    }
}
