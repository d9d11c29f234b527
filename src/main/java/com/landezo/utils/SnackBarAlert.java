package com.landezo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.landezo.databinding.AlertSnackbarLayoutBinding;
import com.landezo.databinding.AlertSnackbarLayoutForLongMsgBinding;

/**
 * Shows a message in a snackbar whose content is the app's own alert layout; messages longer than
 * LONG_MESSAGE characters use the layout made for long text.
 */
public class SnackBarAlert {

    private static final int LONG_MESSAGE = 50;

    public static void createSnackBarErrorMessage(View view, String message, Activity activity) {
        View content;
        if (message != null && message.length() > LONG_MESSAGE) {
            AlertSnackbarLayoutForLongMsgBinding binding = AlertSnackbarLayoutForLongMsgBinding.inflate(activity.getLayoutInflater());
            binding.textviewError.setText(message);
            content = binding.getRoot();
        } else {
            AlertSnackbarLayoutBinding binding = AlertSnackbarLayoutBinding.inflate(activity.getLayoutInflater());
            binding.textviewError.setText(message);
            content = binding.getRoot();
        }
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        // The snackbar's own text row is hidden and the alert layout shown in its place.
        ViewGroup layout = (ViewGroup) snackbar.getView();
        layout.getChildAt(0).setVisibility(View.GONE);
        layout.setPadding(0, 0, 0, 0);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.addView(content);
        snackbar.show();
    }
}
