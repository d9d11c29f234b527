/*
 * Shows a non-cancelable alert dialog with one exit button; a press dismisses the dialog and then
 * calls the DialogDismiss listener when one was passed. The builder and dialog are static and
 * shared by all instances, so each new dialog replaces the stored one.
 */
package com.landezo.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.landezo.R;

public class AlertDialogCustome  {

    DialogDismiss dialogDismiss;

    public interface DialogDismiss{
        public void onDismiss();
    }
    public static AlertDialog.Builder alertDialogBuilder;
    public static AlertDialog alertDialog;
    public void createDialog(final Context context, final String title, final String message, final DialogDismiss dialogDismiss) {

        alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        // set dialog message
        alertDialogBuilder.setMessage(message).setCancelable(false);

        alertDialogBuilder.setPositiveButton(context.getString(R.string.btn_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                alertDialog.dismiss();
                if (dialogDismiss != null) {
                    dialogDismiss.onDismiss();
                }
            }
        });
        // create alert dialog
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


}
