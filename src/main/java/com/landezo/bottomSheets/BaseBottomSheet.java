/*
 * Shared base for the app's bottom sheets. When the host is HomeActivity, it keeps that host as a
 * HomeNavigator, and in onCreate it loads the stored driver from preferences. It also offers
 * helpers that subclasses call from their listeners and network callbacks: UTC date reformatting,
 * fragment replacement in the placeholder container, a blank check for text fields, keyboard
 * hiding and a one-button message dialog.
 */
package com.landezo.bottomSheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landezo.R;
import com.landezo.activity.HomeActivity;
import com.landezo.databinding.AlertDialogInvoiceBinding;
import com.landezo.interfaces.HomeNavigator;
import com.landezo.pojo.DriverData;
import com.landezo.utils.DataToPref;
import com.landezo.utils.ParsingHelper;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    /**
     * Parsed in onCreate from the "data" entry of the "stored_user" preference. A subclass may
     * declare its own field with the same name, which hides this one.
     */
    protected DriverData user;
    /**
     * Null unless the fragment was attached to HomeActivity, so code that navigates through it
     * must only run in that host.
     */
    protected HomeNavigator homeNavigator;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivity) {
            homeNavigator = (HomeNavigator) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView, so the base user is already set when subclass view code runs.
        // What an empty or missing preference value parses to is left to ParsingHelper.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(

                requireContext(), "stored_user", "data"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm" UTC text into "dd MMM, yyyy, hh:mm a" in the device's time zone,
     * with English month names and AM/PM. Input that fails to parse is logged and null is returned.
     */
    public String utcToLocal(String string) {
        String str_date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = inputFormat.parse(string);
            Format dateFormat = new SimpleDateFormat("dd MMM, yyyy, hh:mm a", Locale.ENGLISH);
            str_date = dateFormat.format((date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str_date;
    }

    /**
     * Swaps the fragment in the parent manager's R.id.placeHolder container without adding a
     * back-stack entry, so Back does not return to the replaced fragment. commit schedules the
     * change rather than running it at once.
     */
    protected void intentToFragment(Fragment fragment) {
        final FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.placeHolder, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Whitespace-only text counts as empty: for example, "  " trims to "" and returns true.
     */
    public boolean checkEditTextEmpty(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void closeKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, an unattached View stands in so that getWindowToken has an object
        // to call on. The token of such a view is null.
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows message and the second text in a one-button dialog. The window background is made
     * transparent so only the inflated layout's own background shows. setCancelable(false) means
     * Back and outside taps do not close it; only OK does.
     */
    public void showDialogMassage(Context context, String message, String cancelBayCustomer) {
        AlertDialogInvoiceBinding alertDialogBinding = AlertDialogInvoiceBinding.inflate(LayoutInflater.from(context));
        final Dialog dialogMassage = new Dialog(context);
        alertDialogBinding.text1.setText(message);
        alertDialogBinding.text2.setText(cancelBayCustomer);
        dialogMassage.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogMassage.setContentView(alertDialogBinding.getRoot());
        dialogMassage.create();
        dialogMassage.setCancelable(false);

        //set listener to button
        alertDialogBinding.btnOk.setOnClickListener(view -> {
            //close the dialog when OK is tapped
            dialogMassage.dismiss();
        });

        dialogMassage.show();
    }
}
