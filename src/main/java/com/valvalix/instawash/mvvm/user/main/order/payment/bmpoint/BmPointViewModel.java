/*
 * Holds the state of the card-point screen and the rules behind it. Text watchers regroup the card
 * number and decide which buttons look active. The lookup click validates the card, resets the
 * page and fetches the card's points. The apply click caps the chosen points and recomputes
 * prices, and the confirm click packs card and points into BmPointData for the activity. getIntent
 * must run first, since each price update reads the order data it stores.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.wash.prices.CalculateData;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.google.common.base.Splitter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class BmPointViewModel extends BaseViewModel {

    /**
     * These fields are public so the bound layout can reach them. The two price strings read 0
     * until the first price update.
     */
    public ObservableField<String> orderPriceStr = new ObservableField<>("0");
    public ObservableField<String> useBmPointStr = new ObservableField<>("0");
    public ObservableField<String> cardNumber = new ObservableField<>();
    /**
     * Holds the cursor position for the card field, moved to the end of the regrouped text after
     * each edit.
     */
    public ObservableInt cardNumberSelection = new ObservableInt(0);
    public ObservableField<String> holdBmPoint = new ObservableField<>();
    public ObservableField<String> totalPriceStr = new ObservableField<>();
    public ObservableField<String> cardPassword = new ObservableField<>();
    public ObservableField<String> usePoint = new ObservableField<>();
    public ObservableInt visibilityPoint = new ObservableInt(View.GONE);

    private final BmPointRepository repository;

    /**
     * Holds the order prices from the launch intent. It stays null when the intent lacks PRICES.
     */
    private CalculateData calculateData;

    private final PublishSubject<Boolean> cardSelectedSubject = PublishSubject.create();
    private final PublishSubject<Boolean> pointApplySubject = PublishSubject.create();
    private final PublishSubject<Boolean> confirmButtonSubject = PublishSubject.create();
    private final PublishSubject<BmPointData> confirmBmPointSubject = PublishSubject.create();
    private final PublishSubject<Integer> maxPointSubject = PublishSubject.create();
    private final PublishSubject<Boolean> analyticsInquireSubject = PublishSubject.create();

    public BmPointViewModel(BmPointRepository repository) {
        this.repository = repository;
    }


    /**
     * Strips Unicode space separators and regroups the characters in fours. For example, 123456789
     * becomes 1234 5678 9 with the cursor at 11. Running it on its own output gives the same text.
     */
    public void onCardNumberTextChanged(CharSequence s, int start, int before, int count) {
        String originalString = s.toString().replaceAll("\\p{Z}", "");
        String fourCharList = TextUtils.join(" ", Splitter.fixedLength(4).split(originalString));
        cardNumber.set(fourCharList);
        cardNumberSelection.set(fourCharList.length());
        updateCardButtonState();
    }

    public void onCardPasswordTextChanged(CharSequence s, int start, int before, int count) {
        cardPassword.set(s.toString());
        updateCardButtonState();
    }

    /**
     * Apply is highlighted only while text is present, and confirm is always turned off, so the
     * points must be applied again before confirm lights up.
     */
    public void onPointTextChanged(CharSequence s, int start, int before, int count) {
        pointApplySubject.onNext(TextUtils.isEmpty(s.toString()) == false);
        confirmButtonSubject.onNext(Boolean.FALSE);
    }

    private void updateCardButtonState() {
        cardSelectedSubject.onNext(
                TextUtils.isEmpty(cardNumber.get()) == false &&
                TextUtils.isEmpty(cardPassword.get()) == false);
    }

    /**
     * Checks stop at the first failure: an empty card, fewer than 14 characters once spaces are
     * removed (1234 5678 9012 3 has 13), then an empty password.
     */
    public void bmPointLookupClick(View v) {
        if (TextUtils.isEmpty(cardNumber.get())) {
            toastResIdSubject.onNext(R.string.please_check_your_card_number);
            return;
        }
        //공백 제거
        if (cardNumber.get().replaceAll("\\p{Z}", "").length() < 14) {
            toastResIdSubject.onNext(R.string.please_check_your_card_number);
            return;
        }
        if (TextUtils.isEmpty(cardPassword.get())) {
            toastResIdSubject.onNext(R.string.please_check_your_card_password);
            return;
        }

        //Init page state
        pointApplySubject.onNext(Boolean.FALSE);
        confirmButtonSubject.onNext(Boolean.FALSE);
        visibilityPoint.set(View.GONE);
        usePoint.set("");
        holdBmPoint.set("");
        updatePrices(0);

        // Progress turns on when the request subscribes and turns off on error or completion; a
        // success alone leaves it on.
        disposable.add(repository.getBlueMembersPoint(cardNumber.get(), cardPassword.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLookupSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess, this::onLookupError, this::onLookupComplete));
    }

    private void onLookupSubscribe(Disposable d) throws Exception {
        progressSubject.onNext(Boolean.TRUE);
    }

    /**
     * Reveals the point section with the card's held points and reports a successful inquiry for
     * analytics. Prices return to no points used.
     */
    private void onLookupSuccess(BmPointData data) throws Exception {
        visibilityPoint.set(View.VISIBLE);
        holdBmPoint.set(CommonUtils.getCommaString(data.getPoint()));
        analyticsInquireSubject.onNext(Boolean.TRUE);
        updatePrices(0);
    }

    private void onLookupError(Throwable e) throws Exception {
        progressSubject.onNext(Boolean.FALSE);
        errorSubject.onNext(e);
    }

    private void onLookupComplete() throws Exception {
        progressSubject.onNext(Boolean.FALSE);
    }

    /**
     * Subtracts the points from the order total. For example, a total of 35000 with 5000 points
     * shows the currency symbol with 30000, and the points used show 5000.
     */
    private void updatePrices(int point) {
        String currencySymbol = calculateData.getCurrencySymbol();
        int paymentTotalPrice = calculateData.getTotalPrice().intValue() - point;
        totalPriceStr.set(currencySymbol + CommonUtils.getCommaString(paymentTotalPrice));
        orderPriceStr.set(CommonUtils.getCommaString(calculateData.getTotalPrice(), calculateData.getFractionDigits()));
        useBmPointStr.set(CommonUtils.getCommaString(point));
    }

    /**
     * Accepts the entry only if it parses as an int, then caps it at the lower of 1000000 and the
     * order total. With a 35000 total, 40000 emits the cap of 35000, while 20000 updates prices
     * and enables confirm.
     */
    public void onPointApplyClick(View v) {
        if (TextUtils.isEmpty(usePoint.get())) {
            toastResIdSubject.onNext(R.string.enter_proper_points);
        } else {
            try {
                Integer.parseInt(usePoint.get());

            } catch (Exception e) {
                e.printStackTrace();
                toastResIdSubject.onNext(R.string.enter_proper_points);
                return;
            }

            int maxPoint = 1000000;
            if( calculateData.getTotalPrice() < maxPoint ){
                maxPoint = calculateData.getTotalPrice().intValue();
            }

            if(Integer.parseInt(usePoint.get()) > maxPoint){
                maxPointSubject.onNext(maxPoint);
            }else{
                updatePrices(Integer.parseInt(usePoint.get()));
                confirmButtonSubject.onNext(Boolean.TRUE);
            }
        }
    }

    public void onConfirmClick(View v) {

        if (TextUtils.isEmpty(usePoint.get()))
        {
            toastResIdSubject.onNext(R.string.enter_your_point_of_use);
            return;
        }

        // The card number is sent as displayed, with spaces; the repository removes them if this
        // data is restored and looked up again.
        BmPointData data = new BmPointData();
        data.setBmCardNo(cardNumber.get());
        data.setBmCardPw(cardPassword.get());
        data.setPoint(Integer.parseInt(usePoint.get()));
        confirmBmPointSubject.onNext(data);
    }

    /**
     * Does nothing without a PRICES extra. With an earlier BM_POINT result, it restores card,
     * password and points and prices them in; without one, it shows prices with no points used.
     */
    public void getIntent(Intent intent)
    {
        if (intent != null && intent.getParcelableExtra("PRICES") != null)
        {
            calculateData = intent.getParcelableExtra("PRICES");
            if(calculateData==null)
            {
                return;
            }
            BmPointData bmPointData = intent.getParcelableExtra("BM_POINT");
            if(bmPointData==null)
            {
                updatePrices(0);
            }else{
                cardNumber.set(bmPointData.getBmCardNo());
                cardPassword.set(bmPointData.getBmCardPw());
                usePoint.set(String.valueOf(bmPointData.getPoint()));
                updatePrices(bmPointData.getPoint());
            }
        }
    }

    /**
     * The activity subscribes to these in onCreate, and subscribers see only events emitted after
     * they subscribe.
     */
    public PublishSubject<Boolean> selectedCardButton() {
        return cardSelectedSubject;
    }

    public PublishSubject<Boolean> selectedPointApplyButton() {
        return pointApplySubject;
    }

    public PublishSubject<Boolean> selectedConfirmButton() {
        return confirmButtonSubject;
    }

    public PublishSubject<Boolean> analyticsInquireBmPoint() {
        return analyticsInquireSubject;
    }

    public PublishSubject<BmPointData> confirmBmPoint() {
        return confirmBmPointSubject;
    }

    public PublishSubject<Integer> showMessageMaxPoint() {
        return maxPointSubject;
    }
}
