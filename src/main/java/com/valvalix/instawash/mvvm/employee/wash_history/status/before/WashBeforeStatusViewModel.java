package com.valvalix.instawash.mvvm.employee.wash_history.status.before;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import auth.AuthToken;
import app.lanvanor.LanvaNorHelper;
import app.order.model.OrderResponse;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import employee.before.wash.WashOrderService;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReasonMethods;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import event.Event;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WashBeforeStatusViewModel extends BaseViewModel {
	private String orderNo;
	/**
	 * The request code for the image detail screen. onActivityResult ignores results with any
	 * other code.
	 */
	public final int REQUEST_DETAIL_IMAGE = 99; // 이미지 자세히 보기 페이지의 forResult 결과 정의
	private ArrayList<LorraLorData> washPhotos = new ArrayList<>();
	private ArrayList<PictureData> cancelPictures = new ArrayList<>();
	private int selectedPhotoIndex = 0; // 디테일 이미지 페이지로 넘어가면서 선택된 이미지의 인덱스값을 저장하자
	public final ObservableBoolean isStartBtnSelected = new ObservableBoolean(false); // 배경 색을 변경해줄 애
	public final ObservableField<CancelReason> selectedCancelReason = new ObservableField<>(); // 선택된 작업불가 사유
	public ObservableInt toolbarTitle = new ObservableInt(R.string.wash_before);
	/**
	 * The default of 1 means the cancel tab. Picture handling branches on this value.
	 */
	public final ObservableInt currentTab = new ObservableInt(1); // 0: 작업가능, 1: 작업불가능
	public final PublishSubject<CancelReason> updatedCancelReason = PublishSubject.create();
	public final ObservableField<String> textETCReason = new ObservableField<>(); // 기타 사유 선택할 때 올릴 텍스트
	public final ObservableInt visibleLanvaNorPaymentButton = new ObservableInt(View.GONE);
	private final PublishSubject<ArrayList<LorraLorData>> washPictureAlerts = PublishSubject.create();
	private final PublishSubject<Boolean> cancelPictureAlerts = PublishSubject.create();
	private final PublishSubject<ArrayList<CancelReason>> cancelReasonAlerts = PublishSubject.create();
	private final PublishSubject<Intent> imageDetailIntents = PublishSubject.create();
	private final PublishSubject<Intent> editableImageDetailIntents = PublishSubject.create();
	private final PublishSubject<Intent> mediaScanIntents = PublishSubject.create();
	private final PublishSubject<String> cameraPermissionRequests = PublishSubject.create();
	private final PublishSubject<Pair<String, ArrayList<PictureData>>> multiGalleryRequests = PublishSubject.create();
	private final PublishSubject<String> galleryPermissionRequests = PublishSubject.create();
	private final PublishSubject<ArrayList<LorraLorData>> washPicturesUpdates = PublishSubject.create();
	private final PublishSubject<ArrayList<PictureData>> cancelPicturesUpdates = PublishSubject.create();
	private final PublishSubject<Boolean> startWashAlerts = PublishSubject.create();
	private final PublishSubject<String> statusActivityRequests = PublishSubject.create();
	private final PublishSubject<String> mediaScanPaths = PublishSubject.create();
	/**
	 * Emitted after a cancel request succeeds, with or without photos.
	 */
	private final PublishSubject<Boolean> requestingAlerts = PublishSubject.create(); // 요청 접수 창 (알림창) 발생
	private final ObservableBoolean selectedCancelRequest = new ObservableBoolean(false); // 선택된 작업 불가 사유가 착수, 미착수 일 경우는 true, 기타는 (사진 존재함 && 메시지 존재) 로 처리
	private final PublishSubject<OrderData> lanvaNorPaymentRequests = PublishSubject.create();
	private final PublishSubject<Boolean> devTempImageUploads = PublishSubject.create(); // 테스트용 임시 이미지들 업로드
	private final WashOrderService orderService;
	private final MutableLiveData<Boolean> uploadProgressVisibleState = new MutableLiveData<>(); // 퍼센티지 중 오른쪽에 (1/6) 같은 부분 멤버 변수
	public LiveData<Boolean> uploadProgressVisibleOrGone = uploadProgressVisibleState;
	private final MutableLiveData<String> uploadProgressIndexState = new MutableLiveData<>();
	public LiveData<String> uploadProgressIndex = uploadProgressIndexState;
	private final MutableLiveData<String> uploadProgressSizeState = new MutableLiveData<>();
	public LiveData<String> uploadProgressSize = uploadProgressSizeState;
	private final MutableLiveData<Event<Boolean>> retryPopupState = new MutableLiveData<>();
	public LiveData<Event<Boolean>> showImageUploadRetryPopupWashStartOrZalnoTec = retryPopupState;
	private OrderData orderData;
	private AuthToken authToken;
	private ArrayList<CancelReason> cancelReasons;
	private ArrayList<String> uploadedCancelPaths = new ArrayList<>();

	public WashBeforeStatusViewModel(WashOrderService orderService) {
		this.orderService = orderService;
		resetUploadProgress();
		// Three inputs keep selectedCancelRequest up to date: the cancel picture list, the chosen
		// reason, and the ETC text callback below. All of them apply the same rule. An ETC reason
		// needs non-empty text, and any other reason needs at least one picture.
		disposable.addAll(
						mediaScanPaths.observeOn(AndroidSchedulers.mainThread()).subscribe(filePath -> notifyMediaScan(filePath)),
						cancelPicturesUpdates.observeOn(AndroidSchedulers.mainThread()).map(list -> canSubmitWithList(list)).subscribe(selectedCancelRequest::set),
						updatedCancelReason.observeOn(AndroidSchedulers.mainThread()).map(reason -> canSubmitWithReason(reason)).subscribe(selectedCancelRequest::set)
		);

		// 기타 작업불가 사유 이용시 메시지 내용 업데이트
		textETCReason.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// With no reason chosen, text alone never enables submit.
				if (selectedCancelReason.get() == null) {
					selectedCancelRequest.set(false);
					return;
				}
				// 선택된 작업 불가 사유 타입이 기타일 경우 텍스트를 입력해야 '제출' 버튼이 활성화 되도록 설정
				if (selectedCancelReason.get().isEtc() && !TextUtils.isEmpty(textETCReason.get())) {
					selectedCancelRequest.set(true);
				} else {
					// 기타 사유가 선택된 상태이지만 이전 상태에서 텍스트가 입력되지 않은 상태로 처리 되어 있는 경우 disabled 처리
					// 착수, 미착수를 선택한 경우는 사진 존재 여부에 따라 선택
					selectedCancelRequest.set((!selectedCancelReason.get().isEtc() && cancelPictures.size() > 0) ? true : false);
				}
			}
		});
	}

	/**
	 * 서비스 시작 버튼을 눌렀을 때
	 * @param view 뷰
	 */
	public void startServiceClick(View view) {
		// This checks only the number of slots. Whether each before photo exists is checked during
		// upload.
		if(washPhotos != null && washPhotos.size() >= 3) {
			startWashAlerts.onNext(true);
		} else {
			toastResIdSubject.onNext(R.string.please_set_photo);
		}
	}

	public void possibleFragmentInit() {
		String[] labels = new String[]{"BF", "AF", "BB", "AB", "BW", "AW"};
		washPhotos = new ArrayList<>();
		// Each index reads labels[i], so IMG_UPLOAD_MAX_COUNT * 2 must not be more than the 6
		// labels.
		for(int i = 0; i < WashValue.IMG_UPLOAD_MAX_COUNT * 2; i++) {
			LorraLorData data = new LorraLorData();
			data.setPhotoServerPath("");
			data.setType(LorraLorData.Type.SERVER);
			data.setPhotoCd(labels[i]);
			washPhotos.add(data);
		}
		washPicturesUpdates.onNext(washPhotos);
		// The start button is lit only when exactly 3 before-type slots have a server or saved
		// path.
		isStartBtnSelected.set(countValidBeforePhotos() == 3);
	}

	/**
	 * 작업가능 리스트 아이템 클릭 - 이미지 설정하거나 확인
	 * @param position 선택된 아이템 포지션
	 */
	public void possiblePhotoItemClick(int position, LorraLorData photo) {
		if(photo == null) return;
		selectedPhotoIndex = position;

		// 이미지가 없다면 카메라, 갤러리 선택 알럿 창으로 가자
		if(!photo.existServerOrSavedPhotoPath()) {
			washPictureAlerts.onNext(washPhotos);
		} else {
			// 이미지가 존재하면 자세히 보기 화면으로 가자
			Intent intent = new Intent();
			intent.putParcelableArrayListExtra("image_list", washPhotos);
			intent.putExtra("image_position", position);
			intent.putExtra("image_show_save", false); // 이미지 페이지에서 저장버튼 비활성화
			editableImageDetailIntents.onNext(intent);
		}
	}

	/**
	 * 이미지 선택 알럿에서 아이템 클릭 - 카메라 또는 갤러리 열 수 있도록 기타 처리
	 * @param index 선택된 아이템 인덱스
	 */
	public void selectAddPhotoInAlert(int index) {
		if(index == 0) {
			cameraPermissionRequests.onNext(orderNo);
		} else if(index == 1) {
			galleryPermissionRequests.onNext(orderNo);
		}
		else if(index == 2) {
			// Index 2 asks for the test images, which uploadDevTempImage puts into every slot.
			devTempImageUploads.onNext(true);
		}
	}

	/**
	 * 작업불가 탭에서 이미지 추가 버튼 클릭했을 때 알럿창
	 */
	public void addCancelPhotoBtnClick() {
		cancelPictureAlerts.onNext(true);
	}

	/**
	 * 작업 불가 화면의 이미지 추가 선택 알럿창에서 선택시
	 * @param index 0:카메라, 1:갤러리
	 */
	public void selectAddCancelPhotoInAlert(int index) {
		if(index == 0) {
			cameraPermissionRequests.onNext(orderNo);
		} else if(index == 1) {
			// The current cancel pictures go along with orderNo. The picked result replaces the
			// whole list in onPicturesPicked.
			multiGalleryRequests.onNext(new Pair<>(orderNo, cancelPictures));
		}
	}

	/**
	 * before 화면에서 상태 (작업불가 등) 선택 했을 때 선택 불가 사유에 대한 아이템들 로딩 하도록
	 * @param view The view that was clicked.
	 */
	public void textReasonClick(View view) {
		disposable.add(
						orderService.getCancelReasons()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onCancelReasonsSubscribe(disposable))
						.map(CancelReasonMethods::getCancelReasons)
						.subscribe(reasons -> onCancelReasonsLoaded(reasons),
										throwable -> onCancelReasonsError(throwable),
										() -> onCancelReasonsComplete())
		);
	}

	private void onCancelReasonsSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onCancelReasonsLoaded(ArrayList<CancelReason> reasons) throws Exception {
		cancelReasons = reasons;
		cancelReasonAlerts.onNext(cancelReasons);
	}

	private void onCancelReasonsError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		// The error message goes straight to a toast. The progress indicator is turned off here
		// and in the complete handler.
		toastMessageSubject.onNext(throwable.getMessage());
	}

	private void onCancelReasonsComplete() throws Exception {
		progressSubject.onNext(false);
	}

	/**
	 * 작업불가 탭에서 사유 선택하고 '제출' 버튼 클릭 했을 때
	 */
	public void cancelRequestClick () {
		if(selectedCancelReason.get() == null) {
			toastResIdSubject.onNext(R.string.select_service_not_possible_reason);
			return ;
		}
		// 기타 선홍 시 메시지 입력
		if(selectedCancelReason.get().isEtc() && TextUtils.isEmpty(textETCReason.get())) {
			toastResIdSubject.onNext(R.string.please_enter_message);
			return;
		}
		// 착수, 미착수 선택 시, 사진 필수
		if(!selectedCancelReason.get().isEtc() && (cancelPictures == null || cancelPictures.size() < 1)) {
			toastResIdSubject.onNext(R.string.regist_service_not_possible_photos);
			return;
		}
		// 착수 미착수 선택 시, 사진 최대 5장 가능
		if(!selectedCancelReason.get().isEtc() && (cancelPictures != null && cancelPictures.size() > 5)) {
			toastResIdSubject.onNext(R.string.regist_service_max_possible_photos);
			return;
		}

		if(cancelPictures != null && cancelPictures.size() >= 1) {
			progressSubject.onNext(true);
			// The list of uploaded paths is cleared on every submit. A retry after a failed upload
			// then sends only the paths from the new run, not duplicates from the failed one.
			uploadedCancelPaths = new ArrayList<>();
			for(int i = 0; i < cancelPictures.size(); i++) {
				// Upload indexes are fixed before the chain starts, so the progress text stays
				// right while the working copy shrinks from the front.
				cancelPictures.get(i).setUploadIndex(i);
			}
			// The upload chain removes each photo from the list it is given, so it gets a copy.
			// cancelPictures itself stays whole for a retry or for the submit-button checks.
			uploadCancelPhotos(new ArrayList<>(cancelPictures));
		} else {
			// 사진 없이 업로드가 가능 (기타 사유일 때)
			submitCancelWithoutPhotos();
		}
	}

	/**
	 * 작업불가 탭에서 작업불가 사유를 버튼 클릭으로 선택 했을 때 호출 - 기타를 선택한 경우에는 텍스트 암력 시에 제출 버튼이 활성화 되도록
	 * @param index 선택된 아이템 인덱스
	 */
	public void selectCancelReasonOnAlert(int index) {
		// cancelReasons is filled only by textReasonClick, so this needs loaded reasons and an
		// index within them. The ETC text typed so far is copied into the chosen reason.
		CancelReason reason = cancelReasons.get(index);
		reason.setEtcMessage(textETCReason.get());
		// The field must be set before emitting. canSubmitWithReason reads selectedCancelReason,
		// not its argument, so the order of these two lines decides what the submit state sees.
		selectedCancelReason.set(reason);
		updatedCancelReason.onNext(reason);
	}

	public void lanvaNorPaymentClick(View v) {
		if(orderData == null) return;
		lanvaNorPaymentRequests.onNext(orderData);
	}

	/**
	 * 작업 불가능 컬렉션 뷰에 있는 이미지 클릭시
	 * @param position 선택된 이미지 인덱스
	 */
	public void impossiblePhotoItemClick(int position) {
		// The detail screen takes LorraLorData, so each cancel picture is copied into one,
		// keeping only its path and URI.
		ArrayList<LorraLorData> photos = new ArrayList<>();
		for(PictureData pic : cancelPictures) {
			LorraLorData photo = new LorraLorData();
			photo.setPhotoPath(pic.getFilePath());
			photo.setImageUriString(pic.getImageUriString());
			photos.add(photo);
		}
		selectedPhotoIndex = position;
		Intent intent = new Intent();
		intent.putParcelableArrayListExtra("image_list", photos);
		intent.putExtra("image_position", position);
		intent.putExtra("orderNo", orderNo);
		imageDetailIntents.onNext(intent);
	}

	/**
	 * 액티비티 결과 처리
	 * @param requestCode 요청 코드
	 * @param resultCode 리턴된 결과 코드
	 * @param data 넘겨받은 데이터
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results from the detail screen that carry data are handled here.
		if(requestCode != REQUEST_DETAIL_IMAGE || data == null)	return;
		boolean takePhoto = data.getBooleanExtra("should_take_photo", false);

		// 이미지 화면에서 다시 설정할 것인지
		if(takePhoto) {
			cameraPermissionRequests.onNext(orderNo);
		}

		ArrayList<LorraLorData> photos = data.getParcelableArrayListExtra("image_list");
		if(photos == null) return;
		// The returned list replaces washPhotos only on the work-possible tab. Results for cancel
		// pictures are not applied.
		if(currentTab.get() == 0) { // tab: 작업가능
			washPhotos = photos;
			washPicturesUpdates.onNext(washPhotos);
		}
	}

	/**
	 * 작업가능 or 작업불가능 카메라에서 전달받는 결과 업데이트 처리
	 * @param filePath 넘어온 파일 경로
	 */
	public void onPicturePicked(String filePath, String imageUriString) {
		// 작업가능 탭
		if(currentTab.get() == 0) {
			// The pick is ignored when the selected slot is out of range or the path is empty. On
			// the cancel tab the path is appended without these checks.
			if(washPhotos == null || washPhotos.size() - 1 < selectedPhotoIndex || TextUtils.isEmpty(filePath)) return;
			washPhotos.get(selectedPhotoIndex).setType(LorraLorData.Type.CAMERA);
			washPhotos.get(selectedPhotoIndex).setPhotoPath(filePath);
			washPhotos.get(selectedPhotoIndex).setImageUriString(imageUriString);
			washPicturesUpdates.onNext(washPhotos);
			isStartBtnSelected.set(countValidBeforePhotos() == 3);
		} else { // 작업불가 탭
			if(cancelPictures == null) cancelPictures = new ArrayList<>();
			PictureData pic = new PictureData();
			pic.setFilePath(filePath);
			pic.setImageUriString(imageUriString);
			cancelPictures.add(pic);
			cancelPicturesUpdates.onNext(cancelPictures);
		}
	}

	/**
	 * 작업 불가 화면에서 이미지 추가 선택 알럿창에서 다중 선택하고 나서 처리
	 * @param selectedPhotos 선택된 사진들
	 */
	public void onPicturesPicked(ArrayList<PictureData> selectedPhotos) {
		this.cancelPictures = selectedPhotos;
		cancelPicturesUpdates.onNext(this.cancelPictures);
	}

	/**
	 * 작업가능 사진들이 변했을 때 subject 노출
	 * @return 작업 가능 사진들
	 */
	public PublishSubject<ArrayList<LorraLorData>> picturesUpdate() {
		return washPicturesUpdates;
	}

	/**
	 * 작업 불가능 사진들이 변했을 차면 subject 노출
	 * @return 작업 불가 사진들
	 */
	public PublishSubject<ArrayList<PictureData>> cancelPicturesUpdate() {
		return cancelPicturesUpdates;
	}

	/**
	 * 작업 시작 버튼 클릭 시 submit 여부
	 * @return 작업 시작 스위치 버튼 클릭 여부
	 */
	public PublishSubject<Boolean> showAlertAskingStartWash() {
		return startWashAlerts;
	}

	/**
	 * 작업가능 사진 선택 시 보여질 알럿창 - 카메라 또는 갤러리 선택용
	 * @return 작업 가능 사진에 대한 subject 반환
	 */
	public PublishSubject<ArrayList<LorraLorData>> showAlertCameraOrGalleryForWashPicture() {
		return washPictureAlerts;
	}

	/**
	 * 작업불가 사진 추가할 때 보여질 알럿창 - 카메라 또는 갤러리 선택용
	 * @return 작업불가 사진추가 알럿창 subject 반환
	 */
	public PublishSubject<Boolean> showAlertCameraOrGalleryForCancelPicture() {
		return cancelPictureAlerts;
	}

	/**
	 * 작업불가능 사유 선택하는 알럿창
	 */
	public PublishSubject<ArrayList<CancelReason>> showAlertCancelReasons() {
		return cancelReasonAlerts;
	}

	/**
	 * 작업 요청 접수 창 출력
	 * @return subject
	 */
	public PublishSubject<Boolean> showAlertRequesting() {
		return requestingAlerts;
	}

	/**
	 * 편치에서 결제를 시작하는 이벤트 발송되도록 처리
	 * @return 결제 요청 subject
	 */
	public PublishSubject<OrderData> startLanvaNorPayment() { return lanvaNorPaymentRequests; }

	/**
	 * 작업 시작 요청이 끝나면 상태 화면으로 이동하도록 구독
	 * @return orderNo 서브젝트
	 */
	public PublishSubject<String> startStatusActivity() {
		return statusActivityRequests;
	}

	/**
	 * 작업 사진 화면으로 이동
	 * @return 사진을 자세히 살펴볼 수 있는 화면으로 이동
	 */
	public PublishSubject<Intent> startImageDetailActivity() {
		return imageDetailIntents;
	}

	/**
	 * 작업 가능 탭에서 특정 아이템 클릭 시 사진 찍을건지 자세히 살펴볼 건지 선택할 수 있도록 이동
	 * @return 사진 수정이 가능한 화면으로 이동
	 */
	public PublishSubject<Intent> startEditableImageDetailActivity() {
		return editableImageDetailIntents;
	}

	/**
	 * 카메라 접근 권한 체크하고 카메라 열도록 설정할 수 있는 subject
	 * @return orderNo 서브젝트
	 */
	public PublishSubject<String> requestCameraPermission() {
		return cameraPermissionRequests;
	}

	/**
	 * 다중 이미지 선택으로 카메라 접근 권한 체크하고 멀티 이미지 픽커 열도록 설정할 수 있는 subject
	 * @return 기존 이미지 리스트, orderNo 객체 서브젝트
	 */
	public PublishSubject<Pair<String, ArrayList<PictureData>>> requestMultiGalleryPermission() {
		return multiGalleryRequests;
	}

	/**
	 * 갤러리 접근 권한 체크하고 갤러리 열도록 설정
	 * @return orderNo 서브젝트
	 */
	public PublishSubject<String> requestGalleryPermission() {
		return galleryPermissionRequests;
	}


	/**
	 * 특정 이미지 업데이트 시 메이지 스캔 시작하는 subject
	 * @return  미디어 스캔 intent subject
	 */
	public PublishSubject<Intent> sendBroadcast() {
		return mediaScanIntents;
	}

	/**
	 * select cancel request
	 *
	 * @return 선택된 작업불가 상태일 경우에 대한 boolean 반환
	 */
	public ObservableBoolean setSelectedCancelRequest() {
		return selectedCancelRequest;
	}

	public PublishSubject<Boolean> selectedDevTempImageUpload() {
		return devTempImageUploads;
	}

	/**
	 * 주문번호 설정해주는 함수
	 * @param orderNo 주문번호 설정
	 */
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		disposable.add(
						orderService.getOrder(orderNo)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onOrderFetchSubscribe(disposable))
						.map(OrderResponse::getOrderData)
						.subscribe(orderData -> onOrderFetched(orderData),
										throwable -> onOrderFetchError(throwable),
										() -> onOrderFetchComplete())
		);
	}

	private void onOrderFetchSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onOrderFetched(OrderData orderData) throws Exception {
		this.orderData = orderData;
		// The progress indicator is turned off in onOrderFetchComplete, not here.
		userPhone.set(orderData.getUserTel());
		boolean visible = LanvaNorHelper.lanvaNorPaymentVisible(orderData);

		visibleLanvaNorPaymentButton.set(visible ? View.VISIBLE : View.GONE);
	}

	private void onOrderFetchError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
	}

	private void onOrderFetchComplete() throws Exception {
		progressSubject.onNext(false);
	}

	/**
	 * 편치 결제 연동
	 * @param orderId
	 * @param lanvaNorRequestId
	 * @param lanvaNorToken
	 */
	public void updateLanvaNorPaymentInfo(String orderId, String lanvaNorRequestId, String lanvaNorToken, String lanvaNorParamR, String lanvaNorParamV) {
		disposable.add(
						orderService.updateLanvaNorPaymentInfo(orderNo, orderId, lanvaNorRequestId, lanvaNorToken, lanvaNorParamR, lanvaNorParamV)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onLanvaNorSubscribe(disposable))
						.subscribe(() -> onLanvaNorSuccess(),
										throwable -> onLanvaNorError(throwable))
		);
	}

	private void onLanvaNorSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onLanvaNorSuccess() throws Exception {
		progressSubject.onNext(false);

		// Fetch again
		setOrderNo(orderNo);
	}

	private void onLanvaNorError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
	}

	/**
	 * 이미지들 Authorization 토큰 (cognito) 생성 요청
	 * @param req 여부
	 */
	public void requestCognitoResponse(int req) {
		disposable.add(
						orderService.getCognitoResponse(req)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onCognitoSubscribe(disposable))
						.subscribe(authToken -> onCognitoResponse(authToken),
										throwable -> onCognitoError(throwable),
										() -> onCognitoComplete())
		);
	}

	private void onCognitoSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onCognitoResponse(AuthToken authToken) throws Exception {
		this.authToken = authToken;
		// An empty token ends the screen, because later uploads pass this token along.
		if(TextUtils.isEmpty(authToken.getToken())) {
			progressSubject.onNext(false);
			toastResIdSubject.onNext(R.string.server_error);
			validateFinishSubject.onNext(0); // 설마 요기를 타겠어
		}
	}

	private void onCognitoError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
		// A failed token request also ends the screen after the error is shown.
		validateFinishSubject.onNext(0);
	}

	private void onCognitoComplete() throws Exception {
		progressSubject.onNext(false);
	}

	/**
	 * 첫 번째 사진 업로드 요청
	 * @param orderNo 주문번호
	 * @param photos 이미지 리스트
	 */
	private void uploadWashPhotos(String orderNo, final ArrayList<LorraLorData> photos) {
		if(photos.size() == 0) return;
		final LorraLorData data = photos.get(0);

		// 작업 가능 이미지 업로드 중...  i / (이미지 크기) 표시하도록
		showUploadProgress(data.getUploadIndex() + 1, 3);

		// 이미지가 없다면 기존의 서버 주소를 사용하고 아니라면 새로 업로드 하자
		if(TextUtils.isEmpty(data.getPhotoPath())) {
			// A slot with no new local photo and no server path stops the chain with a toast and
			// no retry popup. Slots that already have a server path are skipped without uploading.
			if(TextUtils.isEmpty(data.getPhotoServerPath())) {
				toastResIdSubject.onNext(R.string.before_photo_desc);
				progressSubject.onNext(false);
				resetUploadProgress();
			} else { // 수정하지 않고 기존의 꺼를 계속쓰는 경우
				if(photos.size() > 1) {
					photos.remove(0);
					uploadWashPhotos(orderNo, photos);
				} else {
					startOrder(orderNo); // 이까지 도달했으면 그동안 실패한게 없었다는 것!
				}
			}

			return;
		}

		orderService.uploadPhotoUrl(orderNo, data.getPhotoCd(), data.getPhotoPath(), authToken, (uploadSuccess, photoUrl) -> {
			if(uploadSuccess && !TextUtils.isEmpty(photoUrl)) {
				setPhotoUrlOnServer(photos, data.getPhotoCd(), photoUrl, data);
			} else {
				resetUploadProgress();
				// true marks the retry popup as belonging to the start-wash upload.
				// retryImageUpload uses the same flag to restart the matching flow.
				retryPopupState.setValue(new Event<>(true));
				progressSubject.onNext(false);
			}
		});
	}

	/**
	 * 사진이 업데이트 될 때, 기존꺼 재사용하기 위함
	 * 
	 * @param item 변경된 이미지
	 * @param newFileUrl 파일경로
	 * @param photoList 사진 리스트들
	 */
	private void onPhotoUploaded(LorraLorData item, String newFileUrl, ArrayList<LorraLorData> photoList) throws Exception {
		// The local bitmap is stored in the image loader's disk cache under the new server URL, so
		// that URL can be shown without downloading it again.
		try {
			final Bitmap b = ImageUtils.loadImageWithSampleSize(item.getPhotoPath());
			final DiskCache cache = ImageLoader.getInstance().getDiskCache();
			final String key = newFileUrl;
			cache.save(key, b);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// One photo left means this was the last upload, so the order is started. Otherwise the
		// head is dropped and the next photo goes up.
		if(photoList.size() == 1) {
			startOrder(orderNo);
		} else {
			photoList.remove(0);
			uploadWashPhotos(orderNo, photoList);
		}
	}

	private void showUploadProgress(int index, int size) {
		uploadProgressVisibleState.setValue(true);
		uploadProgressIndexState.setValue("" + index);
		uploadProgressSizeState.setValue("" + size);
	}

	private void resetUploadProgress() {
		uploadProgressVisibleState.setValue(false);
		uploadProgressIndexState.setValue("0");
		uploadProgressSizeState.setValue("0");
	}

	/**
	 * 서버에 이미지 url 등록
	 * @param photoCd 이미지 코드
	 * @param photoUrl 이미지 경로 (서버)
	 */
	private void setPhotoUrlOnServer(final ArrayList<LorraLorData> photos, String photoCd, String photoUrl, final LorraLorData uploaded) {
		disposable.add(
						orderService.setPhotoUrl(orderNo, photoCd, photoUrl)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(aVoid -> onPhotoUrlSuccess(aVoid),
										throwable -> onPhotoUrlError(throwable),
										() -> onPhotoUploaded(uploaded, photoUrl, photos))
		);
	}

	private void onPhotoUrlError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		toastMessageSubject.onNext(throwable.getMessage());
		resetUploadProgress();
	}

	private static void onPhotoUrlSuccess(Void aVoid) throws Exception {
		// nothing
	}

	/**
	 * 사진 수에 맞게 작업시작 요청
	 */
	private void startOrder(String orderNo) {
		// This shows the last step of the start-wash flow as complete while the order start
		// request runs.
		showUploadProgress(3, 3);
		disposable.add(
						orderService.orderStart(orderNo)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(aVoid -> onOrderStartSuccess(aVoid),
										throwable -> onOrderStartError(throwable),
										() -> onOrderStartComplete(orderNo))
		);
	}

	/**
	 * 기존 사유에 대해서 별도 정보 없이 이미지 없이 처리 (기타 사유)
	 */
	private void submitCancelWithoutPhotos() {
		disposable.add(
						orderService.cancelRequest(orderNo, selectedCancelReason.get(), textETCReason.get(), new ArrayList<>())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onCancelRequestSubscribe(disposable))
						.subscribe(() -> onCancelRequestSuccess(),
										throwable -> onCancelRequestError(throwable))
		);
	}

	private void onCancelRequestSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onCancelRequestSuccess() throws Exception {
		progressSubject.onNext(false);
		requestingAlerts.onNext(true);
	}

	private void onCancelRequestError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
	}

	private static void onOrderStartSuccess(Void aVoid) throws Exception {
		// Nothing to do
	}

	private void onOrderStartError(Throwable throwable) throws Exception {
		resetUploadProgress();
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
	}

	private void onOrderStartComplete(String orderNo) throws Exception {
		// 여기까지 넘어왔다면 progress 처리를 삼중으로 안 해도 되겠네?
		resetUploadProgress();
		progressSubject.onNext(false);
		// orderNo is sent only after the order start completes, so the status screen opens only on
		// success.
		statusActivityRequests.onNext(orderNo);
	}

	/**
	 * 작업불가 사진들 업로드 하기 위한 처리
	 * @param photos 사진들로 부터 업로드
	 */
	private void uploadCancelPhotos(final ArrayList<PictureData> photos) {
		final PictureData photo = photos.get(0);
		// 작업불가 사진 업로드 중입니다.. i / 이미지개수
		showUploadProgress(photo.getUploadIndex() + 1, cancelPictures.size() + 1);
		orderService.uploadCancelPhotoFileToS3(orderNo, photo.getFilePath(), authToken, (success, newFilePath) -> {
			if(success) {
				cacheImageFile(newFilePath, photo.getFilePath());
				uploadedCancelPaths.add(newFilePath); // 성공한 경로만 담아두자
				if (photos.size() == 1) {
					submitCancelWithPhotos(uploadedCancelPaths);
				} else {
					photos.remove(photo);
					uploadCancelPhotos(photos);
				}
			} else {
				// false marks the retry popup as belonging to the cancel upload. retryImageUpload
				// then goes back through cancelRequestClick, which checks everything again and
				// uploads all photos again.
				retryPopupState.setValue(new Event<>(false));
				resetUploadProgress();
				progressSubject.onNext(false);
			}
		});
	}

	/**
	 * 선택된 incancelable photo path 와 STR 내용을 이용해서 작업불가 업데이트
	 * @param photoUrls 사진 경로들
	 */
	private void submitCancelWithPhotos(ArrayList<String> photoUrls) {
		// For example, 3 uploaded URLs give 4, so the progress ends at 4/4 while the cancel
		// request runs.
		int photoCount = photoUrls.size() + 1; // 총 이미지 개수 즉, 업로드 마지막 (10/10) 의 상태에 보여야 할 '10' 값 찾으려고
		showUploadProgress(photoCount, photoCount); // 작업불가 요청 중...
		disposable.add(
						orderService.cancelRequest(orderNo, selectedCancelReason.get(), textETCReason.get(), photoUrls)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(disposable -> onCancelWithPhotosSubscribe(disposable))
						.subscribe(() -> onCancelWithPhotosSuccess(),
										throwable -> onCancelWithPhotosError(throwable))
		);
	}

	private void onCancelWithPhotosSubscribe(Disposable disposable) throws Exception {
		progressSubject.onNext(true);
	}

	private void onCancelWithPhotosSuccess() throws Exception {
		progressSubject.onNext(false);
		// 요청 접수 텍스트가 나와야 한다.
		requestingAlerts.onNext(true);
		resetUploadProgress();
	}

	private void onCancelWithPhotosError(Throwable throwable) throws Exception {
		progressSubject.onNext(false);
		errorSubject.onNext(throwable);
		resetUploadProgress();
	}

	/**
	 * 작업가능시 전 이미지를 양식에 맞는 사진으로 올렸는지 체킹 (사진 유무 확인해서 스타트 버튼 활성화)
	 * @return before 이미지 개수 반
	 */
	private int countValidBeforePhotos() {
		ArrayList<LorraLorData> resultList = new ArrayList<>();
		// This counts before-type slots with a server or saved path. washPhotos must not be null
		// here.
		for(LorraLorData photo : washPhotos) {
			if(photo.isBeforeType() && photo.existServerOrSavedPhotoPath()) {
				resultList.add(photo);
			}
		}
		return resultList.size();
	}

	/**
	 * 이미지 스캔 하도록 오더를 보내는 함수
	 *
	 * @param filePath 상대 파일 경로
	 */
	private void notifyMediaScan (String filePath) throws Exception {
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(filePath)));
		mediaScanIntents.onNext(intent);
	}

	/* 작업불가 탭에서 추가된 이미지가 있는지 확인하자 */
	private Boolean canSubmitWithList(ArrayList<PictureData> photos) throws Exception {
		if(selectedCancelReason.get() == null) { // 작업불가 사유를 선택하지 않았다면 제출 불가능
			return false;
		}
		if(selectedCancelReason.get().isEtc() && !TextUtils.isEmpty(textETCReason.get())) { // 작업불가 사유타입이 기타이면 텍스트 입력하도록
			return true;
		}
		return (!selectedCancelReason.get().isEtc() && photos.size() > 0) ? true : false;
	}

	/* 작업불가 사유를 선택했는지 확인하자 */
	private Boolean canSubmitWithReason(CancelReason reason) throws Exception {
		if(selectedCancelReason.get() == null) { // 작업불가 사유를 선택하지 않았다면 제출 불가능
			return false;
		}
		if(selectedCancelReason.get().isEtc() && !TextUtils.isEmpty(textETCReason.get())) { // 작업불가 사유타입이 기타이면 텍스트 입력하도록
			return true;
		}
		return (!selectedCancelReason.get().isEtc() && cancelPictures.size() > 0) ? true : false;
	}

	/**
	 * 이미지 캐시를 추가하기 위한 메소드 추가
	 *
	 * @param newFilePath 새로운 파일의 파일 경로 (UIL 캐싱을 위한 경로)
	 * @param existingFilePath 기존에 등록한 로컬 스트림에 대한 파일 경로
	 */
	private void cacheImageFile (String newFilePath, String existingFilePath) {
		// 캐시도 저장
		try {
			final Bitmap b = ImageUtils.loadImageWithSampleSize(existingFilePath);
			final DiskCache cache = ImageLoader.getInstance().getDiskCache();
			final String key = newFilePath;
			cache.save(key, b);
		} catch (IOException e1) {
			// A caching failure is only logged. The upload chain goes on either way.
			e1.printStackTrace();
		}
	}

	public void uploadDevTempImage(String filePath, String imageUriString) {
		if(washPhotos == null || TextUtils.isEmpty(filePath)) return;
		// This writes to indexes 0 to 5, so washPhotos must already hold at least 6 slots, as
		// possibleFragmentInit creates.
		for (int i = 0; i < 6; i++) {
			washPhotos.get(i).setType(LorraLorData.Type.CAMERA);
			washPhotos.get(i).setPhotoPath(filePath);
			washPhotos.get(i).setImageUriString(imageUriString);
		}
		washPicturesUpdates.onNext(washPhotos);
		isStartBtnSelected.set(countValidBeforePhotos() == 3);
	}

	public void retryImageUpload(boolean retry) {
		if(retry) {
			// true retries the start-wash upload. Any other value re-runs the cancel submit.
			confirmAlertAskingStartWash(); // 재시도
		} else {
			cancelRequestClick();
		}
	}

	public void confirmAlertAskingStartWash() {
		ArrayList<LorraLorData> beforeList = new ArrayList<>();
		int cnt = 0;
		// Only before-type photos are uploaded. Their upload indexes count from 0 in list order
		// and drive the progress text.
		for(LorraLorData data : washPhotos) {
			if(data.isBeforeType()) {
				data.setUploadIndex(cnt);
				beforeList.add(data);
				cnt++;
			}
		}
		progressSubject.onNext(true);
		uploadWashPhotos(orderNo, beforeList);
	}
}
