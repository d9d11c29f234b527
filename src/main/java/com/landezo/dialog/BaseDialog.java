/*
 * Base class for the app's dialog fragments that supplies shared helpers. It captures a navigator
 * when the host is HomeActivity and builds class-name strings for fragment tags. It also checks
 * text for blankness, URL-encodes text, and shows a modal message popup built from the
 * alert_dialog_invoice binding. Subclasses call these helpers from their own handlers. The
 * navigator field stays null unless onAttach saw a HomeActivity.
 */
package com.landezo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.widget.EditText;

import com.landezo.activity.HomeActivity;
import com.landezo.databinding.AlertDialogInvoiceBinding;
import com.landezo.interfaces.HomeNavigator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class BaseDialog extends DialogFragment {

    /**
     * Package-private so subclasses in this package can read it; it stays null whenever the host
     * activity is not a HomeActivity.
     */
    HomeNavigator homeNavigator;

    // Keep the navigator when attached to HomeActivity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof HomeActivity){
            homeNavigator = (HomeNavigator) activity;
        }
    }

    String getDialogName(DialogFragment dialogFragment){
        // The fully qualified name, e.g. "com.landezo.dialog.CountryCodeDialog", usable
        // as a fragment tag.
        String className = dialogFragment.getClass().getName();
        // Calling toString on a String returns the same string, so the result is just the class
        // name.
        return className.toString();
    }



    // Check edit text empty to check empty or not
    public boolean checkEditTextEmpty(EditText EditText) {
        // Whitespace-only text counts as empty, so "   " returns true and " a " returns false.
        if (EditText.getText().toString().trim().isEmpty()) {
            return true;

        } else {
            return false;
        }
    }

    // Check the string is empty after trimming
    public boolean checkTextViewEmpty(String editextString) {
        // The argument must be non-null, because trim is called on it directly.
        if (editextString.trim().isEmpty()) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Form-URL-encodes the text as UTF-8: a space becomes "+", and é becomes "%C3%A9". Null input
     * returns "", and so does an encoding failure.
     */
    public String StringToUtf(String language) {
        String languageString = "";
        if(language != null){
            try {
                languageString =  URLEncoder.encode(language,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }


        return languageString;
    }

    public void showDialogMassage(Context context, String text,String text2) {

        // Uses this fragment's own inflater, so the fragment must be attached; context is used
        // only to create the Dialog.
        AlertDialogInvoiceBinding binding = AlertDialogInvoiceBinding.inflate(getLayoutInflater());

        Dialog dialog = new Dialog(context);

        binding.text1.setText(text);
        binding.text2.setText(text2);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(binding.getRoot());
        dialog.create();
        // Back presses and outside taps do nothing, so the OK button wired below is the only way
        // to close the popup.
        dialog.setCancelable(false);

        binding.btnOk.setOnClickListener(view -> dialog.dismiss());

        dialog.show();

    }

}
