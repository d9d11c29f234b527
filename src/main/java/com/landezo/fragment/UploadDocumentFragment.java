/*
 * Lets a driver pick six document photos (vehicle registration, vehicle front, vehicle back,
 * driving licence, driver ID and owner ID), preview each one and upload it as soon as it is
 * picked. A tap on a slot stores a code from "1" to "6" in PickImage and opens the image picker.
 * The shared picker callback reads that code to choose the preview, the stored value and the
 * doc_type key for the result. Each pick starts its own upload through CommonImplementation and
 * shows that slot's progress bar until the server answers. Submit only checks that all six stored
 * values are set, then opens the login screen. Read-images permission is requested on creation,
 * and refusing it backs out of the screen.
 */
package com.landezo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.landezo.R;
import com.landezo.customfontclass.CustomButton;
import com.landezo.customfontclass.CustomTextView;
import com.landezo.dao.CommonImplementation;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.utils.Constant;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ImagesUtils;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.RoundedCornersTransformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;

import okhttp3.Response;

/**
 * One fragment instance holds the state for all six slots, so the picker code in PickImage and the
 * six stored values must stay in step: a code set by one tap is consumed by the next picker
 * result.
 */
public class UploadDocumentFragment extends BaseFragment {
    private static final int CAMERA = 2;
    private static final int EXTERNAL_READ = 1;

    @BindView(R.id.imgRegistration)
    ImageView imgRegistration;

    @BindView(R.id.imgVechileFront)
    ImageView imgVechileFront;

    @BindView(R.id.imgBackCar)
    ImageView imgBackCar;

    @BindView(R.id.btnSubmit)
    CustomButton btnSubmit;

    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;

    @BindView(R.id.imgDrivingLicense)
    ImageView imgDrivingLicense;

    @BindView(R.id.imgDriverId)
    ImageView imgDriverId;

    @BindView(R.id.imgOwnerPhoto)
    ImageView imgOwnerPhoto;

    @BindView(R.id.toolBarTitle)
    CustomTextView toolBarTitle;

    @BindView(R.id.imgCrossRegistration)
    ImageView imgCrossRegistration;

    @BindView(R.id.imgCrossVehicleFront)
    ImageView imgCrossVehicleFront;

    @BindView(R.id.imgCrossVehicleBack)
    ImageView imgCrossVehicleBack;

    @BindView(R.id.rldriverLicence)
    RelativeLayout rldriverLicence;

    @BindView(R.id.imgCrossDriverLicence)
    ImageView imgCrossDriverLicence;

    @BindView(R.id.rlIqmaID)
    RelativeLayout rlIqmaID;

    @BindView(R.id.imgCrossDriverIQMA)
    ImageView imgCrossDriverIQMA;

    @BindView(R.id.rlbackground)
    RelativeLayout rlbackground;

    @BindView(R.id.imgCrossOwnerID)
    ImageView imgCrossOwnerID;

    @BindView(R.id.rlVehiclInsurance)
    RelativeLayout rlVehiclInsurance;

    @BindView(R.id.rlvehiclRegistration)
    RelativeLayout rlvehiclRegistration;

    @BindView(R.id.rlToxicology)
    RelativeLayout rlToxicology;

    @BindView(R.id.progressBarDriverLicence)
    ProgressBar progressBarDriverLicence;

    @BindView(R.id.progressBarDriverIQMA)
    ProgressBar progressBarDriverIQMA;

    @BindView(R.id.progressBarRegistration)
    ProgressBar progressBarRegistration;

    @BindView(R.id.progressBarVehiclFront)
    ProgressBar progressBarVehiclFront;

    @BindView(R.id.progressBarOwnerID)
    ProgressBar progressBarOwnerID;

    @BindView(R.id.progressBarVehiclBack)
    ProgressBar progressBarVehiclBack;

    @BindView(R.id.tvDriverId)
    CustomTextView tvDriverId;

    @BindView(R.id.tvOwnerPhoto)
    CustomTextView tvOwnerPhoto;

    @BindView(R.id.tvDriverLicense)
    CustomTextView tvDriverLicense;

    @BindView(R.id.tvRegistration)
    CustomTextView tvRegistration;

    @BindView(R.id.tvVehicleFront)
    CustomTextView tvVehicleFront;

    @BindView((R.id.tvVehicleBack))
    CustomTextView tvVehicleBack;

    /**
     * Driver loaded from shared preferences in onCreateView; setSignUpData reads its id for every
     * upload, so it must be set before any pick.
     */
    private DriverData user;
    /**
     * Slot code for the pending pick: "1" registration, "2" vehicle front, "3" vehicle back, "4"
     * licence, "5" driver ID, "6" owner ID. While it is still empty, a picker result matches no
     * case and is ignored.
     */
    String PickImage = "";
    String fileName;

    /**
     * Asks for a single permission; its callback only reacts to a denial.
     */
    private ActivityResultLauncher<String> permissionsLauncher;

    /**
     * One value per slot, set from compressImage when an image is picked. validation treats null
     * as not yet provided and checks the six in the order they are declared.
     */
    String VehicleRegistrationPhoto = null;
    String VehicleFrontPhoto = null;
    String VehilceBackPhoto = null;
    String DrivingLicences = null;
    String VehicleDriverId = null;
    String VehicleOwnerID = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_document_layout, container, false);
        ButterKnife.bind(this, view);
        // The stored JSON is read under the "stored_user" preference name with key "data" and
        // parsed into DriverData.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(), "stored_user", "data"));

        // Both launchers are registered here, before the fragment is started, because
        // activity-result launchers must be registered before that point. The permission callback
        // must exist before requestPermission runs below, or permissionsLauncher would still be
        // null.
        initImagePickerCallback();
        initPermissionsCallback();

        // The system prompt is shown only when the permission is missing; if it is already
        // granted, nothing is asked.
        if (checkPermission() == false) {
            requestPermission();
        }
        toolBarTitle.setText(R.string.upload_document);
        imageViewBack.setVisibility(View.INVISIBLE);
        return view;
    }

    /**
     * On denial the user gets a toast and the screen is backed out through homeActivity, so the
     * pickers are never reached without access. A grant needs no action.
     */
    private void initPermissionsCallback() {
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (!granted) {
                Toast.makeText(requireContext(), requireContext().getString(R.string.access_files_permission), Toast.LENGTH_SHORT).show();
                homeActivity.onBackPressed();
            }
        });
    }

    /**
     * Android 13 (API 33) and later split media access into READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE. checkPermission makes the same split, so both methods check the same
     * permission on a given device.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            permissionsLauncher.launch(android.Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissionsLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Returns true only when the version-appropriate read permission is granted.
     */
    public boolean checkPermission() {
        int permissionState = Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_MEDIA_IMAGES) :
                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void drawerLock() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * One ButterKnife handler for all fourteen clickable views, dispatched by view id.
     */
    @OnClick({R.id.imgRegistration, R.id.imgVechileFront, R.id.imgBackCar, R.id.imgDrivingLicense, R.id.imgDriverId, R.id.imgOwnerPhoto,
            R.id.btnSubmit, R.id.imageViewBack, R.id.imgCrossRegistration, R.id.imgCrossVehicleFront, R.id.imgCrossVehicleBack, R.id.imgCrossDriverLicence
            , R.id.imgCrossDriverIQMA, R.id.imgCrossOwnerID})
    public void onClick(View view) {
        // Each image tap records its slot code before opening the picker, so the callback later
        // knows where the result goes. For example, tapping imgDrivingLicense sets "4", and the
        // result fills DrivingLicences and uploads as "licence_image".
        switch (view.getId()) {

            case R.id.imgRegistration:
                PickImage = "1";
                openSelectImageDialog();
                break;

            case R.id.imgVechileFront:
                PickImage = "2";
                openSelectImageDialog();
                break;

            case R.id.imgBackCar:
                PickImage = "3";
                openSelectImageDialog();
                break;

            case R.id.imgDrivingLicense:
                PickImage = "4";
                openSelectImageDialog();
                break;

            case R.id.imgDriverId:
                PickImage = "5";
                openSelectImageDialog();
                break;

            case R.id.imgOwnerPhoto:
                PickImage = "6";
                openSelectImageDialog();
                break;

            case R.id.btnSubmit:

                // validation writes its message into the static Constant.ERROR_MESSAGE, which the
                // else branch reads right after. On success the fragment navigates only; the files
                // were already uploaded one by one when they were picked.
                if (validation()) {
                    authenticationNavigator.openLoginFragment();
                } else {
                    showDialogMassage(getContext(), Constant.ERROR_MESSAGE, "");
                }

                break;

            case R.id.imageViewBack:
                getActivity().onBackPressed();
                break;

            // Each cross button reloads the placeholder image_bg with the same rounded-corner
            // transform used for previews. The getContext check avoids passing null to Glide.with
            // when the fragment is detached. Only the view is reset here.
            case R.id.imgCrossRegistration:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgRegistration);
                break;

            case R.id.imgCrossVehicleFront:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgVechileFront);
                break;

            case R.id.imgCrossVehicleBack:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgBackCar);
                break;

            case R.id.imgCrossDriverLicence:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgDrivingLicense);
                break;

            case R.id.imgCrossDriverIQMA:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgDriverId);
                break;

            case R.id.imgCrossOwnerID:
                if (getContext() != null)
                    Glide.with(getContext()).load(R.drawable.image_bg).transform(new RoundedCornersTransformation(getContext(), 15, 0,
                            RoundedCornersTransformation.CornerType.ALL)).into(imgOwnerPhoto);
                break;


        }
    }

    /**
     * Builds the picker intent from the library (compress 1024, maximum result 1080 by 1080) and
     * hands it to imagePickerLauncher. The lambda returns Unit.INSTANCE because the Kotlin
     * callback expects a Unit result.
     */
    private void openSelectImageDialog() {
        ImagePicker.Companion.with(this).compress(1024).maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    imagePickerLauncher.launch(intent);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Set in initImagePickerCallback; path holds the resolved file path of the last pick and file
     * holds its cache copy.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    private String path;
    private File file;

    /**
     * Runs only for RESULT_OK with a non-null result intent; a cancelled pick does nothing.
     */
    private void initImagePickerCallback() {
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    Uri fileUri = result.getData().getData();
                    Bitmap bmp;
                    try {
                        // Converts the content Uri into a filesystem path; a null path goes to the
                        // "couldn't find the path" dialog at the end.
                        path = ImagesUtils.getPathFromUri(requireContext(), fileUri);
                        if (path != null) {
                            File sourceFile = new File(path);
                            // Re-encode the picked image as JPEG into the cache directory
                            bmp = MediaStore.Images.Media.getBitmap(this.getContext().getContentResolver(), fileUri);
                            // A JPEG copy at quality 75 is written to the cache directory under
                            // the source file's name, replacing any earlier copy with that name.
                            if (bmp != null) {
                                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                                bmp.compress(Bitmap.CompressFormat.JPEG, 75, bs);
                                file = new File(this.getContext().getCacheDir(), sourceFile.getName());
                                file.createNewFile();
                                FileOutputStream fos = new FileOutputStream(file);
                                fos.write(bs.toByteArray());
                                fos.flush();
                                fos.close();
                            }
                            // Any name containing "gif" anywhere, not only as its extension, gets
                            // the format dialog, and no preview, stored value or upload follows
                            // for that pick.
                            if (sourceFile.getName().contains("gif")) {
                                showDialogMassage(getContext(), getString(R.string.imge_format), "");
                            } else {
                                // Each case repeats the same three steps for its slot: load the
                                // picked Uri into the preview, store compressImage(path), and
                                // upload the original path under the slot's doc_type key.
                                switch (PickImage) {
                                    case "1":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgRegistration);
                                        VehicleRegistrationPhoto = compressImage(path);
                                        wsCallUploadDocuments("registration_image", path);
                                        break;
                                    case "2":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgVechileFront);
                                        VehicleFrontPhoto = compressImage(path);
                                        wsCallUploadDocuments("vehicle_front_image", path);
                                        break;
                                    case "3":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgBackCar);
                                        VehilceBackPhoto = compressImage(path);
                                        wsCallUploadDocuments("vehicle_back_image", path);
                                        break;
                                    case "4":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgDrivingLicense);
                                        DrivingLicences = compressImage(path);
                                        wsCallUploadDocuments("licence_image", path);
                                        break;
                                    case "5":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgDriverId);
                                        VehicleDriverId = compressImage(path);
                                        wsCallUploadDocuments("driver_id_image", path);
                                        break;
                                    case "6":
                                        Glide.with(requireContext()).load(fileUri).transform(new RoundedCornersTransformation(requireContext(), 15, 0,
                                                RoundedCornersTransformation.CornerType.ALL)).into(imgOwnerPhoto);
                                        VehicleOwnerID = compressImage(path);
                                        wsCallUploadDocuments("owner_id_image", path);
                                        break;

                                }
                            }

                        } else
                            showDialogMassage(getContext(), getString(R.string.couldnt_find_the_path), "");
                    } catch (Exception | OutOfMemoryError ex) {
                        // Both exceptions and OutOfMemoryError are caught, since decoding a
                        // full-size bitmap can exhaust memory; the user sees the error's localized
                        // message.
                        showDialogMassage(getContext(), ex.getLocalizedMessage(), "");
                    }
                }
            }
        });
    }

    /**
     * The keyboard is hidden both when the screen appears and when it leaves, so none stays open
     * across navigation.
     */
    @Override
    public void onResume() {
        closekeyboard((AppCompatActivity) requireActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        closekeyboard((AppCompatActivity) requireActivity());
    }

    /**
     * If no view has focus, a throwaway View is made so that getWindowToken is never called on
     * null.
     */
    public void closekeyboard(AppCompatActivity pActivityContext) {
        InputMethodManager imm = (InputMethodManager) (pActivityContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        View currentFocus = pActivityContext.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(pActivityContext);
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Returns true only when all six values are non-null. If all six are null, the general upload
     * message is used. Otherwise the first missing slot in a fixed order gives the message. For
     * example, with registration and front set but vehicle back null, the result is false with
     * back_photo_validation.
     */
    public boolean validation() {
        authenticationNavigator.closeKeyboard(getActivity());

        if (VehicleRegistrationPhoto == null && VehicleFrontPhoto == null && VehilceBackPhoto == null && DrivingLicences == null && VehicleDriverId == null && VehicleOwnerID == null) {
            Constant.ERROR_MESSAGE = getString(R.string.upload_document_validation);
            return false;
        } else if (VehicleRegistrationPhoto == null) {
            Constant.ERROR_MESSAGE = getString(R.string.registration_validation);
            return false;
        } else if (VehicleFrontPhoto == null) {
            Constant.ERROR_MESSAGE = getString(R.string.front_photo_validation);
            return false;
        } else if (VehilceBackPhoto == null) {
            Constant.ERROR_MESSAGE = getString(R.string.back_photo_validation);
            return false;
        } else if (DrivingLicences == null) {
            Constant.ERROR_MESSAGE = getString(R.string.driver_licence_validation);
            return false;
        } else if (VehicleDriverId == null) {
            Constant.ERROR_MESSAGE = getString(R.string.driver_id_validation);
            return false;
        } else if (VehicleOwnerID == null) {
            Constant.ERROR_MESSAGE = getString(R.string.owner_photo_validation);
            return false;
        } else
            return true;

    }

    /**
     * The doc_type key chooses which progress bar to show; an unknown key shows none but still
     * uploads.
     */
    public void wsCallUploadDocuments(String fileName, String filePath) {
        if (fileName.equalsIgnoreCase("registration_image")) {
            progressBarRegistration.setVisibility(View.VISIBLE);
        } else if (fileName.equalsIgnoreCase("vehicle_front_image")) {
            progressBarVehiclFront.setVisibility(View.VISIBLE);
        } else if (fileName.equalsIgnoreCase("vehicle_back_image")) {
            progressBarVehiclBack.setVisibility(View.VISIBLE);
        } else if (fileName.equalsIgnoreCase("licence_image")) {
            progressBarDriverLicence.setVisibility(View.VISIBLE);
        } else if (fileName.equalsIgnoreCase("driver_id_image")) {
            progressBarDriverIQMA.setVisibility(View.VISIBLE);
        } else if (fileName.equalsIgnoreCase("owner_id_image")) {
            progressBarOwnerID.setVisibility(View.VISIBLE);
        }

        // The parameter fileName, not the field of the same name, is captured by both callbacks
        // and picks the slot to update. The map sent carries driver_id and doc_type.
        CommonImplementation.getInstance().doUploadDocuments(setSignUpData(fileName), null, filePath, fileName, new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean isResponseUpdate) {
                try {

                    // View changes are posted through runOnUiThread because views may only be
                    // touched on the UI thread. They are skipped once the fragment has no
                    // activity. On success the bar hides and the slot label turns white to mark it
                    // as uploaded.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fileName.equalsIgnoreCase("registration_image")) {
                                    progressBarRegistration.setVisibility(View.GONE);
                                    tvRegistration.setTextColor(getResources().getColor(R.color.white));
                                } else if (fileName.equalsIgnoreCase("vehicle_front_image")) {
                                    progressBarVehiclFront.setVisibility(View.GONE);
                                    tvVehicleFront.setTextColor(getResources().getColor(R.color.white));
                                } else if (fileName.equalsIgnoreCase("vehicle_back_image")) {
                                    progressBarVehiclBack.setVisibility(View.GONE);
                                    tvVehicleBack.setTextColor(getResources().getColor(R.color.white));
                                } else if (fileName.equalsIgnoreCase("licence_image")) {
                                    progressBarDriverLicence.setVisibility(View.GONE);
                                    tvDriverLicense.setTextColor(getResources().getColor(R.color.white));
                                } else if (fileName.equalsIgnoreCase("driver_id_image")) {
                                    progressBarDriverIQMA.setVisibility(View.GONE);
                                    tvDriverId.setTextColor(getResources().getColor(R.color.white));

                                } else if (fileName.equalsIgnoreCase("owner_id_image")) {
                                    progressBarOwnerID.setVisibility(View.GONE);
                                    tvOwnerPhoto.setTextColor(getResources().getColor(R.color.white));
                                }
                            }
                        });
                    }


                    DebugLog.e("status code=====" + response.code());
                    // The body is read once into resp, because an OkHttp body can be consumed only
                    // once. An IOException while reading it is caught below and only printed.
                    String resp = response.body().string();
                    // 201 is only logged. For 400 and 404 the server message is parsed from the
                    // body and shown in a dialog. Any other code gets no message, although the bar
                    // was already hidden above.
                    if (response.code() == 201) {

                        DebugLog.e("data is======>" + resp);

                    } else if (response.code() == 400) {
                        GenericResponse message = ParsingHelper.getInstance().genericResponseParsing(resp);
                        showDialogMassage(getContext(), message.getMessage(), "");
                    } else if (response.code() == 404) {
                        GenericResponse message = ParsingHelper.getInstance().genericResponseParsing(resp);
                        showDialogMassage(getContext(), message.getMessage(), "");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // On failure only the slot's progress bar is hidden; the label keeps its colour and no
            // message is shown.
            @Override
            public void onFailure() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fileName.equalsIgnoreCase("registration_image")) {
                                progressBarRegistration.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("vehicle_front_image")) {
                                progressBarVehiclFront.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("vehicle_back_image")) {
                                progressBarVehiclBack.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("licence_image")) {
                                progressBarDriverLicence.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("driver_id_image")) {
                                progressBarDriverIQMA.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("owner_id_image")) {
                                progressBarOwnerID.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the form fields sent with each upload, with the slot key as doc_type; it depends on
     * user having been loaded in onCreateView.
     */
    public HashMap<String, String> setSignUpData(String fileName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("driver_id", user.getId());
        params.put("doc_type", fileName);
        return params;
    }

}
