/*
 * Shows the signed-in user's cars in a vertical list, lets the user add a car or open one car's
 * detail screen, and offers to link eligible cars to a connected-car service through the payment
 * screen. One `ArrayList`, `cars`, is shared with the adapter. `loadCars` fills it from the
 * server, `onActivityResult` patches it with results from the add screen (request 1) and the
 * detail screen (request 2), and saved instance state carries it across recreation. After each
 * change the adapter is notified and `refreshEmptyState` switches between the empty image and the
 * list. Adding a car goes straight on to the connect dialog for that car.
 */
package com.valvalix.instawash.ui.more.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.AddCarActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.PaymentActivity;

import app.api2.UserCarApi;
import app.carlist.UserCarAdapter;
import app.hmg.connect.HmgConnectHelper;
import app.network.callback.ListResponseCallback;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import java.util.ArrayList;

public class CarListActivity extends BaseActivity {
    /**
     * Built over the `cars` instance, so it only sees changes made inside that list, and only
     * after it is notified.
     */
    private UserCarAdapter carAdapter;
    /**
     * Changed in place with `clear`, `addAll`, `add`, `set` and `remove`, so the adapter built in
     * `onCreate` keeps reading the same instance.
     */
    private ArrayList<UserCarData> cars;
    private UserCarApi userCarApi;
    /**
     * Decides whether a car's country and maker can be connected, and supplies the dialog message
     * and button title for that.
     */
    private HmgConnectHelper hmgConnectHelper = new HmgConnectHelper();

    //UI
    private RecyclerView recyclerView;
    private ImageView emptyImage;

    /**
     * Opens the add screen with request code 1 and the IS_PROFILE flag; the new car comes back
     * through the request-1 branch of `onActivityResult`.
     */
    private final View.OnClickListener addCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            appHelper.track(AnalyticsEventName.ADD_USER_CAR);
            Intent intent = new Intent(CarListActivity.this, AddCarActivity.class);
            intent.putExtra("IS_PROFILE", true);
            startActivityForResult(intent, 1);
        }
    };

    /**
     * A row tap opens the detail screen read-only (is_edit_mode false) with request code 2. The
     * connect button on a row skips that screen and goes straight to the connect dialog.
     */
    private final UserCarAdapter.UserCarClickListener carItemListener = new UserCarAdapter.UserCarClickListener() {
        @Override
        public void onCarItemClick(UserCarData data) {
            Intent intent = new Intent(CarListActivity.this, UserCarDetailActivity.class);
            intent.putExtra("is_edit_mode", false);
            intent.putExtra("user_car_data", data);
            startActivityForResult(intent, 2);
        }

        @Override
        public void onHmgConnectClick(UserCarData data) {
            showConnectDialog(data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_car);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.car_management), getString(R.string.ga_car_list));
        recyclerView = findViewById(R.id.recyclerView);

        emptyImage = (ImageView) findViewById(R.id.imgEmpty);

        // Row spacing comes from the dp_8 dimension, passed for both spacing arguments.
        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        Button button = (Button) findViewById(R.id.button);
        button.setSelected(true);
        button.setText(getString(R.string.btn_title_add_vehicle));
        button.setOnClickListener(addCarClickListener);

        // Created before the adapter so that the adapter and this activity share one list.
        cars = new ArrayList<>();
        userCarApi = new UserCarApi(this);
        carAdapter = new UserCarAdapter(cars);
        carAdapter.setListener(carItemListener);
        recyclerView.setAdapter(carAdapter);

        loadCars();
    }

    /**
     * Needs a stored user: without one the method returns before showing progress, and nothing
     * loads. A failed response hides progress but leaves the list and its visibility as they were.
     */
    private void loadCars() {
        final UserData user = AppPrefs.getUserData(getApplicationContext());
        if (user == null) {
            return;
        }
        showProgress();
        userCarApi.requestUserCarDatas(null, user.getId(), new ListResponseCallback<UserCarData>() {
            @Override
            public void onResponse(boolean isSuccessful, ArrayList<UserCarData> carDatas) {
                hideProgress();
                if (!isSuccessful) {
                    return;
                }
                // Replaces whatever the list already holds, including entries restored from saved
                // state, keeping the same list instance the adapter uses.
                cars.clear();
                cars.addAll(carDatas);
                refreshEmptyState();
                recyclerView.requestLayout();
                carAdapter.notifyDataSetChanged();
                firebaseAnalytics.setUserProperty(cars.size() + "", "car_count");
            }
        });
    }

    /**
     * A null or empty list shows the empty image and removes the list from layout (GONE);
     * otherwise the reverse.
     */
    private void refreshEmptyState() {
        if (cars == null || cars.size() <= 0) {
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        switch (view.getId()) {
            case R.id.btnToolbarLeft:
                finish();
                break;
            // Uses the same request code 1 as the add button, so a car added from here is handled
            // the same way, but it passes IS_WASH_REQUEST instead of IS_PROFILE.
            case R.id.btnToolbarRight:
                Intent intent = new Intent(this, AddCarActivity.class);
                intent.putExtra("IS_WASH_REQUEST", true);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with no data intent is ignored; `resultCode` itself is never checked.
        if (data == null) {
            return;
        }

        if (requestCode == 1) {
            UserCarData userCarData = data.getParcelableExtra("user_car_data");

            if (userCarData == null) {
                return;
            }

            if (cars == null) {
                cars = new ArrayList<>();
            }
            // Inserted at index 0 so the newest car shows at the top.
            cars.add(0, userCarData);
            carAdapter.notifyDataSetChanged();
            refreshEmptyState();
            // The connect dialog is offered right away for the car just added; it appears only if
            // `showConnectDialog` accepts the maker.
            showConnectDialog(userCarData);
        }
        else if (requestCode == 2) {
            // Nothing changes unless the detail screen reports an edit.
            boolean isEdited = data.getBooleanExtra("isEdited", false);
            if (!isEdited) {
                return;
            }

            // A missing extra defaults to -1, which fails the `> 0` test, so only a positive id
            // means deletion. For example, a deletedId of 42 removes the car whose id is 42. If no
            // car matches, nothing happens.
            int deletedCarId = data.getIntExtra("deletedId", -1);
            UserCarData userCarData = data.getParcelableExtra("user_car_data");
            if (deletedCarId > 0) {
                for (UserCarData userCar : cars) {
                    if (userCar.getId() == deletedCarId) {
                        cars.remove(cars.indexOf(userCar));
                        carAdapter.notifyDataSetChanged();
                        refreshEmptyState();
                        // Returning right after `remove` or `set` ends the for-each loop before it
                        // can step on past a changed list.
                        return;
                    }
                }
            } else if (userCarData != null) {
                for (UserCarData userCar : cars) {
                    if (userCar.getId() == userCarData.getId()) {
                        cars.set(cars.indexOf(userCar), userCarData);
                        carAdapter.notifyDataSetChanged();
                        refreshEmptyState();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same "user_car_data" key that the intents use for a single car.
        outState.putParcelableArrayList("user_car_data", cars);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored cars are copied into the existing list rather than assigned, so the adapter
        // keeps its instance. A later server response in `loadCars` still replaces them.
        ArrayList<UserCarData> restored = savedInstanceState.getParcelableArrayList("user_car_data");
        if (restored != null) {
            cars.clear();
            cars.addAll(restored);
            carAdapter.notifyDataSetChanged();
            refreshEmptyState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_CAR_MANAGE);
    }

    // Starts connected-car authorization through the payment screen; isAuth picks key authorization.
    private void openPaymentForAuth(final String hmgType, final int tb_user_carinfo_id, final boolean isAuth) {
        // The `isAuth` flag selects "HMG_KEY_AUTH" over "HMG_AUTH". The screen is started without
        // a result, so this list is not refreshed when it closes.
        Intent intent = new Intent(CarListActivity.this, PaymentActivity.class);
        intent.putExtra("paymentType", isAuth ? "HMG_KEY_AUTH" : "HMG_AUTH");
        intent.putExtra("paymentTxt", getString(R.string.title_connected_car_auth));
        intent.putExtra("is_payment_processing", false);
        intent.putExtra("HMG_TYPE", hmgType);
        intent.putExtra("tb_user_carinfo_id", tb_user_carinfo_id);
        startActivity(intent);
    }

    /**
     * Stops without a dialog when the helper rejects the car's country and maker, or when the
     * maker maps to a null or empty type. The positive button starts key authorization (`isAuth`
     * true). Only a "kia" type, compared ignoring case, also gets a negative button that starts
     * authorization with `isAuth` false.
     */
    private void showConnectDialog(final UserCarData userCarData) {
        if (!hmgConnectHelper.canConnectCarMaker(userCarData.getCountryCode(), userCarData.getMakerName())) {
            return;
        }

        final String hmgType = CommonUtils.getHmgTypeFromMakerName(userCarData.getMakerName());
        if (hmgType == null || hmgType.length() < 1) {
            return;
        }

        Spanned message = Html.fromHtml(hmgConnectHelper.getConnectToHmgAlertMessage(this, userCarData.getMakerName()));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(hmgConnectHelper.btnTitleForHMGConnect(hmgType), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openPaymentForAuth(hmgType, userCarData.getId(), true);
            }
        });

        boolean isKia = "kia".equalsIgnoreCase(hmgType);

        if (isKia) {
            builder.setNegativeButton(R.string.btn_kia_connect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    openPaymentForAuth(hmgType, userCarData.getId(), false);
                }
            });
        }

        AlertDialog alertDialog = builder.create();

        // Skips showing when the activity is already finishing, for example when a result arrives
        // as the screen closes.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }
}
