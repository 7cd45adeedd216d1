/*
 * Lets the user pick one of their cars for the temporary wash order kept in AppPrefs, or add a new
 * car. onCreate reads that order, sets up the list and calls loadUserCars. The request's callback
 * refills carList, preselects a car and calls updateEmptyState, which points the bottom button at
 * either adding a car or the next step. The next step copies the chosen car into the order, saves
 * the order back to AppPrefs and opens the subscription products or goods screen. Adding a car
 * returns through onActivityResult with request code 3, which reloads the list and may offer the
 * HMG connect dialog for the new car.
 */
package com.valvalix.instawash.ui;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.CarListAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.ui.subscription.ProductsActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;

import app.api2.UserCarApi;
import app.network.callback.ListResponseCallback;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.hmg.connect.HmgConnectHelper;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;

public class UserCarListActivity extends BaseActivity implements CarListAdapter.CarSelectListener {

    /**
     * Temporary order from AppPrefs; onResume closes the screen if it is null, and loadUserCars
     * does nothing without it.
     */
    private OrderData order;
    private CarListAdapter carAdapter;
    /**
     * The same list instance is handed to the adapter in onCreate and is afterwards only cleared
     * and refilled, never reassigned, so the adapter always sees the current cars.
     */
    private ArrayList<UserCarData> carList;

    private HmgConnectHelper hmgHelper = new HmgConnectHelper();

    @BindView(R.id.imgEmpty) ImageView imgEmpty;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.button) Button btnBottom;

    private UserCarApi carService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_car);
        ButterKnife.bind(this);

        initToolbar(true);
        showBackButton();
        showAddButton();
        setTitleAndTrack(getString(R.string.select_car), getString(R.string.ga_select_car));

        order = AppPrefs.getTempOrder(this);

        ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_8),
                getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        carList = new ArrayList<>();
        carService = new UserCarApi(this);
        // The adapter shares carList, so every change to the list must be followed by
        // notifyDataSetChanged.
        carAdapter = new CarListAdapter(getApplicationContext(), carList);
        carAdapter.setListener(this);
        recyclerView.setAdapter(carAdapter);
        loadUserCars();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore runs after onCreate has already started a load, so this saved list can later be
        // replaced by that request's result.
        order = savedInstanceState.getParcelable("ORDER_DATA");
        carList.clear();
        carList.addAll(savedInstanceState.<UserCarData>getParcelableArrayList("user_car_data"));
        carAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_SELECT_USER_CAR);

        // Without a temporary order there is nothing to attach a car to, so the screen closes.
        if ( order == null ) {
            finish();
        }
    }


    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        switch ( v.getId() ) {
            case R.id.btnToolbarLeft:
                finish();
                break;

            // Opens AddCarActivity marked as a wash request. Request code 3 is also used by
            // addCarClickListener, so both routes end in onActivityResult.
            case R.id.btnToolbarRight:
                Intent addCarIntent = new Intent(this, AddCarActivity.class);
                addCarIntent.putExtra("IS_WASH_REQUEST", true);
                startActivityForResult(addCarIntent, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            // The list is cleared first so old cars are not shown while loadUserCars reloads.
            // The bottom button loses its listener until updateEmptyState sets a new one after the
            // reload.
            carList.clear();
            btnBottom.setOnClickListener(null);
            loadUserCars();
            // The reload above runs even when no data came back, as when the user backs out; only
            // the HMG connect offer needs the returned car.
            if (data == null) {
                return;
            }

            UserCarData userCarData = data.getParcelableExtra("user_car_data");
            showHmgConnectDialog(userCarData);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("ORDER_DATA", order);
        outState.putParcelableArrayList("user_car_data", carList);
        super.onSaveInstanceState(outState);
    }


    /**
     * Returns silently, with no progress shown, when no user is stored or no order exists.
     */
    private void loadUserCars() {
        // GET USER DATA
        UserData userData = AppPrefs.getUserData(getApplicationContext());
        if ( userData == null ) {
            return;
        }

        if ( order == null ) {
            return;
        }

        showProgress();
        carService.requestUserCarDatas(order.getServiceCountryCode(), userData.getId(), new ListResponseCallback<UserCarData>() {
            @Override
            public void onResponse(boolean isSuccess, ArrayList<UserCarData> listResponse) {
                hideProgress();
                // On failure hideProgress still runs, but the list, empty state and button keep
                // whatever they had before.
                if ( !isSuccess ) {
                    return;
                }

                carList.clear();
                carList.addAll(listResponse);

                // SELECT THE ONLY CAR
                if ( carList != null && carList.size() == 1 ) {
                    carAdapter.setSelectedPosition(0);
                }

                // SELECT THE CAR OF THE TEMP ORDER
                if ( order != null && carList != null && order.getOrderCarCode() >= 0 ) {
                    int i = 0;
                    for ( UserCarData car : carList ) {
                        if ( car.getCarCd() == order.getOrderCarCode() ) {
                            carAdapter.setSelectedPosition(i);
                            break;
                        }
                        i++;
                    }
                }

                updateEmptyState();
                recyclerView.requestLayout();
                carAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setSelected(int selectedPosition) {
        if (btnBottom == null) {
            return;
        }

        // Marks the button selected only for an in-range position; with three cars, positions 0 to
        // 2 count, while -1 or 3 do not.
        btnBottom.setSelected(carList != null && selectedPosition >= 0 && selectedPosition < carList.size());
    }

    @Override
    public void onHmgConnectClick(UserCarData userCarData) {
        showHmgConnectDialog(userCarData);
    }

    private void showHmgConnectDialog(final UserCarData userCarData) {
        // Returns without a dialog unless the helper allows connecting this maker for the car's
        // country.
        if (!hmgHelper.canConnectCarMaker(userCarData.getCountryCode(), userCarData.getMakerName())) {
            return;
        }

        Spanned connectHtmlMsg = Html.fromHtml(hmgHelper.getConnectToHmgAlertMessage(this, userCarData.getMakerName()));
        final String hmgType = CommonUtils.getHmgTypeFromMakerName(userCarData.getMakerName());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(connectHtmlMsg);
        dialogBuilder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The positive button starts the connect flow with isFullService true.
        dialogBuilder.setPositiveButton(hmgHelper.btnTitleForHMGConnect(hmgType), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startHmgConnect(hmgType, userCarData.getId(), true);
            }
        });

        // Only the "kia" type, in any letter case, gets a second button that starts the flow with
        // isFullService false.
        if ("kia".equalsIgnoreCase(hmgType)) {
            dialogBuilder.setNegativeButton(R.string.btn_kia_connect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    startHmgConnect(hmgType, userCarData.getId(), false);
                }
            });
        }

        AlertDialog dialog = dialogBuilder.create();
        // Skips showing when the activity is already finishing, since a dialog cannot be attached
        // to a window that is going away.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void startHmgConnect(String hmgType, int userCarInfoId, boolean isFullService) {
        Intent paymentIntent = new Intent(this, PaymentActivity.class);
        // isFullService selects "HMG_KEY_AUTH", otherwise "HMG_AUTH"; the user car id is passed
        // along so the payment screen knows which car to authorise.
        paymentIntent.putExtra("paymentType",
                isFullService ? "HMG_KEY_AUTH" : "HMG_AUTH");
        paymentIntent.putExtra("paymentTxt", getString(R.string.title_connected_car_auth));
        paymentIntent.putExtra("is_payment_processing", false);
        paymentIntent.putExtra("HMG_TYPE", hmgType);
        paymentIntent.putExtra("tb_user_carinfo_id", userCarInfoId);
        startActivity(paymentIntent);
    }

    /**
     * The visibility switch happens before the button null check, so the list and empty image
     * update even when the button is absent.
     */
    private void updateEmptyState() {
        if ( carList != null && carList.size() > 0 ) {
            imgEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            if (btnBottom == null) {
                return;
            }
            btnBottom.setText(getString(R.string.next));
            btnBottom.setOnClickListener(nextClickListener);
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            if (btnBottom == null) {
                return;
            }
            btnBottom.setText(getString(R.string.please_add_car));
            btnBottom.setOnClickListener(addCarClickListener);
        }
    }

    /**
     * Unlike the toolbar add button, this launch sets no IS_WASH_REQUEST extra, but it shares
     * request code 3 so the list still reloads on return.
     */
    private final View.OnClickListener addCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent addCarIntent = new Intent(UserCarListActivity.this, AddCarActivity.class);
            startActivityForResult(addCarIntent, 3);
        }
    };

    private final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // CHECK IF USER SELECTED CAR
            if ( carAdapter.getPosition() < 0 ) {
                showDialog(getString(R.string.please_select_car));
                return;
            }

            // The position must be at most size - 1; with two cars only 0 and 1 pass. An
            // out-of-range position does nothing and shows no dialog.
            if ( carList != null && carList.size()-1 >= carAdapter.getPosition() ) {
                UserCarData selectedCar = carList.get(carAdapter.getPosition());

                // WASH TEMP ORDER
                order.setTbUserCarInfoId(selectedCar.getId());
                // The car code is stored as a String built from the int code.
                order.setOrderCarCode(selectedCar.getCarCd() + "");
                order.setOrderCarMakerName(selectedCar.getMakerName());
                order.setOrderCarName(selectedCar.getCarName());
                order.setOrderCarColor(selectedCar.getCarColor());
                order.setOrderCarNo(selectedCar.getCarNo());
                order.setOrderCarImgUrl(selectedCar.getCarImgUrl());
                order.setTbGoodsId(selectedCar.getTbGoodsId());
                order.setGoodsId(selectedCar.getGoodsId());

                // SAVE TEMP ORDER
                AppPrefs.saveTempOrder(UserCarListActivity.this, order);

                // ANALYTICS TRACKING
                HashMap eventAttribute = new HashMap<>();
                eventAttribute.put(AnalyticsProperty.CAR_CODE.name(), selectedCar.getCarCd());
                eventAttribute.put(AnalyticsProperty.CAR_MAKER_NAME.name(), selectedCar.getMakerName());
                eventAttribute.put(AnalyticsProperty.CAR_NAME.name(), selectedCar.getCarName());

                appHelper.track(AnalyticsEventName.SELECT_USER_CAR, eventAttribute);

                // CONTINUE REQUEST PROCESS
                if (order.isWashTypeSubscription()) {
                    Intent intent = new Intent(UserCarListActivity.this, ProductsActivity.class);
                    startActivity(intent);
                } else {
                    Intent goodsIntent = new Intent(UserCarListActivity.this, GoodsActivity.class);
                    startActivity(goodsIntent);
                }

            }
        }
    };
}
