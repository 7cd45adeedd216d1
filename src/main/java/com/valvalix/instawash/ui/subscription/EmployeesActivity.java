/*
 * Lists the employees available for the order's product, date, hour and area, lets the user choose
 * one, and stores that choice in the temporary order in AppPrefs. Every resume reads the temp
 * order and asks EmployeePresenter for employees. onEmployeesLoaded replaces the employees list,
 * fills the adapter, and preselects the employee already in the order before it shows the list.
 * Row taps are matched against that list, and next writes the adapter's selection, possibly null,
 * back to the order and closes the screen.
 */
package com.valvalix.instawash.ui.subscription;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.presenter.EmployeeApi;
import app.subscription.presenter.EmployeePresenter;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.EmployeesAdapter;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.ui.BaseActivity;

import java.util.ArrayList;

public class EmployeesActivity extends BaseActivity implements EmployeeApi.EmployeeListener, EmployeesAdapter.OnEmployeeClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnNext)
    Button btnNext;

    private EmployeePresenter employeePresenter;

    /**
     * Last loaded list; tapped positions below its size select the entry at that position.
     */
    private ArrayList<ReserveEmployeeData> employees;
    private EmployeesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.employee), getString(R.string.ga_subscription_employee));

        // Hidden until the first successful load makes it visible.
        recyclerView.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1),
                getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);

        employees = new ArrayList<ReserveEmployeeData>();
        adapter = new EmployeesAdapter(this);
        adapter.onItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        employeePresenter = new EmployeePresenter(this);
        employeePresenter.setListener(this);

        btnNext.setOnClickListener(nextClickListener);
        btnNext.setSelected(true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Gets back the list saved in onSaveInstanceState; onResume still requests a fresh one
            // afterwards.
            employees = savedInstanceState.getParcelableArrayList("employeeDatas");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("employeeDatas", employees);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        OrderData orderData = AppPrefs.getTempOrder(this);
        if (orderData == null)
            return;

        // Progress stays on until onEmployeesLoaded or onFailed hides it.
        showProgress();
        // The stored reserve date is reformatted by DateTimeFormats.getDateStr before it is sent.
        employeePresenter.requestEmployees(orderData.getSubscriptionInfoData().getProductData().getId(),
                DateTimeFormats.getDateStr(getBaseContext(), orderData.getReserveDate()),
                orderData.getReserveHour(),
                orderData.getTbAreaId(), orderData.getTbSubAreaId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        employeePresenter.setListener(null);
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OrderData orderData = AppPrefs.getTempOrder(EmployeesActivity.this);
            if (orderData != null) {
                // Writes whatever the adapter holds, so with no selection the stored employee
                // becomes null.
                orderData.setReserveEmployeeData(adapter.getSelectedData());
                AppPrefs.saveTempOrder(EmployeesActivity.this, orderData);
            }
            finish();
        }
    };

    @Override
    public void onClickListener(int position) {
        // A position at or past the list size clears the selection, for example position 3 with
        // three employees; any lower position selects that employee.
        if (position >= employees.size()) {
            adapter.setSelectedData(null);
        } else {
            adapter.setSelectedData(employees.get(position));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEmployeesLoaded(ArrayList<ReserveEmployeeData> newEmployees) {
        hideProgress();

        employees = newEmployees;
        adapter.addItems(newEmployees);

        OrderData orderData = AppPrefs.getTempOrder(this);
        if (orderData != null) {
            // Preselects the employee already stored in the order, so returning to this screen
            // shows the earlier choice.
            adapter.setSelectedData(orderData.getReserveEmployeeData());
        }
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHoursLoaded(ArrayList<String> hours) {

    }

    @Override
    public void onFailed(String message) {
        // A failure only shows a toast; the list stays as it was and the screen stays open.
        hideProgress();
        showToast(message);
    }
}
