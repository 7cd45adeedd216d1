/*
 * Keeps the date and status filter selections for a filter screen. The selections are seeded from
 * the launching intent, toggled by the click handlers, and returned in a result intent on confirm.
 * Each toggle adds or removes one fixed string, redraws the matching item from list membership,
 * then recomputes the confirm button. onCreate must run before any handler, because it binds the
 * view that every handler uses.
 */
package app.filter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

import java.util.ArrayList;

public class FilterPresenterImpl implements FilterPresenter {
    private int orderType;
    private FilterView view;
    /**
     * Either list may be null until a click creates it; null and empty both count as no selection.
     */
    private ArrayList<String> dateFilters;
    private ArrayList<String> statusFilters;

    @Override
    public void onCreate(Intent intent, BaseView view, Bundle savedInstanceState) {
        this.view = (FilterView) view;
        // Missing extras leave the lists null, so the update helpers return early and draw
        // nothing.
        this.dateFilters = intent.getStringArrayListExtra("DATES");
        this.statusFilters = intent.getStringArrayListExtra("STATES");
        this.orderType = intent.getIntExtra("ORDER_TYPE", 0);
        this.updateDateItems();
        this.updateStatusItems();
    }

    @Override
    public void onDestroy() {
        // Every handler dereferences the view, so none may run after this until onCreate binds a
        // view again.
        this.view = null;
    }

    /**
     * Enables the confirm button first, but updateConfirmButton at the end sets its final state:
     * with only TODAY selected and no status list, a click empties the list and leaves the button
     * disabled.
     */
    @Override
    public void onClickToday() {
        //update today btn area
        view.updateConfirmBtn(true);

        // Created on the first click when the intent carried no date list.
        if (this.dateFilters == null) {
            this.dateFilters = new ArrayList<>();
        }

        //update dateFilters
        if (this.dateFilters.contains("TODAY")) {
            // remove drops a single occurrence, so a list that arrived holding TODAY twice still
            // shows it selected after one click.
            this.dateFilters.remove("TODAY");
        } else {
            this.dateFilters.add("TODAY");
        }

        //update dateFilter items
        view.updateTodayItem(this.dateFilters.contains("TODAY"));

        this.updateConfirmButton();
    }

    /**
     * Same toggle as onClickToday, applied to the TOMORROW entry in the date list.
     */
    @Override
    public void onClickTomorrow() {
        //update tomorrow btn area
        view.updateConfirmBtn(true);

        if (this.dateFilters == null) {
            this.dateFilters = new ArrayList<>();
        }

        //update dateFilters
        if (this.dateFilters.contains("TOMORROW")) {
            this.dateFilters.remove("TOMORROW");
        } else {
            this.dateFilters.add("TOMORROW");
        }

        //update dateFilter items
        view.updateTomorrowItem(this.dateFilters.contains("TOMORROW"));

        this.updateConfirmButton();
    }

    /**
     * Toggles BEFORE in the status list; unlike the date handlers, it does not enable the confirm
     * button before recomputing it.
     */
    @Override
    public void onClickBefore() {
        if (this.statusFilters == null) {
            this.statusFilters = new ArrayList<>();
        }

        //update statusFilters
        if (this.statusFilters.contains("BEFORE")) {
            this.statusFilters.remove("BEFORE");
        } else {
            this.statusFilters.add("BEFORE");
        }

        //update statusFilters items
        view.updateBeforeItem(this.statusFilters.contains("BEFORE"));

        this.updateConfirmButton();
    }

    @Override
    public void onClickComplete() {
        if (this.statusFilters == null) {
            this.statusFilters = new ArrayList<>();
        }

        //update statusFilters
        if (this.statusFilters.contains("COMPLETED")) {
            this.statusFilters.remove("COMPLETED");
        } else {
            this.statusFilters.add("COMPLETED");
        }

        //update statusFilters items
        view.updateCompletedItem(this.statusFilters.contains("COMPLETED"));

        this.updateConfirmButton();
    }

    @Override
    public void onClickCancel() {
        if (this.statusFilters == null) {
            this.statusFilters = new ArrayList<>();
        }

        //update statusFilters
        if (this.statusFilters.contains("CANCELED")) {
            this.statusFilters.remove("CANCELED");
        } else {
            this.statusFilters.add("CANCELED");
        }

        //update statusFilters items
        view.updateCancelItem(this.statusFilters.contains("CANCELED"));

        this.updateConfirmButton();
    }

    @Override
    public void onClickConfirm() {
        // Uses the same extra keys that onCreate reads, so the opening screen can pass the result
        // straight back in. Lists that were never clicked and were absent from the intent stay
        // null.
        Intent intent = new Intent();
        intent.putExtra("DATES", dateFilters);
        intent.putExtra("STATES", statusFilters);
        intent.putExtra("ORDER_TYPE", orderType);
        this.view.setResultFinish(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    private void updateDateItems() {
        // An empty or missing list skips drawing, so the items keep their default look and the
        // confirm button is not touched here.
        if (this.dateFilters == null || this.dateFilters.size() < 1) {
            return;
        }
        this.view.updateTodayItem(this.dateFilters.contains("TODAY"));
        this.view.updateTomorrowItem(this.dateFilters.contains("TOMORROW"));
        this.updateConfirmButton();
    }

    private void updateStatusItems() {
        if (this.statusFilters == null || this.statusFilters.size() < 1) {
            return;
        }
        this.view.updateBeforeItem(this.statusFilters.contains("BEFORE"));
        this.view.updateCompletedItem(this.statusFilters.contains("COMPLETED"));
        this.view.updateCancelItem(this.statusFilters.contains("CANCELED"));
    }

    private void updateConfirmButton() {
        // Enabled when at least one filter of either kind is chosen; for example, empty dates and
        // statuses [BEFORE] give true.
        boolean isEnable = ((this.dateFilters != null && this.dateFilters.size() > 0) ||
                            (this.statusFilters != null && this.statusFilters.size() > 0));
        this.view.updateConfirmBtn(isEnable);
    }

    @Override
    public void setDateFilter(ArrayList<String> dateFilters) {
        // Replaces the list without redrawing any item or the confirm button.
        this.dateFilters = dateFilters;
    }

    @Override
    public void setStatusFilter(ArrayList<String> statusFilter) {
        this.statusFilters = statusFilter;
    }
}
