/*
 * Runs the screen where an employee picks photos and a reason for a cancel request on one order,
 * with the view model driving every step. After injection, onCreate checks for stored user data
 * and binds the layout. On first creation it adds the fragment, then passes the user id and the
 * order number from the intent to the view model. It then subscribes to many view-model streams,
 * each of which opens a dialog, a permission request or another activity. Choices made in those
 * dialogs, picked or captured images, activity results and permission results are all forwarded
 * back into the same view model.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.util2.AppPrefs;
import app.databinding.ActivityZalnoTecRequestBinding;
import app.wash.ui.BeforeWashImpossibleFragment;
import app.wash.ui.BeforeWashPossibleFragment;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.activity.PhotoPickerActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.CommonDetailImageActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 세탁 취소 요청 사진 / 사유 입력 액티비티
 */
public class ZalnoTecRequestActivity extends PhotoPickerActivity implements BeforeWashPossibleFragment.ViewModelHolder {

    /**
     * Set by the members injector before onCreate reads it; getViewModel also hands this same
     * instance to fragments through the ViewModelHolder interface.
     */
    @Inject
    WashBeforeStatusViewModel viewModel;

    /**
     * Opens the phone-or-message contact sheet for the customer, carrying the order number so the
     * contact is tied to this order.
     */
    private void showContactOptions(String orderNo, String userTel) throws Exception {
        UserContactUtil util = new UserContactUtil(this, userTel, orderNo, UserContactUtil.UserContactType.PHONE_MSG);
        util.showContactSheet();
    }
    private void callUser(String phone) throws Exception {
        CommonUtils.doCallToUser(this, phone);
    }

    /**
     * Negative button handler: it only closes the dialog and sends nothing to the view model.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    /**
     * The dialog is dismissed before the view model is told, so it is gone even if the
     * confirmation triggers navigation.
     */
    private void confirmStartWash(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.confirmAlertAskingStartWash();
    }
    private void showStartWashAlert(Boolean shouldShow) throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back presses and outside touches cannot close it, so the employee must answer with one
        // of the two buttons.
        builder.setCancelable(false);
        builder.setMessage(R.string.alert_employee_status_start_wash)
                .setNegativeButton(R.string.cancel, (dialog, which) -> ZalnoTecRequestActivity.dismissDialog(dialog, which))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmStartWash(dialog, which));
        builder.create().show();
    }

    /**
     * Replaces this screen with the status screen for the same order; finish() removes this
     * activity from the back stack.
     */
    private void openStatusScreen(String orderNo) throws Exception {
        Intent intent = new Intent(this, EmployeeWashStatusActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
        finish();
    }
    private void finishToMain(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Leaves this screen and returns to the main screen through the shared navigator.
        new IntentNavigator().finishAndMoveToMain(this);
    }
    private void showRequestingAlert(Boolean startFinish) throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_cancel_requesting);
        builder.setCancelable(false);
        // The only button, so confirming this alert always leaves the screen.
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> finishToMain(dialog, which));
        // Skips showing when the activity is already finishing, since the dialog would have no
        // live window to attach to.
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    private void onAddPhotoSelected(DialogInterface dialog, int which) {
        // The tapped index goes to the view model as-is: 0 for taking a photo, 1 for choosing one,
        // following the item order below.
        viewModel.selectAddPhotoInAlert(which);
    }

    private void showLorraLorSourceAlert(ArrayList<LorraLorData> validCount) throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item order fixes the index meaning: 0 is the camera entry and 1 is the gallery entry.
        builder.setItems(new String[]{getString(R.string.take_photo), getString(R.string.choose_photo)},(dialog, which) -> onAddPhotoSelected(dialog, which));
        builder.create().show();
    }
    private void onCancelPhotoSelected(DialogInterface dialog, int which) {
        // Same index scheme as the wash-photo dialog, but the choice is routed to the cancel-photo
        // handler.
        viewModel.selectAddCancelPhotoInAlert(which);
    }
    private void showCancelPhotoSourceAlert(Boolean dummy) throws Exception {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{getString(R.string.take_photo), getString(R.string.choose_photo)},(dialog, which) -> onCancelPhotoSelected(dialog, which));
        builder.create().show();
    }
    private void onCancelReasonSelected(DialogInterface dialog, int which) {
        viewModel.selectCancelReasonOnAlert(which);
    }
    private void showCancelReasonAlert(ArrayList<CancelReason> reasons) throws Exception {
        // Index i in this array matches reasons.get(i), so the tapped index maps straight back to
        // the reason list. For example, with three reasons, tapping the second sends which = 1.
        String[] arr = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            arr[i] = reasons.get(i).getMessage();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(arr,(dialog, which) -> onCancelReasonSelected(dialog, which));
        builder.create().show();
    }
    private void onMultiGalleryRequested(Pair<String, ArrayList<PictureData>> data) throws Exception {
        // Unpacks the pair into the two arguments of the base class's multi-gallery permission
        // request.
        requestMultiGalleryPermission(data.first, data.second);
    }
    private void openImageDetail(Intent intent) throws Exception {
        intent.setClass(this, CommonDetailImageActivity.class);
        // Request code 99; the result comes back through onActivityResult, which passes it on to
        // the view model.
        startActivityForResult(intent, 99);
    }

    @Override
    protected void onImageSelected(String path) {
        super.onImageSelected(path);
        // A gallery pick has no content URI of its own, so the base class's last recorded content
        // URI path is sent with the file path.
        viewModel.onPicturePicked(path, getLastContentUriPath());
    }

    @Override
    protected void onImageCaptured(String path, String contentUri) {
        super.onImageCaptured(path, contentUri);
        // A capture supplies both the file path and the content URI, and both go to the view model
        // unchanged.
        viewModel.onPicturePicked(path, contentUri);
    }

    @Override
    protected void onMultiImagesSelected(ArrayList<PictureData> urls) {
        super.onMultiImagesSelected(urls);
        viewModel.onPicturesPicked(urls);
    }

    @Override
    protected String getTempSubPath() {
        // Fixes the sub path the base picker class uses for its temporary files.
        return "/Instawash";
    }

    @Override
    public WashBeforeStatusViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then the view model sees every result,
        // including request code 99 from the image detail screen.
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        UserData userData = AppPrefs.getUserData(this);
        // Without stored user data only a toast is shown, and setup stops before the layout, the
        // fragment or any subscription is created.
        if (userData == null) {
            Toast.makeText(this, R.string.server_error, Toast.LENGTH_LONG).show();
            return;
        }

        ActivityZalnoTecRequestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_cancel_request);
        binding.setViewModel(viewModel);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, BeforeWashImpossibleFragment.newInstance(), "tag").commit();
        }
        // Null if the launching intent carried no "orderNo" extra; the value is passed on as it
        // is.
        String orderNo = getIntent().getStringExtra("orderNo");

        viewModel.requestCognitoResponse(userData.getId());
        viewModel.setOrderNo(orderNo);

        // Base-class helpers that react to finish, error toast, thrown error and loading streams.
        subscribeFinish(viewModel.finishObservable());
        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeLoading(viewModel.progressIsVisible());
        // Everything is collected in the base class's disposables. The first eight streams are
        // observed on the main thread; the last four are subscribed without observeOn, so their
        // handlers run on whatever thread emits.
        disposables.addAll(
                viewModel.showAlertContactToUserObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(userTel -> showContactOptions(orderNo, userTel)),
                viewModel.callToUser().observeOn(AndroidSchedulers.mainThread()).subscribe(phone -> callUser(phone)),
                viewModel.showAlertCameraOrGalleryForWashPicture().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showLorraLorSourceAlert),
                viewModel.showAlertCameraOrGalleryForCancelPicture().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showCancelPhotoSourceAlert),
                viewModel.showAlertCancelReasons().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showCancelReasonAlert),
                viewModel.requestGalleryPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(folderName -> requestStoragePermission(folderName)),
                viewModel.requestMultiGalleryPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onMultiGalleryRequested),
                viewModel.requestCameraPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(tempSubPath -> requestCameraPermission(tempSubPath)),
                viewModel.startImageDetailActivity().subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::openImageDetail),
                viewModel.sendBroadcast().subscribe(this::sendBroadcast),
                viewModel.showAlertAskingStartWash().subscribe(this::showStartWashAlert),
                viewModel.startStatusActivity().subscribe(this::openStatusScreen),
                viewModel.showAlertRequesting().subscribe(this::showRequestingAlert));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model gets its own teardown after the base class's onDestroy.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees the permission result first, then the view model receives the same
        // request code and grant results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
