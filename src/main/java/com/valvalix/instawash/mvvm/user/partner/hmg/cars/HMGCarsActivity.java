/*
 * Lets a signed-in user pick one car from a server-provided list and connect it, then either
 * closes with RESULT_OK or moves on to the payment screen. onCreate injects the view model and
 * binds the layout. It then requests the car list using the intent's HMG_TYPE and the stored user
 * id. The done button stays disabled until the adapter reports a selection. Tapping done sends the
 * connect request, and the view model's isConnected subject then picks the next screen from the
 * is_hmg_digital_key extra.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.HmgCarAdapter;
import app.databinding.ActivityHmgCarsBinding;
import event.EventObserver;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.PaymentActivity;

import javax.inject.Inject;

import com.jakewharton.rxbinding2.view.RxView;

public class HMGCarsActivity extends RxBaseActivity {

    @Inject HMGCarsViewModel viewModel;
    ActivityHmgCarsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 1. Inject */
        ((GlobalApplication) getApplication()).getComponent().inject(this);

        /* 2. Activity */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hmg_cars);
        // The injected view model is handed to the layout binding, so the component's inject call
        // above must run first or the binding would receive null.
        binding.setViewModel(viewModel);
        // ButterKnife binds the base-class views such as btnToolbarLeft, which the back-click
        // subscription below depends on, and the returned unbinder is kept in the base-class
        // field.
        unbinder = ButterKnife.bind(this);

        /* 3. Init */
        UserData userData = AppPrefs.getUserData(this);
        // Without stored user data the screen closes at once: no toolbar, no car request and no
        // click handlers are set up.
        if (userData == null) {
            finish();
            return;
        }

        /* 4. Set view */
        setupToolbar();
        showBackButton();
        String screenName = getString(R.string.ga_hmg_carlist);
        String toolbarTitle = getString(R.string.car_management);
        setTitleAndTrack(toolbarTitle, screenName);

        /* 5. Error/Progress */
        subscribeString(viewModel.showMessageErrorToast());
        // Error text and progress visibility from the view model go through the base-class
        // helpers, so this screen has no toast or progress code of its own.
        subscribeBoolean(viewModel.progressIsVisible());

        /* 6. Recyclerview */
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewHmgCars.setLayoutManager(layoutManager);
        // Rows are spaced with the 1dp and 10dp dimension offsets, and the third argument is
        // passed as false.
        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), getResources().getDimensionPixelOffset(R.dimen.dp_10), false);
        binding.recyclerViewHmgCars.addItemDecoration(decoration);
        binding.recyclerViewHmgCars.setHasFixedSize(true);

        HmgCarAdapter adapter = new HmgCarAdapter();
        binding.recyclerViewHmgCars.setAdapter(adapter);

        // The button starts unselected and disabled, so no connect request can be sent before a
        // car is chosen; the first selection event enables it, and nothing here disables it again.
        binding.btnDoneSelectHmgCar.setSelected(false);
        binding.btnDoneSelectHmgCar.setEnabled(false);
        adapter.selectHmgCar.observe(this, new EventObserver<>(selected -> {
            binding.btnDoneSelectHmgCar.setSelected(true);
            binding.btnDoneSelectHmgCar.setEnabled(true);
            return null;
        }));

        /* 7. Bindings */
        String hmgType = getIntent().getStringExtra("HMG_TYPE");
        // Defaults to -1 when the extra is absent; the value is passed unchanged both to the
        // connect request and to the payment screen.
        int userCarInfoId = getIntent().getIntExtra("tb_user_carinfo_id", -1);
        boolean isHmgDigitalKey = getIntent().getBooleanExtra("is_hmg_digital_key", false);

        // The list request starts immediately, and its result replaces the contents of
        // viewModel.cars.
        viewModel.requestHmgCars(hmgType, userData.getId());

        // All three subscriptions share the base-class disposables. Back closes the screen. Done
        // reads adapter.getSelectedCar() at click time, which is only reachable after a selection
        // has enabled the button. isConnected is an AsyncSubject, so its handler runs at most
        // once, and only after a connect has succeeded.
        disposables.addAll(
                RxView.clicks(btnToolbarLeft).subscribe(v -> finish()),
                RxView.clicks(binding.btnDoneSelectHmgCar).subscribe(v -> viewModel.requestConnectCar(hmgType, userData.getId(),
                        adapter.getSelectedCar().getCarId(), userCarInfoId)),
                viewModel.isConnected.subscribe(v -> {
                    if(isHmgDigitalKey) {
                        // In the digital-key flow the payment screen opens with the agreement type
                        // and the same HMG type and car-info id. This activity is not finished
                        // here, so it stays on the back stack.
                        Intent intent = new Intent(this, PaymentActivity.class);
                        intent.putExtra("paymentType", "HMG_KEY_AGREEMENT");
                        intent.putExtra("paymentTxt", getString(R.string.title_hmg_digital_key_connect));
                        intent.putExtra("is_payment_processing", false);
                        intent.putExtra("HMG_TYPE", hmgType);
                        intent.putExtra("tb_user_carinfo_id", userCarInfoId);
                        startActivity(intent);
                    } else {
                        // Outside the digital-key flow the caller just gets RESULT_OK with no
                        // data.
                        setResult(RESULT_OK);
                        finish();
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the cleanup call in case the view model was never injected.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
