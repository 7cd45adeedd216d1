/*
 * Runs the employee pre-wash screen: two tabs, photo callbacks from PhotoPickerActivity, dialogs
 * and a hand-off to an external card payment app. onCreate injects the view model and closes at
 * once if no user data is stored. Otherwise it binds the layout, builds the tabs and subscribes to
 * view-model streams whose events open dialogs, ask for permissions or start activities. The
 * user's choices in those dialogs flow back into the view model by index. Payment results are read
 * here, while all other activity and permission results go to the view model. Push handling stays
 * disabled while the screen is open and is restored in finish().
 */
package com.valvalix.instawash.mvvm.employee.wash_history.status.before;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.cancel.broadcast.CancelNotificationHandler;
import employee.before.wash.ListUtils;
import app.databinding.ActivityEmployeeBeforeWashBinding;
import app.lanvanor.LanvaNorHelper;
import event.EventObserver;
import popup.PopupDialog;
import popup.PopupData;
import app.util2.AppPrefs;
import app.wash.ui.BeforeWashImpossibleFragment;
import app.wash.ui.BeforeWashPossibleFragment;
import app.ui.widget.PagerItem;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.activity.PhotoPickerActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.CommonDetailImageActivity;
import com.valvalix.instawash.ui.EmployeeCheckImgDetailActivity;
import com.valvalix.instawash.ui.view.SlidingTabLayout;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;
import kotlin.Unit;

import java.util.ArrayList;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Pre-wash screen for employees. It has an available and a not-possible tab, photo picking, cancel
 * reasons and card payment through the external LanvaNor app. The view model drives everything
 * through observables, and this class only shows dialogs and starts activities.
 */
public class EmployeeBeforeWashActivity
    extends PhotoPickerActivity
    implements BeforeWashPossibleFragment.ViewModelHolder {
  /**
   * Package-visible so EmployeeBeforeWashActivityMembersInjector.injectViewModel can assign it; it
   * stays null until the component injection in onCreate.
   */
  @Inject
  WashBeforeStatusViewModel viewModel;
  private ActivityEmployeeBeforeWashBinding binding;
  /**
   * Built in onCreate for the intent's order number; registered in onResume and unregistered in
   * onPause.
   */
  private CancelNotificationHandler broadcastHelper;
  private LanvaNorHelper lanvaNorHelper;
  /**
   * Only fetched after a LanvaNor result, to hand to the helper's process cleanup.
   */
  private ActivityManager activityManager;
  /**
   * onActivityResult tells the LanvaNor result from all others by this value, so it must differ
   * from the 99 used for the image detail screens.
   */
  private int lanvaNorRequestCode = 1;
  /**
   * Sent with the LanvaNor intent and raised only after a launch, so the first launch sends 1.
   */
  private int lanvaNorAttempts = 1;
  /**
   * Position i in this list is pager page i: 0 is the available tab and 1 the not-possible tab;
   * the adapter and the page listener both index into it.
   */
  private ArrayList<PagerItem> tabItems;

  @Override
  protected String getTempSubPath() {
    return "/Instawash";
  }

  @Override
  protected void onImageSelected(String path) {
    super.onImageSelected(path);
    // The gallery callback carries only a path, so the content URI is taken from
    // getLastContentUriPath(); the camera callback below receives both values directly.
    viewModel.onPicturePicked(path, getLastContentUriPath());
  }

  @Override
  protected void onImageCaptured(String filePath, final String uriPath) {
    super.onImageCaptured(filePath, uriPath);
    viewModel.onPicturePicked(filePath, uriPath);
  }

  @Override
  protected void onMultiImagesSelected(ArrayList<PictureData> paths) {
    super.onMultiImagesSelected(paths);
    // The whole picked list goes to the view model in one call.
    viewModel.onPicturesPicked(paths);
  }


  @Override
  public void finish() {
    super.finish();
    // Restores push handling whenever the screen closes, including the early finish in onCreate
    // when user data is missing.
    receiver.setDisableAllPush(false);
  }

  @Override
  public WashBeforeStatusViewModel getViewModel() {
    // Lets the hosted BeforeWashPossibleFragment reach this same injected view model through the
    // ViewModelHolder interface.
    return viewModel;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the LanvaNor launch uses this code; every other result, such as 99 from the image
    // detail screens, goes to the view model.
    if (requestCode == lanvaNorRequestCode) {
      if (resultCode == RESULT_OK) {
        // Any RESULT_CODE other than "0000" shows RESULT_MSG and returns before the LanvaNor
        // process cleanup below. A result other than RESULT_OK goes straight to that cleanup.
        if (!"0000".equalsIgnoreCase(data.getStringExtra("RESULT_CODE"))) {
          CommonUtils.alertDialog(this, data.getStringExtra("RESULT_MSG"));
          return;
        } else {
          // Only a credit transaction updates the payment info; a "0000" success of another type
          // skips the update but still reaches the cleanup.
          if ("credit".equalsIgnoreCase(data.getStringExtra("TRAN_TYPE"))) {
            // Passes the serial number, a comment the helper builds from the result, the amount,
            // the approval number and the approval date, in that order.
            viewModel.updateLanvaNorPaymentInfo(data.getStringExtra("TRAN_SERIALNO"),
                    lanvaNorHelper.getPgCommentFromData(data),
                    data.getStringExtra("TOTAL_AMOUNT"),
                    data.getStringExtra("APPROVAL_NUM"),
                    data.getStringExtra("APPROVAL_DATE"));
          }
        }
      }

      // Reached after a non-OK result or a "0000" result, so the helper can look for the LanvaNor
      // process and end it.
      activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);  //프로세스킬 매니저 획득
      lanvaNorHelper.checkAndKillLanvaNorProcess(activityManager);
    } else {
      // Image detail results (code 99) and all other codes are handled by the view model.
      viewModel.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GlobalApplication) getApplication()).getComponent().inject(this);

    // The injection above must come before any use of viewModel. With no stored user, the screen
    // shows a server error toast and closes before the layout, helpers, tabs or subscriptions
    // exist.
    final UserData userData = AppPrefs.getUserData(this);
    if (userData == null) {
      Toast.makeText(this, R.string.server_error, Toast.LENGTH_LONG).show();
      finish();
      return;
    }

    // Inflate view and obtain an instance of the binding class
    binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_before_wash);

    // Specify the current activity as the lifecycle owner
    binding.setLifecycleOwner(this);

    // The layout binds to the injected view model, so binding and viewModel are both ready before
    // setupTabs runs.
    binding.setViewModel(viewModel);
    // Push handling is off while the screen is open; onResume repeats this and finish() undoes it.
    receiver.setDisableAllPush(true);
    // The handler and the view model below both use the "orderNo" extra of the starting intent.
    broadcastHelper = new CancelNotificationHandler(this, getIntent().getStringExtra("orderNo"));

    lanvaNorHelper = new LanvaNorHelper();

    trackScreen(getString(R.string.ga_add_photo_before_wash));

    setupTabs();

    final String orderNo = getIntent().getStringExtra("orderNo");
    // The order number is set before the user request so the view model holds it when the response
    // arrives.
    viewModel.setOrderNo(orderNo);
    viewModel.requestCognitoResponse(userData.getId());

    //views
    subscribeFinish(viewModel.finishObservable());
    // Generic finish, toast, error, loading and validation-finish streams go to the subscribe
    // helpers. In the disposables block that follows, eight streams switch to the main thread with
    // observeOn before their handlers show dialogs or ask for permissions. The two image detail
    // streams use subscribeOn, and the last six name no scheduler.
    subscribeString(viewModel.showMessageErrorToast());
    subscribeInteger(viewModel.showMessageErrorToastByResId());
    subscribeError(viewModel.showMessageErrorThrow());
    subscribeLoading(viewModel.progressIsVisible());
    subscribeFinishInteger(viewModel.validateErrorFinishActivity());

    // Subscriptions
    disposables.addAll(
        viewModel.showAlertContactToUserObservable()   // 사용자 연락 알림창 표시
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(arg -> showContactSheet2(orderNo, arg)),

        viewModel.callToUser()  // 사용자 전화연결
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::callUser),

        viewModel.showAlertCameraOrGalleryForWashPicture() // 세차전 앨범대화창 표시
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showWashPictureDialog),

        viewModel.showAlertCameraOrGalleryForCancelPicture() // 세차취소 앨범대화창 표시
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showCancelPictureDialog),

        viewModel.showAlertCancelReasons() // 세차순서 이동 불가능 결과 선택 대화창 표시
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showCancelReasonDialog),

        viewModel.requestGalleryPermission()    // 세차전 갤러리 권한 요청
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::requestStoragePermission),

        viewModel.requestMultiGalleryPermission()    // 세차취소 갤러리 권한 요청
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onMultiGalleryPicked),

        viewModel.requestCameraPermission()    // 카메라 권한 요청
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::requestCameraPermission),

        viewModel.startEditableImageDetailActivity()    // 유저가 선택한 이미지 상세 페이지 표시
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::startEditableImageDetail),

        viewModel.startImageDetailActivity()    // 이미지 상세 페이지 표시(수정불가)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::startImageDetail),

        viewModel.sendBroadcast()    // 브로드 캐스트 전송
            .subscribe(this::sendBroadcast),

        viewModel.showAlertAskingStartWash().subscribe(this::showStartWashDialog),

        viewModel.startStatusActivity().subscribe(this::startStatusActivity),

        viewModel.startLanvaNorPayment().subscribe(this::startLanvaNor),

        viewModel.showAlertRequesting().subscribe(this::showCancelRequestingDialog),

        viewModel.selectedDevTempImageUpload().subscribe(this::requestStoragePermission)
    );

    // Upload retry events come through LiveData wrapped in EventObserver, which passes the Boolean
    // upload type to onImageUploadRetry and then to the retry popup.
    viewModel.showImageUploadRetryPopupWashStartOrZalnoTec.observe(this, new EventObserver<>(this::onImageUploadRetry));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because viewModel is only set by the injection in onCreate.
    if (viewModel != null) viewModel.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Paired with the registration in onResume so the receiver is only active while the screen is
    // in front.
    broadcastHelper.unRegisterBroadcastReceiver();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results are forwarded after the base class has seen them.
    viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Repeats the onCreate setting on each resume, so push stays off after the screen returns from
    // another activity.
    receiver.setDisableAllPush(true);
    broadcastHelper.registerBroadcastReceiver();
  }

  /**
   * The first callback only dismisses the popup. The second asks the view model to retry with the
   * same uploadType and then dismisses. Both return null because they stand in for Kotlin
   * functions returning Unit.
   */
  private void showUploadFailPopup(final boolean uploadType) {
    PopupDialog.Companion.createPopup(
        this,
        new PopupData(
            null,
            R.string.employee_wash_photo_upload_fail,
            (dialog) -> {
              dialog.dismiss();
              return null;
            },
            (dialog) -> {
              viewModel.retryImageUpload(uploadType);
              dialog.dismiss();
              return null;
            }))
        .show();
  }

  /**
   * Builds the list before creating the adapter, because TabPagerAdapter reads tabItems for its
   * count, fragments and titles.
   */
  private void setupTabs() {
    tabItems = new ArrayList<>();
    tabItems.add(new PagerItem(getString(R.string.service_available), BeforeWashPossibleFragment.newInstance()));
    tabItems.add(new PagerItem(getString(R.string.service_not_possible), BeforeWashImpossibleFragment.newInstance()));

    binding.pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
    // A limit equal to the tab count (2) keeps both fragments alive when switching tabs.
    binding.pager.setOffscreenPageLimit(tabItems.size());
    binding.tabs.setCustomTabView(R.layout.item_before_wash_tab, R.id.txt);
    binding.tabs.setTabType(SlidingTabLayout.TabType.TEXT);
    binding.tabs.setDistributeEvenly(true);
    binding.tabs.setDividerColors(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
    binding.tabs.setDefaultBottomBorderColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
    // Each colour pair gives one colour per tab position, accent for the available tab and the red
    // for the not-possible tab.
    binding.tabs.setSelectedIndicatorColors(
            ContextCompat.getColor(getApplicationContext(), R.color.colorAccent),
            ContextCompat.getColor(getApplicationContext(), R.color.col_e35050));
    binding.tabs.setTextColorStates(
            ContextCompat.getColorStateList(getApplicationContext(), R.color.colorAccent),
            ContextCompat.getColorStateList(getApplicationContext(), R.color.col_e35050));

    binding.tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int i) {
        // On each page change, the selected fragment is marked visible and its index is mirrored
        // into viewModel.currentTab, which the bound layout and view model can read.
        tabItems.get(i).fragment.setUserVisibleHint(true);
        viewModel.currentTab.set(i);
      }

      @Override
      public void onPageScrolled(int i, float v, int i2) {
        // Nothing
      }

      @Override
      public void onPageScrollStateChanged(int i) {
        // Nothing
      }
    });
    // Starts the view model at tab 0, matching the default first page of a ViewPager.
    viewModel.currentTab.set(0);
    binding.tabs.setViewPager(binding.pager);
  }

  private void showContactSheet2(String orderNo, String arg) {
    // Opens a phone and message sheet for the order, with the value emitted by the view model as
    // its contact argument.
    UserContactUtil userContactUtil = new UserContactUtil(this, arg, orderNo, UserContactUtil.UserContactType.PHONE_MSG);
    userContactUtil.showContactSheet();
  }

  private void callUser(String arg) {
    // Places a call using the value emitted by callToUser.
    CommonUtils.doCallToUser(this, arg);
  }

  /**
   * Request code 99 differs from lanvaNorRequestCode (1), so this result is forwarded to
   * viewModel.onActivityResult.
   */
  private void startImageDetail(Intent intent) {
    intent.setClass(this, CommonDetailImageActivity.class);
    // Request code 99 differs from lanvaNorRequestCode, so this result reaches
    // viewModel.onActivityResult.
    startActivityForResult(intent, 99);
  }

  private void startEditableImageDetail(Intent intent) {
    // Same request code as startImageDetail, so both detail screens report back through the view
    // model.
    intent.setClass(this, EmployeeCheckImgDetailActivity.class);
    startActivityForResult(intent, 99);
  }

  private void confirmStartWash(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Only the confirm button reaches the view model; cancel just closes the dialog.
    viewModel.confirmAlertAskingStartWash();
  }

  private void showStartWashDialog(Boolean isEt7Wash) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Not cancelable, so only the two buttons can close it.
    builder.setCancelable(false);
    builder.setMessage(R.string.alert_employee_status_start_wash)
        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
        .setPositiveButton(R.string.confirm, this::confirmStartWash);
    builder.create().show();
  }

  private void showWashPictureDialog(ArrayList items) {
    AlertDialog.Builder alDig = new AlertDialog.Builder(this);
    // The index of the chosen entry from getPhotoOptions() is passed on by onAddPhotoSelected.
    alDig.setItems(getPhotoOptions(), this::onAddPhotoSelected);
    alDig.create().show();
  }

  private void showCancelPictureDialog(Boolean arg) {
    AlertDialog.Builder alDig = new AlertDialog.Builder(this);
    // Index 0 is take photo and 1 is choose photo; onCancelPhotoSelected passes that index to the
    // view model.
    final String[] items = new String[] {getString(R.string.take_photo), getString(R.string.choose_photo)};
    alDig.setItems(items, this::onCancelPhotoSelected);
    alDig.create().show();
  }

  private void showCancelReasonDialog(final ArrayList<CancelReason> cancelReasons) {
    // Labels keep list order, so the index returned by the dialog matches a position in
    // cancelReasons; an empty list gives a dialog with no entries.
    String[] items = new String[cancelReasons.size()];
    for (int i = 0; i < cancelReasons.size(); i++) {
      items[i] = cancelReasons.get(i).getMessage();
    }
    AlertDialog.Builder alDig = new AlertDialog.Builder(this);
    alDig.setItems(items, this::onCancelReasonSelected);
    alDig.create().show();
  }

  private void startStatusActivity(String arg) {
    Intent intent = new Intent(this, EmployeeWashStatusActivity.class);
    intent.putExtra("orderNo", arg);
    startActivity(intent);
    // Closing here also goes through the finish() override, so push handling is restored as the
    // status screen opens.
    finish();
  }

  private void onMultiGalleryPicked(Pair arg) {
    // Expects a String first and an ArrayList of PictureData second; other types in the raw Pair
    // throw ClassCastException here.
    requestMultiGalleryPermission((String) arg.first, (ArrayList<PictureData>) arg.second);
  }

  private void requestStoragePermission(Boolean arg) {
    // Asks for read and write storage together; the delegate then calls uploadTempImage with a
    // boolean result.
    permissionDelegate.requestPermission(this, ListUtils.listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE), this::uploadTempImage);
  }

  private void uploadTempImage(boolean upload) {
    // A false result skips the upload.
    if (upload) {
      String filePath = getLastContentUriPath();
      // Sends both the file path resolved from the last content URI and the URI string itself.
      viewModel.uploadDevTempImage(getRealPathFromURI(Uri.parse(filePath)), filePath);
    }
  }

  /**
   * Declares throws Exception, which fits the RxJava Consumer used by subscribe. Example: if the
   * app check fails on the first try, the next try still sends 1; after two successful launches,
   * the third sends 3.
   */
  private void startLanvaNor(OrderData orderData) throws Exception {
    Intent intent = lanvaNorHelper.getLanvaNorIntent(lanvaNorAttempts, "credit", orderData.getOrderNo(), orderData, "", "", "");
    // Checks that an installed activity can handle the LanvaNor intent. Without one, the user
    // gets an alert and lanvaNorAttempts stays unchanged.
    boolean isPackageInstall = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    if (!isPackageInstall) {
      CommonUtils.alertDialog(this, getString(R.string.alert_not_installed_easy_check_app));
      return;
    }

    // Raised before launching so the next intent carries the next number.
    lanvaNorAttempts++;
    startActivityForResult(intent, lanvaNorRequestCode);
  }

  /**
   * Not cancelable, and shown only while the activity is not finishing; its only button leaves
   * through finishToMain.
   */
  private void showCancelRequestingDialog(Boolean arg) throws Exception {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.alert_cancel_requesting);
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.confirm, this::finishToMain);

    if (!isFinishing()) builder.create().show();
  }

  private void finishToMain(DialogInterface dialog, int which) {
    dialog.dismiss();
    // Dismisses first so the dialog is not left attached to the closing activity.
    new IntentNavigator().finishAndMoveToMain(this);
  }

  /**
   * Returns null as the Unit value of the Kotlin function that EventObserver calls.
   */
  private Unit onImageUploadRetry(Boolean uploadType) {
    showUploadFailPopup(uploadType);
    return null;
  }


  private void onAddPhotoSelected(DialogInterface dialogInterface, int selectedIndex) {
    // Each selection handler forwards only the index; the view model maps it to an action.
    viewModel.selectAddPhotoInAlert(selectedIndex);
  }

  private void onCancelPhotoSelected(DialogInterface dialogInterface, int selectedIndex) {
    viewModel.selectAddCancelPhotoInAlert(selectedIndex);
  }

  private void onCancelReasonSelected(DialogInterface dialogInterface, int selectedIndex) {
    viewModel.selectCancelReasonOnAlert(selectedIndex);
  }

  /**
   * Adapter backed by tabItems, which must be filled before it is set on the pager.
   */
  private class TabPagerAdapter extends FragmentPagerAdapter implements SlidingTabLayout.TabIconProvider {

    TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return tabItems.size();
    }

    @Override
    public Fragment getItem(int position) {
      return tabItems.get(position).fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabItems.get(position).title;
    }

    @Override
    public int getPageIconResId(int position) {
      // Returns -1 for every position, in line with the TEXT tab type set in setupTabs.
      return -1;
    }
  }
}
