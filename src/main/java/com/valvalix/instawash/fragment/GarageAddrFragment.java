/*
 * A map screen where the user centres the map on a spot for an order, picks a garage inside or
 * outside option and confirms. newInstance packs the order, an edit-mode flag and a zoom level
 * into arguments. onCreate unpacks them, and onActivityCreated wires up the map, the
 * toolbar-dependent margin, the restored garage choice and the button listeners. Service-area
 * results arrive in onServiceAreaChecked, which enables or disables buttons, copies area ids into
 * the order and saves the choice in AppPrefs. When the done flag is set, it also writes the map
 * point and addresses into the order and hands it to the host. The host must implement
 * OrderDetailView, and it is dropped in onDetach.
 */
package com.valvalix.instawash.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.api2.MapCommunicator;
import app.util2.AppPrefs;

import contract.OrderDetailView;

import java.text.MessageFormat;

public class GarageAddrFragment extends LocationMapFragment {

    //region Fields
    @BindView(R.id.btnMyLocation)
    Button btnMyLocation;
    @BindView(R.id.btnGarageIn)
    Button btnGarageIn;
    @BindView(R.id.btnGarageOut)
    Button btnGarageOut;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @BindView(R.id.imageViewPoint)
    ImageView imageViewPoint;
    @BindView(R.id.layoutBottom)
    RelativeLayout layoutBottom;

    @BindView(R.id.layoutServiceArea)
    RelativeLayout layoutServiceArea;

    /**
     * Set in onAttach and cleared in onDetach, so the confirm listener and onServiceAreaChecked
     * return early when it is null.
     */
    private OrderDetailView interactionListener;

    private OrderData orderData;

    /**
     * Zoom used for every camera move here. It defaults to 15 when the argument is absent.
     */
    private float zoomLevel;

    /**
     * Area id from the most recent service-area check, read through getCurrentTbAreaId. It stays 0
     * until a check arrives.
     */
    private int tbAreaId;
    /**
     * Latest service-area result. It is null until the first check, and the outside click treats
     * null as outside being allowed.
     */
    private CheckServiceAreaData serviceAreaData;

    private final View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (interactionListener == null) {
                return;
            }

            // Validation runs in order: detail address first, then a garage choice. The first
            // failure shows a toast and stops before any progress is shown or any check is made.
            if (TextUtils.isEmpty(interactionListener.getEditAddress2())) {
                Toast.makeText(getActivity(), R.string.please_input_detail_address, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!btnGarageIn.isSelected() && !btnGarageOut.isSelected()) {
                Toast.makeText(getActivity(), R.string.please_select_garage_inout, Toast.LENGTH_SHORT).show();
                return;
            }

            showProgress();

            // The check uses the point under the camera centre, not the inherited latitude and
            // longitude fields.
            checkServiceArea(googleMap.getCameraPosition().target.latitude, googleMap.getCameraPosition().target.longitude, true, false);
        }
    };

    private final View.OnClickListener garageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The host is told of every garage click, including an outside click that ends in an
            // alert instead of a selection.
            interactionListener.onClickGarageInOut();

            if (v.getId() == R.id.btnGarageIn) {
                selectGarageIn();
            } else if (v.getId() == R.id.btnGarageOut) {
                // Outside is selected when no area data exists yet, when the area allows outside
                // washing, or when either reason string is empty. Only a refusal with both a title
                // and a message shows the alert. Example: isWashOutside false, title set and
                // message empty selects outside.
                if (serviceAreaData == null || serviceAreaData.isWashOutside() || TextUtils.isEmpty(serviceAreaData.getWashOutsideReasonTitle()) || TextUtils.isEmpty(serviceAreaData.getWashOutsideReasonMsg())) {
                    selectGarageOut();
                } else {
                    interactionListener.alertNoWashOutsideReason(
                        serviceAreaData.getWashOutsideReasonTitle(),
                        serviceAreaData.getWashOutsideReasonMsg()
                    );
                }
            }
        }
    };

    private final View.OnClickListener myLocationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sets pendingCameraMove so that a later enableLocation call moves the camera again.
            pendingCameraMove = true;
            moveToMyLocation();
        }
    };
    //endregion

    public static GarageAddrFragment newInstance(OrderData orderData, boolean isEditMode, float zoomLevel) {
        GarageAddrFragment fragment = new GarageAddrFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate. MAIN_ZOOM_LEVEL is always written here,
        // so the 15 default there only applies to arguments built elsewhere.
        args.putParcelable("ORDER_DATA", orderData);
        args.putBoolean("is_edit_mode", isEditMode);
        args.putFloat("MAIN_ZOOM_LEVEL", zoomLevel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Integer getPaddingTop() {
        // keepGesturesDisabled comes from the is_edit_mode argument, so this padding and the
        // bottom one take the order's reserve hour and minute only in edit mode.
        return (keepGesturesDisabled) ? orderData.getReserveHour() : null;
    }

    @Override
    protected Integer getPaddingBottom() {
        return (keepGesturesDisabled) ? orderData.getReserveMinute() : null;
    }

    @Override
    protected boolean isExtraCheckNeeded() {
        // Reserve-type orders need the extra check. Combined with edit mode, this makes
        // isReserveEditable true.
        return orderData.isWashTypeReserve();
    }

    private void updateMyLocationButton(boolean isNearMyLocation) {
        btnMyLocation.setBackgroundResource(isNearMyLocation ? R.drawable.btn_map_location_select : R.drawable.btn_map_location_normal);
    }

    /**
     * True only for a reserve order opened in edit mode. onActivityCreated then hides the
     * my-location button and leaves both garage buttons without click listeners.
     */
    private boolean isReserveEditable() {
        return keepGesturesDisabled && isExtraCheckNeeded();
    }

    @Override
    public void enableLocation() {
        // Moves only if the my-location button was pressed earlier and set pendingCameraMove.
        if (pendingCameraMove) {
            moveToMyLocation();
        }
    }

    public double getCurrentLat() {
        return latitude;
    }

    public double getCurrentLng() {
        return longitude;
    }

    public int getCurrentTbAreaId() {
        return tbAreaId;
    }

    public void moveMap(double lat, double lng) {
        // Does nothing until the map exists, then animates to the point at the fixed zoomLevel.
        if (googleMap != null) {
            CameraPosition target = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(zoomLevel).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(target));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() == null) {
            return;
        }

        areaService = new MapCommunicator(getActivity());

        initMap();

        final LinearLayout toolbarView = interactionListener.getToolbarView();
        ViewTreeObserver observer = toolbarView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself so the margin is set once, after the toolbar has
                // been measured. Reading the height before layout can give 0.
                toolbarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int toolbarHeight = toolbarView.getMeasuredHeight();

                RelativeLayout layoutTop = getView().findViewById(R.id.layoutTop);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTop.getLayoutParams();
                // Example: a 168 px toolbar and a 24 px half margin place layoutTop 192 px from
                // the top.
                params.topMargin = toolbarHeight + getResources().getDimensionPixelSize(R.dimen.activity_default_half_margin);
                layoutTop.setLayoutParams(params);
            }
        });

        if (getView() == null) {
            return;
        }

        if (keepGesturesDisabled) {
            btnConfirm.setText(R.string.confirm);
        }

        btnGarageIn.setText(MessageFormat.format("{0} : {1}", getString(R.string.garage), getString(R.string.garage_inside)));
        btnGarageOut.setText(MessageFormat.format("{0} : {1}", getString(R.string.garage), getString(R.string.garage_outside)));
        // A null outside flag means no choice has been made yet, so both buttons start unselected.
        if (orderData.getOrderOutsideYn() != null) {
            btnGarageIn.setSelected(!orderData.isOrderOutsideYn());
            btnGarageOut.setSelected(orderData.isOrderOutsideYn());
        } else {
            btnGarageIn.setSelected(false);
            btnGarageOut.setSelected(false);
        }


        // A detail address saved by an earlier check pre-fills the host's second address field.
        if (!TextUtils.isEmpty(AppPrefs.getGarageLocation(getActivity()))) {
            interactionListener.setEditAddress2(AppPrefs.getGarageLocation(getActivity()));
        }

        // Saved preferences are applied after the order's flag and override it. Any casing of "Y"
        // selects outside, any other non-empty value selects inside, and an empty value keeps the
        // state taken from the order.
        if (!TextUtils.isEmpty(AppPrefs.getGarageOutSideYn(getActivity()))) {
            if ("Y".equalsIgnoreCase(AppPrefs.getGarageOutSideYn(getActivity()))) {
                selectGarageOut();
            } else {
                selectGarageIn();
            }
        }

        if (isReserveEditable()) {
            btnMyLocation.setVisibility(View.GONE);
        } else {
            btnMyLocation.setVisibility(View.VISIBLE);
            btnMyLocation.setOnClickListener(myLocationClickListener);

            btnGarageIn.setOnClickListener(garageClickListener);
            btnGarageOut.setOnClickListener(garageClickListener);
        }

        // Confirm gets its listener in both branches. Only the location and garage buttons depend
        // on isReserveEditable.
        btnConfirm.setOnClickListener(confirmClickListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OrderDetailView) {
            interactionListener = ((OrderDetailView) context);
        } else {
            // Attaching to a host without OrderDetailView fails at once, so later code uses
            // interactionListener without a type check.
            throw new RuntimeException(context.toString() + " must implement MainInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderData = getArguments().getParcelable("ORDER_DATA");
            // Edit mode is stored in the inherited keepGesturesDisabled flag, which also drives
            // getPaddingTop, getPaddingBottom and onMapReady.
            keepGesturesDisabled = getArguments().getBoolean("is_edit_mode");
            zoomLevel = getArguments().getFloat("MAIN_ZOOM_LEVEL", 15.0f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garage_addr, container, false);
        // Binding here fills the @BindView fields before onActivityCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // In edit mode the map cannot be panned or zoomed, so the camera stays on the order's
        // point.
        if (keepGesturesDisabled) {
            this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        }

        // moveCamera jumps without animation, unlike moveMap, to the order's stored coordinates.
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder()
                    .target(new LatLng(
                        orderData.getUserLat(),
                        orderData.getUserLng()
                    ))
                    .zoom(zoomLevel)
                    .build()
            )
        );
    }

    private void selectGarageIn() {
        btnGarageIn.setSelected(true);
        btnGarageOut.setSelected(false);
    }

    private void selectGarageOut() {
        btnGarageIn.setSelected(false);
        btnGarageOut.setSelected(true);
    }

    /**
     * Used when outside washing is off and no reason is given, so the button cannot be pressed at
     * all.
     */
    private void disableGarageOut() {
        btnGarageOut.setSelected(false);
        btnGarageOut.setEnabled(false);
    }

    /**
     * Keeps the button clickable with a single fixed colour rather than a selector, so a press
     * reaches the reason alert in garageClickListener.
     */
    private void enableGarageOut() {
        btnGarageOut.setEnabled(true);
        if (getActivity() != null) {
            btnGarageOut.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.col_444444_alpha_30));
        }
    }

    /**
     * Unlike the outside-only helpers, this also disables confirm, which stays off until a later
     * check reaches the end of onServiceAreaChecked.
     */
    private void disableAllGarageButtons() {
        btnGarageIn.setEnabled(false);
        btnGarageOut.setEnabled(false);
        btnConfirm.setEnabled(false);
        btnGarageIn.setSelected(false);
        btnGarageOut.setSelected(false);
    }

    public void setDisableNoWashOutside() {
        // Only deselects. The enabled state is left as the last check set it.
        btnGarageOut.setSelected(false);
    }

    @Override
    public void updateSnackbar(int heightSnackBar) {
        // Positive heights move the bottom layout down by that many pixels, and 0 restores it.
        layoutBottom.setTranslationY(heightSnackBar);
    }

    /**
     * Used when the area allows outside washing. The selector colour follows the button's enabled
     * and selected state.
     */
    private void enableGarageOutStyled() {
        btnGarageOut.setEnabled(true);
        if (getActivity() != null) {
            btnGarageOut.setTextColor(androidx.core.content.ContextCompat.getColorStateList(getActivity(), R.color.selector_type4_1));
        }
    }

    private void deselectGarageOut() {
        btnGarageOut.setSelected(false);
    }

    @Override
    protected void onNearMyLocation(boolean isNearByMyLocation) {
        super.onNearMyLocation(isNearByMyLocation);

        updateMyLocationButton(isNearByMyLocation);
    }

    @Override
    protected void onServiceAreaChecked(CheckServiceAreaData checkServiceArea, boolean isDone, boolean isReserve) {
        // A result arriving after onDetach is ignored entirely.
        if (interactionListener == null) {
            return;
        }

        serviceAreaData = checkServiceArea;
        // Stored before any branch, so getCurrentTbAreaId reflects the latest check even when
        // service is unavailable.
        tbAreaId = checkServiceArea.getTbAreaId();

        interactionListener.updateAddr2Hint(checkServiceArea.getAddressPlaceHolder());
        if (!TextUtils.isEmpty(checkServiceArea.getAddress())) {
            interactionListener.setAddress(checkServiceArea.getAddress());
        }

        imageViewPoint.setImageResource(
            checkServiceArea.isServiceArea() ? R.drawable.icon_map_garage : R.drawable.icon_map_garage_disable
        );

        updateServiceAreaLayout(checkServiceArea.isServiceArea(), checkServiceArea.getServiceAreaLat(), checkServiceArea.getServiceAreaLng());


        // An unavailable area disables every button and returns before the order, the preferences
        // or the confirm button are touched. Confirm then stays disabled until a later check
        // succeeds.
        if (!checkServiceArea.isServiceAvailable()) {
            disableAllGarageButtons();

            return;
        } else {
            saveServiceArea(checkServiceArea.getServiceCountryCode(), checkServiceArea.getTbAreaId(), checkServiceArea.getTbSubAreaId());
        }
        btnGarageIn.setEnabled(true);

        // There are three outcomes for outside. Allowed enables it with the selector colour.
        // Refused with both reason strings keeps it clickable but deselected, so a click shows the
        // reason. Refused without a full reason disables it. Both refusals clear any earlier
        // outside choice.
        if (checkServiceArea.isWashOutside()) {
            enableGarageOutStyled();
        } else {
            if (!TextUtils.isEmpty(checkServiceArea.getWashOutsideReasonTitle()) && !TextUtils.isEmpty(checkServiceArea.getWashOutsideReasonMsg())) {
                enableGarageOut();
                deselectGarageOut();
            } else {
                disableGarageOut();
                deselectGarageOut();
            }
        }

        // Runs after the outside button may have been cleared, so a stored "Y" becomes "N" or an
        // empty value when outside is refused.
        saveGarageSelection();

        // The order is filled from the host's address fields and the inherited latitude and
        // longitude, then handed to the host. The outside flag is read after the refusal branches,
        // so it is false whenever outside washing was refused.
        if (isDone) {
            orderData.setUserAddr(interactionListener.getEditAddress());
            orderData.setUserAddr2(interactionListener.getEditAddress2());
            orderData.setUserLat(latitude);
            orderData.setUserLng(longitude);
            orderData.setOrderOutsideYn(btnGarageOut.isSelected());

            interactionListener.done(orderData);
        }

        // Re-enabled last, so a successful check unblocks confirm after an earlier unavailable
        // result.
        btnConfirm.setEnabled(true);
    }

    private void updateServiceAreaLayout(boolean isServiceArea, double lat, double lng) {
        if (isServiceArea) {
            // Inside the area the banner is hidden, and its earlier click listener is left in
            // place.
            layoutServiceArea.setVisibility(View.GONE);
            return;
        }

        layoutServiceArea.setVisibility(View.VISIBLE);

        // Each call replaces the listener, so a click moves to the latest area point passed in.
        layoutServiceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMap(lat, lng);
            }
        });
    }

    /**
     * Called from onServiceAreaChecked once the button states are final. onActivityCreated reads
     * the values back on the next visit.
     */
    private void saveGarageSelection() {
        // Persist the detail address and the garage inside/outside choice
        AppPrefs.setGarage(getActivity(), interactionListener.getEditAddress2());
        // Stores "N" for inside, "Y" for outside, and an empty string when neither is selected.
        if (btnGarageIn.isSelected()) {
            AppPrefs.setGarageOutSideYn(getActivity(), "N");
        } else if (btnGarageOut.isSelected()) {
            AppPrefs.setGarageOutSideYn(getActivity(), "Y");
        } else {
            AppPrefs.setGarageOutSideYn(getActivity(), "");
        }
    }

    /**
     * Copies the area identifiers into the order. It is called only for available areas.
     */
    private void saveServiceArea(String serviceCountryCode, int tbAreaId, int tbSubAreaId) {
        orderData.setServiceCountryCode(serviceCountryCode);
        orderData.setTbAreaId(tbAreaId);
        orderData.setTbSubAreaId(tbSubAreaId);
    }
}
