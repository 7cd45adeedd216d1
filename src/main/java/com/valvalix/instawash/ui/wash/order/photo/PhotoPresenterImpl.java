/*
 * Drives the wash photo screen. getOrder loads the order and turns its six before/after image URLs
 * into photo slots. The view reports picks and captures back through onPhotoItemClick,
 * onPictureUpdate and onActivityResult, and the upload button is enabled only once hasEnoughPhotos
 * passes. Uploading runs one photo at a time: uploadPhotos sends the list head, then
 * PhotoUploadCallback and PhotoUrlCallback register the returned URL, drop the head and call back
 * in until one entry is left, and then the order is started or completed. The loaded order and the
 * token from requestCongnitoToken are shared state: uploads stop with server_error until the token
 * has arrived, and initWashPhotos needs the order from getOrder.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;

import observer.ObservableHelper;

import app.hmg.connect.HmgConnectHelper;
import app.lanvanor.LanvaNorHelper;
import app.image.AwsUploadImageResponse;
import app.order.model.OrderResponse;
import auth.AuthToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoPresenterImpl implements EmployeeWashAddPhotoPresenter
{
	/**
	 * Network model, also reached by the upload callbacks through getApi.
	 */
	private final EmployeeWashAddPhotoModel api;
	/**
	 * Set through setView; most entry points return early while it is null, so nothing is
	 * requested before a view is attached.
	 */
	private EmployeeWashAddPhotoView view;

	private HmgConnectHelper carPolicy = new HmgConnectHelper();
	/**
	 * Last order returned by getOrder; initWashPhotos rebuilds the photo slots from it after a
	 * failed completion.
	 */
	private OrderData order;
	/**
	 * Filled by requestCongnitoToken; uploadPhotos and uploadExtraPhoto refuse to start while it
	 * or its token is null.
	 */
	private AuthToken cognitoToken;

	public PhotoPresenterImpl(EmployeeWashAddPhotoModel api)
	{
		this.api = api;
	}

	@Override
	public void setView(EmployeeWashAddPhotoView view)
	{
		this.view = view;
	}

	/**
	 * Fetches the order and resets the photo slots to the server copies; isBeforeLorraLor only
	 * chooses the 3- or 6-photo threshold that enables the upload button.
	 */
	@Override
	public void getOrder(String orderNo, final boolean isBeforeLorraLor)
	{
		if (view == null) return;

		view.showProgress();

		api.getOrderInfo(orderNo).enqueue(new Callback<OrderResponse>() {
			@Override
			public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response)
			{
				view.hideProgress();

				try
				{
					// 실패시
					if (!response.isSuccessful())
					{
						// Error bodies are read as JSON with a msg field; a body that is not such
						// JSON lands in the catch below and shows the generic server_error toast
						// instead.
						String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
						view.showErrorMessage(errMsg);

						return;
					}

					order = response.body().getOrderData();
					view.setOrder(order);

					// Codes and URLs pair up by index, so code[i] is stored with url[i]; both
					// arrays must keep the same length and order, and initWashPhotos repeats the
					// same table.
					String[] code = new String[] { "BF", "AF", "BB", "AB", "BW", "AW" };
					String[] url =
							new String[] { order.getPrevImg1(), order.getEndImg1(), order.getPrevImg2(), order.getEndImg2(), order.getPrevImg3(), order.getEndImg3() };

					ArrayList<LorraLorData> lorraLorList = new ArrayList<LorraLorData>();

					// Builds one SERVER slot per code, keeping whatever URL the order holds for
					// it, possibly none; the loop reads both arrays up to IMG_UPLOAD_MAX_COUNT *
					// 2.
					for (int i = 0; i < WashValue.IMG_UPLOAD_MAX_COUNT * 2; i++)
					{
						LorraLorData data = new LorraLorData();
						data.setPhotoServerPath(url[i]);
						data.setType(LorraLorData.Type.SERVER);
						data.setPhotoCd(code[i]);

						lorraLorList.add(data);
					}

					view.setWashPhotos(lorraLorList);
					view.activeUploadButton(hasEnoughPhotos(lorraLorList, isBeforeLorraLor));

					// 차량 문닫기 버튼 처리
					view.setBtnDoorCloseTitle();
					view.setVisibleRequestDoorClose(carPolicy.isHmgCarOrder(order));

					// LanvaNor 결제하기 버튼 처리
					view.setVisibleLanvaNorPayment(LanvaNorHelper.lanvaNorPaymentVisible(order));

					// Listeners are attached only after the order and slots are set, and not on
					// the error paths above.
					view.setClickListener();
				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
				}
			}

			@Override
			public void onFailure(Call<OrderResponse> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	/**
	 * Sends the door-close request; an error body or exception re-attaches the click listeners,
	 * while a successful response only shows a toast.
	 */
	@Override
	public void onRequestDoorCloseClick(String orderNo)
	{
		if (view == null) return;

		view.showProgress();

		api.requestForDoorClose(orderNo).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				view.hideProgress();

				try
				{
					// 실패시
					if (!response.isSuccessful())
					{
						String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
						view.showErrorMessage(errMsg);
						view.setClickListener();

						return;
					}

					view.showToast(R.string.request_close_door_success);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.hideProgress();
					view.showErrorMessage(R.string.server_error);
					view.setClickListener();
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	/**
	 * Opens the detail screen when the tapped slot already has a server or saved local photo,
	 * otherwise asks the view how to fetch a new one; out-of-range positions and null entries are
	 * ignored.
	 */
	@Override
	public void onPhotoItemClick(String orderNo, List<LorraLorData> list, int position)
	{
		if (view == null) return;

		if (list == null || list.size() < 1 || position >= list.size()) return;

		if (list.get(position) == null) return;

		view.setSelectedAdapterPosition(position); // 선택된 position 저장

		if (list.get(position).existServerOrSavedPhotoPath())
		{
			view.moveToDetailActivity(orderNo, list, position);
		}
		else
		{
			// 이미지를 가져오는 방법 선택
			view.showAlertCameraOrGallery(orderNo);
		}
	}

	/**
	 * Listeners are removed first to block repeated taps; they come back here only when too few
	 * photos are set, otherwise the confirmation alert decides what follows.
	 */
	@Override
	public void onClickUpload(ArrayList<LorraLorData> list, boolean isBeforeLorraLor)
	{
		if (view == null) return;
		if (list == null) return;

		view.removeClickListener();

		if (!hasEnoughPhotos(list, isBeforeLorraLor))
		{
			view.showToast(R.string.please_set_photo);
			view.setClickListener();
			return;
		}

		if (isBeforeLorraLor)
		{
			view.showAlertAskingStartWash();
		}
		else
		{
			view.showAlertAskingCompleteWash();
		}
	}

	/**
	 * Refreshes the slots with the returned list when there is one; in the before-wash flow it
	 * then reopens the camera.
	 */
	@Override
	public void onActivityResult(ArrayList<LorraLorData> list, boolean isBeforeLorraLor)
	{
		if (view == null) return;

		if (list != null)
		{
			view.setWashPhotos(list);
		}

		if (isBeforeLorraLor)
		{
			view.moveToCamera();
		}
	}

	/**
	 * Stores a newly captured local photo in slot position, marks it CAMERA and re-checks the
	 * upload threshold. The guard list.size() - 1 >= position means position must not pass the
	 * last index: with six slots, 5 passes and 6 is ignored; an empty path also skips everything.
	 */
	@Override
	public void onPictureUpdate(final ArrayList<LorraLorData> list, String path, String uriString, int position, boolean isBeforeLorraLor)
	{
		if (view == null) return;

		if (list != null && list.size() - 1 >= position && !TextUtils.isEmpty(path))
		{
			list.get(position).setType(LorraLorData.Type.CAMERA);
			list.get(position).setPhotoPath(path);
			list.get(position).setImageUriString(uriString);

			view.setWashPhotos(list);
			view.updatePhotoFile(path);
			view.activeUploadButton(hasEnoughPhotos(list, isBeforeLorraLor));
		}
	}

	/**
	 * Numbers every slot from 0 in list order before uploading; uploadPhotos removes entries from
	 * this same list object as the chain advances, so the caller's list shrinks.
	 */
	@Override
	public void uploadAllWash(String employGroupUuid, ArrayList<LorraLorData> list, String comment, List<String> photoUrls)
	{
		for (int i = 0; i < list.size(); ++i)
		{
			list.get(i).setUploadIndex(i);
		}

		// Clears any counter left from an earlier run before the first step shows 1/n.
		hideUploadProgress();
		uploadPhotos(employGroupUuid, list, false, comment, photoUrls);
	}

	/**
	 * Puts the same local photo into each of the first IMG_UPLOAD_MAX_COUNT * 2 slots, so the list
	 * must hold at least that many entries, then re-checks the upload threshold.
	 */
	@Override
	public void uploadDevTempImage(ArrayList<LorraLorData> list, String photoPath, String uriString, boolean isBeforeLorraLor)
	{
		if (view == null) return;

		for (int i = 0; i < WashValue.IMG_UPLOAD_MAX_COUNT * 2; i++)
		{
			list.get(i).setType(LorraLorData.Type.CAMERA);
			list.get(i).setPhotoPath(photoPath);
			list.get(i).setImageUriString(uriString);
		}

		view.setWashPhotos(list);
		view.activeUploadButton(hasEnoughPhotos(list, isBeforeLorraLor));
	}

	/**
	 * Uploads one extra photo outside the slot list; applyUploadResult handles the response and
	 * re-attaches the listeners removed here.
	 */
	@Override
	public void uploadExtraPhoto(String orderUuid, final LorraLorData photoData, String uriString, final ImagePickedType imgPickedType)
	{
		if (view == null) return;
		if (cognitoToken == null || cognitoToken.getToken() == null)
		{
			view.showErrorMessage(R.string.server_error);
			return;
		}

		view.showProgress();
		view.removeClickListener();

		ObservableHelper.observeOnce(api.uploadPhoto(orderUuid, uriString, cognitoToken), response -> applyUploadResult(photoData, uriString, imgPickedType, response));
	}

	/**
	 * 이미지 업로드 결과를 적용
	 *
	 * @param photoData    기존 이미지 데이터
	 * @param uriString    이미지 경로
	 * @param imgPickedType 이미지 선택 타입
	 * @param response     업로드 응답
	 */
	private void applyUploadResult(LorraLorData photoData, String uriString, ImagePickedType imgPickedType,
										  AwsUploadImageResponse response)
	{
		view.hideProgress();
		view.setClickListener();

		// The retry popup gets back the same photo data, URI and pick type, so a retry can repeat
		// the call with the same arguments.
		if (!response.isSuccess())
		{
			view.showImageUploadRetryPopup(photoData, uriString, imgPickedType);
			return;
		}

		// A null photoData means a new extra photo, passed to setExtraPhoto with false; otherwise
		// the existing entry is updated in place and passed with true.
		if (photoData == null)
		{
			LorraLorData newPhotoData = new LorraLorData(null, uriString, LorraLorData.Type.CAMERA);
			newPhotoData.setImagePickedType(imgPickedType);
			newPhotoData.setImageUriString(uriString);
			newPhotoData.setPhotoServerPath(response.getImage());

			view.setExtraPhoto(newPhotoData, false);
			return;
		}

		photoData.setImagePickedType(imgPickedType);
		photoData.setPhotoServerPath(response.getImage());

		view.setExtraPhoto(photoData, true);
	}

	/**
	 * Uploads only entries whose isBeforeType is true, gathered into a new list so the caller's
	 * list is not shortened; indexes restart at 0 for the filtered entries, and the chain ends
	 * with startWash.
	 */
	@Override
	public void uploadBeforeWash(String orderUuid, ArrayList<LorraLorData> list)
	{
		ArrayList<LorraLorData> beforeWashList = new ArrayList<>();
		for (LorraLorData data : list)
		{
			if (data.isBeforeType())
			{
				beforeWashList.add(data);
			}
		}

		for (int i = 0; i < beforeWashList.size(); ++i)
		{
			beforeWashList.get(i).setUploadIndex(i);
		}

		uploadPhotos(orderUuid, beforeWashList, true, null, new ArrayList<>());
	}

	/**
	 * Fetches the upload token; an error body, an empty token or an exception closes the screen,
	 * while a network failure only shows the message.
	 */
	@Override
	public void requestCongnitoToken(int accountNo)
	{
		if (view == null) return;

		view.showProgress();

		api.getCognitoResponse(accountNo).enqueue(new Callback<AuthToken>() {
			@Override
			public void onResponse(Call<AuthToken> call, Response<AuthToken> response)
			{
				view.hideProgress();

				try
				{
					// 실패시
					if (!response.isSuccessful())
					{
						String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
						view.showErrorMessage(errMsg);
						view.finish();

						return;
					}

					cognitoToken = response.body();

					if (TextUtils.isEmpty(cognitoToken.getToken()))
					{
						view.showToast(R.string.server_error);
						view.finish();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
					view.finish();
				}
			}

			@Override
			public void onFailure(Call<AuthToken> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	@Override
	public void requestRegistPhotoNotice(String orderUuid)
	{
		if (view == null) return;

		view.showProgress();

		api.requestRegistPhotoNotice(orderUuid).enqueue(new Callback<AddPhotoNoticeResponse>() {
			@Override
			public void onResponse(Call<AddPhotoNoticeResponse> call, Response<AddPhotoNoticeResponse> response)
			{
				view.hideProgress();

				try
				{
					// 실패시
					if (!response.isSuccessful())
					{
						String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
						view.showErrorMessage(errMsg);

						return;
					}

					view.setAddPhotoNotice(response.body());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
				}
			}

			@Override
			public void onFailure(Call<AddPhotoNoticeResponse> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	/**
	 * Picks the two toolbar resources and the bottom text for the before-wash or the after-wash
	 * screen.
	 */
	@Override
	public void setIsBeforeWash(boolean bool)
	{
		if (view == null) return;

		if (bool)
		{
			view.setToolbarText(R.string.act_title_add_photo_before_wash, R.string.ga_add_photo_before_wash);
			view.setBottomText(R.string.wash_start_date);
		}
		else
		{
			view.setToolbarText(R.string.act_title_add_photo_after_wash, R.string.ga_add_photo_after_wash);
			view.setBottomText(R.string.wash_complete_report);
		}
	}

	/**
	 * Re-attaches the click listeners that onClickUpload or an upload start removed.
	 */
	@Override
	public void uploadCancel()
	{
		if (view == null) return;

		view.setClickListener();
	}

	/**
	 * On success hides the payment button and shows a completion dialog; an error body or
	 * exception re-attaches the click listeners, and a network failure only shows the message.
	 */
	@Override
	public void updateLanvaNorPaymentInfo(String payerId, String paySign, String payTypeGroup,
			String groupingId, String payAmount, String paySessionId)
	{
		if (view == null) return;

		view.showProgress();

		api.updateLanvaNorPaymentInfo(payerId, paySign, payTypeGroup, groupingId, payAmount, paySessionId).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				try
				{
					view.hideProgress();
					// 성공시
					if (response.isSuccessful())
					{
						view.setVisibleLanvaNorPayment(false);
						view.showDialog(R.string.payment_completed);
						return;
					}

					// 실패시
					String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
					view.showErrorMessage(errMsg);
					view.setClickListener();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
					view.setClickListener();
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	/**
	 * One step of the upload chain on the head of list. A head with no local path is skipped when
	 * it has a server path; a local photo is sent with its code and the token, and
	 * PhotoUrlCallback runs the next step. When the last entry needs no upload, the chain ends
	 * with startWash, completeWash or submitEmployeeComment, chosen by isBeforeLorraLor and
	 * comment.
	 */
	private void uploadPhotos(final String orderUuid, final ArrayList<LorraLorData> list, final boolean isBeforeLorraLor, final String comment, final List<String> photoUrls)
	{
		if (view == null) return;
		if (cognitoToken == null || cognitoToken.getToken() == null)
		{
			view.showErrorMessage(R.string.server_error);
			return;
		}

		view.showProgress();
		view.removeClickListener();

		if (list != null && list.size() >= 1)
		{
			// Step and total come from the head's index: with six entries indexed 0 to 5, the
			// first call shows 1/6, and after one removal the head has index 1 with five entries
			// left, giving 2/6.
			final LorraLorData photo = list.get(0);
			// 업로드 진행 표시 (현재 순번 / 전체 건수)
			showUploadProgress(photo.getUploadIndex() + 1, photo.getUploadIndex() + list.size());
			if (TextUtils.isEmpty(photo.getPhotoPath()))
			{
				// An entry with neither a local nor a server photo stops the chain with an error
				// and leaves the remaining entries in the list.
				if (TextUtils.isEmpty(photo.getPhotoServerPath()))
				{
					view.hideProgress();

					// 로컬 사진과 서버 사진이 모두 없으면 오류 처리
					view.showErrorMessage(R.string.server_error);
					view.setClickListener();
				}
				else
				{
					// 사진이 있다면 다음으로 넘어간다. || 있어야 맞다.
					if (list.size() > 1)
					{
						// Entries already on the server are dropped without a request; this is the
						// same list object the callbacks shrink.
						list.remove(0);
						uploadPhotos(orderUuid, list, isBeforeLorraLor, comment, photoUrls);
					}
					else // End of list...
					{
						if (isBeforeLorraLor)
						{
							startWash(orderUuid);
						}
						else
						{
							if (TextUtils.isEmpty(comment))
							{
								completeWash(orderUuid, photoUrls);
							}
							else
							{
								submitEmployeeComment(orderUuid, comment, photoUrls);
							}
						}

						view.setClickListener();
					}
				}

				return;
			}

			// Sends the local file; PhotoUploadCallback receives the returned URL and carries on
			// the chain.
			api.uploadPhoto(orderUuid, photo.getPhotoCd(), photo.getPhotoPath(), cognitoToken, new PhotoUploadCallback(this, orderUuid, photo, list, isBeforeLorraLor, comment, photoUrls));
		}
	}

	/**
	 * Starts the order once the before-wash photos are in; success opens the status screen, and
	 * every failure path re-attaches the listeners.
	 */
	private void startWash(String employGroupUuid)
	{
		if (view == null) return;

		api.orderStart(employGroupUuid).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				try
				{
					view.hideProgress();
					// 성공시
					if (response.isSuccessful())
					{
						view.moveToWashStatusActivityWithOrderNo();
						return;
					}

					// 실패시
					view.hideProgress();
					String errMsg = new JSONObject(response.errorBody().string()).getString("msg");

					view.showErrorMessage(errMsg);
					view.setClickListener();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
					view.setClickListener();
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
				view.setClickListener();
			}
		});
	}

	// 세차 전에는 3장, 세차 후에는 6장 이상의 사진이 필요
	private boolean hasEnoughPhotos(ArrayList<LorraLorData> list, boolean isBeforeLorraLor)
	{
		if (list == null) return false;

		// Counts slots that have a server or saved local photo: a before-wash list passes with
		// three such slots and an after-wash list needs six, so with the six slots from getOrder
		// every slot must be filled.
		ArrayList<LorraLorData> tempList = new ArrayList<LorraLorData>();
		for (LorraLorData data : list)
		{
			if (data.existServerOrSavedPhotoPath())
				tempList.add(data);
		}

		return isBeforeLorraLor ? tempList.size() >= 3 : tempList.size() >= 6;
	}

	/**
	 * Last step of the after-wash chain; on any failure initWashPhotos resets the slots from the
	 * loaded order, replacing the local photos with the server state.
	 */
	private void completeWash(String employGroupUuid, List<String> photoUrls)
	{
		if (view == null)
		{
			return;
		}
		api.washOrderComplete(employGroupUuid, photoUrls).enqueue(new Callback<Void>()
		{
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				try
				{
					view.hideProgress();
					hideUploadProgress();
					// 성공시
					if (response.isSuccessful())
					{
						view.moveToWashStatusActivityWithOrderNo();
						return;
					}

					// 실패시
					String errMsg = new JSONObject(response.errorBody().string()).getString("msg");
					initWashPhotos();

					view.showErrorMessage(errMsg);
					view.setClickListener();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					initWashPhotos();
					view.showToast(R.string.server_error);
					view.setClickListener();
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				view.hideProgress();
				hideUploadProgress();

				initWashPhotos();

				view.showErrorMessage(t.getLocalizedMessage());
				view.setClickListener();
			}
		});
	}

	/**
	 * Posts the comment first and goes on to completeWash with the same URLs only on success;
	 * failures reset the slots as completeWash does.
	 */
	private void submitEmployeeComment(String employGroupUuid, String comment, List<String> photoUrls)
	{
		if (view == null)
		{
			return;
		}
		api.employeeComment(employGroupUuid, comment).enqueue(new Callback<Void>()
		{
			@Override
			public void onResponse(Call<Void> call, Response<Void> response)
			{
				try
				{
					view.hideProgress();
					hideUploadProgress();
					// 성공시
					if (response.isSuccessful())
					{
						completeWash(employGroupUuid, photoUrls);
						return;
					}

					// 실패시
					view.hideProgress();
					String errMsg = new JSONObject(response.errorBody().string()).getString("msg");

					initWashPhotos();

					view.showErrorMessage(errMsg);
					view.setClickListener();

				}
				catch (Exception e)
				{
					e.printStackTrace();
					view.showToast(R.string.server_error);
					initWashPhotos();
					view.setClickListener();
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t)
			{
				view.hideProgress();
				hideUploadProgress();

				view.showErrorMessage(t.getLocalizedMessage());

				initWashPhotos();

				view.setClickListener();
			}
		});
	}

	/**
	 * Same slot table as getOrder; relies on order having been set by an earlier getOrder.
	 */
	private void initWashPhotos()
	{
		if (view == null) return;

		String[] code = new String[] { "BF", "AF", "BB", "AB", "BW", "AW" };
		String[] url = new String[] { order.getPrevImg1(), order.getEndImg1(), order.getPrevImg2(), order.getEndImg2(), order.getPrevImg3(), order.getEndImg3() };

		ArrayList<LorraLorData> lorraLorList = new ArrayList<LorraLorData>();

		for (int i = 0; i < WashValue.IMG_UPLOAD_MAX_COUNT * 2; i++)
		{
			LorraLorData data = new LorraLorData();
			data.setPhotoServerPath(url[i]);
			data.setType(LorraLorData.Type.SERVER);
			data.setPhotoCd(code[i]);

			lorraLorList.add(data);
		}

		view.setWashPhotos(lorraLorList);
	}

	/**
	 * progress is the 1-based current step and max the total, as computed in uploadPhotos.
	 */
	private void showUploadProgress(int progress, int max)
	{
		if (view == null) return;

		view.setVisibleImageUploadProgress(true);
		view.setImageUploadProgressText(progress, max);
	}

	private void hideUploadProgress()
	{
		if (view == null) return;

		view.setVisibleImageUploadProgress(false);
		view.setImageUploadProgressText(0, 0);
	}

	// 업로드 콜백 클래스에서 사용하는 접근자
	static EmployeeWashAddPhotoModel getApi(PhotoPresenterImpl presenter)
	{
		return presenter.api;
	}

	static EmployeeWashAddPhotoView getView(PhotoPresenterImpl presenter)
	{
		return presenter.view;
	}

	static void callStartWash(PhotoPresenterImpl presenter, String orderUuid)
	{
		presenter.startWash(orderUuid);
	}

	static void callSubmitEmployeeComment(PhotoPresenterImpl presenter, String orderUuid, String comment, List photoUrls)
	{
		presenter.submitEmployeeComment(orderUuid, comment, photoUrls);
	}

	static void callHideUploadProgress(PhotoPresenterImpl presenter)
	{
		presenter.hideUploadProgress();
	}

	/**
	 * Raw ArrayList and List are passed straight through, so callers must hold LorraLorData and
	 * String items.
	 */
	static void callUploadPhotos(PhotoPresenterImpl presenter, String orderUuid, ArrayList list, boolean isBeforeLorraLor, String comment, List photoUrls)
	{
		presenter.uploadPhotos(orderUuid, list, isBeforeLorraLor, comment, photoUrls);
	}

	static void callCompleteWash(PhotoPresenterImpl presenter, String orderUuid, List photoUrls)
	{
		presenter.completeWash(orderUuid, photoUrls);
	}

}
