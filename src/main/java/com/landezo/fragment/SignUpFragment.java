/*
 * Runs the driver sign-up screen. It loads the city list from the server into a spinner, asks for
 * image-read permission, and takes a profile photo through an image-picker launcher. The chosen
 * image is re-encoded as a JPEG into the cache directory and shown in the profile view. On submit
 * it validates the personal and car fields, builds a form map and sends it with the image path; a
 * 201 reply stores the returned user data and opens the documents fragment. State is shared
 * through fields: path and file for the image, selectedCity from the spinner, and otp, phone and
 * country code read from preferences. onCreateView starts the city request, then onViewCreated
 * registers the launchers before anything launches them.
 */
package com.landezo.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.landezo.R;
import com.landezo.activity.AuthenticationActivity;
import com.landezo.activity.LocationSearchActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.FragmentSignupScreen1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.cities_response.City;
import com.landezo.pojo.cities_response.GetCitiesResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ImagesUtils;
import com.landezo.utils.ParsingHelper;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.Response;

public class SignUpFragment extends BaseFragment {
    View view;
    /**
     * Absolute path of the chosen image. Null means no picture: validation refuses sign-up while
     * it is null, and it is the path handed to doSignUp. The picker and result handlers set it
     * back to null when the name marks a gif.
     */
    private String path;
    /**
     * Cache-directory copy of the chosen image, re-encoded as JPEG at quality 75; Glide loads this
     * copy into the profile view.
     */
    private File file;
    List<String> listOfCountries = new ArrayList<>();
    /**
     * otp, phonenumber and countrycode are read from shared preferences in initViews and copied
     * into the sign-up map by setSignUpData. They stay empty strings until initViews runs.
     */
    String otp = "";
    String phonenumber = "";
    String countrycode = "";
    private FragmentSignupScreen1912Binding binding;
    int decesion;
    /**
     * Request codes compared in onActivityResult; 111 for the location search is used there as a
     * literal.
     */
    private static final int EXTERNAL_READ = 1;
    private static final int CAMERA = 2;
    private static final int CONTACT_PICKER_RESULT = 1001;
    private static final int CONTACT_READ = 2001;
    private String FB_ID;
    private boolean fbLogin = false;
    /**
     * Registered in initImagePickerCallback, which initViews calls from onViewCreated.
     * openProfileDialog launches it, so a tap on the camera icon relies on the view having been
     * created.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    private ActivityResultLauncher<String> permissionsLauncher;
    /**
     * Set only by the spinner listener. Validation reports please_select_city while it is null,
     * which lets setSignUpData call getId on it safely.
     */
    private City selectedCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated from the fragment's own inflater and kept for the whole life of
        // the fragment; the city callback and the image handlers write into it later.
        binding = FragmentSignupScreen1912Binding.inflate(getLayoutInflater());
        // The request starts before the view is returned; its callback fills binding.citySpinner
        // once the reply arrives.
        getUserCities();

        return binding.getRoot();
    }

    private void getUserCities() {
        // Any open dialog is dismissed first, so only one progress dialog is shown while the
        // request runs.
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().getCities(Constant.HEADER_TOKEN_DEFAULT, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isCache) {
                try {
                    AlertUtils.dismissDialog();
                    // The body is read once, as a string, before the status check so that the
                    // success and error branches can both parse it. An IOException here skips
                    // every branch and is only logged.
                    String responseData = response.body().string();
                    DebugLog.e("status code=====" + response.code());

                    // Only 200, 400, 401 and 404 are handled. Any other code leaves the spinner
                    // empty and shows no message, although the progress dialog is already gone.
                    if (response.code() == 200) {

                        DebugLog.e("data is======>" + responseData);

                        GetCitiesResponse citiesResponse = ParsingHelper.getInstance().citiesResponseParsing(responseData);
                        if (citiesResponse != null) {

                            // A null or empty list shows the server's message instead. The spinner
                            // then has no adapter, selectedCity stays null, and validation stops
                            // sign-up with please_select_city.
                            if (citiesResponse.getCityList() != null && !citiesResponse.getCityList().isEmpty()) {
                                initCitiesSpinner(citiesResponse.getCityList());
                            } else
                                showDialogMassage(getContext(), citiesResponse.getMessage(), "");


                        } else
                            showDialogMassage(getContext(), requireContext().getString(R.string.couldnt_find_the_path), "");

                    }
                    else if (response.code() == 400) {
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(responseData);
                        showDialogMassage(getContext(), response1.getMessage(), "");
                    } else if (response.code() == 401) {
                        // A 401 shows the HTTP reason phrase from response.message(), not a
                        // message parsed from the body.
                        showDialogMassage(getContext(), response.message(), "");
                    } else if (response.code() == 404) {
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(responseData);
                        showDialogMassage(getContext(), response1.getMessage(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A network failure only removes the progress dialog; the spinner stays empty and
                // no message is shown.
                AlertUtils.dismissDialog();
            }
        });
    }

    private void initCitiesSpinner(List<City> cities) {
        // ArrayAdapter shows each City through its toString(), so the spinner's labels come from
        // the City class.
        ArrayAdapter<City> spinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, cities);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.citySpinner.setAdapter(spinnerAdapter);

        binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected city is the adapter item at the chosen position.
                selectedCity = spinnerAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        onClick();

        // The permission launcher must be registered before requestPermission uses it, otherwise
        // permissionsLauncher would still be null.
        initPermissionsCallback();
        // The request is only made when checkPermission finds the permission missing; a denial is
        // handled in the launcher's callback.
        if (!checkPermission())
            requestPermission();
    }

    private void initViews() {
        initImagePickerCallback();
        // Each value is read from its own preference file and key pair. getActivity() must be
        // non-null here, which holds while the view is being created.
        otp = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "otp", "otpData");
        phonenumber = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "phonenumber", "phonenumberData");
        countrycode = DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "storedcountrycode", "storedcountrycodeData");
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the lower car fields can
        // still be scrolled into view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // The same character filter guards both name fields; validation later applies a stricter
        // pattern to them.
        binding.etFname.setFilters(new InputFilter[]{filters});
        binding.etLname.setFilters(new InputFilter[]{filters});
    }

    // Initializing the permission launcher
    private void initPermissionsCallback() {
        // Leaves the screen if the media permission is denied
        permissionsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    // A refusal shows a toast and goes back, so the screen is never used without
                    // image access.
                    if (!granted) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.access_files_permission), Toast.LENGTH_SHORT).show();
                        requireActivity().onBackPressed();
                    }
                });
    }

    // Requesting the media permission according to the android SDK version
    private void requestPermission() {
        // From API 33 image access is granted through READ_MEDIA_IMAGES, while older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissionsLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionsLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // Checking the media permission using ContextCompat
    public boolean checkPermission() {
        int result;
        // Uses the same version split as requestPermission, so the check and the request always
        // concern the same permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        return (result == PackageManager.PERMISSION_GRANTED);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the whole country.json asset into a buffer sized from available() and decodes
            // it as UTF-8. It returns null if the asset cannot be opened or read.
            InputStream is = getActivity().getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void drawerLock() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void openProfileDialog() {
        // The ImagePicker library caps the result at 1024 KB and 1080×1080 pixels. createIntent
        // hands the prepared intent to imagePickerLauncher instead of starting it itself, and the
        // Kotlin lambda has to return Unit.INSTANCE.
        ImagePicker.with(this)
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    imagePickerLauncher.launch(intent);
                    return Unit.INSTANCE;
                });

    }

    public void onClick() {
        binding.imageViewBack.setOnClickListener(view -> getActivity().onBackPressed());
        binding.imgCam.setOnClickListener(view -> openProfileDialog());
        // On failure, validation() leaves its reason in the static Constant.ERROR_MESSAGE, which
        // this dialog then shows; on success the request is sent.
        binding.btnSignup.setOnClickListener(view -> {
            if (validation())
                wsCallSignUp();
            else showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
        });
    }

    public void getAddress() {

        Intent intent = new Intent(getActivity(), LocationSearchActivity.class);
        // The result comes back to onActivityResult under code 111, where the returned string is
        // split into coordinates and an address.
        startActivityForResult(intent, 111);

    }

    // Handling the result we are getting after selecting the media from the gallery
    private void initImagePickerCallback() {
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancelled pick or one without data is ignored, so path and file keep
                    // whatever an earlier pick set.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();
                        try {
                            // ImagesUtils turns the content uri into a file path; a null path
                            // shows couldnt_find_the_path and leaves the image unchanged.
                            path = ImagesUtils.getPathFromUri(requireContext(), uri);
                            if (path != null) {
                                File mediaFile = new File(path);
                                // The full bitmap is decoded from the uri and re-encoded as a JPEG
                                // at quality 75. It is written to the cache under the source
                                // file's name, so a later pick with the same name overwrites the
                                // earlier copy.
                                Bitmap bitmap = MediaStore.Images.Media
                                        .getBitmap(getActivity().getContentResolver(), uri);
                                if (bitmap != null) {
                                    ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                                    file = new File(getActivity().getCacheDir(), mediaFile.getName());
                                    file.createNewFile();
                                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                                    fileOutputStream.write(ostream.toByteArray());
                                    fileOutputStream.flush();
                                    fileOutputStream.close();
                                }

                                // The gif test is a substring match on the source name. For
                                // example, "anim.gif" sets path to null, which makes validation
                                // ask for a picture again, and shows the unsupported-format
                                // message.
                                if (!mediaFile.getName().contains("gif")) {
                                    Glide.with(getActivity()).load(file).centerCrop().into(binding.imgProfilePic);
                                } else {
                                    path = null;
                                    showDialogMassage(getContext(), getString(R.string.img_formate_not_support), "");
                                }
                            } else
                                showDialogMassage(getContext(), getString(R.string.couldnt_find_the_path), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getActivity() != null)
        {


            // Image captured by the camera, returned as a bitmap extra
            if (requestCode == EXTERNAL_READ && getActivity() != null && resultCode == Activity.RESULT_OK) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");

                if (photo != null) {
                    ByteArrayOutputStream ostream = new ByteArrayOutputStream();

                    photo.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                    file = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
                    path = file.getAbsolutePath();
                    try {
                        file.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(ostream.toByteArray());
                        fileOutputStream.close();
                        if (!file.getName().contains("gif")) {
                            Glide.with(getActivity()).load(file).centerCrop().into(binding.imgProfilePic);
                        } else {
                            showDialogMassage(getContext(), getString(R.string.img_formate_not_support), "");
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Image selected from the gallery, returned as a content uri
            if (requestCode == CAMERA && getActivity() != null && resultCode == Activity.RESULT_OK && data.getData() != null) {
                Uri uri = data.getData();

                try {
                    Cursor cursor = getActivity().getContentResolver().query(data.getData(), null, null, null, null);
                    if (cursor == null) {
                        path = uri.getPath();
                    } else {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        try {
                            path = cursor.getString(idx);
                        } finally {
                            // The cursor is closed in finally, so it is released even if reading
                            // the column throws.
                            cursor.close();
                        }
                    }

                    File mediaFile = new File(path);


                    Bitmap bitmap = MediaStore.Images.Media
                            .getBitmap(getActivity().getContentResolver(), uri);

                    if (bitmap != null) {
                        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, ostream);
                        file = new File(getActivity().getCacheDir(), mediaFile.getName());
                        file.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        fileOutputStream.write(ostream.toByteArray());
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    }

                    if (!mediaFile.getName().contains("gif")) {
                        Glide.with(getActivity()).load(file).centerCrop().into(binding.imgProfilePic);
                    } else {
                        path = null;
                        showDialogMassage(getContext(), getString(R.string.img_formate_not_support), "");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Contact-picker result: the uri's last path segment is used as the phone row _ID, and
            // the NUMBER of the first matching row is read. Any exception is swallowed, and the
            // cursor is closed in finally.
            if (resultCode == Activity.RESULT_OK
                    && requestCode == CONTACT_PICKER_RESULT) {
                Cursor cursor = null;
                try {
                    String phoneNumber = "";
                    String id = data.getData().getLastPathSegment();

                    cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone._ID + " = ? ", new String[]{id}, null);
                    int phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (cursor.moveToFirst()) {
                        phoneNumber = cursor.getString(phoneIdx);
                    }

                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            if (requestCode == 111) {
                try {
                    // The location screen returns fields joined by ",,,". Index 0 is the latitude,
                    // 1 the longitude and 7 the address, and they are written into
                    // ULTIMATE.currentRide as the pickup point. Bad numbers or missing fields are
                    // caught and logged.
                    String latlong[] = data.getStringExtra("result").split(",,,");
                    if (latlong[0] != null && latlong[1] != null) {

                        ULTIMATE.currentRide.setPickLatitude(Double.parseDouble(latlong[0]));
                        ULTIMATE.currentRide.setPickLongitude(Double.parseDouble(latlong[1]));
                        ULTIMATE.currentRide.setPickupAddress(latlong[7]);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Applied to the name fields. Each inserted chunk must consist entirely of ASCII letters,
     * Arabic letters U+0621–U+064A, spaces or digits; otherwise returning "" drops the whole
     * chunk. For example, typing "Ali" is accepted, while pasting "Ali!" inserts nothing.
     */
    InputFilter filters = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // An empty source, as on a deletion, is passed through, so erasing text is always
                // allowed.
                if (source.equals("")) {
                    return source;
                } else {
                    if (source.toString().matches("[a-zA-Z\u0621-\u064a 0-9]+")) {
                        return source;
                    } else {
                        return "";
                    }
                }
            } catch (Exception ex) {
                // Under the InputFilter contract, null means accepting the source unchanged, so an
                // exception lets the input through.
                return null;
            }
        }
    };

    /**
     * The checks run in a fixed order and the first failure wins, storing its message in
     * Constant.ERROR_MESSAGE. Because of this order, an empty car number is reported before a
     * badly formed email.
     */
    public boolean validation() {
        // The keyboard is closed first so the error dialog that follows is not hidden behind it.
        authenticationNavigator.closeKeyboard(getActivity());

        if (path == null) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.select_picture);
            return false;
        } else if (checkEditTextEmpty(binding.etFname)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enterfname);
            return false;
        } else if (!Pattern.matches("^[\\u0621-\\u064A\\sa-zA-Z]+$", binding.etFname.getText().toString())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_valid_fname);
            return false;
        } else if (checkEditTextEmpty(binding.etLname)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_lname);
            return false;
        } else if (!Pattern.matches("^[\\u0621-\\u064A\\sa-zA-Z]+$", binding.etLname.getText().toString())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_valid_lname);
            return false;
        } else if (checkEditTextEmpty(binding.etEmail)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_email);
            return false;
        } else if (checkEditTextEmpty(binding.etPassword)) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_password);
            return false;
        } else if (binding.etPassword.length() < 6) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_minimum_six_character_password);
            return false;
        } else if (selectedCity == null) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.please_select_city);
            return false;
        } else if (checkEditTextEmpty(binding.etCarName)) {
            Constant.ERROR_MESSAGE = getString(R.string.car_fragment_msg_car_name);
            return false;
        } else if (checkEditTextEmpty(binding.etCarType)) {
            Constant.ERROR_MESSAGE = getString(R.string.car_fragment_msg_car_model);
            return false;
        } else if (checkEditTextEmpty(binding.etColor)) {
            Constant.ERROR_MESSAGE = getString(R.string.car_fragment_msg_car_color);
            return false;
        } else if (checkEditTextEmpty(binding.etNumber)) {
            Constant.ERROR_MESSAGE = getString(R.string.car_fragment_msg_car_number);
            return false;
        } else if (!checkEditTextEmpty(binding.etEmail) && !Pattern.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$", binding.etEmail.getText().toString())) {
            Constant.ERROR_MESSAGE = getResources().getString(R.string.signup_fragment_enter_valid_email);
            return false;
        }
        return true;
    }

    public void closeKeyboard() {
        // When nothing has focus, a new View stands in so that getWindowToken has an object to be
        // called on.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getCurrentFocus();
        if (v == null)
            v = new View(getActivity());
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void wsCallSignUp() {
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        // The form map is built at call time, and path, already checked to be non-null by
        // validation, names the photo to send.
        CommonImplementation.getInstance().doSignUp(setSignUpData(), Constant.HEADER_TOKEN_DEFAULT, path, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isCache) {
                try {
                    AlertUtils.dismissDialog();
                    String responseData = response.body().string();
                    DebugLog.e("status code=====" + response.code());

                    // Success here is 201, not 200. The body is parsed as a DriverDataHeader, and
                    // its user data is stored as a string under the "stored_user" file and the
                    // "data" key.
                    if (response.code() == 201) {


                        DebugLog.e("data is======>" + responseData);

                        DriverDataHeader driverDataHeader = ParsingHelper.getInstance().driverDataHeaderParsig(responseData);
                        DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data",
                                ParsingHelper.getInstance().convertUserDataPojoToString(driverDataHeader.getUserData()));

                        showDialogMassage(getContext(), driverDataHeader.getMessage(), "");


                        // The server's message is shown first, then navigation moves on to the
                        // documents fragment with false.
                        authenticationNavigator.openDocumentsFragment(false);

                    } else if (response.code() == 400) {
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(responseData);
                        showDialogMassage(getContext(), response1.getMessage(), "");
                    } else if (response.code() == 401) {
                        showDialogMassage(getContext(), response.message(), "");
                    } else if (response.code() == 404) {
                        GenericResponse response1 = ParsingHelper.getInstance().genericResponseParsing(responseData);
                        showDialogMassage(getContext(), response1.getMessage(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // A failure only removes the progress dialog; the form keeps its contents, so the
                // user can press the button again.
                AlertUtils.dismissDialog();
            }
        });
    }

    public HashMap<String, String> setSignUpData() {
        // selectedCity must be non-null before this runs; the button path guarantees that by
        // calling validation first.
        HashMap<String, String> param = new HashMap<>();
        String deviceToken = DataToPref.getSharedPreferanceData(requireContext(), DataToPref.prefKeys.FIREBASE_TOKEN.getValue(),
                DataToPref.prefKeys.FIREBASE_TOKEN.getValue());


        param.put("fname", binding.etFname.getText().toString());
        param.put("lname", binding.etLname.getText().toString());
        param.put("phone", phonenumber);
        param.put("country_code", countrycode);
        param.put("otp", otp);

        param.put("password", binding.etPassword.getText().toString());
        // The car name and type are joined with a single space, so "Toyota" and "Corolla" are sent
        // as "Toyota Corolla".
        param.put("car_model", binding.etCarName.getText().toString() + " " + binding.etCarType.getText().toString());

        param.put("car_color", binding.etColor.getText().toString());
        param.put("car_platenumber", binding.etNumber.getText().toString());
        param.put("city", selectedCity.getId());

        // The referral code is sent only when entered, while email is always present and sent as
        // "" when the field is empty.
        if (!checkEditTextEmpty(binding.etRefferralcode))
            param.put("referal_code", binding.etRefferralcode.getText().toString());

        if (!checkEditTextEmpty(binding.etEmail))
            param.put("email", binding.etEmail.getText().toString());
        else
            param.put("email", "");


        // The device id is the stored Firebase token, or "0" when no token has been saved.
        param.put("device_type", "A");
        if (deviceToken != null)
            param.put("device_id", deviceToken);
        else
            param.put("device_id", "0");

        // When loginLocation exists but either coordinate is exactly 0.0, neither key is sent.
        // When loginLocation is null, both are sent as "0.0".
        if (AuthenticationActivity.loginLocation != null) {
            if (AuthenticationActivity.loginLocation.getLatitude() != 0.0 && AuthenticationActivity.loginLocation.getLongitude() != 0.0) {
                param.put("latitude", String.valueOf(AuthenticationActivity.loginLocation.getLatitude()));
                param.put("longitude", String.valueOf(AuthenticationActivity.loginLocation.getLongitude()));
            }
        } else {
            param.put("latitude", "0.0");
            param.put("longitude", "0.0");

        }


        param.put("password", binding.etPassword.getText().toString());
        // Credentials are kept out of the log
        HashMap<String, String> loggedParam = new HashMap<>(param);
        // The keys are removed only from the copy, so the returned map still carries the password
        // and the otp for the request.
        loggedParam.remove("password");
        loggedParam.remove("otp");
        DebugLog.d("" + loggedParam);
        return param;
    }


}
