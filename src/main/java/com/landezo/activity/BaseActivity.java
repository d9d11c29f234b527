/*
 * Supplies shared behaviour for the app's activities: a locale-wrapped base context, crash-handler
 * registration, fragment transactions into the placeholder container, keyboard hiding, an input
 * emptiness check, a location-provider check and a one-button message dialog. Subclasses call
 * these helpers from their navigation and lifecycle code. Every fragment helper targets the same
 * placeholder id, so a subclass layout must contain it. attachBaseContext runs before onCreate, so
 * the locale is in place before any strings are read.
 */
package com.landezo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landezo.R;
import com.landezo.application.LocaleHelper;
import com.landezo.databinding.AlertDialogInvoiceBinding;
import com.landezo.error.ExceptionHandler;
import com.landezo.interfaces.OnActionClicked;
import com.landezo.utils.LocationChangedReceiver;
import com.landezo.utils.NetworkChangeReceiver;
import com.landezo.utils.SnackBarSetting;

public class BaseActivity extends AppCompatActivity {
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;
    private LayoutInflater inflater;
    private NetworkChangeReceiver networkChangeReceiver;
    private View view;
    public Dialog dialogNetwork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Public, so code outside the class can use this dialog, which is bound to this activity.
        dialogNetwork = new Dialog(this);
        // The crash handler is registered with the link from the string resource, which is read
        // through the locale-wrapped context.
        ExceptionHandler.register(this, getString(R.string.ERRORLINK));

    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wraps the incoming context with the chosen locale, so every resource lookup in this
        // activity uses it.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Only on API 21 to 25 is a configuration context created from the override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            createConfigurationContext(overrideConfiguration);
        }
        // Super receives the activity's current resource configuration, which carries the locale
        // applied in attachBaseContext, instead of the override passed in.
        super.applyOverrideConfiguration(getResources().getConfiguration());
    }


    /**
     * Despite its name, this adds the fragment, so earlier fragments stay in the container beneath
     * it, and the string tags the back-stack entry. commitAllowingStateLoss lets the call succeed
     * after state is saved, but then the transaction can be lost if the activity is recreated.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, String f) {
        // Clears any visible snackbar before the screen changes.
        SnackBarSetting.dismiss();
          FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.placeHolder, fragment);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(f);
            }
            fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * A flag chooses between replace and add, and the back-stack entry is tagged with the class
     * name. commit() throws if it is called after the activity has saved its state.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack,
                            boolean replace) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            fragmentTransaction.replace(R.id.placeHolder, fragment);
        } else {
            fragmentTransaction.add(R.id.placeHolder, fragment);
        }
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(getFragmentName(fragment));
        }
        fragmentTransaction.commit();
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, String f) {
        SnackBarSetting.dismiss();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.placeHolder, fragment);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(f);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * The fully qualified class name gives each fragment type one stable tag.
     */
    String getFragmentName(Fragment fragment) {
        return fragment.getClass().getName();
    }

    /**
     * Replaces without a back-stack entry, so back cannot return to the previous fragment.
     */
    protected void intentToFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.placeHolder, fragment);
        fragmentTransaction.commit();
    }

    public boolean checkEdittextEmpty(EditText editText) {
        String input = editText.getText().toString();
        // Whitespace-only text counts as empty, so "  " gives true.
        if (input.trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    public void closeKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    public  void checkLocation(Context context) {

        LocationManager manager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        boolean enabled = false;
        // OR-ing the two providers means the dialog appears only when GPS and network location are
        // both off.
        enabled |= manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        enabled |= manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!enabled) {
            LocationChangedReceiver.createDialog(context);
        }
    }

    public void showDialogMassage(Context context,String title,String massage,OnActionClicked onActionClicked){
        AlertDialogInvoiceBinding dialogBinding = AlertDialogInvoiceBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context);
        dialogBinding.text1.setText(title);
        dialogBinding.text2.setText(massage);
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.create();
        // The dialog cannot be cancelled, so back presses and outside taps leave it open and the
        // OK button is the only exit.
        dialog.setCancelable(false);
        // OK dismisses the dialog first and then hands control to the caller's callback.
        dialogBinding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            onActionClicked.onOkClicked();
        });
        dialog.show();


    }
}
