/*
 * Lets a driver view and replace six document photos, each tied to a server doc_type key. After
 * the view exists, the stored driver is read from shared preferences and the documents are
 * fetched. Every non-empty image URL returned is shown and copied into one of six string fields.
 * Tapping an edit icon records the slot in PickImage and opens the image picker; the picked image
 * is recompressed into a cache file, previewed and uploaded, and a successful upload triggers a
 * fresh fetch. Submit leaves the screen only once all six fields are non-empty.
 */
package com.landezo.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.landezo.R;
import com.landezo.dao.CommonImplementation;
import com.landezo.databinding.UploadDocLayoutBinding;
import com.landezo.dialog.AlertUtils;
import com.landezo.interfaces.OnTaskComplete;
import com.landezo.pojo.DriverData;
import com.landezo.pojo.GenericResponse;
import com.landezo.pojo.driverdocumentpojo.DriverDocumentHeader;
import com.landezo.utils.DataToPref;
import com.landezo.utils.DebugLog;
import com.landezo.utils.ParsingHelper;
import com.landezo.utils.RoundedCornersTransformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;

import okhttp3.Response;

public class EditDocumentFragment extends BaseFragment {


    /**
     * Set in onCreateView before any listener is attached; every click listener and network
     * callback reaches the views through it.
     */
    private UploadDocLayoutBinding binding;


    private final static int EXTERNAL_READ = 1;
    private final static int CAMERA  = 2;
    /**
     * Absolute path of the latest pick; this path, not the cache copy, is what gets uploaded.
     */
    private String path;
    /**
     * JPEG copy of the latest pick in the cache directory, used for the on-screen preview.
     */
    private File file;
    String fileName;
    /**
     * Driver read from preferences in onActivityCreated; its id and token go into every request,
     * so setGetDocumentData and setSignUpData expect it to be non-null.
     */
    private DriverData user;

    //Activity Results Launcher
    private ActivityResultLauncher<Intent> imagePickerLauncher;
    /**
     * Registered in initPermissionsCallback before requestPermission launches it; AndroidX
     * requires launchers to be registered before the fragment is started.
     */
    private ActivityResultLauncher<String> permissionsLauncher;

    /**
     * Chooses the exit route and the button label: true returns with back and shows the update
     * label, false sends the user to the login screen.
     */
    private Boolean openByEdit =  false;

    /**
     * Empty override, so this screen does no drawer locking of its own.
     */
    @Override
    public void drawerLock() {

    }

    public EditDocumentFragment() {
    }

    /**
     * Sets openByEdit directly; the no-argument constructor keeps it false, which is also the
     * value when the framework recreates the fragment through that constructor.
     */
    public EditDocumentFragment(Boolean openByEdit) {
        this.openByEdit = openByEdit;
    }

    /**
     * Slot chosen by the last edit tap, "1" to "6"; the picker callback reads it to choose the
     * preview view and doc_type key. Before any tap it is empty and the switch there matches no
     * case.
     */
    String PickImage = "";

    /**
     * Server image URLs, set only by wsCallGetDocuments when the server returns a non-empty value;
     * the submit button requires all six to be non-empty. An upload alone does not set them; the
     * refetch that follows a successful upload does.
     */
    String vehicleRegistrationPhoto= "";
    String vehicleFrontPhoto= "";
    String vehilceBackPhoto= "";
    String drivingLicences= "";
    String vehicleDriverId= "";
    String vehicleOwnerID= "";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UploadDocLayoutBinding.inflate(getLayoutInflater());

        // Both launchers are registered here, before requestPermission below launches
        // permissionsLauncher; swapping the order would launch through a null field.
        initImagePickerCallback();
        initPermissionsCallback();

        // Asks for read access only when it is not already granted; a denial closes the screen
        // through the permission callback.
        if (!checkPermission())
            requestPermission();



        if (openByEdit){
            binding.btnSubmit.setText(getString(R.string.update));
        }

        onClick();
        return binding.getRoot();
    }

    /**
     * A denial shows a toast and calls onBackPressed, so the screen is not usable without image
     * read access; a grant needs no further action.
     */
    private void initPermissionsCallback() {
        permissionsLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (!isGranted) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.access_files_permission),
                                Toast.LENGTH_SHORT).show();
                        requireActivity().onBackPressed();
                    }
                });
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Parses the stored_user entry from preferences; when this yields null, wsCallGetDocuments
        // below skips its request entirely.
        user = ParsingHelper.getInstance().driverDataPArsing(DataToPref.getSharedPreferanceData(getActivity().getApplicationContext(),
                "stored_user", "data"));
        wsCallGetDocuments();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each of the six edit icons stores its slot number before opening the picker, so the shared
     * picker callback can tell which document the image belongs to.
     */
    public void onClick() {

        binding.imgRegistrationEdit.setOnClickListener(v -> {
            PickImage = "1";
            openSelectImageDialog();

        });

        binding.imgVechileFrontEdit.setOnClickListener(v -> {

            PickImage = "2";
            openSelectImageDialog();
        });


        binding.imgBackCarEdit.setOnClickListener(v -> {

            PickImage = "3";
            openSelectImageDialog();
        });

        binding.imgDrivingLicenseEdit.setOnClickListener(v -> {

            PickImage = "4";
            openSelectImageDialog();
        });

        binding.imgDriverIQmaEdit.setOnClickListener(v -> {

            PickImage = "5";
            openSelectImageDialog();
        });

        binding.imgOwnerPhotoEdit.setOnClickListener(v -> {

            PickImage = "6";
            openSelectImageDialog();
        });



        // Same route split as the submit button: signup flow goes to login, edit flow returns to
        // the previous screen.
        binding.imageViewBack.setOnClickListener(v -> {

            if (openByEdit){
                getActivity().onBackPressed();
            }else {
                authenticationNavigator.openLoginFragment();
            }
        });


        binding.btnSubmit.setOnClickListener(v -> {

            // All six URLs must be present; with one slot still empty, for example five documents
            // on the server, the incomplete-documents dialog appears instead. Nothing is sent
            // here; uploads happen per slot as images are picked.
            if (!vehicleRegistrationPhoto.isEmpty() && !vehicleFrontPhoto.isEmpty() && !vehilceBackPhoto.isEmpty()
            && !drivingLicences.isEmpty() && !vehicleDriverId.isEmpty() && !vehicleOwnerID.isEmpty()) {

                if (!openByEdit){
                    authenticationNavigator.openLoginFragment();
                }else {
                    getActivity().onBackPressed();
                }

            } else {

                showDialogMassage(getContext(), getResources().getString(R.string.pls_complete_all_documents), "");

            }

        });

    }

    private void openSelectImageDialog() {

        // Builds the picker intent with compress(1024), a limit in kilobytes, and at most 1080 by
        // 1080 pixels, then hands it to imagePickerLauncher so the result arrives in
        // initImagePickerCallback. The lambda must return Unit because the library API is Kotlin.
        ImagePicker.with(this)
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    imagePickerLauncher.launch(intent);
                    return Unit.INSTANCE;

                });

    }

    /**
     * Cancelled picks or a null data intent are ignored. Otherwise the URI is resolved to a file
     * path, decoded, re-encoded as JPEG at quality 75 into the cache directory under the same file
     * name, previewed and uploaded. Any exception or OutOfMemoryError while decoding or writing is
     * shown in a dialog.
     */
    private void initImagePickerCallback() {
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    int resultCode = result.getResultCode();
                    if (resultCode == Activity.RESULT_OK && result.getData() != null) {
                        Uri fileUri = result.getData().getData();
                        try {
                            // A null path ends in the couldn't-find-path dialog and nothing is
                            // uploaded.
                            path = com.landezo.utils.ImagesUtils.getPathFromUri(requireContext(), fileUri);
                            if (path != null) {
                                File f = new File(path);
                                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), fileUri);
                                if (bitmap != null) {
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, bos);
                                    // Named after the source file, so picking the same file twice
                                    // reuses one cache entry; createNewFile returns false for an
                                    // existing file and the stream then overwrites its contents.
                                    file = new File(getActivity().getCacheDir(), f.getName());
                                    file.createNewFile();
                                    FileOutputStream fos = new FileOutputStream(file);
                                    fos.write(bos.toByteArray());
                                    fos.flush();
                                    fos.close();
                                }
                                // Substring test on the whole name: a name such as photo.gif goes
                                // to the format dialog, and this happens only after the cache copy
                                // above was written.
                                if (!f.getName().contains("gif")) {
                                    // Skips preview and upload if the fragment was detached while
                                    // the picker was open.
                                    if (getContext() != null && getActivity() != null) {
                                        // Slots map to doc_type keys: 1 registration_image, 2
                                        // vehicle_front_image, 3 vehicle_back_image, 4
                                        // licence_image, 5 driver_id_image, 6 owner_id_image;
                                        // wsCallUploadDocuments uses the same keys to choose the
                                        // progress bar.
                                        switch (PickImage) {
                                            case "1":
                                                Glide.with(getActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehicleRegistrationphoto);
                                                // The preview shows the local cache copy at once;
                                                // when the refetch after a successful upload
                                                // returns, the server URL is loaded into the same
                                                // view.
                                                wsCallUploadDocuments("registration_image",path);
                                                break;
                                            case "2":
                                                Glide.with(requireActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehicleFrontPhoto);
                                                wsCallUploadDocuments("vehicle_front_image",path);
                                                break;
                                            case "3":
                                                Glide.with(getActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehiclePhotoBack);
                                                wsCallUploadDocuments("vehicle_back_image",path);
                                                break;
                                            case "4":
                                                Glide.with(getActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehicleDriverLicencePhoto);
                                                wsCallUploadDocuments("licence_image",path);
                                                break;
                                            case "5":
                                                Glide.with(getActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehicleIqamaid);
                                                wsCallUploadDocuments("driver_id_image",path);
                                                break;
                                            case "6":
                                                Glide.with(getActivity())
                                                        .load(file)
                                                        .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                        .into(binding.imgVehicleOwnerIdPhoto);
                                                wsCallUploadDocuments("owner_id_image",path);
                                                break;
                                        }
                                    }
                                } else {
                                    showDialogMassage(getContext(), getString(R.string.imge_format), "");
                                }
                            } else
                                showDialogMassage(getContext(), getString(R.string.couldnt_find_the_path), "");
                        } catch (Exception | OutOfMemoryError e) {
                            showDialogMassage(getContext(), e.getLocalizedMessage(), "");
                        }
                    }
                }
        );
    }


    private void requestPermission() {
        // From API level TIRAMISU onward READ_MEDIA_IMAGES is requested, below it
        // READ_EXTERNAL_STORAGE; checkPermission tests the same split, so the two methods must
        // stay in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else
            permissionsLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * True only when the permission matching the running API level is granted.
     */
    public boolean checkPermission() {
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES);
        } else
            result = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Runs once from onActivityCreated and again after every upload success, refreshing the
     * previews, the edit icons and the six URL fields.
     */
    public void wsCallGetDocuments() {

        if (user != null) {

            // Dismissing first keeps a single progress dialog when a refetch starts while another
            // dialog is still showing.
            AlertUtils.dismissDialog();
            AlertUtils.showCustomProgressDialog(getContext());
            CommonImplementation.getInstance().doGetDriverDocuments(setGetDocumentData(), user.getToken(),
                    new OnTaskComplete() {
                        @Override
                        public void onSuccess(Response response, boolean hasStatusFalse) {
                            AlertUtils.dismissDialog();
                            try {
                                // A response body can be read only once, so it is kept in str
                                // before the status code is checked.
                                String str = response.body().string();

                                DebugLog.e("trip data" + str);

                                // Only 200 updates the screen and 400 shows the server message;
                                // any other code ends with just the dialog dismissed.
                                if (response.code() == 200) {
                                    DriverDocumentHeader driverDocumentHeader = ParsingHelper.getInstance().driverDocumentHeaderParsing(str);
                                    // The reply can arrive after the fragment is detached; Glide
                                    // and getResources need an attached activity and context.
                                    if (getActivity() != null && getContext() != null) {

                                        if (driverDocumentHeader.getData()!=null){

                                            // Each slot follows one pattern: the URL is always
                                            // handed to Glide, but the field and the edit icon
                                            // change only for a non-empty URL, so an empty value
                                            // leaves any earlier field value in place.
                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getRegistrationImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehicleRegistrationphoto);

                                            if (!driverDocumentHeader.getData().getRegistrationImage().isEmpty()){
                                                vehicleRegistrationPhoto =  driverDocumentHeader.getData().getRegistrationImage();
                                                binding.imgRegistrationEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getVehicleFrontImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehicleFrontPhoto);

                                            if (!driverDocumentHeader.getData().getVehicleFrontImage().isEmpty()){
                                                vehicleFrontPhoto =  driverDocumentHeader.getData().getVehicleFrontImage();
                                                binding.imgVechileFrontEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getVehicleBackImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehiclePhotoBack);

                                            if (!driverDocumentHeader.getData().getVehicleBackImage().isEmpty()){
                                                vehilceBackPhoto =  driverDocumentHeader.getData().getVehicleBackImage();
                                                binding.imgBackCarEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getLicenceImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehicleDriverLicencePhoto);

                                            if (!driverDocumentHeader.getData().getLicenceImage().isEmpty()){
                                                drivingLicences =  driverDocumentHeader.getData().getLicenceImage();
                                                binding.imgDrivingLicenseEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getDriverIdImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehicleIqamaid);

                                            if (!driverDocumentHeader.getData().getDriverIdImage().isEmpty()){
                                                vehicleDriverId =  driverDocumentHeader.getData().getDriverIdImage();
                                                binding.imgDriverIQmaEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                            Glide.with(getActivity())
                                                    .load(driverDocumentHeader.getData().getOwnerIdImage())
                                                    .transform(new RoundedCornersTransformation(getContext(), 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                                    .into(binding.imgVehicleOwnerIdPhoto);

                                            if (!driverDocumentHeader.getData().getOwnerIdImage().isEmpty()){
                                                vehicleOwnerID =  driverDocumentHeader.getData().getOwnerIdImage();
                                                binding.imgOwnerPhotoEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_edit));
                                            }

                                        }

                                    }
                                } else if (response.code() == 400) {
                                    GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str);
                                    showDialogMassage(getContext(), genericResponse.getMessage(), "");
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                showDialogMassage(getContext(), e.getLocalizedMessage(), "");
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
     * Fetch parameters hold only driver_id; this is reached only inside the user null check of
     * wsCallGetDocuments.
     */
    public HashMap<String, String> setGetDocumentData() {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        return hashMap;
    }

    /**
     * Shows the slot's progress bar, sends the file at filePath with doc_type set to fileName, and
     * on any response refetches the documents so the six URL fields and the submit check follow
     * the server. A key outside the six shows no progress bar but is still sent.
     */
    public void wsCallUploadDocuments(final String fileName,final String filePath) {

        if (fileName.equalsIgnoreCase("registration_image")){
            binding.progressBarRegistration.setVisibility(View.VISIBLE);
        }else if (fileName.equalsIgnoreCase("vehicle_front_image")){
            binding.progressBarVehiclFront.setVisibility(View.VISIBLE);
        }else if (fileName.equalsIgnoreCase("vehicle_back_image")){
            binding.progressBarVehiclBack.setVisibility(View.VISIBLE);
        }else if (fileName.equalsIgnoreCase("licence_image")){
            binding.progressBarDriverLicence.setVisibility(View.VISIBLE);
        }else if (fileName.equalsIgnoreCase("driver_id_image")){
            binding.progressBarDriverIQMA.setVisibility(View.VISIBLE);
        }else if (fileName.equalsIgnoreCase("owner_id_image")){
            binding.progressBarOwnerID.setVisibility(View.VISIBLE);
        }

        CommonImplementation.getInstance().doEditDocuments(setSignUpData(fileName), user.getToken(), filePath,fileName,new OnTaskComplete() {
            @Override
            public void onSuccess(Response response, boolean hasStatusFalse) {
                try {


                    // The refetch starts before the status code is checked, so it also runs for
                    // 400 and 404 replies.
                    wsCallGetDocuments();
                    if (getActivity()!=null){
                        // runOnUiThread is used because the views are changed from the network
                        // callback; the same key chain as above picks the bar to hide.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (fileName.equalsIgnoreCase("registration_image")) {
                                    binding.progressBarRegistration.setVisibility(View.GONE);
                                } else if (fileName.equalsIgnoreCase("vehicle_front_image")) {
                                    binding.progressBarVehiclFront.setVisibility(View.GONE);
                                } else if (fileName.equalsIgnoreCase("vehicle_back_image")) {
                                    binding.progressBarVehiclBack.setVisibility(View.GONE);
                                } else if (fileName.equalsIgnoreCase("licence_image")) {
                                    binding.progressBarDriverLicence.setVisibility(View.GONE);
                                } else if (fileName.equalsIgnoreCase("driver_id_image")) {
                                    binding.progressBarDriverIQMA.setVisibility(View.GONE);
                                } else if (fileName.equalsIgnoreCase("owner_id_image")) {
                                    binding.progressBarOwnerID.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    DebugLog.e("status code=====" + response.code());

                    String str = response.body().string();
                    // 201, 400 and 404 each show the server's message; other codes show nothing.
                    if (response.code() == 201) {
                        DebugLog.e("data is======>" + str);
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");
                    } else if (response.code() == 400) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");

                    } else if (response.code() == 404) {
                        GenericResponse genericResponse = ParsingHelper.getInstance().genericResponseParsing(str);
                        showDialogMassage(getContext(), genericResponse.getMessage(), "");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

                if (getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (fileName.equalsIgnoreCase("registration_image")) {
                                binding.progressBarRegistration.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("vehicle_front_image")) {
                                binding.progressBarVehiclFront.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("vehicle_back_image")) {
                                binding.progressBarVehiclBack.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("licence_image")) {
                                binding.progressBarDriverLicence.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("driver_id_image")) {
                                binding.progressBarDriverIQMA.setVisibility(View.GONE);
                            } else if (fileName.equalsIgnoreCase("owner_id_image")) {
                                binding.progressBarOwnerID.setVisibility(View.GONE);
                            }

                        }
                    });
                }

            }
        });
    }
    /**
     * Upload parameters: driver_id plus doc_type, the slot key such as licence_image.
     */
    public HashMap<String, String> setSignUpData(String DOC_TYPE) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("driver_id", user.getId());
        hashMap.put("doc_type", DOC_TYPE);
        return hashMap;
    }
}
