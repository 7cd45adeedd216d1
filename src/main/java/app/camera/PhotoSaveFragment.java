/*
 * Shows a just-taken photo for the user to keep or discard. The photo location and the image
 * parameters arrive as fragment arguments. onViewCreated injects the permission delegate, loads
 * the image, sizes the top cover and wires the buttons. Saving first asks for camera and
 * external-storage permission and, only if these are granted, hands the photo URI back to
 * CameraActivity. Cancelling calls the activity's onCancel.
 */
package app.camera;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.fragment.BaseFragment;
import com.valvalix.instawash.root.GlobalApplication;
import com.desmond.squarecamera.CameraActivity;
import com.desmond.squarecamera.ImageParameters;

import contract.CameraCallback;

import javax.inject.Inject;

import app.di.permission.PermissionDelegate;

/**
 * This fragment is responsible for displaying the image taken and saving changes to keep it.
 */
public class PhotoSaveFragment extends BaseFragment {

    public static final String FILE_URI = "FILE_URI";
    public static final String IMAGE_INFO = "image_info";
    public static final String TAG = PhotoSaveFragment.class.getSimpleName();
    private String fileUri;
    @Inject
    PermissionDelegate permissionDelegate;

    /**
     * Creates a new instance of the PhotoSaveFragment.
     *
     * @param params The parameters used to size the cover over the photo.
     */
    public static Fragment newInstance(String photoFileUri, ImageParameters params) {
        Fragment fragment = new PhotoSaveFragment();
        Bundle args = new Bundle();
        args.putString(FILE_URI, String.valueOf(photoFileUri));
        args.putParcelable(IMAGE_INFO, params);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called with the permission result; a denial leaves the screen as it is.
     */
    private void returnPhoto(boolean granted) {
        if (granted) {
            CameraActivity cameraActivity =
                    (CameraActivity) getActivity();
            cameraActivity.returnPhotoUri(Uri.parse(fileUri));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof CameraCallback)) {
            throw new RuntimeException(context.toString() +
                    " must implement MainInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.squarecamera__fragment_edit_save_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GlobalApplication application = (GlobalApplication) getActivity().getApplication();
        // Injection runs here, before registerForActivityResult and before either button can be
        // tapped, because requestCameraPermission uses the injected delegate.
        application.getComponent().inject(this);
        permissionDelegate.registerForActivityResult(this);

        // Kept in a field because the save flow reads it later, once the permission result
        // arrives.
        fileUri = getArguments().getString(FILE_URI);
        ImageParameters imageParameters = getArguments().getParcelable(IMAGE_INFO);
        // Without image parameters the method stops here, so the photo is not shown and neither
        // button gets a listener.
        if (imageParameters == null) {
            return;
        }
        ImageView photo = (ImageView) view.findViewById(R.id.photo);
        // Orientation comes from the current configuration, replacing whatever the parameters
        // held, and decides which dimension of the top cover is set. For example, in portrait with
        // mCoverHeight 120 the cover becomes 120 tall, and in landscape mCoverWidth sets its width
        // instead.
        imageParameters.mIsPortrait = getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
        // The top cover is sized from the image parameters to make the photo look square.
        View topView = view.findViewById(R.id.topView);
        if (imageParameters.mIsPortrait) {
            topView.getLayoutParams().height = imageParameters.mCoverHeight;
        } else {
            topView.getLayoutParams().width = imageParameters.mCoverWidth;
        }
        photo.setImageURI(Uri.parse(fileUri));

        View savePhotoButton = view.findViewById(R.id.save_photo);
        savePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });

        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity cameraActivity =
                        (CameraActivity) getActivity();
                cameraActivity.onCancel();
            }
        });
    }

    /**
     * Both permissions are requested together, and the callback receives one boolean that decides
     * whether the photo is returned.
     */
    void requestCameraPermission() {
        permissionDelegate.requestPermission(requireActivity(),
            ListFactory.listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            valus -> returnPhoto(valus));
    }
}
