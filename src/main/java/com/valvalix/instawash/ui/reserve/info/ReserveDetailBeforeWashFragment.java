/*
 * Shows one reservation's details before the wash, with a map of the garage, and passes contact,
 * comment and modify taps to the host activity. Order and user data come from the fragment
 * arguments in onCreate. onActivityCreated then creates the API clients, starts the map and fills
 * the text views, and onMapReady later places the garage marker and the camera. What appears
 * depends on whether the order is a subscription repeat (repeat id above zero) and whether the
 * stored user is a level user. The host context must implement InteractionListener, or attaching
 * throws.
 */
package com.valvalix.instawash.ui.reserve.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.fragment.LocationMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;
import java.util.Objects;

import app.api2.MapCommunicator;
import app.api2.WashApiClient;
import app.network.callback.ObjectResponseCallback;
import app.config.CountryFeatures;
import app.util2.AppPrefs;
import app.util2.ClipboardHelper;

public class ReserveDetailBeforeWashFragment extends LocationMapFragment {

	@BindView(R.id.txtTitle) TextView txtTitle;
	@BindView(R.id.btnMangeReserve) Button btnManageReservation;
	@BindView(R.id.txtUserName) TextView txtUserName;
	@BindView(R.id.txtAddr) TextView txtAddr;
	@BindView(R.id.txtCarInfo) TextView txtCarInfo;
	@BindView(R.id.txtReserveDate) TextView txtReserveDate;
	@BindView(R.id.txtGoodsInfo) TextView txtGoodsInfo;
	@BindView(R.id.editComment) EditText editTextComment;
	@BindView(R.id.btnEdit) ImageButton btnEditComment;
	@BindView(R.id.txtRequest) TextView txtRequest;
	@BindView(R.id.txtOrderDate) TextView txtOrderDate;
	@BindView(R.id.btnMyLocation) Button btnMyLocation;
	@BindView(R.id.imageViewUserVip) ImageView imageViewUserVip;
	@BindView(R.id.txtPaymentMethod) TextView txtPaymentMethod;
	@BindView(R.id.txtPayment) TextView txtPayment;
    @BindView(R.id.txtChangeOrder) TextView txtChangeOrder;
    @BindView(R.id.txtChangeOrderAccount) TextView txtChangeOrderAccount;
	@BindView(R.id.txtPaymentInfo) TextView txtPaymentInfo;
	@BindView(R.id.txtDescription) TextView txtDescription;
	@BindView(R.id.layoutComment) RelativeLayout layoutComment;
	@BindView(R.id.parentPaymentMethod) ConstraintLayout parentPaymentMethod;
	@BindView(R.id.layoutMap) RelativeLayout layoutMap;
	@BindView(R.id.scrollView) ScrollView scrollView;
	@BindView(R.id.txtRepeatCount) TextView txtRepeatCount;
    @BindView(R.id.txtHmgDigitalKeyTitle) TextView txtHmgDigitalKeyTitle;
    @BindView(R.id.txtHmgDigitalKeyDesc) TextView txtHmgDigitalKeyDesc;
    @BindView(R.id.txtHmgDigitalKeyNotice) TextView txtHmgDigitalKeyNotice;
	@BindView(R.id.txtEarlyWashStartInfo) TextView txtEarlyWashStartInfo;
	@BindView(R.id.txtWashVisitInfo) TextView txtWashVisitInfo;
	@BindView(R.id.btnContact) Button btnContact;
	@BindView(R.id.txtReceiptInfo) TextView txtReceiptInfo;
	@BindView(R.id.txtViewReceipt) TextView txtViewReceipt;

	/**
	 * Read from the arguments in onCreate and used by almost every method here; it stays null if
	 * no arguments were given.
	 */
	private OrderData orderData;
    private UserData userData;
	private WashApiClient receiptPresenter;
	/**
	 * Set in onAttach and cleared in onDetach; each click handler checks it for null, so taps
	 * after detaching do nothing.
	 */
	private InteractionListener listener;

	/**
	 * Copies the garage address to the clipboard; the ClipData is built before the listener check,
	 * so it is simply dropped while detached, and addressClipListener shows the toast once the
	 * clipboard reports the change.
	 */
	private final View.OnClickListener onAddressClickListener = new View.OnClickListener() {
		@Override public void onClick(View view) {
			ClipData data = ClipData.newPlainText(getString(R.string.app_name), orderData.getUserAddr());
			if (listener == null) {
				return;
			}
			ClipboardHelper.Companion.addClipData(getActivity(), data, addressClipListener);
		}
	};
	private final View.OnClickListener onCommentClickListener = new View.OnClickListener() {
		@Override public void onClick(View view) {
			ClipData data = ClipData.newPlainText(getString(R.string.app_name), orderData.getCommentUser());
			if (listener == null) {
				return;
			}
			ClipboardHelper.Companion.addClipData(getActivity(), data, commentClipListener);
		}
	};

    private Marker marker;

    private final ClipboardManager.OnPrimaryClipChangedListener addressClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override public void onPrimaryClipChanged() {
            showToast(getString(R.string.copied_to_clipboard_address));
        }
    };

    private final ClipboardManager.OnPrimaryClipChangedListener commentClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override public void onPrimaryClipChanged() {
            showToast(getString(R.string.copied_to_clipboard_comment));
        }
    };

    /**
     * Asks the API client for the receipt URL of this order number; the answer arrives in
     * urlResponseCallback.
     */
    private View.OnClickListener onReceiptClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            receiptPresenter.requestOrderReceipt(orderData.getOrderNo(), urlResponseCallback);
        }
    };

    /**
     * hideProgress runs on both success and failure; only a successful, non-empty URL is opened
     * with ACTION_VIEW.
     */
    private ObjectResponseCallback<String> urlResponseCallback = new ObjectResponseCallback<String>() {
        @Override public void onResponse(boolean isSuccess, String responseObject) {
            hideProgress();
            if (!isSuccess) {
                return;
            }

            if (!TextUtils.isEmpty(responseObject)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(responseObject));
                startActivity(intent);
            }
        }
    };

	/**
	 * Fills every text view from orderData in three stages: a branch for subscription repeats or
	 * single orders, then the shared address, car, date and goods lines, then the part that
	 * depends on the stored user's level.
	 */
	private void showOrderDetails() {
		txtTitle.setText(getString(R.string.wash_reserve));
        // The digital key rows start hidden; only the single-order branch can show them again,
        // through isHmgDigitalKey.
        setHmgDigitalKeyVisible(false);

        // Subscription repeat: the order date row is hidden, so the user name loses its margins,
        // and the count reads, for example, with index 3 and repeat type 4, "<label> : 3/4".
        if (orderData.getTbSubscribeOrderRepeatId() > 0) {
			ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) txtUserName.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
			txtUserName.setLayoutParams(layoutParams);

			txtOrderDate.setVisibility(View.GONE);
			txtPaymentMethod.setVisibility(View.GONE);
			txtRepeatCount.setVisibility(View.VISIBLE);
			txtRequest.setVisibility(View.GONE);
			txtPaymentInfo.setVisibility(View.GONE);
			CommonUtils.updateTextFont(
				Objects.requireNonNull(getActivity()).getApplicationContext(),
				txtRepeatCount,
				getString(R.string.subscription_wash_count)
					+ " : " + orderData.getSubscribeOrderRepeatIdx() + "/" + orderData.getSubscriptionOrderData().getRepeatType());
			// 요청사항 노출.
			layoutComment.setVisibility(View.VISIBLE);
			// 리스너 제거.
			editTextComment.setOnKeyListener(null);
			editTextComment.setText(orderData.getCommentUser());
			// 관리자 레벨 이상이 아닌 경우 터치 리스너 제거.
            if (userData != null && userData.isLevelUser()) {
				// Only level users can tap the comment layout, which goes through
				// clickLayoutComment to clickLayoutCommentForSubscription.
				layoutComment.setClickable(true);
				btnEditComment.setVisibility(View.VISIBLE);
			} else {
				layoutComment.setClickable(false);
				btnEditComment.setVisibility(View.GONE);
			}
		} else {
			txtRepeatCount.setVisibility(View.GONE);
			txtOrderDate.setVisibility(View.VISIBLE);
			txtPaymentMethod.setVisibility(View.VISIBLE);
			layoutComment.setVisibility(View.GONE);
			txtPaymentInfo.setVisibility(View.VISIBLE);
			CommonUtils.updateTextFont(
				Objects.requireNonNull(getActivity()).getApplicationContext(),
				txtOrderDate,
				getString(R.string.order_date) + " : " + (
					orderData.getRegDate(getActivity().getApplicationContext()) == null ? "" : orderData.getRegDate(getActivity().getApplicationContext()))
			);

			CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtPaymentMethod, orderData.getPaymentMethodForReceipt(getActivity()));

            // This line uses the userData field taken from the arguments, not the user read from
            // preferences further down.
            CommonUtils.updateBackslashTitle(getActivity().getApplicationContext(), txtPaymentInfo,
                    getString(R.string.payment_information) + "\n" + orderData.getPaymentInfoExceptPaymentAmount(getActivity(), userData.isLevelUser()));

            txtPayment.setText(getString(R.string.amount_of_payment) + " : " + orderData.getCurrencySymbol()
					+ CommonUtils.getCommaString(orderData.getTotalPrice(), orderData.getFractionDigits()));

            // Refund type "0" shows a single point-refund line, "1" also adds the bank, account
            // number and holder, and any other value hides both. The amount uses the absolute
            // value, so an additional price of -5000 is shown as 5000.
            if ("0".equalsIgnoreCase(orderData.getModifyRefundType())) {
                txtChangeOrder.setVisibility(View.VISIBLE);
                txtChangeOrderAccount.setVisibility(View.GONE);
                txtChangeOrder.setText("*" + getActivity().getString(R.string.change_order)
                        + "(" + getActivity().getString(R.string.point_refund)
                        + ") : " + orderData.getCurrencySymbol()
                        + CommonUtils.getCommaString(Math.abs(orderData.getAdditionalPrice())));
            } else if ("1".equalsIgnoreCase(orderData.getModifyRefundType())) {
                txtChangeOrder.setVisibility(View.VISIBLE);
                txtChangeOrder.setText("*" + getActivity().getString(R.string.change_order)
                        + "(" + getActivity().getString(R.string.account_refund)
                        + ") : " + orderData.getCurrencySymbol()
                        + CommonUtils.getCommaString(Math.abs(orderData.getAdditionalPrice())));

                txtChangeOrderAccount.setVisibility(View.VISIBLE);
                txtChangeOrderAccount.setText("- " + getActivity().getString(R.string.refund_account) + " : " + orderData.getRefundInfo().getBankName() + " "
                        + orderData.getRefundInfo().getAccountNumber() + " " + "(" + orderData.getRefundInfo().getHolderName() + ")"
                        + "\n"
                        + "- " + getActivity().getString(R.string.refund_info));
            } else {
                txtChangeOrder.setVisibility(View.GONE);
                txtChangeOrderAccount.setVisibility(View.GONE);
            }
            setHmgDigitalKeyVisible(orderData.isHmgDigitalKey());
		}

		CommonUtils.updateTextFont(
			getActivity().getApplicationContext(),
			txtAddr,
			getString(R.string.garage)
				+ "\n"
				+ orderData.getUserAddr()
				+ " / "
				+ orderData.getUserAddr2()
				+ " / "
				+ getString(orderData.isOrderOutsideYn() ? R.string.garage_outside : R.string.garage_inside));

		// The locale is fixed to Korea for this format, whatever the device locale is.
		CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtCarInfo, String.format(Locale.KOREA, getString(R.string.wash_status_info_car),
			orderData.getOrderCarMakerName(), orderData.getOrderCarName(), orderData.getOrderCarColor(), orderData.getOrderCarNo()));

		txtReserveDate.setText(getString(R.string.reserve_date) + " : " + orderData.getOrderStartDate(getActivity()));

		CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtGoodsInfo, getString(R.string.wash_goods) + "\n"
			+ orderData.getGoodsTypeName(getActivity())
			+ " / "
			+ (TextUtils.isEmpty(orderData.getOptionName()) ? getString(R.string.no_selected_option) : orderData.getOptionName()));

		// For subscription repeats the comment already sits in layoutComment, so the request line
		// stays hidden even when a comment exists.
		if (TextUtils.isEmpty(orderData.getCommentUser()) || orderData.getTbSubscribeOrderRepeatId() > 0) {
			txtRequest.setVisibility(View.GONE);
		} else {
			txtRequest.setVisibility(View.VISIBLE);
			CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtRequest, getString(R.string.user_comment) + " : " + orderData.getCommentUser());
		}

		// This local variable, read from preferences, shadows the field for the rest of the
		// method; with no stored user, the level-based part and the early-start line are skipped.
		UserData userData = AppPrefs.getUserData(getActivity().getApplicationContext());
        if (userData == null) {
            return;
        }

		// Level users see the employee name, payment section, description text and receipt; other
		// users see the customer name, the VIP badge and the tap-to-copy address and request.
		if (userData.isLevelUser()) {
			CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtUserName,
				getString(R.string.user_status_employee_name) + " : " + orderData.getEmployeeName());
			if (CountryFeatures.washFlexibleInfoEnabled(orderData.getCountryCode())) {
				txtWashVisitInfo.setVisibility(View.VISIBLE);
			}
			parentPaymentMethod.setVisibility(View.VISIBLE);
			if (orderData.getTbSubscribeOrderRepeatId() > 0) {
				txtDescription.setText(R.string.order_reserve_edit_des);
			} else {
				txtDescription.setText(R.string.order_reserve_cancel_info);
			}
			String receiptInfo = orderData.getReceiptInfo(getActivity());
			if (TextUtils.isEmpty(receiptInfo)) {
				txtReceiptInfo.setVisibility(View.GONE);
			} else {
				txtReceiptInfo.setVisibility(View.VISIBLE);
				txtReceiptInfo.setText(receiptInfo);
			}
			if (orderData.isReceiptAvailable()) {
				// OR-ing in the underline flag keeps the paint flags already set.
				txtViewReceipt.setPaintFlags(txtViewReceipt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				txtViewReceipt.setVisibility(View.VISIBLE);
				txtViewReceipt.setOnClickListener(onReceiptClickListener);
			} else {
				txtViewReceipt.setVisibility(View.GONE);
			}
		} else {
			CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtUserName,
				getString(R.string.user_name) + " : " + orderData.getUserName());

			txtDescription.setText(R.string.wash_reserve_request_description_employee_in_history);
			// Clearing the hint leaves the comment box blank when there is no text.
			editTextComment.setHint(null);

			if(orderData.isVip()){
				imageViewUserVip.setVisibility(View.VISIBLE);
			}

			txtAddr.setOnClickListener(onAddressClickListener);
			txtRequest.setOnClickListener(onCommentClickListener);
		}

		// The early-start notice is set in both cases, so a reused view never keeps a stale state.
		if (orderData.canEarlyStartWash()) {
			txtEarlyWashStartInfo.setVisibility(View.VISIBLE);
		} else {
			txtEarlyWashStartInfo.setVisibility(View.GONE);
		}
	}

	/**
	 * Swaps the location button's background to show whether the map is near the user's position.
	 */
	private void setMyLocationSelected(boolean isSelected) {
		if (isSelected) {
			btnMyLocation.setBackgroundResource(R.drawable.btn_map_location_select);
		} else {
			btnMyLocation.setBackgroundResource(R.drawable.btn_map_location_normal);
		}
	}

	/**
	 * Does nothing until the map is ready, so callers need not check googleMap themselves.
	 */
	private void moveCameraTo(double lat, double lng, float zoom) {
		if (googleMap != null) {
			CameraPosition post = new CameraPosition.Builder()
				.target(new LatLng(lat, lng))
				.zoom(zoom)
				.build();
			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(post));
		}
	}

    private void setHmgDigitalKeyVisible(boolean isVisible){
        txtHmgDigitalKeyTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        txtHmgDigitalKeyDesc.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        txtHmgDigitalKeyNotice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

	/**
	 * Removing the previous marker first means repeated calls leave exactly one garage marker, and
	 * its info window opens at once with the title.
	 */
	private void showGarageMarker(double lat, double lng) {
		if (marker != null) {
			marker.remove();
		}
		if (googleMap != null) {
			marker = googleMap.addMarker(new MarkerOptions()
				.position(new LatLng(lat, lng))
				.title(getString(R.string.wash_before))
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_garage)));
			marker.showInfoWindow();
		}
	}

    /**
     * Service area checks are switched off in onCreate, so this hook has nothing to react to.
     */
    @Override protected void onServiceAreaChecked(CheckServiceAreaData data, boolean isInside, boolean isEnabledEntire) {
        // do nothing
    }

    @Override public void updateSnackbar(int resId) {
        // do nothing
    }

	/**
	 * Keeps the superclass handling and then mirrors the near state on the location button.
	 */
	@Override protected void onNearMyLocation(boolean near) {
		super.onNearMyLocation(near);
		setMyLocationSelected(near);
	}

	/**
	 * The keys "ORDER_DATA" and "user_data" must match the ones read in onCreate.
	 */
	public static ReserveDetailBeforeWashFragment newInstance(OrderData data, UserData userData) {
		ReserveDetailBeforeWashFragment fragment = new ReserveDetailBeforeWashFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("ORDER_DATA", data);
		bundle.putParcelable("user_data", userData);
		fragment.setArguments(bundle);
		return fragment;
	}

	public ReserveDetailBeforeWashFragment() {
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			orderData = getArguments().getParcelable("ORDER_DATA");
			userData = getArguments().getParcelable("user_data");
		}
		// Turns off service area checking before the map is set up in onActivityCreated.
		setUseServiceCheck(false);
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_reserve_detail_before_wash, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without a view there is nothing to bind data to, so setup stops here.
		if (getView() == null) {
			return;
		}
		// Both clients are created before showOrderDetails, since the receipt tap listener it
		// installs relies on receiptPresenter.
		areaService = new MapCommunicator(getActivity());
		receiptPresenter = new WashApiClient(getActivity());
		initMap();
		showOrderDetails();
	}

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		// Fails fast on attach rather than on the first tap when the host cannot receive the
		// callbacks.
		if (context instanceof InteractionListener) {
			listener = (InteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement ReserveDetailInteractionListener");
		}
    }

    @Override public void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

	/**
	 * For non-level users the current zoom is saved so onMapReady can restore it next time.
	 */
	@Override public void onDetach() {
		super.onDetach();
		if (!userData.isLevelUser()) {
			AppPrefs.setZoomLevel(getActivity(), getZoomLevel());
		}
		listener = null;
	}

	interface InteractionListener {
		void clickLayoutCommentForSubscription();
		void clickModify();
		void clickContact();
	}

	/**
	 * Needs the views bound, so it may only be called after onCreateView.
	 */
	public void setEditComment(String comment) {
		editTextComment.setText(comment);
	}

	@SuppressWarnings("unused")
	@OnClick(2131361904)
	void clickContact() {
		if (listener == null) {
			return;
		}
		listener.clickContact();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.layoutComment)
	void clickLayoutComment() {
		if (listener == null) {
			return;
		}
		listener.clickLayoutCommentForSubscription();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.btnMangeReserve)
	void clickMangeReserve() {
		if (listener == null) {
			return;
		}
		listener.clickModify();
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.btnMyLocation)
	void clickMyLocation() {
		moveToMyLocation();
	}

	/**
	 * Places the garage marker and camera. Non-level users get zoom controls and their saved zoom,
	 * where a stored 0 becomes 15; level users always get 15.
	 */
	@Override public void onMapReady(GoogleMap googleMap) {
		super.onMapReady(googleMap);
		if (getView() == null) {
			return;
		}
		// The adapter needs the root view to inflate its layout against.
		googleMap.setInfoWindowAdapter(new InfoWindowAdapter(getView().getRootView()));

		showGarageMarker(orderData.getUserLat(), orderData.getUserLng());
		float zoom;
        if (!userData.isLevelUser()) {
			enableZoomControls();
			zoom = AppPrefs.getZoomLevel(getActivity());
			if (zoom == 0) {
				zoom = 15.0f;
			}
		} else {
			zoom = 15.0f;
		}
		moveCameraTo(orderData.getUserLat(), orderData.getUserLng(), zoom);
    }

    @Override public void enableLocation() {
        // do nothing
    }

    /**
     * A touch inside the map's visible rectangle stops the scroll view from intercepting, so the
     * map gets the drag, and super is skipped in that case; a touch elsewhere goes through the
     * normal dispatch.
     */
    @Override public void dispatchTouchEvent(MotionEvent event) {
        Rect mapRect = new Rect();
		layoutMap.getGlobalVisibleRect(mapRect);
		if (mapRect.contains((int) event.getRawX(), (int) event.getRawY())) {
			scrollView.requestDisallowInterceptTouchEvent(true);
		} else {
			super.dispatchTouchEvent(event);
		}
    }

    /**
     * One inflated view is reused for every marker, and its title is refreshed on each call.
     * Because getInfoWindow returns a view, the map uses it for the whole window and does not call
     * getInfoContents.
     */
    public class InfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View infoView;

        InfoWindowAdapter(View rootView) {
            infoView = getLayoutInflater().inflate(R.layout.map_reserve_info, (ViewGroup) rootView, false);
        }

        @Override public View getInfoWindow(Marker marker) {
            ((TextView) infoView.findViewById(R.id.title)).setText(marker.getTitle());
            return infoView;
        }

        @Override public View getInfoContents(Marker marker) {
            ((TextView) infoView.findViewById(R.id.title)).setText(marker.getTitle());
            return infoView;
        }
    }
}
