/*
 * Hosts the camera preview screen and forwards its lifecycle to a CameraController, which does the
 * camera work. The controller is built in onCreate and then handed the preview view, the top and
 * bottom cover views and the flash view in onViewCreated. Resume, stop and state saving are passed
 * through to it. Tapping the flash view switches the flash mode. Tapping capture shows a progress
 * indicator, takes a picture and passes the raw bytes and image parameters to the host
 * CameraActivity.
 */
package app.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.network.callback.PairResponseCallback;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.fragment.BaseFragment;
import com.desmond.squarecamera.CameraActivity;
import com.desmond.squarecamera.ImageParameters;

import contract.CameraCallback;

import controller.CameraController;

/**
 * This fragment shows the camera preview and takes photos.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class CameraFragment extends BaseFragment {

    public static final String TAG = CameraFragment.class.getSimpleName();
    private CameraController cameraController;

    /**
     * Create a new instance of the CameraFragment.
     */
    public static Fragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CameraCallback, and attaching to any other context
        // fails at once.
        if (!(context instanceof CameraCallback)) {
            throw new RuntimeException(context.toString() +
                    " must implement CameraInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is created here rather than in onCreateView, so it exists and has seen
        // the saved state before any view callback uses it.
        cameraController = new CameraController(getActivity());
        cameraController.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.squarecamera__fragment_camera,
                container, false);
    }

    @Override
    public void onResume() {
        // The controller resumes before the fragment's own onResume, and in onStop it is stopped
        // before super.onStop.
        cameraController.onResume();
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        cameraController.onSaveInstanceState(saveState);
        super.onSaveInstanceState(saveState);
    }

    @Override
    public void onStop() {
        cameraController.onStop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View flashView = view.findViewById(R.id.flash);
        // The same savedInstanceState goes to the controller here as in onCreate, together with
        // the views it draws into.
        cameraController.onViewCreated(
                savedInstanceState,
                view.findViewById(R.id.camera_preview_view),
                view.findViewById(R.id.cover_top_view),
                view.findViewById(R.id.cover_bottom_view),
                flashView);


        flashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getController(CameraFragment.this).switchingFlash();
            }
        });

        ImageView takePictureButton = (ImageView) view.findViewById(R.id.capture_image_button);
        takePictureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               showProgress();
                getController(CameraFragment.this).takePicture(new PairResponseCallback<byte[],
                        ImageParameters>() {
                    @Override
                    public void onResponse(boolean success, byte[] rawData, ImageParameters
                            param) {
                        // Progress is hidden whether or not the capture succeeded. The result is
                        // dropped on failure, or when the fragment has lost its activity while the
                        // picture was being taken.
                        hideProgress();
                        if (success && getActivity() != null) {
                            ((CameraActivity) getActivity()).takenPicture(rawData, param);
                        }
                    }
                });

            }
        });
    }

    /**
     * Static accessor that the click listeners use to reach the controller field.
     */
    static CameraController getController(CameraFragment fragment) {
        return fragment.cameraController;
    }
}
