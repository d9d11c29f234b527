package com.landezo.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.landezo.R;
import com.landezo.activity.BaseActivity;
import com.landezo.activity.HomeActivity;
import com.landezo.databinding.AlertDialogInvoiceBinding;
import com.landezo.interfaces.AuthenticationNavigator;
import com.landezo.interfaces.HomeNavigator;
import com.landezo.interfaces.OnActionClicked;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base for every screen put into R.id.placeHolder. Holds the navigator of the host activity and
 * the shared dialog, keyboard and formatting helpers.
 */
public abstract class BaseFragment extends Fragment {
    protected HomeNavigator homeNavigator;
    protected AuthenticationNavigator authenticationNavigator;
    protected HomeActivity homeActivity;

    /**
     * Called by HomeActivity after every back stack change, so the screen on top decides whether
     * the drawer is locked.
     */
    public abstract void drawerLock();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each navigator is set only under the host that implements it; the other stays null.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
            homeNavigator = (HomeNavigator) context;
        }
        if (context instanceof AuthenticationNavigator) {
            authenticationNavigator = (AuthenticationNavigator) context;
        }
    }

    protected void intentToFragment(Fragment fragment) {
        final FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.placeHolder, fragment);
        fragmentTransaction.commit();
    }

    public boolean checkEditTextEmpty(EditText editText) {
        if (editText.getText().toString().trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkTextViewEmpty(String editextString) {
        if (editextString.trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void closeKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null)
            view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks the window to show the keyboard for its focused field once the window has focus.
     */
    public void showKeyboard(AppCompatActivity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Shows a non-cancellable dialog that only its OK button closes. The second string fills the
     * second text line.
     */
    public void showDialogMassage(Context context, String message, String message2) {
        showDialogMassage(context, message, message2, () -> {
        });
    }

    /**
     * Same dialog, the host activity's; onActionClicked runs after OK has closed it.
     */
    public void showDialogMassage(Context context, String title, String massage, OnActionClicked onActionClicked) {
        ((BaseActivity) requireActivity()).showDialogMassage(context, title, massage, onActionClicked);
    }

    /**
     * The same dialog with a countdown of the time left until five minutes have passed since
     * arrival (elapsed is the time passed so far, in milliseconds). It closes itself at zero, when
     * cancelling is allowed.
     */
    public void showDialogMassageWithTimer(Context context, String message, long elapsed) {
        AlertDialogInvoiceBinding dialogBinding = AlertDialogInvoiceBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context);
        dialogBinding.text1.setText(message);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.create();
        dialog.setCancelable(false);
        CountDownTimer countDownTimer = new CountDownTimer(5 * 60 * 1000 - elapsed, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                dialogBinding.text2.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        };
        dialogBinding.btnOk.setOnClickListener(v -> {
            countDownTimer.cancel();
            dialog.dismiss();
        });
        dialog.show();
        countDownTimer.start();
    }

    public void createDialog(Context context, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    /**
     * Draws a drawable (vector or bitmap) at its own size into a bitmap usable as a map marker
     * icon.
     */
    public BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        vectorDrawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Turns Arabic-Indic digits (U+0660 to U+0669) into ASCII digits, so "١٢٣" becomes "123";
     * other characters are kept.
     */
    public String replaceArabicNumbers(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669') {
                builder.append((char) ('0' + (c - '\u0660')));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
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
     * Re-encodes the image at filePath as a JPEG of quality 75 in the cache directory and returns
     * the new file's path, or filePath itself when writing the new file fails.
     */
    public String compressImage(String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        File file = new File(requireContext().getCacheDir(), "compressed_" + new File(filePath).getName());
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        }
        return file.getAbsolutePath();
    }
}
