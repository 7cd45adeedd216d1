/*
 * Lists the user's coupons from the server and offers a button that opens the add-coupon screen;
 * coming back from it with data reloads the list. Fixed-amount and percent coupons from one
 * `CouponData` response are merged into a single list that the adapter shares. The stored user is
 * read once in `onCreate`, before any load, and each load uses that user's id.
 */
package com.valvalix.instawash.ui.more.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.CouponListAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.coupon.CouponListData;
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData;
import com.valvalix.instawash.ui.AddCouponActivity;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.ArrayList;

import app.api2.UserCommunicator;
import model.Coupon;
import app.network.callback.ObjectResponseCallback;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

public class CouponActivity extends BaseActivity {
    private CouponListAdapter couponAdapter;
    private UserCommunicator couponService;
    private ArrayList<Coupon> coupons;
    private UserData user;

    //UI
    private RecyclerView recyclerView;

    private final CouponListAdapter.CouponClickListener couponItemListener = new CouponListAdapter.CouponClickListener() {
        @Override
        public void onCouponItemClick(CouponListData data) {

        }

        @Override
        public void onPercentCouponItemClick(PercentCouponData data) {

        }
    };

    /**
     * Opens the add screen with IS_JOIN false and request code 1, which `onActivityResult` uses to
     * trigger a reload.
     */
    private final View.OnClickListener addCouponClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(CouponActivity.this, AddCouponActivity.class);
            intent.putExtra("IS_JOIN", false);
            startActivityForResult(intent, 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        initToolbar(true);
        setTitleAndTrack(getString(R.string.coupon_management), getString(R.string.ga_discount_coupon));
        showBackButton();
        // Read once. `loadCoupons` calls `user.getId()`, so a stored user must exist before the
        // first load.
        user = AppPrefs.getUserData(this);
        couponService = new UserCommunicator(this);
        initViews();
        loadCoupons();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        Button button = (Button) findViewById(R.id.btnAddCoupon);
        // Created before the adapter so the adapter is built over this same instance.
        coupons = new ArrayList<>();
        button.setSelected(true);
        button.setOnClickListener(addCouponClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_10),
                getResources().getDimensionPixelOffset(R.dimen.dp_10),
                false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        couponAdapter = new CouponListAdapter(this, coupons);
        couponAdapter.setListener(couponItemListener);
        recyclerView.setAdapter(couponAdapter);

        loadCoupons();
    }

    /**
     * Progress is hidden on every response. A failure leaves the current list and its visibility
     * untouched.
     */
    private void loadCoupons() {
        showProgress();
        couponService.requestGetCoupons(user.getId(), true, new ObjectResponseCallback<CouponData>() {
            @Override
            public void onResponse(boolean isSuccessful, CouponData object) {
                hideProgress();
                if (!isSuccessful) {
                    return;
                }

                showCoupons(object);
            }
        });
    }

    /**
     * Clears the list, then appends fixed coupons first and percent coupons after. For example, 2
     * fixed and 1 percent coupon give 3 rows, with the percent one last.
     */
    private void showCoupons(CouponData couponData) {
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        coupons.clear();
        coupons.addAll(couponData.getCoupons());
        coupons.addAll(couponData.getPercentCoupons());
        couponAdapter.notifyDataSetChanged();

        // An empty result hides the list with INVISIBLE, which keeps its layout space, unlike
        // GONE.
        if (coupons == null || coupons.size() < 1) {
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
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
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whenever request 1 returns any data intent, whatever the result code.
        if (requestCode == 1 && data != null) {
            loadCoupons();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_COUPON_MANAGE);
    }
}
