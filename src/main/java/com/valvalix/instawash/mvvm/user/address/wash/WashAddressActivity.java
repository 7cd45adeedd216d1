/*
 * Lets the user confirm where a wash should happen. It shows the address and a service-area
 * notice, takes a detail line and an indoor or outdoor choice, and starts a direct or reserved
 * order. onCreate injects the view model and binds the layout. It wires clicks and text edits to
 * view model calls, and view model subjects to UI updates. It then loads the saved temporary order
 * and asks for an area check. Search results and the wash caution screen come back through
 * onActivityResult. A confirmed order is saved with AppPrefs, the caution agreement is checked,
 * and GoodsActivity opens.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.fragment.GarageAddrFragment;
import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import app.area.AreaCheckResponse;
import app.area.PromotionSale;

import app.databinding.WashAddressBinding;

import app.util2.AppPrefs;
import app.util2.SpanUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxbinding2.view.RxView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.schedulers.Schedulers;

import androidx.core.content.ContextCompat;

public class WashAddressActivity extends RxBaseActivity {
    /**
     * Layout binding created in onCreate; every UI method here reads views through it, so none may
     * run before setContentView has returned.
     */
    WashAddressBinding binding;

    /**
     * Filled by the application component's inject call at the start of onCreate; it must be set
     * before binding.setViewModel and bindEvents use it.
     */
    @Inject
    WashAddressViewModel viewModel;

    /**
     * Holds the most recent outside-reason dialog so a new one can close the old one and the OK
     * handler can dismiss it.
     */
    private AlertDialog dialog;

    /**
     * DISABLE_CLICKABLE gives the direct button the same look as DISABLE but leaves it enabled, so
     * taps still reach viewModel.clickDirectWash.
     */
    protected enum WashButtonStatus { DISABLE, DISABLE_CLICKABLE, ENABLE }
    /**
     * NONE highlights neither the indoor nor the outdoor option.
     */
    protected enum IndoorOutdoorUIMode { NONE, INDOOR, OUTDOOR }

    private void bindEvents() {
        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeBoolean(viewModel.progressIsVisible());

            // A missing HMG_TYPE extra gives null, which matches no type in setHmgLogo and gets
            // the default logo.
            setHmgLogo(getIntent().getStringExtra("HMG_TYPE"));

        binding.textViewServiceArea.setText(String.format("[%s]", getString(R.string.instawash_service_area)));

        binding.textViewSearchAddress.setPaintFlags(binding.textViewSearchAddress.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Clicks go to handlers that forward to the view model or open screens, and every edit of
        // the detail field goes to setUserAddr2, with callbacks on an io thread.
        // RxTextView.textChanges also emits the current text when subscribed, and the setText in
        // showAddressDetail fires it again, so any detail the view model pushes comes back to it.
        // Each view model subject drives exactly one UI method.
        disposables.addAll(
                RxView.clicks(binding.buttonDirect).subscribe(o -> onDirectClicked(o)),
                RxView.clicks(binding.buttonReserve).subscribe(o -> onReserveClicked(o)),
                RxView.clicks(binding.layoutIndoor).subscribe(o -> onIndoorClicked(o)),
                RxView.clicks(binding.layoutOutdoor).subscribe(o -> onOutdoorClicked(o)),
                RxView.clicks(binding.textViewSearchAddress).subscribe(o -> onSearchAddressClicked(o)),
                RxTextView.textChanges(binding.editAddressDetail)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .subscribe(it -> onAddressDetailChanged(it)),
                RxView.clicks(btnToolbarLeft).subscribe(o -> onBackClicked(o)),
                viewModel.addressSubject.subscribe(this::showAddress),
                viewModel.userAddr2Subject.subscribe(it -> showAddressDetail(it)),
                viewModel.indoorOutdoorModeSubject.subscribe(this::updateIndoorOutdoorUi),
                viewModel.areaCheckSubject.subscribe(this::updateServiceAreaInfo),
                viewModel.areaResultSubject.subscribe(it -> trackSearchAddress(it)),
                viewModel.outsideReasonSubject.subscribe(this::alertNoWashOutsideReason),
                viewModel.buttonStatusSubject.subscribe(this::updateDirectButton),
                viewModel.reserveButtonStatusSubject.subscribe(this::updateReserveButton),
                viewModel.orderDataSubject.subscribe(it -> saveOrderAndProceed(it)),
                viewModel.promotionSaleSubject.subscribe(it -> showTimeSale(it)),
                viewModel.blacklistAlertSubject.subscribe(this::showBlacklistAlert)
        );
    }

    /**
     * Opens GoodsActivity directly when the caution agreement is already stored. Otherwise it
     * opens WashCautionActivity with request code 1002, and onActivityResult opens GoodsActivity
     * only if that screen returns RESULT_OK.
     */
    private void checkWashCautionAndProceed() {

        if(AppPrefs.isWashCautionAgreed(this)) {
            //wash caution 동의완료 상태
            startGoodsActivity();
        } else {
            startActivityForResult(new Intent(this, WashCautionActivity.class), 1002);
        }
    }

    private void onNoWashOutsideOkClicked(View v) {
        dialog.dismiss();

        // findFragmentByTag returns null when no fragment with this tag is attached, and the check
        // below then skips the update.
        GarageAddrFragment fragment = (GarageAddrFragment) getSupportFragmentManager().findFragmentByTag("tag");

        if(fragment != null)
            fragment.setDisableNoWashOutside();
    }

    /**
     * Order matters: injection comes before binding so setViewModel gets a real instance, and
     * subscriptions are in place before setOrderData and checkAvailableArea, so any values those
     * calls push reach the UI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

        ((GlobalApplication)getApplication()).getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_address);

        binding.setViewModel(viewModel);

        unbinder = ButterKnife.bind(this);

        showBackButton();

        setTitleAndTrack(getString(R.string.title_wash_address), getString(R.string.ga_hmg_wash_address));

        bindEvents();

        // A stored temporary order is reused, so choices saved earlier by saveTempOrder carry
        // over; null means none is stored and a fresh OrderData is used.
        OrderData orderData = AppPrefs.getTempOrder(this);

        if(orderData == null) {
            orderData = new OrderData();
        }

        viewModel.setOrderData(orderData);

        WashAddressLocationData locData = (WashAddressLocationData) getIntent().getSerializableExtra("wash_address_location_data");

        // Coordinates passed in the intent are used only when both lat and lon are present.
        // Otherwise the order's stored coordinates are turned into strings, for example 37.5
        // becomes "37.5", and no address name is passed.
        if(locData != null && locData.getLat() != null && locData.getLon() != null) {
            viewModel.checkAvailableArea(locData.getLat(), locData.getLon(), locData.getAddressName());
        } else {
            viewModel.checkAvailableArea(Double.toString(orderData.getUserLat()), Double.toString(orderData.getUserLng()), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the address search started by openSearchAddress; its result carries
        // USER_LAT, USER_LNG and ADDRESS, and a null Intent is ignored.
        if(requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if(data == null)    return;

                viewModel.checkAvailableArea(data.getStringExtra("USER_LAT"), data.getStringExtra("USER_LNG"), data.getStringExtra("ADDRESS"));
            }
        } else if(requestCode == 1002) {
            // Request code 1002 comes from checkWashCautionAndProceed; any result other than
            // RESULT_OK leaves the user on this screen.
            if(resultCode == RESULT_OK){
                startGoodsActivity();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not just on first creation.
        sharedInstance.screen(AnalyticsScreenName.VIEW_HMG_DETAIL_ADDRESS);
    }

    private void onDirectClicked(Object o) throws Exception {

        viewModel.clickDirectWash();
    }

    private void onReserveClicked(Object o) throws Exception {

        viewModel.clickReserveWash();
    }

    private void showTimeSale(PromotionSale sale) throws Exception {

        // With a discount rate of 20, the text reads the time_sale string followed by "20%", and
        // only "20%" is made bold; %% in the format yields a literal percent sign.
        if(sale.isEnabled() == true) {
            final String text = String.format(Locale.getDefault(), "%s %d%%", getString(R.string.time_sale), sale.getDiscountRate());
            String bold = String.format(Locale.getDefault(), "%d%%", sale.getDiscountRate());

            SpanUtils.setBoldSpan(this, binding.textViewTimeSale, text, bold);
            binding.layoutTimeSale.setVisibility(View.VISIBLE);
        } else {
            // A sale that is not enabled hides the whole banner.
            binding.layoutTimeSale.setVisibility(View.GONE);
        }
    }

    private void onIndoorClicked(Object o) throws Exception {

        viewModel.clickIndoor();
    }

    private void onOutdoorClicked(Object o) throws Exception {

        viewModel.clickOutdoor();
    }

    private void onSearchAddressClicked(Object o) throws Exception {

        openSearchAddress();
    }

    /**
     * Called on an io thread because of the observeOn in bindEvents.
     */
    private void onAddressDetailChanged(CharSequence charSequence) throws Exception {

        viewModel.setUserAddr2(charSequence.toString());
    }

    private void onBackClicked(Object o) throws Exception {

        finish();
    }

    private void showAddressDetail(String s) throws Exception {

        binding.editAddressDetail.setText(s);
    }

    /**
     * Keys are the AnalyticsProperty enum names. The area id is read from the nested response, so
     * data.getWashAddressResponse() must be non-null.
     */
    private void trackSearchAddress(WashAddressCoordData data) throws Exception{

        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put(AnalyticsProperty.TB_AREA_ID.name(), data.getWashAddressResponse().getTbAreaId());
        map.put(AnalyticsProperty.LAT.name(), data.getLat());
        map.put(AnalyticsProperty.LON.name(), data.getLon());

        sharedInstance.track(AnalyticsEventName.SEARCH_ADDRESS, map);
    }

    /**
     * Stores the order so a later onCreate can restore it through getTempOrder, then checks the
     * caution agreement before moving on.
     */
    private void saveOrderAndProceed(OrderData orderData) throws Exception {

        AppPrefs.saveTempOrder(this, orderData);
        checkWashCautionAndProceed();
    }

    /**
     * Follows the same path as saveOrderAndProceed, using the order carried in the alert, then
     * closes the alert.
     */
    private void onAlertAvailableConfirmed(final WashAddressBlackListAlertData data, DialogInterface dialogInterface, int i) {

        AppPrefs.saveTempOrder(this, data.getOrderData());
        checkWashCautionAndProceed();
        dialogInterface.dismiss();
    }

    private static void onAlertCancelClicked(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
    }

    private static void onAlertConfirmClicked(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
    }

    /**
     * Opens a second dialog with the complain guide only when that message is non-empty; otherwise
     * the confirm tap just lets the blacklist alert close.
     */
    private void showComplainGuide(final WashAddressBlackListAlertData data, DialogInterface dialog, int i) {
        String message = data.getResponse().getComplainGuideMsg();

        if (!TextUtils.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(WashAddressActivity.this);

            builder.setMessage(data.getResponse().getComplainGuideMsg());
            builder.setPositiveButton(R.string.confirm, (dialog1, which) -> onAlertConfirmClicked(dialog1, which));
            builder.show();
        }
    }

    /**
     * Compares the type ignoring case. Any unmatched value, including null, gets the same logo as
     * the first branch. Only the second listed type gets its own description; every other value
     * formats the shared text with the name from CommonUtils.getNameFromHmgType.
     */
    private void setHmgLogo(final String hmgType) {
        if("hyundai".equalsIgnoreCase(hmgType)) {
            binding.imageViewHmgLogo.setImageResource(R.drawable.img_wash_address_brand_hyundai_connected);
        } else if("kia".equalsIgnoreCase(hmgType)) {
            binding.imageViewHmgLogo.setImageResource(R.drawable.img_wash_address_brand_kia_connected);
        } else if("genesis".equalsIgnoreCase(hmgType)) {
            binding.imageViewHmgLogo.setImageResource(R.drawable.img_wash_address_brand_genesis_connected);
        } else {
            //Default 는 Hyundai 로 보여줌
            binding.imageViewHmgLogo.setImageResource(R.drawable.img_wash_address_brand_hyundai_connected);
        }

        // 기아는 문구가 다르게 나와야함.
        if ("kia".equalsIgnoreCase(hmgType)) {
            binding.textViewHmgDesc.setText(getString(R.string.wash_address_kia_location_desc));
        } else {
            binding.textViewHmgDesc.setText(String.format(getString(R.string.wash_address_hmg_location_desc_s1), CommonUtils.getNameFromHmgType(hmgType)));
        }
    }

    void openSearchAddress() {
        Intent intent = new Intent(this, SearchAddressActivity.class);
        // The cast requires the view model's service-area response to be Serializable. Request
        // code 1 lets onActivityResult re-run the area check with the address chosen on the search
        // screen.
        intent.putExtra("INFO_SERVICE_AREA_DATA", (Serializable) viewModel.getWashAddressServiceAreaResponse());
        startActivityForResult(intent, 1);
    }

    void showAddress(String s) {

        binding.textViewAddress.setText(s);
    }


    void startGoodsActivity() {
        Intent intent = new Intent(this, GoodsActivity.class);
        startActivity(intent);
    }

    /**
     * Closes any outside-reason dialog still showing before building a new one, so the field
     * tracks at most one. The view comes from alert_wash_outside_reason, and its OK button, wired
     * after create, dismisses through the field.
     */
    public void alertNoWashOutsideReason(WashAlertMessage data) {
        if(dialog!=null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.alert_wash_outside_reason, null);

        TextView txtTitle   = view.findViewById(R.id.txtTitle);
        TextView txtMsg     = view.findViewById(R.id.txtMsg);
        Button btnOk        = view.findViewById(R.id.btnOk);

        txtTitle.setText(data.getTitle());
        txtMsg.setText(data.getMsg());

        builder.setView(view);

        dialog = builder.create();

        btnOk.setOnClickListener(v -> onNoWashOutsideOkClicked(v));
        dialog.show();
    }

    void showBlacklistAlert(WashAddressBlackListAlertData data) {
        // Nothing is shown unless data, its response and the response message are all present and
        // the message is non-empty.
        if(data != null && data.getResponse() != null && !TextUtils.isEmpty(data.getResponse().getMsg())) {

            AlertDialog.Builder builder = new AlertDialog.Builder(WashAddressActivity.this);

            builder.setMessage(data.getResponse().getMsg());

            // An available alert lets the user go on with the carried order or cancel. Any other
            // type offers only confirm, which leads to the complain guide.
            if(data.getType() == WashAddressBlackListAlertData.AlertType.ALERT_AVAILABLE) {
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> onAlertAvailableConfirmed(data, dialog, which));
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> onAlertCancelClicked(dialog, which));
            } else {
                builder.setPositiveButton(R.string.confirm, (dialog, which) -> showComplainGuide(data, dialog, which));
            }
            builder.show();
        }
    }

    void updateDirectButton(WashButtonStatus status) {

        // DISABLE and DISABLE_CLICKABLE share the muted colors and differ only in setEnabled.
        switch(status) {
            case DISABLE:
                binding.buttonDirect.setEnabled(false);
                binding.buttonDirect.setBackground(getDrawable(R.color.col_white));
                binding.buttonDirect.setTextColor(ContextCompat.getColor(this, R.color.col_5694cc_alpha_55));
                break;

            case DISABLE_CLICKABLE:
                binding.buttonDirect.setEnabled(true);
                binding.buttonDirect.setBackground(getDrawable(R.color.col_white));
                binding.buttonDirect.setTextColor(ContextCompat.getColor(this, R.color.col_5694cc_alpha_55));
                break;

            case ENABLE:
                binding.buttonDirect.setEnabled(true);
                binding.buttonDirect.setBackground(getDrawable(R.color.col_5694cc));
                binding.buttonDirect.setTextColor(ContextCompat.getColor(this, R.color.col_white));
                break;
        }
    }

    /**
     * Each view is chosen from mode on its own, so NONE leaves both options in their off look and
     * the two are never highlighted at once.
     */
    void updateIndoorOutdoorUi(IndoorOutdoorUIMode mode) {

        binding.imageViewIndoor.setImageResource(mode == IndoorOutdoorUIMode.INDOOR ? R.drawable.icon_wash_address_indoor_on : R.drawable.icon_wash_address_indoor_off);
        binding.imageViewOutdoor.setImageResource(mode == IndoorOutdoorUIMode.OUTDOOR ? R.drawable.icon_wash_address_outdoor_on : R.drawable.icon_wash_address_outdoor_off);
        binding.textViewIndoor.setTextColor(ContextCompat.getColor(this, mode == IndoorOutdoorUIMode.INDOOR ? R.color.col_5694cc : R.color.col_d9d9d9));
        binding.textViewOutdoor.setTextColor(ContextCompat.getColor(this, mode == IndoorOutdoorUIMode.OUTDOOR ? R.color.col_5694cc : R.color.col_d9d9d9));
        binding.layoutIndoor.setBackground(getDrawable(mode == IndoorOutdoorUIMode.INDOOR ? R.drawable.bg_white_stroke_5694cc_1_round_3 : R.drawable.bg_white_stroke_e5e5e5_1_round_3));
        binding.layoutOutdoor.setBackground(getDrawable(mode == IndoorOutdoorUIMode.OUTDOOR ? R.drawable.bg_white_stroke_5694cc_1_round_3 : R.drawable.bg_white_stroke_e5e5e5_1_round_3));
    }

    void updateReserveButton(WashButtonStatus status) {

        // Unlike on the direct button, DISABLE_CLICKABLE falls through to the disabled case here,
        // so the reserve button never takes taps in the muted look.
        switch(status) {
            case DISABLE:
            case DISABLE_CLICKABLE:
                binding.buttonReserve.setEnabled(false);
                binding.buttonReserve.setBackground(getDrawable(R.color.col_white));
                binding.buttonReserve.setTextColor(ContextCompat.getColor(this, R.color.col_5694cc_alpha_55));
                break;

            case ENABLE:
                binding.buttonReserve.setEnabled(true);
                binding.buttonReserve.setBackground(getDrawable(R.color.col_5694cc));
                binding.buttonReserve.setTextColor(ContextCompat.getColor(this, R.color.col_white));
                break;
        }
    }

    /**
     * Outside the service area, shows the notice and lists the areas; inside, the notice is hidden
     * and its text is left as it was.
     */
    void updateServiceAreaInfo(AreaCheckResponse response) {

        binding.layoutNotServiceArea.setVisibility(response.isServiceArea() ? View.GONE : View.VISIBLE);

        if(!response.isServiceArea()) {

            StringBuilder serviceAreaString = new StringBuilder();
            int count = 0;
            // Builds "name desc" entries joined by ", " and skips empty parts; for example, items
            // (A, x) and (B, empty) give "A x, B ". name and desc must be non-null because
            // length() is called on them.
            for(WashAddressServiceAreaResponse item : response.getInfoServiceArea()) {

                if (item.getName().length() > 0) {
                    serviceAreaString.append(item.getName()).append(" ");
                }

                if (item.getDesc().length() > 0) {
                    serviceAreaString.append(item.getDesc());
                }

                // count is incremented before the compare, so the separator follows every item
                // except the last.
                if (++count < response.getInfoServiceArea().size()) {
                    serviceAreaString.append(", ");
                }
            }

            binding.textViewServiceArea1.setText(serviceAreaString.toString());
        }
    }

}
