/*
 * Shows the session's picture at once, then on each onResume reloads the profile from
 * getProfileDetails and fills the value fields and picture. Tapping the picture runs a permission
 * check, then the system chooser, then uploadImage. uploadImage copies the chosen content into a
 * cache file and sends it with updateProfileImage. A successful answer updates the session and
 * this screen, and, inside HomeActivity, also the header through loadUser. The chooser launcher is
 * created as a field so it exists before the fragment is created.
 */
package com.qualedex.fragment;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.qualedex.Model.GetProfiledetailsModel;
import com.qualedex.Model.LoginApiResponseModel;
import com.qualedex.Model.UpdatedProfileImageApiResponse;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.activity.UpdatePasswordActivity;
import com.qualedex.activity.UpdateProfileActivity;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentMyProfileBinding;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.qualedex.util.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

/**
 * My Profile: the signed-in user's data as the backend holds it (loaded each time the screen
 * shows, so an update made in UpdateProfileActivity is seen on return), the picture (a tap chooses
 * an image and uploads it), the edit icon (UpdateProfileActivity) and Change Password.
 */
public class MyProfileFragment extends Fragment {

    /**
     * Created in onCreateView; the profile listener writes into its views later.
     */
    private FragmentMyProfileBinding binding;
    /**
     * Looked up by id in the bound layout and used for every picture change, including after an
     * upload.
     */
    private ImageView ivProfileImage;

    /** The image chooser; its answer is uploaded as the new picture. */
    private final ActivityResultLauncher<String> chooseImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // The chooser yields null when the user leaves without picking an image.
                    if (uri != null) {
                        uploadImage(uri);
                    }
                }
            });

    public MyProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        ivProfileImage = binding.getRoot().findViewById(R.id.ivProfileImage);

        // Only labels are set here; the values come from the backend in showUser.
        binding.tvfirstname.setText(Constants.FirstName);
        binding.tvLastname.setText(Constants.LastName);
        binding.tvMobile.setText(Constants.Mobile);
        binding.tvEmail.setText(Constants.Emailid);
        binding.tvGender.setText(Constants.Gender);
        binding.tvdateofbirth.setText(Constants.Dateofbirth);
        binding.tvArea.setText(Constants.Area);
        binding.tvCity.setText(Constants.City);
        binding.tvChangepassword.setText(Constants.ChangePassword);

        binding.imgprofileedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any "from" but "HOME" makes the update screen close back to this one.
                Bundle bundle = new Bundle();
                bundle.putString("from", "PROFILE");
                CommonFunctions.getInstance().newIntent(getActivity(), UpdateProfileActivity.class, bundle, false);
            }
        });
        binding.tvChangepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password screen receives no extras.
                CommonFunctions.getInstance().newIntent(getActivity(), UpdatePasswordActivity.class, Bundle.EMPTY, false);
            }
        });
        ivProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForImage();
            }
        });
        // The session's copy shows until the profile answer replaces it.
        showPicture(SessionManager.UserFoodi.getInstance().getUserProfileImage());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume; returning from the image chooser also resumes, so that path
        // reloads too.
        loadProfile();
    }

    private void loadProfile() {
        CommonApiCalls.getInstance().getProfileDetails(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                LoginApiResponseModel.Data user = ((GetProfiledetailsModel) response).getData();
                // Skipped when the fragment is detached or the answer has no data.
                if (isAdded() && user != null) {
                    showUser(user);
                }
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    private void showUser(LoginApiResponseModel.Data user) {
        binding.tvfirstnamevalue.setText(user.getFirst_name());
        binding.tvlastnamevalue.setText(user.getLast_name());
        binding.tvmobilevalue.setText(user.getMobile_number());
        binding.tvEmailvalue.setText(user.getEmail());
        binding.tvgendervalue.setText(genderName(user.getGender()));
        binding.tvdateofbirthvalue.setText(user.getdOB());
        binding.tvAreaValue.setText(user.getArea());
        binding.tvCityValue.setText(user.getCity());
        // The backend's picture replaces the session's picture shown at start.
        showPicture(user.getProfile_image());
    }

    /** The stored code ("1", "2") as its label; no or another code shows nothing. */
    private static String genderName(String code) {
        // Each enum value is turned into text and compared with the code; a null code matches
        // neither.
        if (String.valueOf(ConstantsInternal.Gender.Male.getValue()).equals(code)) {
            return Constants.Male;
        } else if (String.valueOf(ConstantsInternal.Gender.Female.getValue()).equals(code)) {
            return Constants.Female;
        }
        return "";
    }

    private void showPicture(String url) {
        // No URL means the bundled default picture.
        if (url == null || url.isEmpty()) {
            ivProfileImage.setImageResource(R.drawable.home_profile);
        } else {
            // Glide.with(this) ties the load to this fragment's lifecycle; the default picture
            // shows while it loads.
            Glide.with(this).load(url).placeholder(R.drawable.home_profile).into(ivProfileImage);
        }
    }

    /** Reading the chosen picture needs the storage (images) permission; then the chooser opens. */
    private void askForImage() {
        // Android 13 and later use the media-images permission; older versions use storage
        // reading.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        new PermissionWrapper.Builder(getActivity())
                .addPermissions(new String[]{permission})
                .addPermissionRationale(Constants.accesscameraandgallery)
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        // The chooser offers only image types.
                        chooseImage.launch("image/*");
                    }

                    @Override
                    public void onDenied(String permission) {
                        // The denial can be reported after the fragment has left its activity.
                        if (getActivity() != null) {
                            CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.needpermission);
                        }
                    }
                }).build().request();
    }

    /** Copies the chosen image into a file and uploads it; the new picture goes to the session and header. */
    private void uploadImage(Uri uri) {
        // One fixed name in the app's cache, so each upload overwrites the previous copy; only the
        // extension changes with the type.
        File file = new File(requireContext().getCacheDir(), "profile_image" + extension(uri));
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; this line turns that into the same failure as a
            // read error.
            if (in == null) {
                throw new IOException("no data at " + uri);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.cannotaccess);
            return;
        }
        CommonApiCalls.getInstance().updateProfileImage(getActivity(), file, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                LoginApiResponseModel.Data user = ((UpdatedProfileImageApiResponse) response).getData();
                // An answer without user data changes nothing.
                if (user == null) {
                    return;
                }
                // The session is updated even when the fragment has gone, so other screens see the
                // new picture.
                SessionManager.UserFoodi.getInstance().setProfileImage(user.getProfile_image());
                if (isAdded()) {
                    showPicture(user.getProfile_image());
                    // loadUser is called only when the host activity is HomeActivity.
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).loadUser();
                    }
                }
            }

            // On failure the old picture stays.
            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    /** ".png" for a PNG, otherwise ".jpg" (the upload labels every picture image/jpg). */
    private String extension(Uri uri) {
        // getType may return null for an unknown type, which also yields ".jpg", as does a type
        // such as "image/webp".
        String type = requireContext().getContentResolver().getType(uri);
        return "image/png".equals(type) ? ".png" : ".jpg";
    }
}
