/*
 * Shows an employee's overtime list for one date range and lets the employee add or delete entries
 * through dialogs. onCreate injects the view model, binds the layout to it, gives it the user id
 * and loads the first range. After that, the adapter emits a HolidayDay for each add or delete
 * tap, which opens the matching dialog. The chosen action goes back to the view model, and it
 * reloads the list. The user id must be set before any request is made.
 */
package com.valvalix.instawash.mvvm.employee.more.overtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util2.AppPrefs;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;

import employee.overtime.api.HolidayDay;

import overtime.ui.OvertimeAdapter;

import java.util.Locale;

import javax.inject.Inject;

import com.jakewharton.rxbinding2.view.RxView;

import app.databinding.EmployeeOvertimeBinding;

public class EmployeeOvertimeActivity extends RxBaseActivity {
    @Inject EmployeeOvertimeViewModel viewModel;
    EmployeeOvertimeBinding binding;

    /**
     * Sends the entry's id, not its day, to the view model. The list reloads once the delete
     * succeeds.
     */
    private void onDeleteOvertimeConfirmed(HolidayDay day, DialogInterface dialog, int whichButton) {
        viewModel.requestDeleteOvertime(day.getId());
        dialog.dismiss();
    }

    private static void onDeleteOvertimeCancelled(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    /**
     * The message format string receives the day's short date as its only argument.
     */
    void showDeleteOvertimeDialog(final HolidayDay day) {
        String message = String.format(Locale.getDefault(), getString(R.string.alert_message_delete_overtime), day.getDaySimpleFormat());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.confirm, (dialog, which) -> this.onDeleteOvertimeConfirmed(day, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onDeleteOvertimeCancelled(dialog,which));
        builder.create().show();
    }

    private void onToolbarLeftClicked(Object event) throws Exception {
        finish();
    }

    private void onAddOvertimeMinuteSelected(HolidayDay day, DialogInterface dialog, int whichButton) {
        // Maps the tapped row to minutes through a parallel array: tapping the third label (index
        // 2) sends the third value of overtime_minutes_val, so both arrays must keep the same
        // length and order. No dismiss call is needed because a list item click closes the dialog
        // by itself.
        viewModel.requestAddOvertime(day.getDay(), getResources().getIntArray(R.array.overtime_minutes_val)[whichButton]);
    }

    private static void onAddOvertimeCancelled(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    void showAddOvertimeDialog(final HolidayDay day) {
        String title = String.format(Locale.getDefault(), getString(R.string.alert_title_add_overtime), day.getDaySimpleFormat());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // title
        TextView titleView = new TextView(this);
        titleView.setText(title);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        titleView.setPadding(padding, padding, padding, padding);
        builder.setCustomTitle(titleView);

        builder.setItems(R.array.overtime_minutes_str, (dialog, which) -> onAddOvertimeMinuteSelected(day, dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onAddOvertimeCancelled(dialog, which));
        builder.create().show();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((GlobalApplication) getApplication()).getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_overtime);
        binding.setViewModel(viewModel);

        // Binding runs after setContentView so that the views exist in the layout being bound.
        unbinder = ButterKnife.bind(this);

        UserData user = AppPrefs.getUserData(this);
        // Without stored user data the screen stops here, so no toolbar, list load or click
        // subscriptions are set up.
        if (user == null) return;

        viewModel.setUserId(user.getId());

        setupToolbar();
        showBackButton();
        setTitleAndTrack(getString(R.string.title_more_employee_overtime), getString(R.string.title_more_employee_overtime));

        subscribeString(viewModel.showMessageErrorToast());
        subscribeBoolean(viewModel.progressIsVisible());

        // setup adapter
        OvertimeAdapter mAdapter = new OvertimeAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        // dateId is still null on this first call, so the initial range is requested with a null
        // date id. Later ranges use the prev and next keys from the loaded page.
        viewModel.requestOvertimes(viewModel.getSelectedDateId());

        disposables.addAll(
                RxView.clicks(btnToolbarLeft).subscribe(this::onToolbarLeftClicked),

                mAdapter.getStartSetOverTime()
                        .subscribe(this::showAddOvertimeDialog),

                mAdapter.getStartDeleteOverTime()
                        .subscribe(this::showDeleteOvertimeDialog)
        );
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }
}
