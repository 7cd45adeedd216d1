/*
 * Runs the screen where a user enters a membership card number and password, looks up the card's
 * points and chooses how many to spend on the order. The injected view model is handed to the
 * data-bound layout, which drives input, while the activity subscribes to the view model's
 * subjects to toggle button selection, show toasts and track analytics. On confirm it returns the
 * chosen BmPointData to its caller and closes.
 */
package com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.databinding.PaymentBmPointBaseBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.data.BmPointData;
import com.valvalix.instawash.root.GlobalApplication;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

public class BmPointActivity extends RxBaseActivity {

    @BindView(R.id.editCardNumber)
    EditText editCardNumber;

    @BindView(R.id.editCardPassword)
    EditText editCardPassword;

    @BindView(R.id.btnBmPointLookup)
    Button btnBmPointLookup;

    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    @BindView(R.id.layoutPointRoot)
    ConstraintLayout layoutPointRoot;

    @BindView(R.id.btnApplyPoint)
    Button btnApplyPoint;

    @BindView(R.id.editPoint)
    EditText editPoint;

    @Inject
    BmPointViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        PaymentBmPointBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bm_point);
        binding.setViewModel(viewModel);

        // Binds the @BindView fields against the content view that data binding has just set,
        // keeping the unbinder in the inherited field.
        unbinder = ButterKnife.bind(this);

        setupToolbar();
        setTitleAndTrack(getString(R.string.blue_members_and_genesis_membership_point),
                getString(R.string.blue_members_and_genesis_membership_point));
        showBackButton();

        // Loads the order prices and any earlier point choice from the launch extras; every later
        // price update reads the order data stored here.
        viewModel.getIntent(getIntent());

        subscribeString(viewModel.showMessageErrorToast());
        subscribeInteger(viewModel.showMessageErrorToastByResId());
        subscribeError(viewModel.showMessageErrorThrow());
        subscribeBoolean(viewModel.progressIsVisible());

        // The view model's streams are PublishSubjects, so anything they emit before these
        // subscriptions is lost.
        disposables.addAll(

                com.jakewharton.rxbinding2.view.RxView.clicks(btnToolbarLeft)
                        .subscribe(this::onLeftClick),

                viewModel.selectedCardButton()
                        .subscribe(this::setLookupButtonSelected),

                viewModel.selectedPointApplyButton()
                        .subscribe(this::setApplyPointButtonSelected),

                viewModel.selectedConfirmButton()
                        .subscribe(this::setConfirmButtonSelected),

                viewModel.confirmBmPoint()
                        .subscribe(this::finishWithResult),

                viewModel.analyticsInquireBmPoint()
                        .subscribe(this::trackInquireBmPoint),

                viewModel.showMessageMaxPoint()
                        .subscribe(this::showMaxPointMessage)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedInstance.screen(AnalyticsScreenName.VIEW_BLUE_MEMBERS_POINT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards teardown to the view model; the check covers the case where injection never
        // ran.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    private void onLeftClick(Object o) {
        finish();
    }

    private void setLookupButtonSelected(Boolean selected) {
        btnBmPointLookup.setSelected(selected);
    }

    private void setApplyPointButtonSelected(Boolean selected) {
        btnApplyPoint.setSelected(selected);
    }

    private void setConfirmButtonSelected(Boolean selected) {
        btnConfirm.setSelected(selected);
    }

    /**
     * Records the points spent as an analytics property, then returns the data under the BM_POINT
     * key. The view model reads the same key from its launch intent, so passing this result back
     * in restores the earlier choice.
     */
    private void finishWithResult(BmPointData data) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(AnalyticsProperty.BM_POINT_USE.name(), data.getPoint());
        sharedInstance.track(AnalyticsEventName.APPLY_BLUE_MEMBERS_POINT, properties);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("BM_POINT", data);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * The flag is ignored; only the event is tracked.
     */
    private void trackInquireBmPoint(Boolean success) {
        sharedInstance.track(AnalyticsEventName.INQUIRE_BLUE_MEMBERS_POINT);
    }

    /**
     * Shows the cap on usable points in the can_use_up_point text, formatted with the device
     * locale. For example, it shows 35000 when the order total is 35000.
     */
    private void showMaxPointMessage(Integer point) {
        Toast.makeText(getApplicationContext(),
                String.format(Locale.getDefault(), getString(R.string.can_use_up_point), point),
                Toast.LENGTH_SHORT).show();
    }
}
