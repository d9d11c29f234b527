/*
 * Shows and edits a driver's profile. The driver stored in shared preferences under
 * "stored_user"/"data" fills the views first; the driver-details request then refreshes both the
 * views and that stored copy, and a cities request fills the city spinner. The user field is
 * loaded once in onActivityCreated and supplies the id and token for every request, while path and
 * selectedCity are shared between the image picker, the spinner and the edit request. A profile
 * image comes from the camera or the gallery, each gated by a runtime permission whose grant
 * reopens the picker. A picked image is written to the cache directory and sent at once through
 * wsCallEditProfile. A successful delete request clears the stored login state, stops ShowService
 * and restarts at the authentication screen.
 */
package com.landezo.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.landezo.R;
import com.landezo.activity.AuthenticationActivity;
import com.landezo.application.ULTIMATE;
import com.landezo.bottomSheets.deleteAccount.DeleteAccountBottomSheet;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.ViewProfileLayout1912Binding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.DriverDataHeader;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.cities_response.City;
import com.landezo.pojo.cities_response.GetCitiesResponse;
import com.landezo.service.ShowService;
import com.landezo.utils.Constant;
import com.landezo.utils.CropCircleTransformation;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.SnackBarSetting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ProfileFragment extends BaseFragment {

    /**
     * Both constants serve as permission request codes and as startActivityForResult codes, so
     * each value reaches onRequestPermissionsResult and onActivityResult with a different meaning.
     * The two values must stay distinct, or the switch and the if-chains below would mix the cases
     * up.
     */
    private static final int EXTERNAL_READ = 1;
    private static final int CAMERA = 2;
    private ViewProfileLayout1912Binding binding;
    /**
     * Compressed JPEG copy of the picked image in the cache directory; Glide loads this copy for
     * the circular preview.
     */
    private File file;
    /**
     * Image path passed to doEditProfile on every edit request; it is null until an image has been
     * picked. After a gallery pick it holds the source path, not the cache copy.
     */
    private String path;
    /**
     * Driver parsed from preferences in onActivityCreated; it may be null if nothing is stored. It
     * is never reassigned here, so later responses do not change the id or token that requests
     * use.
     */
    private DriverData user;
    /**
     * City chosen in the spinner; it is sent as "city" by setEditProfileData and used by
     * initCitiesSpinner to restore a selection.
     */
    private City selectedCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initListener runs, because every listener is attached to a
        // binding view. attachToRoot is false because the fragment framework adds the returned
        // root itself.
        binding = ViewProfileLayout1912Binding.inflate(inflater, container, false);
        initListener();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This reads the same preference slot that the details and edit responses overwrite, so a
        // reopened profile starts from the last saved copy.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));
        // Both requests run with the stored token and overlap; the views set below show the cached
        // values until the details response replaces them.
        wsCallGetDriverDetails();
        getUserCities();
        if (user != null) {
            // Glide needs a live activity here; the text fields below are filled even if this
            // check fails.
            if (getActivity() != null && getResources() != null) {
                Glide.with(getActivity()).load(user.getProfileImage())
                        .transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_profile_palceholder).into(binding.imgDetailView);
            }

            // Name, email, phone, country code and referral code come from the cached driver; only
            // the referral code is not refreshed by later responses.
            binding.textViewDriverName.setText(user.getFname() + " " + user.getLname());
            binding.etEmail.setText(user.getEmail());
            binding.etPhonenumber.setText(user.getPhone());
            binding.etCountrycode.setFullNumber(user.getCountryCode());
            binding.tvReferralCode.setText(user.getReferalCode());
        }
    }

    @Override
    public void drawerLock() {
        // Passes false to the navigator's drawer lock each time the base class asks.
        homeNavigator.drawerLock(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initListener() {
        // The city spinner stays disabled until Edit is tapped, so selectedCity changes only while
        // editing.
        binding.citySpinner.setEnabled(false);
        binding.editProfile.setOnClickListener(onClickListener -> {
            binding.editProfile.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
            binding.citySpinner.setEnabled(true);
        });
        // Save sends the request and flips the buttons back right away, without waiting for the
        // response; a failed save still leaves the form locked.
        binding.btnSave.setOnClickListener(onClickListener ->{
            wsCallEditProfile();
            binding.editProfile.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            binding.citySpinner.setEnabled(false);
        });

        binding.imgDetailView.setOnClickListener(v -> openProfileDialog());
        // Opens the side menu by running the MotionLayout transition to its end state and making
        // lyV clickable; the close button below reverses both steps.
        binding.imageViewMenu.setOnClickListener(v -> {
            binding.mlProfile.transitionToEnd();
            binding.lyV.setClickable(true);
        });
        binding.include.imgBtnCloseTopNav.setOnClickListener(v -> {
            binding.mlProfile.transitionToStart();
            binding.lyV.setClickable(false);

        });
        binding.btnBankDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeNavigator.openEditBankDetailFragment();
            }
        });
        binding.tvReferralCode.setOnClickListener(view -> {
            shareApp();
        });
        binding.btnDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAccount();
            }
        });
        binding.cardViewMyDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeNavigator.openEditDocumentFragment(true);
            }
        });
        binding.cardViewChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeNavigator.openChangePasswordFragment();
            }
        });
        // Each bottom-navigation item hands a new fragment instance to intentToFragment, including
        // a new ProfileFragment for the current tab.
        binding.include.lyNavProfile.setOnClickListener(onClickListener -> {
            intentToFragment(new ProfileFragment());
        });
        binding.include.lyNavHome.setOnClickListener(onClickListener -> {
            intentToFragment(new HomeFragment());

        });
        binding.include.lyNavBalance.setOnClickListener(onClickListener -> {
            intentToFragment(new WalletFragment());

        });
        binding.include.lyNavTrip.setOnClickListener(onClickListener -> {
            intentToFragment(new TripHistoryFragment());

        });
        binding.include.lyNavMore.setOnClickListener(onClickListener -> {
            intentToFragment(new MoreFragment());
        });

    }

    /**
     * Only shows the confirmation bottom sheet; the sheet's own code decides what happens next.
     */
    private void deleteAccount(){
        BottomSheetDialogFragment bottomSheetDialogDeleteAccountFragment = new DeleteAccountBottomSheet();
        bottomSheetDialogDeleteAccountFragment.show(getChildFragmentManager(),bottomSheetDialogDeleteAccountFragment.getTag());
    }

    /**
     * Sends driver_id with the token. Only a 2xx response logs the driver out; 400 and 404 show
     * the server message, and other codes or an IOException just close the progress dialog.
     */
    private void wsCallDeleteAccount() {
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doDeleteAccount(setDeleteAccountData(), user.getToken(),
                new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean fromCache) {
                        AlertUtils.dismissDialog();
                        try {
                            String resData = response.body().string();
                            DebugLog.e("user data is======>" + resData);
                            if (response.code() >= 200 && response.code() < 300) {
                                // The stored driver, the login flag and the language-shown flag
                                // are cleared together, so the next start finds no signed-in user.
                                DataToPref.setSharedPreferanceData(requireContext(), "stored_user", "data", "");
                                DataToPref.setSharedPreferanceData(requireContext(), "stored_user", Constant.ISLOGIN, "false");
                                DataToPref.setSharedPreferanceData(requireContext(), Constant.IS_SHOWN_LANGUAGE, Constant.IS_SHOWN_LANGUAGE_OPTION, "");
                                // The shared ride state in memory is reset too, as the preference
                                // alone would not reset that copy.
                                ULTIMATE.currentRide.setShownLanguageOption(false);
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                                // ShowService is stopped before leaving, so it does not keep
                                // running for a deleted account.
                                stopLocationService();
                                Intent intent = new Intent(requireContext(), AuthenticationActivity.class);
                                // CLEAR_TASK with NEW_TASK makes AuthenticationActivity the root
                                // of a fresh task, so Back cannot return to the logged-in screens;
                                // finish() then ends this activity.
                                int i = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                                i = i | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
                                intent.setFlags(i);
                                startActivity(intent);
                                requireActivity().finish();

                            } else if (response.code() == 400) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            } else if (response.code() == 404) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        AlertUtils.dismissDialog();

                    }
                });
    }

    /**
     * Uses requireActivity, so it throws if the fragment is no longer attached.
     */
    public void stopLocationService() {
        requireActivity().stopService(new Intent(requireActivity(), ShowService.class));
    }


    /**
     * Request body for the delete call: only the driver id from the cached user.
     */
    public HashMap<String, String> setDeleteAccountData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        return map;
    }

    /**
     * The picker dialog closes after either choice, whether or not permission was already granted.
     * If permission is missing, the picker opens later from onRequestPermissionsResult.
     */
    private void openProfileDialog() {
        final Dialog dialogCameraGallry = new Dialog(getActivity());
        dialogCameraGallry.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogCameraGallry.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCameraGallry.setContentView(R.layout.dialog_image_picker);
        dialogCameraGallry.setTitle("");
        ImageView imgGallery = dialogCameraGallry.findViewById(R.id.img_gallery);
        ImageView imgCamera = dialogCameraGallry.findViewById(R.id.img_camera);
        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permissions exist from API 23 on; on older versions they are granted at
                // install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkPermissionCamera()) {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
                dialogCameraGallry.dismiss();
            }
        });
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkPermissionGallery()) {
                        openGallery();
                    }
                } else {
                    openGallery();
                }
                dialogCameraGallry.dismiss();
            }
        });
        dialogCameraGallry.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the camera result comes back under EXTERNAL_READ, the gallery result under CAMERA
        if (requestCode == EXTERNAL_READ && resultCode == android.app.Activity.RESULT_OK) {
            // ACTION_IMAGE_CAPTURE without EXTRA_OUTPUT returns only a small thumbnail Bitmap in
            // the "data" extra; that thumbnail is what gets saved and uploaded.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            if (photo != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG at quality 75 into memory first; the bytes are then written to the cache
                // file in one call.
                photo.compress(Bitmap.CompressFormat.JPEG, 75, bytes);
                // A millisecond timestamp names each capture, e.g. 1700000000000.jpg, so repeated
                // captures do not overwrite one another. path points at this copy, so the upload
                // sends it.
                file = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
                path = file.getAbsolutePath();
                try {
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bytes.toByteArray());
                    fos.close();
                    if (!file.getName().contains("gif")) {
                        Glide.with(getActivity()).load(file)
                                .transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_profile_palceholder).into(binding.imgDetailView);
                        wsCallEditProfile();
                    } else {
                        showDialogMassage(getContext(), getString(R.string.img_formate_not_support), "");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == CAMERA && resultCode == android.app.Activity.RESULT_OK && data.getData() != null) {
            Uri contentURI = data.getData();
            try {
                // Looks up the media store's DATA column to get a filesystem path for the picked
                // content URI. If no cursor comes back, the URI's own path is used instead.
                Cursor cursor = getActivity().getContentResolver().query(data.getData(), null, null, null, null);
                if (cursor == null) {
                    path = contentURI.getPath();
                } else {
                    try {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cursor.getString(idx);
                    } finally {
                        cursor.close();
                    }
                }
                // setFile names the source; its file name is reused for the cache copy and checked
                // for gif below.
                File setFile = new File(path);
                Bitmap bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), contentURI);
                if (bm != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.JPEG, 75, bytes);
                    // The copy is re-encoded as JPEG under the source's file name in the cache
                    // directory. If decoding gives no bitmap, file keeps its previous value.
                    file = new File(getActivity().getCacheDir(), setFile.getName());
                    file.createNewFile();
                    FileOutputStream fo = new FileOutputStream(file);
                    fo.write(bytes.toByteArray());
                    fo.flush();
                    fo.close();
                }
                // Both the preview and the upload are skipped for a source whose name contains
                // "gif"; the unsupported-format message is shown instead.
                if (!setFile.getName().contains("gif")) {
                    Glide.with(getActivity()).load(file)
                            .transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_profile_palceholder).into(binding.imgDetailView);
                    wsCallEditProfile();
                } else {
                    showDialogMassage(getContext(), getString(R.string.img_formate_not_support), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showDialogMassage(getContext(), getString(R.string.couldnt_find_the_path), "");
            }
        }
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it shows a snackbar if a
     * rationale is due, or requests the permission under code CAMERA, and returns false so the
     * caller does not open the camera yet.
     */
    public boolean checkPermissionCamera() {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                SnackBarSetting.createSnackBarSetting(getView(), getActivity().getResources().getString(R.string.Error_message_permission), getActivity());
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        CAMERA);
            }
            // Returning false here leaves opening the camera to onRequestPermissionsResult, which
            // runs only when a request was actually made.
            return false;
        }
        return true;
    }

    public boolean checkPermissionGallery() {
        // The gallery path is gated on WRITE_EXTERNAL_STORAGE, from API 33 on READ_MEDIA_IMAGES, and
        // requested under EXTERNAL_READ, which onRequestPermissionsResult maps back to openGallery.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int ret = ContextCompat.checkSelfPermission(getActivity(), permission);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                SnackBarSetting.createSnackBarSetting(getView(), getActivity().getResources().getString(R.string.Error_message_permission), getActivity());
            } else {
                requestPermissions(new String[]{permission}, EXTERNAL_READ);
            }
            return false;
        }
        return true;
    }

    /**
     * The result comes back to onActivityResult under code EXTERNAL_READ.
     */
    public void openCamera() {
        Intent chooseImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(chooseImageIntent, EXTERNAL_READ);
    }

    /**
     * Picks from external media images through a chooser; the result comes back under code CAMERA.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getActivity().getResources().getString(R.string.select_picture)), CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_READ: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                }
            }
            break;
            case CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            }
            break;
        }

    }

    /**
     * Sends the profile map, the token and path. On 200 the returned driver replaces the stored
     * copy, homeNavigator.uploadUserData runs and the text fields refresh; 400 and 404 show the
     * server message, and other codes show nothing.
     */
    public void wsCallEditProfile() {
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().doEditProfile(setEditProfileData(), user.getToken(), path,
                new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean fromCache) {
                        AlertUtils.dismissDialog();
                        try {
                            String resData = response.body().string();
                            DebugLog.e("data is======>" + resData);
                            if (response.code() == 200) {
                                DriverDataHeader header = ParsingHelper.getInstance().driverDataHeaderParsig(resData);
                                // Overwriting "stored_user"/"data" keeps the preference copy in
                                // step with the server, so the next onActivityCreated reads the
                                // edited values.
                                DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(header.getUserData()));
                                homeNavigator.uploadUserData();
                                // The image view is not reloaded here, because the picked image is
                                // already shown from the cache copy.
                                binding.textViewDriverName.setText(header.getUserData().getFname() + " " + header.getUserData().getLname());
                                binding.etEmail.setText(header.getUserData().getEmail());
                                binding.etPhonenumber.setText(header.getUserData().getPhone());
                                binding.etCountrycode.setFullNumber(header.getUserData().getCountryCode());
                                showDialogMassage(getContext(), header.getMessage(), "");
                            } else if (response.code() == 400) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            } else if (response.code() == 404) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        AlertUtils.dismissDialog();

                    }
                });
    }

    /**
     * fname and lname come from the cached user, not from editable fields; email is read from its
     * field. An unset city or an empty email is sent as an empty string rather than left out.
     */
    public HashMap<String, String> setEditProfileData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        map.put("fname", user.getFname());
        map.put("lname", user.getLname());
        if (selectedCity != null && !checkTextViewEmpty(selectedCity.getId())) {
            map.put("city", selectedCity.getId());
        }else {
            map.put("city", "");
        }
        if (!checkEditTextEmpty(binding.etEmail)) {
            map.put("email", binding.etEmail.getText().toString());
        }else {
            map.put("email", "");
        }
        return map;
    }

    /**
     * Does nothing without a stored user. dismissDialog runs before showing a new progress dialog
     * because wsCallGetDriverDetails, called just before in onActivityCreated, has already shown
     * one.
     */
    private void getUserCities() {
        if (user == null) {
            return;
        }
        AlertUtils.dismissDialog();
        AlertUtils.showCustomProgressDialog(getContext());
        CommonImplementation.getInstance().getCities(user.getToken(),
                new OnTaskComplete() {
                    @Override
                    public void onSuccess(Response response, boolean fromCache) {
                        try {
                            AlertUtils.dismissDialog();
                            String resData = response.body().string();
                            DebugLog.e("status code=====" + response.code());
                            // On 200 a non-empty city list fills the spinner; an empty or missing
                            // list shows the response message, and an unparsable body shows
                            // couldnt_find_the_path.
                            if (response.code() == 200) {
                                DebugLog.e("data is======>" + resData);

                                GetCitiesResponse citiesResponse = ParsingHelper.getInstance().citiesResponseParsing(resData);
                                if (citiesResponse != null) {
                                    if (citiesResponse.getCityList() != null && !citiesResponse.getCityList().isEmpty()) {
                                        initCitiesSpinner(citiesResponse.getCityList());
                                    } else {
                                        showDialogMassage(getContext(), citiesResponse.getMessage(), "");
                                    }
                                } else {
                                    showDialogMassage(getContext(), requireContext().getString(R.string.couldnt_find_the_path), "");
                                }
                            } else if (response.code() == 400) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            } else if (response.code() == 401) {
                                showDialogMassage(getContext(), response.message(), "");
                            } else if (response.code() == 404) {
                                GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                showDialogMassage(getContext(), model.getMessage(), "");
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        AlertUtils.dismissDialog();
                    }
                });
    }

    /**
     * Skipped when no driver is stored. Both the details and the cities requests share one
     * progress dialog, and whichever finishes first dismisses it.
     */
    public void wsCallGetDriverDetails() {
        if (user != null) {
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doGetDriverDetails(setDriverData(), user.getToken(),
                    new OnTaskComplete() {
                        @Override
                        public void onSuccess(Response response, boolean fromCache) {
                            AlertUtils.dismissDialog();
                            try {
                                String resData = response.body().string();
                                DebugLog.e("trip data" + resData);
                                if (response.code() == 200) {
                                    DriverDataHeader header = ParsingHelper.getInstance().driverDataHeaderParsig(resData);
                                    // The refreshed driver is saved back to preferences before the
                                    // views are updated, but the user field keeps the copy read in
                                    // onActivityCreated.
                                    DataToPref.setSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data", ParsingHelper.getInstance().convertUserDataPojoToString(header.getUserData()));
                                    if (header != null) {
                                        if (header != null) {

                                            if (getActivity() != null && getResources() != null) {
                                                Glide.with(getActivity()).load(header.getUserData().getProfileImage())
                                                        .transform(new CropCircleTransformation(getActivity())).placeholder(R.drawable.ic_profile_palceholder).into(binding.imgDetailView);
                                            }
                                            binding.textViewDriverName.setText(header.getUserData().getFname() + " " + header.getUserData().getLname());
                                            binding.etEmail.setText(header.getUserData().getEmail());
                                            binding.etPhonenumber.setText(header.getUserData().getPhone());
                                            binding.etCountrycode.setFullNumber(header.getUserData().getCountryCode());
                                        }
                                    }
                                } else if (response.code() == 400) {
                                    GenericResponse model = ParsingHelper.getInstance().genericResponseParsing(resData);
                                    showDialogMassage(getContext(), model.getMessage(), "");
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            AlertUtils.dismissDialog();
                        }
                    });
        }
    }

    /**
     * Binds the list through ArrayAdapter, which displays each City through its toString.
     */
    private void initCitiesSpinner(List<City> citiesList) {
        ArrayAdapter<City> dataAdapter = new ArrayAdapter<City>(requireContext(), android.R.layout.simple_spinner_item, citiesList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.citySpinner.setAdapter(dataAdapter);
        // -1 means no match. In that case setSelection is not called and the spinner keeps its
        // default first item.
        int spinnerPosition = -1;

        // If selectedCity holds a non-empty id, the first city whose id matches ignoring case is
        // selected, e.g. "c12" matches "C12". selectedCity is then replaced with the list's own
        // object.
        if (selectedCity != null && selectedCity.getId() != null && !selectedCity.getId().isEmpty()) {
            for (int i = 0; i < citiesList.size(); i++) {
                if (citiesList.get(i).getId().equalsIgnoreCase(selectedCity.getId())) {
                    spinnerPosition = i;
                    selectedCity = citiesList.get(i);
                    break;
                }
            }
        }

        if (spinnerPosition != -1) {
            binding.citySpinner.setSelection(spinnerPosition);
        }
        // The listener is attached after setSelection and keeps selectedCity equal to whatever
        // item the spinner reports as selected.
        binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = dataAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Request body for the details call: only the driver id.
     */
    public HashMap<String, String> setDriverData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("driver_id", user.getId());
        return map;
    }

    /**
     * Builds the share text as the first message string, a space, the referral code, a space and
     * the second message string, then offers it through a text/plain ACTION_SEND chooser.
     */
    void shareApp(){
        String referalMsgStr = getString(R.string.referal_msg)
                + " " + user.getReferalCode() + " " + getString(R.string.referal_msg1);
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, referalMsgStr);
        startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));
    }

}
