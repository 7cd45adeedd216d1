/*
 * Shows a month calendar in which the user picks a subscription visit date from the dates the
 * presenter returns, then writes that choice into the temporary order in AppPrefs. On every resume
 * it asks SubscriptionDatesPresenter for dates, using the order's ids, reserve hour and areas
 * along with the start index from the intent. onLoaded stores the result in availableDates, which
 * the decorators read, and then sets up the calendar. The decorators grey and disable days outside
 * the list, style the available days, mark the selected day, and mark the days that repeat from it
 * at the interval set by the repeat type. Next saves a changed date, clearing the reserved
 * employee, and closes the screen.
 */
package com.valvalix.instawash.ui.subscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;

import app.subscription.presenter.SubscriptionDatesApi;
import app.subscription.presenter.SubscriptionDatesPresenter;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.ui.BaseActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateActivity extends BaseActivity implements SubscriptionDatesApi.SubscriptionDatesListener, OnDateSelectedListener {
    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Reports back through onLoaded or onFailed once its listener is set to this activity.
     */
    private SubscriptionDatesPresenter datePresenter;

    private SelectedDecorator selectedDecorator;
    private RepeatDecorator repeatDecorator;
    private AvailableDatesDecorator availableDecorator;

    /**
     * Forwarded unchanged to the dates request; it is 0 when the intent has no value.
     */
    private int startIndex;
    /**
     * Date strings from the last non-empty load. It is null until onLoaded runs, and
     * setupCalendar, which installs the decorators that read it, runs only after that.
     */
    private ArrayList<String> availableDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_date);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.visit_date), getString(R.string.ga_subscription_visit_date));

        datePresenter = new SubscriptionDatesPresenter(this);
        datePresenter.setListener(this);

        startIndex = getIntent().getIntExtra("startIndex", 0);
        // -1 when the extra is absent; that matches no case in setRepeatType, so no repeat marks
        // are drawn.
        int repeatType = getIntent().getIntExtra("repeatType", -1);

        selectedDecorator = new SelectedDecorator(this);
        availableDecorator = new AvailableDatesDecorator(this);
        repeatDecorator = new RepeatDecorator(this);
        repeatDecorator.setRepeatType(repeatType);

        calendarView.setOnDateChangedListener(this);
        calendarView.setTitleFormatter(new YearMonthTitleFormatter());

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderData orderData = AppPrefs.getTempOrder(DateActivity.this);
                // With no temp order or no selected day, nothing is saved and the screen simply
                // closes. A different date, compared ignoring case, replaces the stored one and
                // drops the employee, while the same date keeps both.
                if (orderData != null && !TextUtils.isEmpty(getSelectedDate())) {
                    if (!getSelectedDate().equalsIgnoreCase(orderData.getReserveDate())) {
                        orderData.setReserveEmployeeData(null);
                        orderData.setReserveDate(getSelectedDate());
                        AppPrefs.saveTempOrder(getApplicationContext(), orderData);
                    }
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestAvailableDates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the setListener(this) from onCreate.
        datePresenter.setListener(null);
    }

    @Override
    protected void onToolbarButtonClick(View view) {
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    private class YearMonthTitleFormatter implements TitleFormatter {
        @Override
        public CharSequence format(CalendarDay day) {
            return DateTimeFormats.getDateYearMonth(day.getDate());
        }
    }

    /**
     * Matches every day that is not in availableDates, disables it and draws its number in a faded
     * color. A day counts as available only when its Date equals a parsed entry exactly, and each
     * check parses every string, so the cost per day grows with the list length.
     */
    private class DisabledDatesDecorator implements DayViewDecorator {
        private Context context;

        DisabledDatesDecorator(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldDecorate(CalendarDay date) {
            boolean result = true;

            for (String dateStr : availableDates) {
                Date date_ = DateTimeFormats.getDate(dateStr);
                if (date.getDate().equals(date_)) {
                    result = false;
                    break;
                }
            }
            return result;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
            int color = ContextCompat.getColor(context, R.color.col_4a4a4a_alpha_55);
            view.addSpan(new ForegroundColorSpan(color));
        }
    }

    /**
     * Matches days listed in availableDates and enables them with the dark text color. setDate
     * names one day to leave out, the selected one, which then gets only SelectedDecorator's white
     * text; with an empty list nothing matches.
     */
    private class AvailableDatesDecorator implements DayViewDecorator {
        private CalendarDay excludedDay;
        private Context context;

        AvailableDatesDecorator(Context context) {
            this.context = context;
            this.excludedDay = null;
        }

        public void setDate(Date date) {
            excludedDay = CalendarDay.from(date);
        }

        @Override
        public boolean shouldDecorate(CalendarDay date) {
            boolean result = false;
            for (String dateStr : availableDates) {
                // Tested inside the loop, so the exclusion applies only when the list has at least
                // one entry.
                if (excludedDay != null && date.equals(excludedDay)) {
                    result = false;
                    break;
                }
                Date date_ = DateTimeFormats.getDate(dateStr);
                if (date.getDate().equals(date_)) {
                    result = true;
                    break;
                }
            }
            return result;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(false);
            int color = ContextCompat.getColor(context, R.color.col_4a4a4a);
            view.addSpan(new ForegroundColorSpan(color));
        }
    }

    /**
     * Marks the single selected day with the selector background and white text, but skips it when
     * the day has been left disabled.
     */
    private class SelectedDecorator implements DayViewDecorator {
        private final Drawable selectedDrawable;
        private CalendarDay selectedDay;
        private Context context;

        SelectedDecorator(Activity context) {
            this.context = context;
            this.selectedDay = null;
            selectedDrawable = ContextCompat.getDrawable(context, R.drawable.calendar_selector_bg);
        }

        public void setDate(Date date) {
            selectedDay = CalendarDay.from(date);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return selectedDay != null && day.equals(selectedDay);
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (!view.areDaysDisabled()) {
                view.setSelectionDrawable(selectedDrawable);
                view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.col_white)));
            }
        }
    }

    /**
     * Marks days after the anchor day that fall a whole number of repeat periods later; with
     * repeat type 2 and an anchor on the 3rd, for example, the 17th and the 31st are marked.
     */
    private class RepeatDecorator implements DayViewDecorator {
        private final Drawable repeatDrawable;
        private CalendarDay anchorDay;
        private int repeatDays;

        RepeatDecorator(Activity context) {
            anchorDay = null;
            repeatDrawable = ContextCompat.getDrawable(context, R.drawable.calendar_repeat_bg);
        }

        /**
         * Maps repeat type to a number of days: 1 gives 28, 2 gives 14 and 4 gives 7. Any other
         * value leaves repeatDays as it was, which is 0 when never set, and shouldDecorate then
         * returns false.
         */
        void setRepeatType(int repeatType){
            switch (repeatType) {
                case 1:
                    repeatDays = 28;
                    break;
                case 2:
                    repeatDays = 14;
                    break;
                case 4:
                    repeatDays = 7;
                    break;
            }
        }

        public void setDate(Date date) {
            anchorDay = CalendarDay.from(date);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            if (day != null && anchorDay != null && repeatDays >= 1) {
                // The anchor day itself and any earlier day never get the repeat mark.
                if (!day.equals(anchorDay) && !day.isBefore(anchorDay)) {
                    Calendar anchor = Calendar.getInstance();
                    anchor.setTime(anchorDay.getDate());
                    Calendar decor = Calendar.getInstance();
                    decor.setTime(day.getDate());
                    // whole days between the dates, so repeats carry on past the end of the year
                    long dayDiff = Math.round((decor.getTimeInMillis() - anchor.getTimeInMillis()) / (double) (24L * 60 * 60 * 1000));
                    // Rounding also absorbs a one-hour clock shift; a span of 13.96 days counts as
                    // 14, which matches a 14-day repeat.
                    return dayDiff % repeatDays == 0;
                }
            }
            return false;
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (!view.areDaysDisabled()) {
                view.setSelectionDrawable(repeatDrawable);
            }
        }
    }

    /**
     * Shows progress before checking the order. The request is sent only when the temp order and
     * its subscription info exist, and the product id is read from that info.
     */
    private void requestAvailableDates() {
        showProgress();

        OrderData orderData = AppPrefs.getTempOrder(this);
        if (orderData != null && orderData.getSubscriptionInfoData() != null) {
            datePresenter.requestDates(orderData.getOrderId(), orderData.getSubscriptionInfoData().getProductData().getId(),
                    orderData.getReserveHour(), orderData.getTbAreaId(), orderData.getTbSubAreaId(), startIndex);
        }
    }

    private void setupCalendar() {
        // The first returned date becomes the minimum, so earlier days cannot be picked; the order
        // of the list is taken as given.
        calendarView.state().edit()
                .setMinimumDate(DateTimeFormats.getDate(availableDates.get(0)))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        calendarView.addDecorators(
                selectedDecorator,
                repeatDecorator,
                new DisabledDatesDecorator(getApplicationContext()),
                availableDecorator
        );

        OrderData orderData = AppPrefs.getTempOrder(this);
        // A stored reserve date preselects that day, enables next, and points the selection,
        // exclusion and repeat decorators at it.
        if (orderData != null && !TextUtils.isEmpty(orderData.getReserveDate())) {
            Date date = DateTimeFormats.getDateByStr(getBaseContext(), orderData.getReserveDate());
            btnNext.setSelected(true);
            calendarView.setSelectedDate(date);
            selectedDecorator.setDate(date);
            availableDecorator.setDate(date);
            repeatDecorator.setDate(date);
            // Reruns the decorators so the marks follow the new date.
            calendarView.invalidateDecorators();
        }
    }

    /**
     * Returns null when no day is selected; otherwise it returns the day formatted by
     * DateTimeFormats, which is the string compared with and saved as the reserve date.
     */
    private String getSelectedDate() {
        final CalendarDay date = calendarView.getSelectedDate();
        if (date == null) {
            return null;
        }
        return DateTimeFormats.getDate(getBaseContext(), date.getDate());
    }

    @Override
    public void onLoaded(ArrayList<String> dates) {
        hideProgress();

        // A null or empty list shows a retry message instead of setting up the calendar.
        if (dates != null && dates.size() > 0) {
            availableDates = dates;
            calendarView.setVisibility(View.VISIBLE);
            setupCalendar();
        } else {
            showDialog(getString(R.string.alert_reserve_try_again));
        }
    }

    @Override
    public void onFailed(String message) {
        hideProgress();
        AlertDialog.Builder builder = new AlertDialog.Builder(DateActivity.this);
        // Confirming the dialog closes the whole screen, not just the dialog.
        builder.setMessage(message)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean isSelected) {
        btnNext.setSelected(true);
        selectedDecorator.setDate(date.getDate());
        availableDecorator.setDate(date.getDate());
        repeatDecorator.setDate(date.getDate());
        calendarView.invalidateDecorators();
    }
}
