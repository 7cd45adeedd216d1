/*
 * Runs the screen where an employee attaches wash photos to an order, either before or after the
 * wash, and can start a LanvaNor card payment. onCreate reads the order number and the before_wash
 * flag from the intent. It builds two two-column grids, one for the main wash photos and one for
 * extra photos, then hands itself to the injected presenter. The presenter drives the screen
 * through the view callbacks below. Picked images come back through onImagePicked or
 * onImagePathReceived. The dialogs store selectedPhoto just before the picker starts, and
 * selectedAdapterPosition is set by the presenter, so both must be in place before a result
 * arrives. Push is disabled in onCreate and onResume and enabled again only in finish.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.OrderCommonData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.EmployeeCheckImgDetailActivity;
import com.valvalix.instawash.ui.PhotoPickerActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;

import app.cancel.broadcast.CancelNotificationHandler;
import app.lanvanor.LanvaNorHelper;
import app.image.ImageSaver;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import event.EventObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import popup.PopupData;
import popup.PopupDialog;

/**
 * Acts as the view half of the presenter contract: the presenter decides which buttons, texts and
 * lists are shown, and this class forwards clicks, picked images and activity results back to it.
 */
public class EmployeeWashAddPhotoActivity extends PhotoPickerActivity implements EmployeeWashAddPhotoView {

    /**
     * Filled by the application component in onCreate, after setContentView; any presenter call
     * before that point would find it null.
     */
    @Inject EmployeeWashAddPhotoPresenter presenter;

    @BindView(R.id.layout_image_upload_progress) ConstraintLayout layoutImageUploadProgress;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.recyclerView_extra_image) RecyclerView recyclerViewExtraImage;
    @BindView(R.id.btnConfirm) Button btnConfirm;
    @BindView(R.id.btnDoorClose) Button btnDoorClose;
    @BindView(R.id.layoutLanvanorPayment) LinearLayout layoutLanvanorPayment;
    @BindView(R.id.textView_upload_progress) TextView textViewImageUploadProgress;

    private LanvaNorHelper lanvaNorHelper;

    /**
     * The same list instance is held by photoAdapter and passed to every presenter call;
     * setWashPhotos swaps the field and the adapter's list together so the two never diverge.
     */
    private ArrayList<LorraLorData> washPhotos = new ArrayList<>();
    private WashExtraPhotoAdapter extraPhotoAdapter;
    private EmployeeLorraLorAdapter photoAdapter;

    private String orderNo;
    private OrderData order;

    /**
     * The extra photo chosen in the options dialog, or null when a new extra photo is being added;
     * onImagePicked hands it to uploadExtraPhoto to tell replacement from addition.
     */
    private LorraLorData selectedPhoto;

    /**
     * Defaults to true, is then taken from the "before_wash" extra (also defaulting to true), and
     * can be overwritten again by onRestoreInstanceState.
     */
    private boolean beforeWash = true;
    /**
     * Main-grid slot that the next picked image fills; only the presenter sets it, through
     * setSelectedAdapterPosition.
     */
    private int selectedAdapterPosition = 0;

    private CancelNotificationHandler broadcastHelper;

    /**
     * Request code 1 marks payment-app results in onActivityResult; code 99 is used for the detail
     * screen.
     */
    private int lanvaNorRequestCode = 1;
    /**
     * Passed into every payment intent and raised only after an intent resolves, so a failed
     * launch does not use up a number.
     */
    private int lanvaNorTransactionCount = 1;

    private ActivityManager activityManager;

    @Override
    protected String getTempDirName() {
        return "/Instawash";
    }

    /**
     * Wires the extra-photo adapter's click and keyboard events to this activity, with the
     * activity as owner; it must run after extraPhotoAdapter is created, which is why it comes
     * last in onCreate.
     */
    private void bindViewModel() {
        extraPhotoAdapter.getClickAddExtraImage().observe(this, new EventObserver<>(this::onAddExtraImageClick));
        extraPhotoAdapter.getClickImage().observe(this, new EventObserver<>(this::onImageClick));
        extraPhotoAdapter.getShowKeyboard().observe(this, new EventObserver<>(this::showKeyboardFor));
    }

    /**
     * Any view in the window supplies a valid token; the recyclerView is used here, with flags 0.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }

    /**
     * Tapping the add tile opens the options without a delete entry and with no photo, so
     * selectedPhoto becomes null and the upload adds a new extra photo.
     */
    private Unit onAddExtraImageClick(Unit unit) {
        showPhotoOptionsDialog(false, null);
        return null;
    }

    /**
     * Tapping an existing extra photo passes that photo, so the dialog offers delete as well and a
     * replacement upload targets it.
     */
    private Unit onImageClick(LorraLorData lorraLor) {
        showPhotoOptionsDialog(true, lorraLor);
        return null;
    }

    /**
     * The keyboard is shown for the given field only when some view currently has focus and that
     * focused view is an EditText; otherwise the call does nothing.
     */
    private Unit showKeyboardFor(EditText editText) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && editText != null && getCurrentFocus() != null) {
            if (getCurrentFocus() instanceof EditText) {
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            }
        }
        return null;
    }

    /**
     * Static so the popup's dismiss action needs no activity state.
     */
    private static Unit dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        return null;
    }

    /**
     * If a photo or a path is present, the failed upload was an extra photo and is retried with
     * the same arguments. If both are null, the whole after-wash upload is resent using the
     * current photos, the order's employee comment and the extra photos, which requires order to
     * be loaded.
     */
    private Unit onRetryUploadClick(LorraLorData lorraLorData, String imagePath, ImagePickedType imagePickedType, DialogInterface dialogInterface) {
        if (lorraLorData != null || imagePath != null) {
            presenter.uploadExtraPhoto(orderNo, lorraLorData, imagePath, imagePickedType);
        } else {
            presenter.uploadAllWash(orderNo, washPhotos, order.getCommentEmployee(), extraPhotoAdapter.getWashExtraPhoto());
        }

        dialogInterface.dismiss();
        return null;
    }

    /**
     * Option positions are 0 camera, 1 gallery, 2 delete. selectedPhoto is assigned before any
     * permission request so that the later picker result can read it. Delete clears it and removes
     * the photo from the adapter only when one was passed.
     */
    private void showPhotoOptionsDialog(boolean existingPhoto, LorraLorData photo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(getImageSourceOptions(true, existingPhoto), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int pos) {
                selectedPhoto = photo;

                if (pos == 0) { // 카메라
                    requestTakePhotoPermissions();
                } else if (pos == 1) { // 갤러리
                    // NORMAL shape sends the gallery result through the non-square branch of
                    // onImagePicked, which makes it an extra-photo upload.
                    requestAlbumPermissions(ImageShapeType.NORMAL);
                } else if (pos == 2) {
                    selectedPhoto = null;
                    if (photo != null) {
                        extraPhotoAdapter.deletePhoto(photo);
                    }
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * A SQUARE image goes to the main grid at selectedAdapterPosition. Any other shape is uploaded
     * as an extra photo for selectedPhoto, and camera shots are first saved through ImageSaver.
     */
    @Override
    protected void onImagePicked(String cameraImage, ImageShapeType shapeType, ImagePickedType pickedType) {
        super.onImagePicked(cameraImage, shapeType, pickedType);

        if (shapeType == ImageShapeType.SQUARE) {
            presenter.onPictureUpdate(washPhotos, cameraImage, getLastContentUriPath(), selectedAdapterPosition, beforeWash);
        } else {
            if (pickedType == ImagePickedType.CAMERA) {
                ImageSaver.Companion.saveImageFile(this, Uri.parse(cameraImage));
            }

            presenter.uploadExtraPhoto(orderNo, selectedPhoto, cameraImage, pickedType);
        }
    }

    /**
     * Path results always go to the main grid, whatever shape was requested.
     */
    @Override
    protected void onImagePathReceived(String imagePath, String contentUriPath) {
        super.onImagePathReceived(imagePath, contentUriPath);
        presenter.onPictureUpdate(washPhotos, imagePath, contentUriPath, selectedAdapterPosition, beforeWash);
    }

    @Override
    public void activeUploadButton(boolean flag) {
        btnConfirm.setSelected(flag);
    }

    /**
     * Left returns to the main screen. Right opens the customer contact sheet, and is ignored
     * until setOrder has delivered an order.
     */
    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);

        switch (view.getId()) {
            case R.id.btnToolbarLeft:
                IntentNavigator intentNavigator = new IntentNavigator();
                intentNavigator.moveToMain(getApplicationContext());
                break;
            case R.id.btnToolbarRight:
                if (order == null) return;

                UserContactUtil userContactUtil = new UserContactUtil(this, order.getUserTel(), order.getOrderNo(), UserContactUtil.UserContactType.PHONE_MSG_RESERVE_INFO);
                userContactUtil.showContactSheet();

                break;
        }
    }

    /**
     * The payment layout always starts a "credit" transaction, with empty installment, cash option
     * and vat values.
     */
    private final View.OnClickListener lanvaNorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layoutLanvanorPayment) {
                lanvanorTransaction("credit", "", "", "");
            }
        }
    };

    //============================================//
    // LanvaNor 결제
    //============================================//

    @Override
    public void lanvanorTransaction(String payType, String installment, String cashOption, String vat) {
        // The helper builds the intent from the current transaction count, the order number and
        // the order, so order should already be set.
        Intent transactionIntent = lanvaNorHelper.getLanvaNorIntent(lanvaNorTransactionCount, payType, orderNo, order, installment, cashOption, vat);

        PackageManager packageManager = getPackageManager();
        // Checks whether any installed activity can handle the intent. For example, with no
        // payment app installed the list is empty, the alert is shown and the count stays
        // unchanged; with one match the count goes from 1 to 2 and the app starts under request
        // code 1.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(transactionIntent, PackageManager.MATCH_DEFAULT_ONLY);
        boolean isIntentAvailabled = activities.size() > 0;
        if (!isIntentAvailabled) {
            CommonUtils.alertDialog(this, getString(R.string.alert_not_installed_easy_check_app));
        } else {
            lanvaNorTransactionCount++;
            startActivityForResult(transactionIntent, lanvaNorRequestCode);
        }
    }

    /**
     * Enables push again after closing; this pairs with the disabling in onCreate and onResume, so
     * every exit path, including moveToWashStatusActivityWithOrderNo, restores push.
     */
    @Override
    public void finish() {
        super.finish();
        gcmHelper.setDisableAllPush(false);
    }

    @Override
    public void moveToCamera() {
        // The order number is passed so the base picker can associate the camera capture with this
        // order.
        requestCameraAndStoragePermissions(orderNo);
    }

    /**
     * Opens the detail viewer under request code 99. The cast requires the passed list to be an
     * ArrayList at runtime, or it throws ClassCastException.
     */
    @Override
    public void moveToDetailActivity(String orderNo, List<LorraLorData> viewPagerImageDataList, int selectedIndex) {
        Intent intent = new Intent(getApplicationContext(), EmployeeCheckImgDetailActivity.class);
        intent.putParcelableArrayListExtra("image_list", (ArrayList<? extends Parcelable>) viewPagerImageDataList);
        intent.putExtra("image_position", selectedIndex);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, 99);
    }

    @Override
    public void moveToWashStatusActivityWithOrderNo() {
        Intent nextActIntent = new Intent(this, EmployeeWashStatusActivity.class);
        nextActIntent.putExtra("orderNo", orderNo);
        startActivity(nextActIntent);
        finish();
    }

    //============================================//
    // Override
    //============================================//

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only a result with RESULT_CODE "0000" counts as a successful payment. Any other code
        // shows the returned RESULT_MSG and returns before the LanvaNor process check below.
        if (requestCode == lanvaNorRequestCode) {
            if (resultCode == Activity.RESULT_OK) {

                String resultCodeString = intent.getStringExtra("RESULT_CODE");
                if (!"0000".equalsIgnoreCase(resultCodeString)) {
                    String resultMessage = intent.getStringExtra("RESULT_MSG");
                    CommonUtils.alertDialog(this, resultMessage);
                    return;
                }

                // Only credit transactions report trade and approval details to the presenter; any
                // other successful type goes straight to the process check.
                String tranType = intent.getStringExtra("TRAN_TYPE");
                if ("credit".equalsIgnoreCase(tranType)) {
                    String tradeNo = intent.getStringExtra("TRAN_SERIALNO");
                    String note = lanvaNorHelper.getPgCommentFromData(intent);
                    String totalAmount = intent.getStringExtra("TOTAL_AMOUNT");
                    String approvalNo = intent.getStringExtra("APPROVAL_NUM");
                    String approvalDate = intent.getStringExtra("APPROVAL_DATE");
                    presenter.updateLanvaNorPaymentInfo(orderNo, tradeNo, note, totalAmount, approvalNo, approvalDate);
                }
            }

            // This is reached for every LanvaNor result except the non-"0000" error path above,
            // including cancelled results.
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            lanvaNorHelper.checkAndKillLanvaNorProcess(activityManager);

            // Stops payment results from reaching the request-code-99 handling below.
            return;
        }

        // A detail-screen result carries the possibly edited image list, plus a flag asking for a
        // new photo; if the result has no intent, nothing is done.
        if (requestCode == 99) {
            if (intent != null) {
                ArrayList<LorraLorData> dataList = intent.getParcelableArrayListExtra("image_list");
                boolean takePhoto = intent.getBooleanExtra("should_take_photo", false);
                presenter.onActivityResult(dataList, takePhoto);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserData userData = AppPrefs.getUserData(this);
        // Without stored user data, the screen closes with a toast before layout, injection or any
        // field setup runs.
        if (userData == null) {
            Toast.makeText(this, R.string.server_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The layout must be set before ButterKnife.bind, or the bound views will not be found.
        setContentView(R.layout.act_employee_wash_add_photo);

        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        // Both extras are read before the notification handler and the presenter calls below,
        // since both of those use orderNo.
        beforeWash = getIntent().getBooleanExtra("before_wash", true);
        orderNo = getIntent().getStringExtra("orderNo");
        // Keeps push notifications off while this screen is open.
        gcmHelper.setDisableAllPush(true);
        broadcastHelper = new CancelNotificationHandler(this, orderNo);

        lanvaNorHelper = new LanvaNorHelper();

        initToolbar(true);
        showBackButton();
        useDisplayContactInfo();

        // The adapter receives the same washPhotos instance that is later passed to the presenter.
        photoAdapter = new EmployeeLorraLorAdapter(washPhotos, beforeWash);

        // RecyclerView에 GridLayout 연결
        int itemSpace = (int) getApplicationContext().getResources().getDimension(R.dimen.dp_2); //상하좌우 여백

        // Items of view type 0 are excluded from column spacing. This matches the span lookup
        // below, where type 0 fills both columns.
        final ExcludeColumnItemDecoration photoDecoration = new ExcludeColumnItemDecoration(itemSpace, getResources().getDimensionPixelOffset(R.dimen.dp_0), false) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                setExcludeColumn(parent.getChildViewHolder(view).getItemViewType() == 0);
                super.getItemOffsets(outRect, view, parent, state);
            }
        };

        // Removes a decoration that is already attached, so spacing is not applied twice.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        }

        recyclerView.addItemDecoration(photoDecoration);

        // Two columns: view type 0 takes both spans and every other type takes one. For example,
        // the items [type 0, photo, photo, photo] lay out as a full row, then two photos side by
        // side, then one photo.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (photoAdapter.getItemViewType(position) == 0) {
                    return 2;
                }

                return 1;
            }
        });
        recyclerView.setAdapter(photoAdapter);

        extraPhotoAdapter = new WashExtraPhotoAdapter();

        // The extra grid uses the opposite rule: only PHOTO items sit in columns with spacing and
        // take one span, while every other item type takes the full width.
        ExcludeColumnItemDecoration extraDecoration = new ExcludeColumnItemDecoration(itemSpace, getResources().getDimensionPixelOffset(R.dimen.dp_8), false) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                setExcludeColumn(parent.getChildViewHolder(view).getItemViewType() != WashAddPhotoExtraType.PHOTO.ordinal());
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        recyclerViewExtraImage.addItemDecoration(extraDecoration);

        GridLayoutManager extraLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewExtraImage.setLayoutManager(extraLayoutManager);
        extraLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (extraPhotoAdapter.getItemViewType(position) == WashAddPhotoExtraType.PHOTO.ordinal()) {
                    return 1;
                }

                return 2;
            }
        });
        // Item count changes as extra photos are added or deleted, so fixed size is turned off.
        recyclerViewExtraImage.setHasFixedSize(false);
        recyclerViewExtraImage.setAdapter(extraPhotoAdapter);

        // The view must be attached before the requests below, because their results call back
        // into this activity; the before-wash flag is set before the order is requested.
        presenter.setView(this);
        presenter.setIsBeforeWash(beforeWash);
        presenter.getOrder(orderNo, beforeWash);
        presenter.requestRegistPhotoNotice(orderNo);
        // Uses the user id from the preferences checked at the top of onCreate.
        presenter.requestCongnitoToken(userData.getId());
        // Click listener
        layoutLanvanorPayment.setOnClickListener(lanvaNorClickListener);

        // ViewModel
        bindViewModel();
    }

    /**
     * Unregisters the receiver on each pause; it pairs with the registration in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        broadcastHelper.unRegisterBroadcastReceiver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1002 is the call permission. The call is placed only when permission is
        // granted and the order is loaded; a grant with no order still shows the error toast.
        if (requestCode == 1002) {
            if (CommonUtils.checkGrantResult(grantResults)) {
                if (order != null) {
                    CommonUtils.doCallToUser(this, order.getUserTel());
                    return;
                }
            }

            showToast(R.string.permission_call_error);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the restored list replaces the freshly created one in both the
        // field and the adapter through setWashPhotos.
        super.onRestoreInstanceState(savedInstanceState);
        setWashPhotos(savedInstanceState.getParcelableArrayList("washPhotos"));
        beforeWash = savedInstanceState.getBoolean("isBeforeWash");
        orderNo = savedInstanceState.getString("orderNo");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Disabled again on every resume, because finish is the only place that enables push.
        gcmHelper.setDisableAllPush(true);
        broadcastHelper.registerBroadcastReceiver();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putParcelableArrayList("washPhotos", washPhotos);
        outState.putBoolean("isBeforeWash", beforeWash);
        outState.putString("orderNo", orderNo);
        super.onSaveInstanceState(outState);
    }

    //============================================//
    // OnClick Listener 생성
    //============================================//

    @Override
    public void removeClickListener() {
        // Null checks allow this to be called whether or not the views and adapter have been
        // created.
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(null);
        }

        if (photoAdapter != null) {
            photoAdapter.setListener(null);
        }
    }

    @Override
    public void setAddPhotoNotice(AddPhotoNoticeResponse response) {
        photoAdapter.setAddPhotoNoticeResponse(response);
    }

    @Override
    public void setBottomText(int stringIntType) {
        // The argument is a string resource id, not text.
        btnConfirm.setText(stringIntType);
    }

    @Override
    public void setBtnDoorCloseTitle() {
        btnDoorClose.setText(getString(R.string.request_close_door));
    }

    @Override
    public void setClickListener() {
        // Sets all three listeners at once; the presenter uses removeClickListener to detach the
        // confirm button and photo listeners again.
        btnDoorClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRequestDoorCloseClick(orderNo);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                presenter.onClickUpload(washPhotos, beforeWash);
            }
        });

        photoAdapter.setListener(new EmployeeLorraLorAdapter.OnPhotoItemClickListener() {
            @Override
            public void onPhotoItemClick(int selectedIndex) {
                presenter.onPhotoItemClick(orderNo, washPhotos, selectedIndex);
            }
        });
    }

    @Override
    public void setExtraPhoto(LorraLorData lorraLorData, boolean isStoredPhoto) {
        // A stored photo updates its existing tile in place, while a new one is appended to the
        // extra grid.
        if (isStoredPhoto) {
            extraPhotoAdapter.updatePhoto(lorraLorData);
        } else {
            extraPhotoAdapter.addPhoto(lorraLorData);
        }

    }

    @Override
    public void setImageUploadProgressText(int currentIndex, int totalImageCount) {
        // Both numbers are turned into strings for the format resource; for example, index 2 and
        // total 5 pass "2" and "5".
        textViewImageUploadProgress.setText(getString(R.string.employee_wash_photo_upload_progress, currentIndex + "", totalImageCount + ""));
    }

    @Override
    public void setOrder(OrderData orderData) {
        // The order is always stored, and each adapter receives it only if it already exists.
        order = orderData;
        if(photoAdapter != null) {
            photoAdapter.setOrderData(this.order);
        }
        if(extraPhotoAdapter != null) {
            extraPhotoAdapter.setOrderData(this.order);
        }
    }

    @Override
    public void setSelectedAdapterPosition(int selectedAdapterPosition) {
        this.selectedAdapterPosition = selectedAdapterPosition;
    }

    @Override
    public void setToolbarText(int toolbarStatusInt, int toolbarTitleInt) {
        setTitleAndTrack(getString(toolbarStatusInt), getString(toolbarTitleInt));
    }

    @Override
    public void setVisibleLanvaNorPayment(boolean visible) {
        layoutLanvanorPayment.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleImageUploadProgress(boolean visible) {
        layoutImageUploadProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleRequestDoorClose(boolean visible) {
        btnDoorClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWashPhotos(ArrayList<LorraLorData> washPhotos) {
        // The field now refers to the list the caller passed in, so later changes to it are shared
        // with the adapter and with later presenter calls.
        this.washPhotos = washPhotos;
        photoAdapter.setWashPhotos(washPhotos);
    }

    @Override
    public void showAlertAskingCompleteWash() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must choose. Cancel tells the presenter to abort. Confirm
        // uploads the wash photos together with the employee comment and the extra photos.
        builder.setCancelable(false);
        builder.setMessage(R.string.alert_employee_status_complete_wash)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        presenter.uploadCancel();
                    }
                }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                presenter.uploadAllWash(orderNo, washPhotos, order.getCommentEmployee(), extraPhotoAdapter.getWashExtraPhoto());
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showAlertAskingStartWash() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Same pattern as the completion dialog, but confirm uploads only the wash photos through
        // uploadBeforeWash.
        builder.setCancelable(false);
        builder.setMessage(R.string.alert_employee_status_start_wash)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        presenter.uploadCancel();
                    }
                }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                presenter.uploadBeforeWash(orderNo, washPhotos);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showAlertCameraOrGallery(String orderNo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Positions 0 and 1 start the camera or the gallery for this order. Position 2 asks for
        // storage permissions and, only if they are granted, sends the picker's last content URI
        // and its file path to uploadDevTempImage.
        builder.setItems(getImageSourceOptions(false, false), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int pos) {
                if (pos == 0) { // 카메라
                    requestCameraAndStoragePermissions(orderNo);
                } else if (pos == 1) { // 갤러리
                    requestAlbumPermissionsWithOrder(orderNo);
                } else if (pos == 2) {
                    permissionDelegation.requestPermission(
                            EmployeeWashAddPhotoActivity.this,
                            ObjectListFactory.of("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                            aBoolean -> {
                                if (aBoolean) {
                                    String uriPath = getLastContentUriPath();
                                    presenter.uploadDevTempImage(washPhotos, getRealPathFromURI(Uri.parse(uriPath)), uriPath, beforeWash);
                                }
                            });
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void showImageUploadRetryPopup(LorraLorData lorraLorData, String imagePath, ImagePickedType imagePickedType) {
        // The first action only closes the popup. The second closes it and retries with the
        // captured arguments, where a null photo and a null path mean a full after-wash upload.
        PopupData config = new PopupData(null,
                R.string.employee_wash_photo_upload_fail,
                dialogInterface -> dismissDialog(dialogInterface),
                dialogInterface -> onRetryUploadClick(
                        lorraLorData,
                        imagePath,
                        imagePickedType,
                        dialogInterface
                ));
        PopupDialog.Companion.createPopup(this, config).show();
    }

    @Override
    public void updatePhotoFile(String photoPath) {
        // Asks the media scanner to index the file at photoPath so it appears in the device's
        // media store.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(photoPath));
        intent.setData(uri);
        sendBroadcast(intent);
    }
}
