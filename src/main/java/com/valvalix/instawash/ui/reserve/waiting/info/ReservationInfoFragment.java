/*
 * Draws the detail screen for a waiting order on top of a location map base fragment. The order
 * arrives as a "waitData" argument that onCreate reads. onActivityCreated then decides which rows
 * are visible and fills their text, and onMapReady centres the map on the user's saved coordinates
 * with a single marker. Touches over the map area are kept from the surrounding scroll view so the
 * map can be dragged. Reservation management buttons, the comment editor and the user name rows
 * are hidden.
 */
package com.valvalix.instawash.ui.reserve.waiting.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.fragment.LocationMapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import app.api2.MapCommunicator;
import app.config.CountryFeatures;

public class ReservationInfoFragment extends LocationMapFragment {

    /**
     * Set from the fragment arguments in onCreate; onActivityCreated and onMapReady read
     * getOrderWait() from it without null checks, so the argument must be present.
     */
    private ReserveWaitInfoData reserveInfo;

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.layoutUserWashButton)
    ConstraintLayout layoutUserWashButton ;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtOrderDate)
    TextView txtOrderDate;
    @BindView(R.id.txtReserveDate)
    TextView txtReserveDate;
    @BindView(R.id.txtEarlyWashStartInfo)
    TextView txtEarlyWashStartInfo;
    @BindView(R.id.txtWashVisitInfo)
    TextView txtWashVisitInfo;
    @BindView(R.id.txtRepeatCount)
    TextView txtRepeatCount;
    @BindView(R.id.txtCarInfo)
    TextView txtCarInfo;
    @BindView(R.id.txtAddr)
    TextView txtAddr;
    @BindView(R.id.txtGoodsInfo)
    TextView txtGoodsInfo;
    @BindView(R.id.txtPaymentInfo)
    TextView txtPaymentInfo;
    @BindView(R.id.txtPaymentMethod)
    TextView txtPaymentMethod;
    @BindView(R.id.txtRequest)
    TextView txtRequest;
    @BindView(R.id.txtHmgDigitalKeyTitle)
    TextView txtHmgDigitalKeyTitle;
    @BindView(R.id.txtHmgDigitalKeyDesc)
    TextView txtHmgDigitalKeyDesc;
    @BindView(R.id.txtHmgDigitalKeyNotice)
    TextView txtHmgDigitalKeyNotice;

    @BindView(R.id.layoutComment)
    RelativeLayout layoutComment;
    @BindView(R.id.editComment)
    EditText editTextComment;
    @BindView(R.id.btnMangeReserve)
    Button btnManageReservation;
    @BindView(R.id.btnContact)
    Button btnContact;

    @BindView(R.id.layoutMap)
    RelativeLayout layoutMap;

    @BindView(R.id.btnMyLocation)
    Button btnMyLocation;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.parentUserName)
    ConstraintLayout parentUserName;
    @BindView(R.id.btnEdit)
    ImageButton btnEditComment;

    /**
     * The map's single marker, replaced on each showMarker call.
     */
    private Marker marker;

    /**
     * Uses the selected location button drawable when true, otherwise the normal one.
     */
    private void setLocationButtonSelected(boolean isSelected) {
        if (isSelected) {
            btnMyLocation.setBackgroundResource(R.drawable.btn_map_location_select);
        } else {
            btnMyLocation.setBackgroundResource(R.drawable.btn_map_location_normal);
        }
    }

    @Override
    protected void onServiceAreaChecked(CheckServiceAreaData checkServiceAreaData, boolean useCurrentLocation, boolean moveInDistrict) {
    }

    /**
     * The three digital key rows are shown or hidden together.
     */
    private void setDigitalKeyVisible(boolean visible) {
        txtHmgDigitalKeyTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtHmgDigitalKeyDesc.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtHmgDigitalKeyNotice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showMarker(double lat, double lng) {
        // Any earlier marker is removed first, so at most one marker stays on the map.
        if (marker != null) {
            marker.remove();
        }

       if(googleMap != null) {
           marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(getString(R.string.waiting)).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_garage)));
                // Opens the marker's info window at once, showing the "waiting" title through
                // MapInfoWindowAdapter.
                marker.showInfoWindow();
        }
    }

    private void moveMap(double lat, double lng) {
        CameraPosition cameraPosition  = null;
        if(googleMap != null) {
            // Jumps straight to the point at zoom level 15 without animation; nothing happens
            // until the map is available.
            cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(lat, lng))
                            .zoom(15)
                            .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    public ReservationInfoFragment(){
        // empty fragment constructor
    }

    /**
     * The order goes into the arguments under "waitData", which onCreate reads back.
     */
    public static ReservationInfoFragment newInstance(ReserveWaitInfoData reserveInfo, UserData userData) {
        ReservationInfoFragment fragment = new ReservationInfoFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("waitData", reserveInfo);
        fragment.setArguments(arg);
        return fragment;
    }

    @OnClick(R.id.btnMyLocation)
    void clickMyLocation(){
        moveToMyLocation();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        // Gets the map container's on-screen rectangle, in the same raw screen coordinates as
        // getRawX and getRawY.
        Rect rcWholeMapArea = new Rect();
        layoutMap.getGlobalVisibleRect(rcWholeMapArea);
        if(rcWholeMapArea.contains((int)event.getRawX(), (int)event.getRawY())){
            // Inside the map the scroll view is told not to intercept, so drags pan the map;
            // outside it the event goes to the base fragment's handling.
            scrollView.requestDisallowInterceptTouchEvent(true);
        }else{
            super.dispatchTouchEvent(event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Nothing below runs when the fragment has no view, since every step touches bound views.
        if (getView() == null) {
            return;
        }

        btnManageReservation.setVisibility(View.GONE);
        btnContact.setVisibility(View.GONE);
        layoutComment.setVisibility(View.GONE);
        btnEditComment.setVisibility(View.GONE);
        setDigitalKeyVisible(false);

        areaService = new MapCommunicator(getActivity());

        initMap();

        // Removes any key listener from the comment field, which stays hidden.
        editTextComment.setOnKeyListener(null);
        txtTitle.setText(getString(R.string.wash_reserve));
        layoutUserWashButton.setVisibility(View.GONE);
        txtRepeatCount.setVisibility(View.GONE);

        txtOrderDate.setVisibility(View.VISIBLE);
        txtAddr.setVisibility(View.VISIBLE);
        txtCarInfo.setVisibility(View.VISIBLE);
        txtGoodsInfo.setVisibility(View.VISIBLE);
        txtPaymentInfo.setVisibility(View.VISIBLE);
        txtDescription.setVisibility(View.GONE);
        txtUserName.setVisibility(View.GONE);
        txtPaymentMethod.setVisibility(View.GONE);
        parentUserName.setVisibility(View.GONE);

        // The visit note and the early start note each depend on a per-country feature switch for
        // the order's country code.
        txtWashVisitInfo.setVisibility(CountryFeatures.washFlexibleInfoEnabled(reserveInfo.getOrderWait().getCountryCode()) ? View.VISIBLE : View.GONE);

        txtEarlyWashStartInfo.setVisibility(CountryFeatures.earlyWashStartEnabled(reserveInfo.getOrderWait().getCountryCode()) ? View.VISIBLE : View.GONE);

        // The request row appears only when the user left a comment.
        if(TextUtils.isEmpty(reserveInfo.getOrderWait().getCommentUser())){
            txtRequest.setVisibility(View.GONE);
        }else{
            txtRequest.setVisibility(View.VISIBLE);
            CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtRequest, getString(R.string.user_comment) + " : " + reserveInfo.getOrderWait().getCommentUser());
        }

        // A null registration date shows as an empty value after the label.
        CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtOrderDate, getString(R.string.order_date) + " : " + (reserveInfo.getOrderWait().getRegDate(getActivity().getApplicationContext()) == null ? "" : reserveInfo.getOrderWait().getRegDate(getActivity().getApplicationContext())));

        // An order whose matchedYn equals "Y", ignoring case, shows its reservable date; any other
        // value shows the waiting date with its hour.
        if("Y".equalsIgnoreCase(reserveInfo.getOrderWait().getMatchedYn())){
            txtReserveDate.setText(getString(R.string.reserve_date) + " : " +reserveInfo.getOrderWait().getReservableDateTime(getActivity()));
        }else{
            txtReserveDate.setText(getString(R.string.reservation_waiting) + " : " +reserveInfo.getOrderWait().getWaitDateWithHour(getActivity()));
        }

        // The garage row puts the label on its own line, then address, second address and the
        // inside or outside text, for example "Main St / 2F / " followed by the garage_outside
        // text when isOrderOutsideYn is true.
        CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtAddr, getString(R.string.garage) + "\n" + reserveInfo.getOrderWait().getUserAddr() + " / " + reserveInfo.getOrderWait().getUserAddr2() + " / " + getString(reserveInfo.getOrderWait().isOrderOutsideYn() ? R.string.garage_outside : R.string.garage_inside));
        // The car format string takes four values in this order: maker, car name, colour and plate
        // number, formatted with the Korean locale.
        CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtCarInfo, String.format(Locale.KOREA, getString(R.string.wash_status_info_car), reserveInfo.getOrderWait().getOrderCarMakerName(), reserveInfo.getOrderWait().getOrderCarName(), reserveInfo.getOrderWait().getOrderCarColor(), reserveInfo.getOrderWait().getOrderCarNo()));
        // An empty option name is replaced by the no_selected_option text.
        CommonUtils.updateTextFont(getActivity().getApplicationContext(), txtGoodsInfo, getString(R.string.wash_goods) + "\n" + reserveInfo.getOrderWait().getGoodsTypeName() + " / " + (TextUtils.isEmpty(reserveInfo.getOrderWait().getOptionName()) ? getString(R.string.no_selected_option) : reserveInfo.getOrderWait().getOptionName()));
        CommonUtils.updateBackslashTitle(getActivity().getApplicationContext(), txtPaymentInfo, getString(R.string.payment_information) + "\n" + reserveInfo.getOrderWait().getPaymentInfo(getActivity()));

        // The digital key rows, hidden earlier, are shown only when the order's isHmgDigitalKey is
        // true.
        setDigitalKeyVisible(reserveInfo.getOrderWait().isHmgDigitalKey());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments, reserveInfo stays null.
            reserveInfo = getArguments().getParcelable("waitData");
        }

        // Turns off the base fragment's service check for this screen.
        setUseServiceCheck(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound here so that onActivityCreated can use them.
        View view = inflater.inflate(R.layout.fragment_reserve_detail_before_wash, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        if (getView() == null) {
            return;
        }

        // The adapter's view is inflated once here and reused for every info window.
        googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(getView().getRootView()));

        // The camera and the marker both use the order's user coordinates, so the marker appears
        // centred.
        moveMap(reserveInfo.getOrderWait().getUserLat(),reserveInfo.getOrderWait().getUserLng());
        showMarker(reserveInfo.getOrderWait().getUserLat(),reserveInfo.getOrderWait().getUserLng());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop whenever the fragment pauses.
        stopLocationUpdates();
    }

    @Override
    protected void onNearMyLocation(boolean isSame) {
        super.onNearMyLocation(isSame);

        // The location button shows as selected only when the base fragment reports isSame as
        // true.
        setLocationButtonSelected(isSame);
    }

    @Override
    public void enableLocation() {
    }

    @Override
    public void updateSnackbar(int resId) {

    }

    /**
     * Both methods fill the same inflated view with the marker title; because getInfoWindow
     * returns a view, the map uses it as the whole window and does not call getInfoContents.
     */
    public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View infoView;

        MapInfoWindowAdapter(final View rootView) {
            // Inflated with the root view as parent for its layout params, without being attached
            // to it.
            infoView = getLayoutInflater().inflate(R.layout.map_reserve_info, (ViewGroup) rootView, false);
        }

        @Override
        public View getInfoContents(Marker marker) {
            final TextView title = infoView.findViewById(R.id.title);
            title.setText(marker.getTitle());
            return infoView;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            final TextView title = infoView.findViewById(R.id.title);
            title.setText(marker.getTitle());
            return infoView;
        }
    }
}
