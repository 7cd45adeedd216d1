/*
 * Runs the order confirmation screen. It loads the user and the temporarily saved order from
 * AppPrefs, binds views with ButterKnife, and sends every user action to the injected
 * OrderInfoPresenter. The presenter calls back through the OrderInfoView methods to fill in
 * prices, points, coupons, options and payment choices. The order object is shared state: the
 * presenter reads it through getOrder and swaps it through setOrder, handlers and activity results
 * change it in place, and saveOrder writes it back. Sub-screens run under fixed request codes,
 * which onActivityResult routes back to the presenter.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.GalaxiaCard;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PaymentMethodData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointData;
import com.valvalix.instawash.http.payment.porsche_point.PorschePointRequestPriceData;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.AddCouponActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.MainActivity;
import com.valvalix.instawash.ui.PaymentActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaAddCreditActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsAdapter;
import com.valvalix.instawash.ui.wash.option.OptionActivity;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity;

import app.api2.GalaxiaService;
import app.config.CountryFeatures;
import model.Coupon;
import model.PaymentBenefit;
import snackbar.SnackbarHelper;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;
import app.util2.OrderTypeMapper;
import app.util2.PriceFormats;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements OrderInfoView so the presenter can push display state and read the current order,
 * prices and payment choice. Implements OptionAdapter.OptionListener so rows in the option list
 * can report taps and quantity requests. Every field annotated with BindView stays null until
 * ButterKnife.bind runs in onCreate, so no view may be touched before that call.
 */
public class OrderInfoActivity extends BaseActivity implements OrderInfoView, OptionAdapter.OptionListener {

    /**
     * Root of the embedded goods card. onCreate wraps this view in goodsViewHolder, and taps on it
     * go to clickGood.
     */
    @BindView(R.id.goodsLayoutRoot)
    View layoutGood;

    @BindView(R.id.editComment)
    EditText editComment;

    /**
     * onEarlyWashStartChecked writes the checked state into the order as "Y" or "N".
     * setEarlyWashStartVisible shows or hides the row holding this box.
     */
    @BindView(R.id.checkBoxEarlyWashStart)
    CheckBox checkBoxEarlyWashStart;

    @BindView(R.id.parentEarlyWashStart)
    ConstraintLayout parentEarlyWashStart;

    /**
     * The application component fills this in onCreate before any view callback can reach it.
     * presenter.setView must run before the presenter reports anything back to this activity.
     */
    @Inject
    OrderInfoPresenter presenter;

    /**
     * Read from AppPrefs in onCreate. If it is null the activity finishes, so the rest of the
     * class assumes it is present.
     */
    private UserData userData;
    /**
     * Working copy of the order being confirmed. It is loaded from AppPrefs and may be replaced by
     * setOrder or onRestoreInstanceState. Click handlers and activity results edit it in place,
     * and saveOrder and the payment methods write it back to AppPrefs so other screens see the
     * same state.
     */
    private OrderData order;
    /**
     * Price breakdown from the presenter through setPrices, null until then. setTransportationFee,
     * the L point result and the intents for the point screens read it, so they depend on
     * setPrices having run first.
     */
    private CalculateData prices;

    /**
     * Set by the presenter through setAffiliateUser. It is handed to the goods view holder and the
     * option adapter when they bind, so those views use whatever value is current at bind time.
     */
    private AffiliateUserData affiliateUser;

    /**
     * Taken from the IS_WAIT_TYPE intent extra, false when absent. It is forwarded to
     * presenter.getUser and kept in instance state under the same key.
     */
    private boolean waitType; // 예약대기 타입인가?

    /**
     * Hidden or shown as a whole by setVisibleScrollView. requestFocus also asks it for a new
     * layout after the option list takes focus.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Created in onCreate with this activity as both context and option listener. setOptions
     * replaces its rows.
     */
    private OptionAdapter optionAdapter;

    /**
     * Wraps the goods layout so setGoods can reuse the GoodsAdapter binding for a single item
     * without a RecyclerView.
     */
    private GoodsAdapter.ViewHolderItem goodsViewHolder;

    // 상품정보 -------------------------------------------------------------------------------- START
    @BindView(R.id.txtCarColor)
    TextView txtCarColor;

    @BindView(R.id.txtCarNumber)
    TextView txtCarNumber;

    @BindView(R.id.txtCarName)
    TextView txtCarName;

    @BindView(R.id.txtAddr)
    TextView txtAddr;

    @BindView(R.id.layoutLocationRoot)
    ConstraintLayout layoutLocationRoot;

    @BindView(R.id.txtCarInfo)
    TextView txtCarInfo;

    @BindView(R.id.txtInOut)
    TextView txtInOut;

    @BindView(R.id.optionRecyclerView)
    RecyclerView optionRecyclerView;

    @BindView(R.id.layoutReservationDateRoot)
    ConstraintLayout layoutReservationDateRoot;

    @BindView(R.id.txtReservationDateName)
    TextView txtReservationDateName;

    @BindView(R.id.txtReservationDate)
    TextView txtReservationDate;

    // 상품정보 -------------------------------------------------------------------------------- END

    // 결제정보 -------------------------------------------------------------------------------- START

    @BindView(R.id.txtTransportationFee)
    TextView txtTransportationFee;

    @BindView(R.id.txtTransportationFeeTitle)
    TextView txtTransportationFeeTitle;

    @BindView(R.id.txtPrice)
    TextView txtPrice;

    @BindView(R.id.txtDuration)
    TextView txtDuration;

    @BindView(R.id.txtUseCoupon)
    TextView txtUseCoupon;

    @BindView(R.id.txtUsePoint)
    TextView txtUsePoint;

    @BindView(R.id.txtDiscountAmount)
    TextView txtDiscountAmount;

    @BindView(R.id.txtDiscountLolaAmount)
    TextView txtDiscountLolaAmount;

    @BindView(R.id.txtDiscountLolaAmountTitle)
    TextView txtDiscountLolaAmountTitle;

    @BindView(R.id.txtUseLPointTitle)
    TextView txtUseLPointTitle;

    @BindView(R.id.txtUseLPoint)
    TextView txtUseLPoint;

    @BindView(R.id.txtVat)
    TextView txtVat;

    @BindView(R.id.txtVat4)
    TextView txtVatDesc;

    @BindView(R.id.txtVatTitle)
    TextView txtVatTitle;

    @BindView(R.id.btnCoupon)
    Button btnCoupon;

    @BindView(R.id.editPoint)
    EditText editPoint;

    @BindView(R.id.btnApplyPoint)
    Button btnApplyPoint;

    @BindView(R.id.txtApplyPoint)
    TextView txtApplyPoint;

    @BindView(R.id.txtTotalPrice)
    TextView txtTotalPrice;

    @BindView(R.id.txtUsePorschePointTitle)
    TextView txtUsePorschePointTitle;

    @BindView(R.id.txtUsePorschePoint)
    TextView txtUsePorschePoint;

    @BindView(R.id.txtBmPoint)
    TextView txtBmPoint;

    @BindView(R.id.layoutBmPointRoot)
    ConstraintLayout layoutBmPointRoot;

    @BindView(R.id.txtUseBmPointTitle)
    TextView txtUseBmPointTitle;

    @BindView(R.id.txtUseBmPoint)
    TextView txtUseBmPoint;

    @BindView(R.id.layoutPorschePointRoot)
    ConstraintLayout layoutPorschePoint;

    @BindView(R.id.txtPorschePoint)
    TextView txtPorschePoint;

    @BindView(R.id.txtPorschePointTitle)
    TextView txtPorschePointTitle;

    @BindView(R.id.layoutVatExtra)
    View layoutVatExtra;

    @BindView(R.id.txtVatExtraDesc)
    TextView txtVatExtraDesc;

    @BindView(R.id.layoutLPointRoot)
    ConstraintLayout layoutLPoint;

    @BindView(R.id.layoutLPointAgreementRoot)
    ConstraintLayout layoutLPointAgreementRoot;

    @BindView(R.id.txtLPoint)
    TextView txtLPoint;

    @BindView(R.id.txtLPointTitle)
    TextView txtLPointTitle;

    /**
     * Request code for card registration, used by both showGalaxiaAddCreditActivity and
     * showPaymentActivity. onActivityResult reacts to it only when it comes with result code 7.
     */
    public static final int REQUEST_ADD_CARD = 6;

    // 결제정보 -------------------------------------------------------------------------------- END

    @BindView(R.id.layoutPaymentChoose)
    ConstraintLayout layoutPaymentChoose;

    @BindView(R.id.btnPayment)
    Button btnPayment;

    @BindView(R.id.informationRecyclerView)
    RecyclerView informationRecyclerView;

    @BindView(R.id.checkBoxCommentSave)
    CheckBox checkBoxCommentSave;

    @BindView(R.id.layoutUserCertificate)
    ConstraintLayout layoutUserCertificate;

    @BindView(R.id.layoutEasyPaymentCard)
    ConstraintLayout layoutEasyPaymentCard;

    @BindView(R.id.cardRecyclerView)
    RecyclerView cardRecyclerView;

    @BindView(R.id.layoutAddCard)
    ConstraintLayout layoutAddCard;

    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    // 타임세일 ---- START
    @BindView(R.id.layoutTimeSaleRoot)
    View layoutTimeSaleRoot;

    @BindView(R.id.textViewTimeSaleTitle)
    TextView textViewTimeSaleTitle;

    @BindView(R.id.textViewTimeSaleDesc)
    TextView textViewTimeSaleDesc;
    // 타임세일 ---- END

    @BindView(R.id.txtWashVisitInfo)
    TextView txtWashVisitInfo;

    /**
     * Holds the comment text, the comment-save flag, and the chosen payment code and label.
     * onCreate loads it from AppPrefs or creates an empty one, clickConfirm writes it back, and
     * instance state carries it across recreation.
     */
    private OrderInfoSaveData orderInfoSaveData;

    /**
     * Lists the benefits of the selected payment method; setPaymentMethodInfo fills it.
     */
    private InformationAdapter informationAdapter;

    /**
     * Holds the registered cards. Its selectedPosition is the card index sent to the presenter on
     * confirm, with -1 meaning no card is selected.
     */
    private CardAdapter cardAdapter;

    // 등록된 카드 클릭 리스너
    private View.OnClickListener cardItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
            // longer bound. In that case the selection is cleared, the same as the add-card
            // listener does.
            int position = cardRecyclerView.getChildAdapterPosition(view);

            cardAdapter.setSelectedPosition(position);
        }
    };

    // 카드 등록 클릭 리스너
    private View.OnClickListener addCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The card selection is cleared before registration starts, so getGalaxiaCardIndex
            // reports -1 until a card is picked again.
            cardAdapter.setSelectedPosition(-1);
            // 카드 등록
            presenter.clickAddCard();
        }
    };

    /**
     * Kept so onCouponItemSelected can close the coupon list once a coupon is picked.
     * showAlertCoupons assigns it again each time it runs.
     */
    private androidx.appcompat.app.AlertDialog couponDialog;

    @BindView(R.id.layoutDigitalKeyUse)
    ConstraintLayout layoutDigitalKeyUse;

    @BindView(R.id.btnDigitalKeyUse)
    RadioButton btnDigitalKeyUse;

    @BindView(R.id.btnDigitalKeyNotUse)
    RadioButton btnDigitalKeyNotUse;

    @BindView(R.id.layoutBtnDigitalKeyUse)
    ConstraintLayout layoutBtnDigitalKeyUse;

    // 디지털 키 사용
    private View.OnClickListener digitalKeyUseClickListener = new View.OnClickListener() {
        // Both digital key rows are plain layouts; onCreate attaches this listener and the one
        // below to them. The radio buttons are redrawn only through updateDigitalKeyRadioButton.
        @Override
        public void onClick(View view) {
            // 디지털 키 사용
            presenter.clickDigitalKeyUse();
        }
    };

    @BindView(R.id.layoutBtnDigitalKeyNotUse)
    ConstraintLayout getLayoutBtnDigitalKeyNotUse;

    // 디지털 키 사용 안함
    private View.OnClickListener digitalKeyNotUseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 디지털 키 사용안함
            presenter.clickDigitalKeyNotUse();
        }
    };

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);

        // Only the left toolbar button is handled here. It finishes the screen directly, without
        // the coupon and mileage reset that onBackPressed performs.
        switch (view.getId()) {
            case R.id.btnToolbarLeft:
                finish();
                break;
        }
    }

    @OnClick(2131361889)
    void clickAddCard() {
        // 카드 등록하기
        presenter.clickAddCard();
    }

    /**
     * BM points and L points exclude each other. When L points are already applied, the user gets
     * an alert and the presenter is not called. Otherwise the displayed balance text and any
     * previously saved amount go to the presenter along with the order's point data.
     */
    @OnClick(2131362273)
    void clickBmPoint() {
        // L포인트 사용시 BM Point 사용 불가 -------
        long useLPoint = order.getlPointUse();
        if (useLPoint > 0) {
            showAlertCannotUseWithLPoint();
            return;
        }

        String bmPoint = txtBmPoint.getText().toString();
        int savedPoint;
        // Null means no amount was chosen on an earlier visit, which is passed on as 0. Example: a
        // first visit sends 0, and a saved choice of 1500 points sends 1500.
        if (order.getBmPointSavedForUse() == null) {
            savedPoint = 0;
        } else {
            savedPoint = order.getBmPointSavedForUse().getPoint();
        }
        presenter.clickBmPoint(bmPoint, savedPoint, order.getPorschePointData());
    }

    @OnClick(R.id.btnCancel)
    void clickCancel() {
        // The presenter decides what cancelling means; showAlertOrderCancel is the view method
        // that asks the user to confirm.
        presenter.clickCancel();
    }

    @OnClick(R.id.btnConfirm)
    void clickConfirm() {
        // The comment is copied into orderInfoSaveData before it is saved, so the next visit can
        // restore it. restoreCommentState only puts the text back when the save checkbox was
        // checked.
        orderInfoSaveData.setComment(editComment.getText().toString());
        // Analytics is logged before the presenter starts the request, from the order as it stands
        // at this moment.
        trackRequestWash();
        AppPrefs.setOrderInfoSaveData(this, orderInfoSaveData);
        // The payment code comes from orderInfoSaveData, which setPaymentMethodInfo and the
        // payment method dialog keep current. The card index is -1 when no registered card is
        // chosen.
        presenter.clickConfirm(
                order.isWashTypeReserve(),                                          // 예약 세차 여부
                order.isWait(),                                                     // 예약 대기 요청
                orderInfoSaveData.getPaymentCode(),                                 // 결제 수단
                cardAdapter.selectedPosition,                                       // 갤럭시아 카드 선택
                order.canUseDigitalKey(),                                           // 디지털 키 사용 가능 여부
                order.getKiaDigitalKeyYn()                                          // 디지털 키 사용 여부
        );
    }

    @OnClick(R.id.btnCoupon)
    void clickCoupon() {
        // Passes the current user id together with the shared order. Any coupon list is shown back
        // through showAlertCoupons.
        presenter.clickCoupon(userData.getId(), order);
    }

    @OnClick(R.id.goodsLayoutRoot)
    void clickGood() {
        presenter.clickGood();
    }

    @OnClick(2131362326)
    void clickLPoint() {
        // Mirror of the check in clickBmPoint. Any BM point amount above 0 blocks L point use
        // until it is cleared.
        int useBmPoint = order.getBmPointUsed();
        if(useBmPoint > 0) {
            showAlertCannotUseWithBmPoint();
            return;
        }
        presenter.clickLPoint(userData.getId(), order);
    }

    @OnClick(2131361922)
    void clickLPointAgree() {
        // The order is passed so the presenter can record the agreement on it.
        // showLPointAgreementView is the view method that hides or shows the overlay.
        presenter.clickLPointAgreementAgree(order);
    }

    @OnClick(2131361924)
    void clickLPointClose() {
        presenter.clickLPointAgreementClose();
    }

    @Override
    public void clickOption() {
        presenter.clickOptions();
    }

    /**
     * Forwards the row position and its current quantity unchanged. A quantity picker, if one is
     * needed, comes back through showAlertOptionQuantity.
     */
    @Override
    public void clickOptionQuantity(int optionPosition, int optionQuantity) {
        presenter.clickOptionQuantity(optionPosition, optionQuantity);
    }

    @OnClick(2131361941)
    void clickPayment() {
        presenter.clickPaymentChoose();
    }

    @OnClick(R.id.btnApplyPoint)
    void clickPoint() {
        // Sends the raw text of the point field. Parsing and range checks are left to the
        // presenter.
        presenter.clickPoint(order, editPoint.getText().toString());
    }

    @OnClick(2131362346)
    void clickPorschePoint() {
        presenter.clickPorschePoint(order);
    }

    @OnClick(2131361946)
    void clickReservationDate() {
        // Passes the reserve employee on the order, which may be null when no employee was chosen.
        presenter.clickReservationDate(order.getReserveEmployeeData()); // 예약 직원 정보
    }

    /**
     * Ends the flow after a successful payment. The purchase is logged, the temporary order in
     * AppPrefs is cleared so a later visit starts fresh, and MainActivity is brought forward with
     * the order number. With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is
     * reused and every activity above it, this one included, is closed.
     */
    @Override
    public void completePayment(String orderNo) {
        AnalyticsLogger.logPurchase(getApplicationContext(), order);
        // Passing null removes the saved order. A later onCreate would then find no order and
        // finish at once.
        AppPrefs.saveTempOrder(this, null);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("wash_status", "02");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("user_initialLocation", true);
        startActivity(intent);
    }

    /**
     * The lambda touch listener on the comment field does not call performClick, which is why the
     * accessibility lint is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ((GlobalApplication)getApplication()).getComponent().inject(this);
        // Binding must happen before any field annotated with BindView is read. It also attaches
        // the OnClick, OnCheckedChanged and OnTextChanged handlers, which stay attached even if
        // the method finishes early below.
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();

        setTitleAndTrack(getString(R.string.act_title_confirm_order), getString(R.string.ga_order_info));

        // The user and the order both come from AppPrefs. Whatever screen opened this one must
        // have saved the temporary order first.
        userData = AppPrefs.getUserData(this);
        order = AppPrefs.getTempOrder(this);
        Intent intent = getIntent();
        waitType = intent.getBooleanExtra("IS_WAIT_TYPE", false);

        // Both the user and the temporary order are required. Without either one, the screen
        // closes immediately.
        if (userData != null && order != null) {

            orderInfoSaveData = AppPrefs.getOrderInfoSaveData(this);
            // A first visit has no saved data, so an empty holder is used and its flag reads as
            // not saved.
            if (orderInfoSaveData == null) {
                orderInfoSaveData = new OrderInfoSaveData();
            }

            // Despite its name this is a vertical LinearLayoutManager, not a grid.
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
            optionRecyclerView.setLayoutManager(gridLayoutManager);
            optionRecyclerView.setHasFixedSize(false);
            // Item spacing is read from dimension resources. The option, information and card
            // lists each use their own pair of sizes.
            ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1_5), getResources().getDimensionPixelOffset(R.dimen.dp_0_4), false);
            optionRecyclerView.addItemDecoration(decoration);
            optionAdapter = new OptionAdapter(this, this);
            optionRecyclerView.setAdapter(optionAdapter);

            informationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            informationRecyclerView.setHasFixedSize(false);
            ExcludeColumnItemDecoration informationDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_7), getResources().getDimensionPixelOffset(R.dimen.dp_7), false);
            informationRecyclerView.addItemDecoration(informationDecoration);
            informationAdapter = new InformationAdapter();
            informationRecyclerView.setAdapter(informationAdapter);

            cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            cardRecyclerView.setHasFixedSize(false);
            ExcludeColumnItemDecoration carsdDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_10), getResources().getDimensionPixelOffset(R.dimen.dp_10), false);
            cardRecyclerView.addItemDecoration(carsdDecoration);
            // The adapter gets both listeners, so a tap on a card row and a tap on its add row are
            // told apart by listener, not by position.
            cardAdapter = new CardAdapter(cardItemClickListener, addCardClickListener);
            cardRecyclerView.setAdapter(cardAdapter);

            // The view must be attached before getUser, because the presenter reports its results
            // through this view.
            presenter.setView(this);
            presenter.setGalaxiaCommunicator(new GalaxiaService(this));
            // The service country of the order and the wait flag go to the presenter together with
            // the user id.
            presenter.getUser(userData.getId(), order.getServiceCountryCode(), waitType);

            btnConfirm.setSelected(true);

            // 상품정보 -------------------------------------------------------------------------------- START
            goodsViewHolder = new GoodsAdapter.ViewHolderItem(this, layoutGood);

            // Runs after bind, so restoring the comment fires editCommentTextChanged, which by now
            // sees a non-null order.
            restoreCommentState();
            // Lets the comment field scroll its own text inside the outer NestedScrollView; see
            // onCommentTouch.
            editComment.setOnTouchListener((view,motionEvent) -> onCommentTouch(view,motionEvent));
            // 상품정보 -------------------------------------------------------------------------------- END

            // 디지털 키 사용 가능 여부 표시
            layoutDigitalKeyUse.setVisibility(order.canUseDigitalKey() ? View.VISIBLE : View.GONE);
            // 디지털 키 사용 클릭 리스너
            layoutBtnDigitalKeyUse.setOnClickListener(digitalKeyUseClickListener);
            // 디지털 키 사용안함 클릭 리스너
            getLayoutBtnDigitalKeyNotUse.setOnClickListener(digitalKeyNotUseClickListener);

            // L포인트 -------------------------------------------------------------------------------- START
            boolean useLPoint = CountryFeatures.canUseLPoint(userData.getCountryCode()) && !order.isWait();
            // L point rows appear only when the user's country allows them and the order is not a
            // waiting request. Example: a waiting order in an allowed country still hides them.
            this.layoutLPoint.setVisibility(useLPoint ? View.VISIBLE : View.GONE);
            // Makes the agreement overlay swallow every touch, so views under it cannot be tapped
            // while it is shown.
            setupLPointAgreementTouch();
            // L포인트 -------------------------------------------------------------------------------- END
        }
        else{
            // Reached when either the user data or the temporary order is missing.
            finish();
        }
    }

    @OnCheckedChanged(R.id.checkBoxCommentSave)
    void onChecked(boolean checked) {
        // Only the flag changes here. The comment text itself is copied in clickConfirm.
        orderInfoSaveData.setSaved(checked);
    }

    @OnCheckedChanged(R.id.checkBoxEarlyWashStart)
    void onEarlyWashStartChecked(boolean checked) {
        // Stored on the order as the string "Y" or "N", the form the order field takes.
        String agree = checked ? "Y" : "N";
        order.setAgreeEarlyStartWash(agree);
    }

    @OnTextChanged(value = R.id.editComment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void editCommentTextChanged(Editable editable) {
        // ButterKnife attaches this handler even when onCreate finished early without an order.
        // This guard keeps a null order from reaching the presenter.
        if (order==null)
            return;

        presenter.editCommentTextChanged(order, editable);
    }

    @OnTextChanged(value = R.id.editPoint, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void editPointTextChanged(Editable editable) {
        // Every edit of the point field reaches the presenter as it happens.
        // setPointButtonSelected is the view method that enables or disables the apply button.
        presenter.editPointTextChanged(editable);
    }

    @Override
    public AffiliateUserData getAffiliateUser() {
        return affiliateUser;
    }

    @Override
    public int getGalaxiaCardIndex() {
        // Returns -1 when no card is selected; see addCardClickListener.
        return cardAdapter.selectedPosition;
    }

    @Override
    public OrderData getOrder() {
        return order;
    }

    @Override
    public OrderInfoSaveData getOrderInfoSaveData() {
        return orderInfoSaveData;
    }

    @Override
    public CalculateData getPrices() {
        return prices;
    }

    @Override
    public String getUserCountryCode() {
        // Reads the user from AppPrefs again on each call instead of using the cached userData
        // field.
        return AppPrefs.getUserData(this).getCountryCode();
    }

    @Override
    public UserData getUserData() {
        return userData;
    }

    @Override
    public void hidePaymentMethodChoose() {
        layoutPaymentChoose.setVisibility(View.GONE);
    }

    /**
     * Routes results from every sub-screen by request code, and the order of checks matters. Card
     * registration (REQUEST_ADD_CARD with result code 7) redraws the payment section from the
     * stored code and label. It is tested before the null-data return, because that screen may
     * return without an Intent. BM point (4), L point (10) and coupon registration (5) read their
     * own extras. Every other request needs an ORDER_DATA extra and goes through the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 카드 등록 갱신을 위한 분기문 -------
        if(resultCode == 7 && requestCode == REQUEST_ADD_CARD) {
            // 카드 등록 후 결제 수단 갱신
            presenter.selectPaymentMethod(orderInfoSaveData.getPaymentCode(), orderInfoSaveData.getPaymentTxt(), true);
            return;
        }

        if (data == null) {
            // Example: a payment screen started under request code 7 by payGmo, payKakao or
            // payPhoneAndCard finishes with RESULT_OK and no Intent. That leads to the order being
            // cancelled by its number.
            if (resultCode == RESULT_OK && requestCode == 7) {
                // 주문을 취소한다.
                presenter.requestCancelOrder(order.getOrderNo());
            }
            return;
        }

        if (resultCode == RESULT_OK && requestCode == 4) {
            // bm 포인트 사용 결과
            BmPointData mBmPointData = data.getParcelableExtra("BM_POINT");
            // The chosen amount comes back as a Parcelable under BM_POINT, the same key
            // startBmPointActivity uses to pass in the previous choice.
            presenter.blueMembersResult(order, mBmPointData);
            return;
        }

        // L-Point 화면 결과값 -----
        if(resultCode == RESULT_OK && requestCode == 10) {
            // L Point 확인 --------
            long usePoint = data.getLongExtra("L_POINT_USE", 0);
            // The used amount is stored on both the order and the price data before the presenter
            // recalculates, so later reads of either give the same value. 0 is used when the extra
            // is missing.
            order.setlPointUse(usePoint);
            prices.setlPointUse(usePoint);
            presenter.lPointResult(order, usePoint);
        }

        if (resultCode == RESULT_OK && requestCode == 5) {
            // Coupon registration returns here. The coupon list reopens so the new coupon can be
            // picked right away.
            clickCoupon(); // 쿠폰 등록 후 쿠폰 목록을 다시 연다
            return;
        }

        OrderData returnOrder;
        // Results without an ORDER_DATA extra are ignored, whatever their request code.
        if (data.getParcelableExtra("ORDER_DATA") == null) {
            return;
        } else {
            returnOrder = data.getParcelableExtra("ORDER_DATA");
        }

        switch (requestCode) {
            case 0: //  예약 시간 선택 화면 결과
                // Request code 0 comes from both startSelectReserveTimeFragmentActivity and
                // editReserveTimeFromAlert.
                presenter.reserveActivityResult(order, returnOrder);
                break;
            case 1:  // 상품 선택 화면 결과 --------
                // The presenter merges the goods from the returned order into the shared one. The
                // event below then logs the goods id and type read from the returned order.
                presenter.goodActivityResult(order, returnOrder);
                HashMap<String, Object> params = new HashMap<>();
                returnOrder.toString();
                params.put(AnalyticsProperty.GOODS_ID.name(), returnOrder.getGoodsId());
                params.put(AnalyticsProperty.GOODS_TYPE.name(), returnOrder.getGoodsTypeName(this));
                appHelper.track(AnalyticsEventName.MODIFY_GOODS, params);
                break;
            case 2:   // 옵션 선택 화면 결과 --------
                // Option edits are logged with the ids, names and count of the returned order's
                // selection. Taking size() requires getSelectedOptionDatas to be non-null.
                presenter.optionActivityResult(order, returnOrder);

                // 옵션 수정 로그
                params = new HashMap<>();
                params.put(AnalyticsProperty.OPTION_IDS.name(), returnOrder.getSelectedOptionsIds());
                params.put(AnalyticsProperty.OPTION_NAMES.name(), returnOrder.getSelectedOptionsNames());
                params.put(AnalyticsProperty.OPTIONS_COUNT.name(), returnOrder.getSelectedOptionDatas().size());

                appHelper.track(AnalyticsEventName.MODIFY_OPTIONS, params);
                break;
            case 8:// porsche point 화면 결과값
                // Request code 8 comes from startPorschePointActivity.
                presenter.porschePointResult(order, returnOrder);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. The order is then cleaned and saved, so the previous
        // screen, which reads the temporary order from AppPrefs, no longer carries the coupon or
        // mileage chosen here.
        super.onBackPressed();

        // 백버튼을 누른 경우 선택한 쿠폰 해제
        order.setSelectedCouponData(null);
        // 백버튼을 누른 경우 마일리지 사용 해제
        order.setMileageUse(0);
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the bundle's order, wait flag and save data replace what
        // onCreate loaded from AppPrefs and the intent. The keys must match those written in
        // onSaveInstanceState.
        order = savedInstanceState.getParcelable("ORDER_DATA");
        waitType = savedInstanceState.getBoolean("IS_WAIT_TYPE", false);
        orderInfoSaveData = (OrderInfoSaveData) savedInstanceState.getSerializable("order_info_save_data");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged on every resume, including returns from each sub-screen.
        appHelper.screen(AnalyticsScreenName.VIEW_ORDER_INFO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // OrderData is Parcelable and OrderInfoSaveData is Serializable, which is why different
        // put methods are used.
        outState.putParcelable("ORDER_DATA", order);   // 주문 데이터
        outState.putBoolean("IS_WAIT_TYPE", waitType);
        outState.putSerializable("order_info_save_data", orderInfoSaveData);
        super.onSaveInstanceState(outState);
    }

    /**
     * Unlike payKakao and payPhoneAndCard, this passes the order itself as ORDER_DATA and does not
     * save it to AppPrefs. All three use request code 7, whose cancel handling is in
     * onActivityResult.
     */
    @Override
    public void payGmo(String orderNo, String paymentTxt, boolean autoPayment) {
        Intent intent = new Intent(this, GMOPaymentListActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", autoPayment);
        intent.putExtra("ORDER_DATA", order);
        startActivityForResult(intent, 7);
    }

    /**
     * Same extras as payPhoneAndCard, plus the payment URL, with the payment type fixed to
     * "kakao".
     */
    @Override
    public void payKakao(String orderNo, String paymentUrl, String paymentTxt, boolean autoPayment) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("paymentType", "kakao");
        intent.putExtra("paymentUrl", paymentUrl);
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", autoPayment);
        intent.putExtra("from_order_info", true);
        // The order is saved before the payment screen starts, so anything that reads the
        // temporary order sees the latest coupon, point and option choices.
        AppPrefs.saveTempOrder(this, order);  // 오더 정보 임시 저장
        startActivityForResult(intent, 7);
    }

    @Override
    public void payPhoneAndCard(String orderNo, String paymentType, String paymentTxt, boolean autoPayment) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("paymentTxt", paymentTxt);
        intent.putExtra("is_payment_processing", autoPayment);
        intent.putExtra("from_order_info", true);
        AppPrefs.saveTempOrder(this, order); // 오더 정보 임시 저장
        startActivityForResult(intent, 7);
    }

    @Override
    public void requestFocus() {
        // Moves focus to the option list and asks the scroll view to lay out again.
        optionRecyclerView.requestFocus();
        scrollView.requestLayout();
    }

    @Override
    public void saveOrder() {
        // Writes the in-memory order to AppPrefs. The presenter calls this after changing the
        // order, so the stored copy stays in step.
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void setAddr(String addr) {
        txtAddr.setText(addr);
    }

    @Override
    public void setAffiliateUser(AffiliateUserData user) {
        this.affiliateUser = user;
    }

    @Override
    public void setBmPoint(BmPointData point) {
        // Stores the BM point choice on the order. clickBmPoint and startBmPointActivity read it
        // back from there.
        order.setBmPointSavedForUse(point);
    }

    @Override
    public void setBmPointStr(String point) {
        txtBmPoint.setText(point);
    }

    @Override
    public void setBtnConfirmText(String text) {
        btnConfirm.setText(text);
    }

    @Override
    public void setCarColor(String color) {
        txtCarColor.setText(color);
    }

    @Override
    public void setCarNames(String names) {
        txtCarInfo.setText(names);
    }

    @Override
    public void setCarNumber(String modelNumber) {
        txtCarNumber.setText(modelNumber);
    }

    @Override
    public void setComment(String comment) {
        editComment.setText(comment);
    }

    @Override
    public void setCouponText(boolean used, String text) {
        btnCoupon.setText(text);
        // The selected state follows used, so the button shows whether a coupon is applied.
        btnCoupon.setSelected(used);
    }

    @Override
    public void setCouponText(boolean used, int resource) {
        btnCoupon.setText(resource);
        btnCoupon.setSelected(used);
    }

    @Override
    public void setCouponTextWithPercent(boolean used) {
        // Needs a percent coupon on the order. The label comes from its simplified description.
        String text = order.getSelectedPercentCouponData().simplefiedDesc(this);
        btnCoupon.setText(text);
        btnCoupon.setSelected(used);
    }

    @Override
    public void setEarlyWashStartVisible(boolean visible) {
        if(visible)
            parentEarlyWashStart.setVisibility(View.VISIBLE);
        else
            parentEarlyWashStart.setVisibility(View.GONE);

    }

    @Override
    public void setGarageInOut(int resId) {
        txtInOut.setText(resId);
    }

    @Override
    public void setGoods(GoodsData good) {
        // The goods object passed in is changed in place: its best flag is set to "N" before
        // binding. The more-info button and the modify text are hidden, and the edit icon is
        // shown.
        good.setBestYN("N");
        goodsViewHolder.getBtnMoreInfo().setVisibility(View.GONE);
        goodsViewHolder.getImgEditGoods().setVisibility(View.VISIBLE);
        goodsViewHolder.getTxtGoodsModify().setVisibility(View.GONE);

        // Binding uses the affiliate user and the country that are current at this moment.
        goodsViewHolder.onBind(good, affiliateUser, userData.getCountryCode(), false, null, null);
    }

    @Override
    public void setLPointStr(String availablePoint) { txtLPoint.setText(availablePoint); }

    @Override
    public void setOptions(List<OptionData> options) {

        // 선택한 옵션이 없으면 "옵션 없음" 항목을 표시
        if (options == null || options.size() < 1) {
            // Example: an order with no selected options shows one row, named by the no_option
            // string, priced 0.0 in the selected goods' currency symbol. This needs
            // getSelectedGoodsData to be non-null.
            OptionData option = new OptionData();
            option.setOptionName(getString(R.string.no_option));
            option.setOptionPrice(0.0);
            option.setCurrencySymbol(order.getSelectedGoodsData().getCurrencySymbol());

            options = new ArrayList<>();
            options.add(option);
        }

        // The affiliate user is set before the list, so the rows bind with it.
        optionAdapter.setAffiliateUserData(affiliateUser);
        optionAdapter.setOptions(options);
    }

    @Override
    public void setOrder(OrderData order) {
        // Replaces the shared order reference. Later handlers, saveOrder and onSaveInstanceState
        // use the new object.
        this.order = order;
    }

    @Override
    public void setPaymentInfoApplyPoint(String point) {
        // The point string and the unit label are joined by one space. Example: "500" becomes
        // "500" followed by a space and the refund_point_num text.
        txtApplyPoint.setText(MessageFormat.format("{0} {1}", point, getString(R.string.refund_point_num)));
    }

    @Override
    public void setPaymentInfoDiscountAmount(String discount) {
        txtDiscountAmount.setText(discount);
    }

    @Override
    public void setPaymentInfoDiscountForLola(String discount) {
        txtDiscountLolaAmount.setText(discount);
    }

    @Override
    public void setPaymentInfoDuration(int time) {
        // MessageFormat formats the int argument with locale grouping, and the unit follows with
        // no space. Example: 90 shows "90" plus the minutes label, while 1500 would show "1,500"
        // in an English locale.
        txtDuration.setText(MessageFormat.format("{0}{1}", time, getString(R.string.duration_minutes)));
    }

    @Override
    public void setPaymentInfoUseCoupon(String coupon) {
        txtUseCoupon.setText(coupon);
    }

    @Override
    public void setPaymentInfoUsePoint(String point) {
        txtUsePoint.setText(point);
    }

    @Override
    public void setPaymentInfoLPointUse(String point) { txtUseLPoint.setText(point); }

    @Override
    public void setPaymentInfoPrice(String price) {
        txtPrice.setText(price);
    }

    @Override
    public void setPaymentInfoUsePorschePoint(String point) {
        txtUsePorschePoint.setText(point);
    }

    @Override
    public void setPaymentInfoUseBmPoint(String point) {
        txtUseBmPoint.setText(point);
    }

    @Override
    public void setPaymentInfoTotalPrice(String totalPrice) {
        txtTotalPrice.setText(totalPrice);
    }

    @Override
    public void setPaymentMethodInfo(ArrayList<PaymentBenefit> list, String txt, String code) {
        // list must not be null. The benefit title is shown only when there is at least one
        // benefit.
        if (list.size() > 0) {
            paymentBenefitTitle.setVisibility(View.VISIBLE);
        } else {
            paymentBenefitTitle.setVisibility(View.GONE);
        }

        // The chosen code and label are stored so clickConfirm, trackRequestWash and the
        // card-registration refresh all reuse them.
        orderInfoSaveData.setPaymentCode(code);
        orderInfoSaveData.setPaymentTxt(txt);

        btnPayment.setText(txt);
        // The left icon comes from paymentIconRes, where 0 means no icon. The right icon is a
        // fixed dropdown marker.
        btnPayment.setCompoundDrawablesWithIntrinsicBounds(paymentIconRes(code), 0, R.drawable.icon_list_doropdown, 0);

        informationAdapter.setItems(list);

        // Showing a method hides the registered-card section. showGalaxiaCards shows it again and
        // hides the certificate layout.
        layoutEasyPaymentCard.setVisibility(View.GONE);
        layoutPaymentChoose.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPointButtonSelected(boolean used) {
        // Enabled and selected are set together, so a disabled apply button never looks active.
        btnApplyPoint.setEnabled(used);
        btnApplyPoint.setSelected(used);
    }

    @Override
    public void setPointHint(int maxPoint) {
        // Example: a maxPoint of 3000 gives a hint of the points_required text followed by " :
        // 3000".
        editPoint.setHint(getString(R.string.points_required) + " : " + maxPoint);
    }

    @Override
    public void setPointText(String text) {
        editPoint.setText(text);
    }

    @Override
    public void setPorschePoint(PorschePointData porschePointData) {
        // Point data lives on the order, so clickBmPoint and startPorschePointActivity read it
        // from there.
        order.setPorschePointData(porschePointData);
    }

    @Override
    public void setPorschePointStr(String point) {
        txtPorschePoint.setText(point);
    }

    @Override
    public void setPrices(CalculateData prices) {
        this.prices = prices;
    }

    @Override
    public void setPromotionSaleDate(PromotionSaleData promotionSaleData) {
        // A null or disabled promotion hides the time-sale banner, and its text is left as it was.
        if (promotionSaleData==null || !promotionSaleData.isEnabled()) {
            this.layoutTimeSaleRoot.setVisibility(View.GONE);
            return;
        }

        this.layoutTimeSaleRoot.setVisibility(View.VISIBLE);
        this.textViewTimeSaleTitle.setText(promotionSaleData.getTitle());
        this.textViewTimeSaleDesc.setText(promotionSaleData.getDesc());
    }

    @Override
    public void setReserveLog() {
        // Uses the activity context, while completePayment logs with the application context; both
        // read the current order.
        AnalyticsLogger.logPurchase(this, order);
    }

    @Override
    public void setTransportationFee(String currencySymbol, double transportationFee) {
        // Zero or negative fees hide both the title and the amount. Example: 0.0 hides them, while
        // 2500.0 is formatted with the order's country code and prices.getFractionDigits(), so
        // setPrices must run before a positive fee arrives.
        if (transportationFee <= 0) {
            this.txtTransportationFeeTitle.setVisibility(View.GONE);
            this.txtTransportationFee.setVisibility(View.GONE);
        } else {
            this.txtTransportationFeeTitle.setVisibility(View.VISIBLE);
            this.txtTransportationFee.setVisibility(View.VISIBLE);

            this.txtTransportationFee.setText(PriceFormats.formatPrice(currencySymbol, this.order.getCountryCode(), transportationFee, prices.getFractionDigits()));
        }
    }

    @Override
    public void visibleBmPointMenu(boolean visible) {
        // Hides the whole BM point block, both the menu row and the usage lines.
        // visiblePaymentInfoUseBmPoint touches only the usage lines.
        if(visible) {
            txtUseBmPointTitle.setVisibility(View.VISIBLE);
            txtUseBmPoint.setVisibility(View.VISIBLE);
            layoutBmPointRoot.setVisibility(View.VISIBLE);
        } else {
            txtUseBmPointTitle.setVisibility(View.GONE);
            txtUseBmPoint.setVisibility(View.GONE);
            layoutBmPointRoot.setVisibility(View.GONE);
        }

    }

    @Override
    public void setUsableCouponCount(int couponCount) {
        // Example: 0 shows the please_add_coupon text, while 3 fills the there_are_usable_coupons
        // format with 3 in the default locale. The button is left unselected in both cases.
        if (couponCount < 1) {
            btnCoupon.setText(R.string.please_add_coupon);
        } else {
            String format = String.format(Locale.getDefault(), getString(R.string.there_are_usable_coupons), couponCount);
            btnCoupon.setText(format);
        }

        btnCoupon.setSelected(false);
    }

    @Override
    public void setVatDescription(String desc) {
        // A null or empty description hides both the VAT description and the extra block. When a
        // description is present, the extra text is chosen by device language, while its
        // visibility depends on the order's country.
        if (desc != null && desc.length() >= 1) {
            this.txtVatDesc.setVisibility(View.VISIBLE);
            this.txtVatDesc.setText(desc);

            // VAT 추가설명 ---- 시작
            String language = Locale.getDefault().getLanguage();
            String extraDescription = CountryFeatures.vatExtraDescription(language);
            this.txtVatExtraDesc.setText(extraDescription);
            boolean showVatExtraDescription = CountryFeatures.showVatExtraDescription(this.order.getCountryCode());
            this.layoutVatExtra.setVisibility(showVatExtraDescription ? View.VISIBLE : View.GONE);
            // VAT 추가설명 ---- 끝

        } else {
            this.txtVatDesc.setVisibility(View.GONE);
            this.layoutVatExtra.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleDiscountForLola(boolean visible) {
        if (visible) {
            txtDiscountLolaAmount.setVisibility(View.VISIBLE);
            txtDiscountLolaAmountTitle.setVisibility(View.VISIBLE);
        } else {
            txtDiscountLolaAmount.setVisibility(View.GONE);
            txtDiscountLolaAmountTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleReservationDate(boolean visible, int resId, String date, int startHour, int startMinute) {
        // Both date formats are worked out before visibility is checked. The day-of-week form
        // replaces the plain one when the device language calls for it.
        String reservationDate = DateTimeFormats.getDateTime(this, date, startHour, startMinute);

        String language = Locale.getDefault().getLanguage();
        boolean reserveTimeWithDayOfWeek = CountryFeatures.reserveTimeWithDayOfWeek(language);
        if (reserveTimeWithDayOfWeek) {
            reservationDate = DateTimeFormats.getDateTimeWithDayOfWeek(this, date, startHour, startMinute);
        }

        if (!visible) {
            layoutReservationDateRoot.setVisibility(View.GONE);
        } else {
            layoutReservationDateRoot.setVisibility(View.VISIBLE);
            txtReservationDateName.setText(resId);
            txtReservationDate.setText(reservationDate);
        }
    }

    @Override
    public void setVisibleScrollView(boolean visible) {
        if (visible) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the scroll view's space in the layout, unlike the GONE used
            // elsewhere in this class.
            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibleVat(boolean visible, String title, String price) {
        if (visible) {
            txtVatTitle.setVisibility(View.VISIBLE);
            txtVat.setVisibility(View.VISIBLE);

            txtVatTitle.setText(title);
            txtVat.setText(price);
        } else {
            txtVatTitle.setVisibility(View.GONE);
            txtVat.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleWaitingDate(boolean visible, int resId, String date, int startHour, int startMinute) {
        // Shares the reservation row with setVisibleReservationDate, so whichever is called last
        // decides what the row shows.
        if (!visible) {
            layoutReservationDateRoot.setVisibility(View.GONE);
        } else {
            layoutReservationDateRoot.setVisibility(View.VISIBLE);
            txtReservationDateName.setText(resId);

            // The waiting time is formatted with the base context, not the activity.
            String waitingDate = DateTimeFormats.getDateWaitingTime(getBaseContext(), date, startHour, startMinute);
            txtReservationDate.setText(waitingDate);
        }
    }

    @Override
    public void setWashInfoVisible(boolean visible) {
        if (visible) {
            this.txtWashVisitInfo.setVisibility( View.VISIBLE);
        } else {
            this.txtWashVisitInfo.setVisibility( View.GONE);
        }
    }

    @Override
    public void showAlertCannotUseWithBmPoint() {
        showDialog(getString(R.string.lpoint_cannot_use_with_bmpoint));
    }

    @Override
    public void showAlertCannotUseWithLPoint() {
        showDialog(getString(R.string.bmpoint_canno_use_with_lpoint));
    }

    @Override
    public void showAlertChangeGoodsResetCoupon() {
        // Confirming resets the coupon on the order through the presenter, then opens the goods
        // screen. Dismissing does nothing, so the coupon stays.
        showDialogWithListener(getString(R.string.alert_reset_coupon_change_goods_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.resetCoupon(order);
                startGoodsActivity();
            }
        });
    }

    @Override
    public void showAlertChangeGoodsResetPoint() {
        // Skips the dialog when the activity is closing, since a dialog cannot be attached to a
        // finishing window.
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.please_reenter_point))
                .setPositiveButton(R.string.confirm, (dialog, which) -> resetPoint(dialog, which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertChangeOptionResetCoupon() {
        // Same as showAlertChangeGoodsResetCoupon, but it opens the option screen after the reset.
        showDialogWithListener(getString(R.string.alert_reset_coupon_change_goods_option), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.resetCoupon(order);
                startOptionsActivity();
            }
        });
    }

    @Override
    public void showAlertCheckPayment(String message) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Confirming goes through requestWashReserve, which dismisses the dialog and hands the
        // order to the presenter.
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> requestWashReserve(dialog, which));
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertCouponAppliesOrgPrice() {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Confirm runs confirmCouponOrgPrice, which applies the coupon on the original price.
        // Cancel only closes the dialog.
        builder.setMessage(getString(R.string.coupon_applies_on_original_price_warning))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmCouponOrgPrice(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissCouponOrgPriceAlert(dialog, which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertCouponProcessResetPoint() {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Confirm runs confirmCouponPointReset, which may chain into
        // showAlertCouponAppliesOrgPrice before the coupon is applied.
        builder.setMessage(getString(R.string.point_canceled_do_you_want_to_proceed_anyway))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmCouponPointReset(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissCouponPointAlert(dialog, which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertCoupons(int couponsCount, ArrayList<Coupon> couples, boolean isCanDelete) {
        // Both arrays are sized by couponsCount and filled from couples by index, so each row's
        // description and expiry come from the coupon at the same position.
        String[] mainDesc = new String[couponsCount];
        String[] expire = new String[couponsCount];

        if ((couples != null) && (couples.size() > 0)) {
            for (int i = 0; i < couples.size(); i++) {
                mainDesc[i] = couples.get(i).simplefiedDesc(getApplicationContext());
                expire[i] = couples.get(i).validString(getApplicationContext());
            }
        }

        // Each map holds the keys desc and date. The SimpleAdapter below maps those keys to the
        // coupon text and expiry views.
        List<Map<String, String>> listItems = new ArrayList<Map<String, String>>();

        for (int i = 0; i < couponsCount; i++) {
            Map<String, String> item = new HashMap<>();
            item.put("desc", mainDesc[i]);
            item.put("date", expire[i]);
            listItems.add(item);
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        View fileIdAddView = LayoutInflater.from(this).inflate(R.layout.discount_coupon_list, new LinearLayout(this), false);

        SimpleAdapter adAdvantage = new SimpleAdapter(this, listItems, R.layout.discount_coupon_list_item,
                new String[]{"desc", "date"}, new int[]{R.id.txtViewCoupon, R.id.txtViewExpireDate});

        TextView txtMsg = fileIdAddView.findViewById(R.id.txt);
        ListView couponListPop = fileIdAddView.findViewById(R.id.listview);
        couponListPop.setAdapter(adAdvantage);
        // The tapped row index is used to look up the coupon in couples, so the row order and the
        // coupon order must match.
        couponListPop.setOnItemClickListener((adapterView, view, i, l) -> onCouponItemSelected(couples,adapterView, view, i, l));
        txtMsg.setText(R.string.coupon_description);

        builder.setView(fileIdAddView);
        // The positive button opens coupon registration. Its result, under request code 5, reopens
        // this list through clickCoupon.
        builder.setPositiveButton(R.string.add_coupon, (dialogInterface, i) -> onAddCouponClicked(dialogInterface,i));

        // The delete button appears only when isCanDelete is true. It resets the coupon on the
        // order through the presenter.
        if(isCanDelete) {
            builder.setNegativeButton(R.string.del, (dialogInterface, i) -> resetCouponFromAlert(dialogInterface,i));
        }

        // Kept in a field so onCouponItemSelected can dismiss this dialog after a pick.
        couponDialog = builder.create();
        couponDialog.show();
    }

    @Override
    public void showAlertDirectPayment(String message, String orderNo) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage(message)
                .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> completePaymentFromAlert(orderNo,dialogInterface,i));

        // Not cancelable: back presses and outside taps do nothing. The confirm button, which
        // completes the payment, is the only way out.
        builder.setCancelable(false);

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showAlertErrorMessage(String message) {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> dismissErrorAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();

    }

    @Override
    public void showAlertErrorReserveModifyTime(String message) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> editReserveTimeFromAlert(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissReserveTimeAlert(dialog,which));
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertGalaxiaComplete(final String orderNo) {
        // Uses the platform AlertDialog rather than the AppCompat one used in the other dialogs of
        // this class.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.payment_completed)
                .setPositiveButton(getString(R.string.confirm), new GalaxiaCompleteListener(this, orderNo))
                .setCancelable(false);// 백버튼으로 팝업창이 닫히지 않도록 한다.
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * Runs the finishing steps after the payment-complete dialog. Push is turned back on, the app
     * moves to the main screen with the order number, and the temporary order in AppPrefs is
     * cleared. It reaches the activity only through the listener's fields.
     */
    private class GalaxiaCompleteRunnable implements Runnable {
        GalaxiaCompleteListener GalaxiaCompleteListener;

        GalaxiaCompleteRunnable(GalaxiaCompleteListener GalaxiaCompleteListener) { this.GalaxiaCompleteListener = GalaxiaCompleteListener; }

        @Override
        public void run() {
            GalaxiaCompleteListener.activity.gcmHelper.setDisableAllPush(false);
            IntentNavigator intentNavigator = new IntentNavigator();
            intentNavigator.moveToMainBeforeGalaxiaPayment(GalaxiaCompleteListener.activity,GalaxiaCompleteListener.orderNo);
            AppPrefs.saveTempOrder(GalaxiaCompleteListener.activity, null);
        }
    }

    /**
     * Carries the activity and the order number into the completion steps. onClick runs on the UI
     * thread, so runOnUiThread executes the runnable at once rather than queueing it.
     */
    private class GalaxiaCompleteListener implements DialogInterface.OnClickListener {
        String orderNo;
        OrderInfoActivity activity;

        GalaxiaCompleteListener(OrderInfoActivity activity, String orderNo) {
            this.activity = activity;
            this.orderNo = orderNo;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // The purchase is logged from the order held in memory. The runnable afterwards clears
            // only the copy stored in AppPrefs.
            AnalyticsLogger.logPurchase(activity.getApplicationContext(), activity.order);
            activity.runOnUiThread(new GalaxiaCompleteRunnable(GalaxiaCompleteListener.this));
        }
    }

    @Override
    public void showAlertOptionQuantity(int minQuantity, int maxQuantity, int optionPosition) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.layout_year_picker, new LinearLayout(this), false);

        builder.setTitle(R.string.select_option);
        builder.setView(view);

        // The picker is bounded by minQuantity and maxQuantity, with wrapping off so scrolling
        // stops at either end. Example: min 1 and max 5 offer 1 to 5, starting at 1.
        NumberPicker numberPicker = view.findViewById(R.id.dialog_number_picker);
        numberPicker.setMinValue(minQuantity);
        numberPicker.setMaxValue(maxQuantity);
        numberPicker.setWrapSelectorWheel(false);

        // The lambda captures the picker, so confirm reads the value shown at that moment together
        // with the row position.
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> confirmOptionQuantity(numberPicker,optionPosition,dialogInterface,i));
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dismissOptionQuantityAlert(dialogInterface, i));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertOrderCancel(int cancelMessage) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // cancelMessage is a string resource id. Confirming also logs a cancel-request event in
        // confirmOrderCancel.
        builder.setMessage(cancelMessage)
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmOrderCancel(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissOrderCancelAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertPaymentLolaFail(String errorTitle, String error) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Html.fromHtml ignores plain newlines, so they become <br> tags. The title is set in
        // bold, followed by a blank line. error must not be null.
        error = error.replace("\n", "<br>");
        builder.setMessage(Html.fromHtml("<b>" + errorTitle + "</b>" + "<br><br>" + error))
                .setPositiveButton(R.string.confirm, (dialog, which) -> dismissLolaFailAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertPaymentMethods(final ArrayList<PaymentMethodData> paymentMethods) {
        // Labels are taken in list order, so the index passed to onClick maps straight back to
        // paymentMethods.
        String[] methodTxt = new String[paymentMethods.size()];

        for (int i = 0 ; i < paymentMethods.size() ; i ++) {
            methodTxt[i] = paymentMethods.get(i).getTxt();
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_payment_method));
        builder.setItems(methodTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                String serverCode = paymentMethods.get(position).getCode();
                String txt = paymentMethods.get(position).getTxt();

                // The choice is stored here as well as passed on, so clickConfirm and
                // trackRequestWash use the new method even before the presenter redraws.
                orderInfoSaveData.setPaymentCode(serverCode);
                orderInfoSaveData.setPaymentTxt(txt);

                presenter.selectPaymentMethod(serverCode, txt, true);
            }
        });

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        alertDialog.show();

        // The popup is logged as a screen view after it is shown.
        appHelper.screen(AnalyticsScreenName.VIEW_SELECT_PAYMENT_POPUP);
    }

    @Override
    public void showAlertResetAllCouponsAndPoints() {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Confirm clears every coupon and point through confirmResetAllCouponsOrPoints; cancel
        // only closes the dialog.
        builder.setMessage(getString(R.string.alert_cannot_use_porsche_point_with_instawash_coupon_or_point))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmResetAllCouponsOrPoints(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissResetAllAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertResetBmPoint() {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.are_you_cancel_point))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmResetBmPoint(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissBmPointAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertResetBmPointAndPorschePoint() {
        // Built with the base-class showDialogConfirm. Only the confirm listener is given, and it
        // clears the BM point choice through the presenter.
        showDialogConfirm(getString(R.string.alert_cannot_use_porsche_point_with_instawash_coupon_or_point), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.confirmResetBmPointAlert(order);
            }
        });
    }

    @Override
    public void showAlertResetLPoint() {
        // Confirm clears the L point use on the order through the presenter. Nothing runs on
        // cancel.
        showDialogConfirm(getString(R.string.are_you_cancel_point), getString(R.string.confirm), getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.confirmResetLPointAlert(order);
            }
        });
    }

    @Override
    public void showAlertResetPorschePoint() {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        // Same layout as showAlertResetBmPoint, but confirm clears the porsche point data instead.
        builder.setMessage(getString(R.string.are_you_cancel_point))
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmResetPorschePoint(dialog,which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dismissPorschePointAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    @Override
    public void showAlertSelectDigitalKeyUseOrNot() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage(getString(R.string.alert_hmg_digital_key_select))
                .setPositiveButton(R.string.confirm, (dialog, which) -> dismissDigitalKeyAlert(dialog,which));

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        alertDialog.show();
    }

    // 쿠폰 목록에서 쿠폰 선택 시
    private void onCouponItemSelected(ArrayList couples, AdapterView<?> adapterView, View view, int i, long l) {
        // The presenter applies the picked coupon first, then the list closes. The raw list is
        // cast to Coupon for logging, so it must hold Coupon objects.
        presenter.clickCouponItem(i, couples, order);
        if(couponDialog!=null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }

        if (couples != null) {
            Coupon coupon = (Coupon) couples.get(i);
            HashMap<String, Object> params = new HashMap<>();
            params.put(AnalyticsProperty.COUPON_ID.name(), coupon.getId());
            params.put(AnalyticsProperty.COUPON_TYPE.name(), coupon.getType());
            params.put(AnalyticsProperty.COUPON_CODE.name(), coupon.getCode());
            appHelper.track(AnalyticsEventName.SELECT_COUPON, params);
        }
    }

    @Override
    public void showErrorSnackbarMessage(String message) {
        // Both snackbar variants attach to the layout_root view. The resource variant resolves its
        // text first.
        SnackbarHelper.Companion.make(findViewById(R.id.layout_root), message).show();
    }

    @Override
    public void showErrorSnackbarMessage(int resId) {
        SnackbarHelper.Companion.make(findViewById(R.id.layout_root), getResources().getString(resId)).show();
    }

    @Override
    public void showGalaxiaAddCreditActivity() {
        Intent intent = new Intent(OrderInfoActivity.this, GalaxiaAddCreditActivity.class);
        // The result arrives under REQUEST_ADD_CARD. onActivityResult refreshes the payment
        // section only for result code 7.
        startActivityForResult(intent, REQUEST_ADD_CARD);
    }

    @Override
    public void showGalaxiaCards(ArrayList<GalaxiaCard> galaxiaCards) {
        layoutUserCertificate.setVisibility(View.GONE);
        layoutEasyPaymentCard.setVisibility(View.VISIBLE);

        // The adapter always gets the full list, even when only the add-card layout is shown
        // below.
        cardAdapter.setGalaxiaCards(galaxiaCards);

        // 카드가 두 장 이상이면 리스트로 표시, 아니면 카드 등록 버튼 표시
        if (galaxiaCards.size() > 1) {
            // Example: one registered card shows the add-card layout and hides the list, although
            // the adapter still holds that card. Two cards show the list instead.
            layoutAddCard.setVisibility(View.GONE);
            cardRecyclerView.setVisibility(View.VISIBLE);
        } else {
            layoutAddCard.setVisibility(View.VISIBLE);
            cardRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLPointAgreementView(boolean show) {
        if(show)
            appHelper.screen(AnalyticsScreenName.VIEW_L_POINT_POPUP);
        // The popup view is logged only when the overlay is being shown.
        layoutLPointAgreementRoot.setVisibility(show? View.VISIBLE: View.GONE);
    }

    @Override
    public void showPaymentActivity() {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("paymentType", "SELF_AUTH");
        intent.putExtra("paymentTxt", getString(R.string.self_certification));
        intent.putExtra("is_payment_processing", false);
        intent.putExtra("from_order_info", true);
        // Uses REQUEST_ADD_CARD, so a result code 7 from this screen also refreshes the payment
        // section.
        startActivityForResult(intent, REQUEST_ADD_CARD);
    }

    @Override
    public void showPorschePoint(boolean visible) {
        layoutPorschePoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtPorschePointTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtPorschePoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startAddCouponActivity() {
        Intent intent = new Intent(this, AddCouponActivity.class);
        intent.putExtra("IS_JOIN", false);
        // Request code 5; onActivityResult reopens the coupon list when this returns RESULT_OK.
        startActivityForResult(intent, 5);
    }

    @Override
    public void startBmPointActivity() {
        Intent intent = new Intent(this, BmPointActivity.class);
        // The earlier BM point choice is passed so the screen can start from it. The new choice
        // returns under request code 4.
        intent.putExtra("PRICES", prices);
        intent.putExtra("BM_POINT", order.getBmPointSavedForUse()); // 이전에 사용한 BM 포인트 데이터
        startActivityForResult(intent, 4);
    }

    @Override
    public void startGoodsActivity() {
        Intent intent = new Intent(OrderInfoActivity.this, GoodsActivity.class);
        // Opens goods in edit mode with the current order. The chosen goods come back as
        // ORDER_DATA under request code 1.
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA", order);
        startActivityForResult(intent, 1);
    }

    @Override
    public void startLPointActivity() {
        Intent intent = new Intent(this, LPointActivity.class);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("PRICES", prices);
        // The result is read as the L_POINT_USE long under request code 10.
        startActivityForResult(intent, 10);
    }

    @Override
    public void startMainActivity() {
        // 메인 화면으로 이동
        IntentNavigator intentNavigator = new IntentNavigator();
        intentNavigator.moveToMain(this);
    }

    @Override
    public void startMobileAuthActivity(OrderData order) {
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("paymentType", "MOBILE_AUTH");
        intent.putExtra("paymentTxt", getString(R.string.self_certification));
        intent.putExtra("is_payment_processing", false);
        intent.putExtra("ORDER_DATA", order);
        intent.putExtra("PRICES", prices);
        startActivityForResult(intent, 9);
    }

    @Override
    public void startOptionsActivity() {
        Intent intent = new Intent(OrderInfoActivity.this, OptionActivity.class);
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA", order);
        startActivityForResult(intent, 2);
    }

    @Override
    public void startPorschePointActivity() {
        Intent intent = new Intent(OrderInfoActivity.this, PorschePointActivity.class);
        intent.putExtra("ORDER_DATA", order);
        // reserve is 1 when the order has a reserve employee, else 0. It goes into the price
        // request with the current mileage, BM points, goods, options, coupons, payment code, car
        // and earlier point data.
        boolean reserve = order.getReserveEmployeeData() != null;
        intent.putExtra("PRICES", new PorschePointRequestPriceData(order.getUserLat(), order.getUserLng(), reserve ? 1 : 0, order.getMileageUse(), order.getBmPointSavedForUse(), order.getSelectedGoodsData(), getUserCountryCode(), order.getSelectedOptionDatas(), order.getSelectedCouponData(), order.getSelectedPercentCouponData(), getOrderInfoSaveData().getPaymentCode(), order.getTbUserCarInfoId(), order.getPorschePointData()));
        startActivityForResult(intent, 8);
    }

    @Override
    public void startReserveDetailBeforeWashActivity(String orderNo) {
        Intent intent = new Intent(this, ReserveDetailBeforeWashActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("IS_MOVE_MAIN", true);
        // IS_MOVE_MAIN is passed and no result is awaited, so this screen stays underneath.
        startActivity(intent);
    }

    @Override
    public void startSearchEmployeeActivity() {
        Intent searchEmployeeIntent = new Intent(this, SearchEmployeeActivity.class);
        searchEmployeeIntent.putExtra("ORDER_DATA", order);
        searchEmployeeIntent.putExtra("pricesData", prices);
        // The total duration is worked out from the current order, so option or goods changes made
        // here are included.
        int orderDuration = order.calcurateTotalDuration();
        searchEmployeeIntent.putExtra("orderDuration", orderDuration);
        startActivity(searchEmployeeIntent);
    }

    @Override
    public void startSelectReserveTimeFragmentActivity() {
        Intent intent = new Intent(this, SelectReserveTimeFragmentActivity.class); // 예약시간 선택

        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA", order);
        startActivityForResult(intent, 0);
    }

    @Override
    public void startWaitingInfoActivity(ReserveWaitInfoData waitingData) {
        IntentNavigator intentNavigator = new IntentNavigator();
        // Main opens at tab index 1 first, then the waiting screen starts on top of it.
        intentNavigator.moveToMainWithTabIndex( this, 1);

        Intent waitIntent = new Intent(OrderInfoActivity.this, ReserveWaitingActivity.class);
        waitIntent.putExtra("waitData", waitingData);
        waitIntent.putExtra("isHistory", false);

        startActivity(waitIntent);
    }

    @Override
    public void updateDigitalKeyRadioButton() {
        // A null value leaves both radio buttons as they are. Example: "y" or "Y" checks the use
        // button, while "N" or any other value checks not-use.
        if(order.getKiaDigitalKeyYn() == null) {
            return;
        }

        boolean useDigitalKey = order.getKiaDigitalKeyYn().equalsIgnoreCase("Y");
        btnDigitalKeyUse.setChecked(useDigitalKey);
        btnDigitalKeyNotUse.setChecked(!useDigitalKey);
    }

    @Override
    public void visiblePaymentInfoLPointUse(boolean visible) {
        txtUseLPointTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtUseLPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void visiblePaymentInfoUseBmPoint(boolean visible) {
        if(visible) {
            txtUseBmPointTitle.setVisibility(View.VISIBLE);
            txtUseBmPoint.setVisibility(View.VISIBLE);
        } else {
            txtUseBmPointTitle.setVisibility(View.GONE);
            txtUseBmPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void visiblePaymentInfoUsePorschePoint(boolean visible) {
        // Title and amount always share the same visibility.
        txtUsePorschePointTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtUsePorschePoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // L포인트 동의 화면이 뒤쪽 화면의 터치를 모두 가로챈다
    @SuppressLint("ClickableViewAccessibility")
    private void setupLPointAgreementTouch() {
        // Returning true consumes every touch, so nothing beneath the overlay receives it.
        layoutLPointAgreementRoot.setOnTouchListener((v, event) -> true);
    }

    /**
     * Title above the benefit list, shown only when setPaymentMethodInfo gets a non-empty list.
     */
    @BindView(R.id.txtPaymentBenefitTitle)
    TextView paymentBenefitTitle;

    /**
     * 저장된 코멘트 복원 처리
     */
    private void restoreCommentState() {
        // Restores only when the user chose to keep the comment. Checking the box here also fires
        // onChecked, which sets the same flag again.
        if (orderInfoSaveData.isSaved()) {
            checkBoxCommentSave.setChecked(true);
            editComment.setText(orderInfoSaveData.getComment());
        }
    }

    /**
     * 코멘트 입력시 스크롤터치 가능하게 처리
     */
    private static boolean onCommentTouch(View v, MotionEvent event){
        // While a finger is down on the comment field, the parent is told not to intercept, so
        // vertical drags scroll the field's text instead of the page. Returning false leaves
        // normal EditText handling in place.
        if (v.getId() == R.id.editComment) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with ACTION_MASK strips the pointer index bits from multi-touch actions.
            // ACTION_UP then gives interception back to the parent.
            switch (event.getAction() & MotionEvent.ACTION_MASK){
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }

    // 인스타세차 신청 로그
    private void trackRequestWash() {
        // The local alias refers to the same object as the field.
        OrderData order = this.order;

        boolean reserveTypeOrder = this.order.isWashTypeReserve();
        // Reserve orders map to 1 and immediate orders to 0 before the enum name is looked up.
        String orderType = OrderTypeMapper.Companion.getOrderTypeString(reserveTypeOrder ? 1 : 0).name();

        HashMap<String, Object> param = new HashMap<>();
        // 예약 또는 즉시
        param.put(AnalyticsProperty.ORDER_TYPE.name(), orderType);
        // 외부 세차 여부
        param.put(AnalyticsProperty.OUTSIDE_YN.name(), order.getOrderOutsideYn());
        // 자동차 코드
        param.put(AnalyticsProperty.CAR_CODE.name(), order.getOrderCarCode());
        // 자동차 제조사 이름
        param.put(AnalyticsProperty.CAR_MAKER_NAME.name(), order.getOrderCarMakerName());
        // 자동차 이름
        param.put(AnalyticsProperty.CAR_NAME.name(), order.getOrderCarName());
        // 상품 ID
        param.put(AnalyticsProperty.GOODS_ID.name(), order.getSelectedGoodsData().getGoodsId());
        // 상품 타입
        param.put(AnalyticsProperty.GOODS_TYPE.name(), order.getSelectedGoodsData().getGoodsType());
        // 선택 옵션 ID
        param.put(AnalyticsProperty.OPTION_IDS.name(), order.getSelectedOptionsIds());
        // 선택 옵션 이름
        param.put(AnalyticsProperty.OPTION_NAMES.name(), order.getSelectedOptionsNames());
        // 선택 옵션 갯수
        param.put(AnalyticsProperty.OPTIONS_COUNT.name(), order.getSelectedOptionDatas().size());
        // 마일리지 사용
        param.put(AnalyticsProperty.MILEAGE_USE.name(), order.getMileageUse());
        // BM 포인트 사용
        param.put(AnalyticsProperty.BM_POINT_USE.name(), order.getBmPointUsed());
        // 포르쉐포인트 사용
        param.put(AnalyticsProperty.PORCHE_POINT_USE_YN.name(), order.getPorschePointUse() > 0);
        // The payment label is added only when one has been chosen, so the key is absent before
        // any method is picked.
        if (orderInfoSaveData.getPaymentTxt() != null) {
            // 결제 수단
            param.put(AnalyticsProperty.PAYMENT_METHOD.name(), orderInfoSaveData.getPaymentTxt());
        }
        // 예약일때
        if (order.isWashTypeReserve()) {
            // 예약 시간
            param.put(AnalyticsProperty.RESERVATION_AT.name(), order.getOrderReservationAt());
            // 예약 직원 아이디
            if (order.getReserveEmployeeData() != null) {
                // The employee id is added only for reserve orders that have an employee set.
                param.put(AnalyticsProperty.TB_USER_ID_EMPLOYEE.name(), order.getReserveEmployeeData().getId());
            }
        }
        // 조기 세차 시작 동의
        param.put(AnalyticsProperty.AGREE_EARLY_START_WASH.name(), order.canEarlyStartWash());

        // 할인금액이 0이면 제외
        if (order.getDiscountPrice() > 0) {
            // 할인 타입
            param.put(AnalyticsProperty.DISCOUNT_TYPE.name(), order.getDiscountType());
            // 할인가격
            param.put(AnalyticsProperty.DISCOUNT_PRICE.name(), order.getDiscountPrice());
        }
        // L포인트 사용
        if (order.getlPointUse() > 0) {
            // Discount and L point keys are left out when their amount is 0, so a missing key
            // means none was used.
            param.put(AnalyticsProperty.L_POINT_USE.name(), order.getlPointUse());
        }

        // 세차서비스 지역 아이디
        param.put(AnalyticsProperty.TB_AREA_ID.name(), order.getTbAreaId());
        // 위도
        param.put(AnalyticsProperty.LAT.name(), order.getUserLat());
        // 경도
        param.put(AnalyticsProperty.LON.name(), order.getUserLng());

        // 인스타세차 신청 로그
        appHelper.track(AnalyticsEventName.REQUEST_WASH, param);
    }

    // 결제 수단 코드별 아이콘
    private int paymentIconRes(String paymentCode) {
        // Example: "01" or "50" give the card icon and "08" the on-site icon. An unlisted code
        // such as "03" leaves 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
        // drawable. The code must not be null, since a switch on a null String throws
        // NullPointerException.
        int icon = 0;
        switch (paymentCode) {
            case "01":
            case "50":
                icon = R.drawable.ic_pay_card;
                break;
            case "02":
                icon = R.drawable.ic_pay_phone;
                break;
            case "04":
            case "20":
                icon = R.drawable.ic_pay_simple;
                break;
            case "06":
            case "08":
            case "09":
                icon = R.drawable.ic_pay_on_site;
                break;
            case "12":
                icon = R.drawable.ic_pay_kakao;
                break;
        }
        return icon;
    }

    /**
     * Closes the prompt, then lets the presenter clear the point use on the order.
     */
    private void resetPoint(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.resetPoint(order);
    }


    private void confirmResetAllCouponsOrPoints(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmResetAllCouponsOrPoints(order);
    }

    private static void dismissResetAllAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmResetBmPoint(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmResetBmPointAlert(order);
    }

    private static void dismissBmPointAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmResetPorschePoint(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmResetPorschePointAlert(order);
    }

    private static void dismissPorschePointAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissDigitalKeyAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void requestWashReserve(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.requestWashReserve(order);
    }

    private void confirmCouponOrgPrice(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmCouponAlertAppliesOrgPrice(userData.getId(), order);
    }

    private static void dismissCouponOrgPriceAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void confirmCouponPointReset(DialogInterface dialog, int which) {
        dialog.dismiss();
        // A two-step confirm. When the user's country applies coupons to the original price and
        // the selected goods shows a sale, the original-price warning comes next, and its confirm
        // runs confirmCouponAlertAppliesOrgPrice. Otherwise the presenter resets points and
        // applies the coupon directly.
        if (CountryFeatures.shouldUseOriginalPriceWithCoupon(getUserCountryCode()) && order.getSelectedGoodsData().getDisplaySale()) {
            showAlertCouponAppliesOrgPrice();
        } else {
            presenter.confirmCouponAlertPointReset(userData.getId(), order);
        }
    }

    private static void dismissCouponPointAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * AlertDialog buttons close the dialog by default, so no explicit dismiss is needed here or in
     * resetCouponFromAlert.
     */
    private void onAddCouponClicked(DialogInterface dialogInterface, int i) {
        startAddCouponActivity();
    }

    private void resetCouponFromAlert(DialogInterface dialogInterface, int i) {
        presenter.resetCoupon(order);
    }

    /**
     * Closes the non-cancelable dialog first, then runs the same completion path as a direct
     * payment.
     */
    private void completePaymentFromAlert(String orderNo, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        completePayment(orderNo);
    }

    private static void dismissErrorAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Builds the same intent as startSelectReserveTimeFragmentActivity, so the new time returns
     * under request code 0.
     */
    private void editReserveTimeFromAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this, SelectReserveTimeFragmentActivity.class); // 예약시간 선택
        intent.putExtra("is_edit_mode", true);
        intent.putExtra("ORDER_DATA", order);
        startActivityForResult(intent, 0);
    }

    private static void dismissReserveTimeAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Sends the picked value with the row position it was opened for.
     */
    private void confirmOptionQuantity(NumberPicker numberPicker, int optionPosition, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        presenter.confirmAlertQuantity(numberPicker.getValue(), optionPosition);
    }

    private static void dismissOptionQuantityAlert(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void confirmOrderCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The cancel event is logged after the presenter has been asked to cancel.
        presenter.confirmAlertOrderCancel();
        // 주문 취소 로그
        appHelper.track(AnalyticsEventName.CANCEL_ORDER_REQUEST);
    }

    private static void dismissOrderCancelAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissLolaFailAlert(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
