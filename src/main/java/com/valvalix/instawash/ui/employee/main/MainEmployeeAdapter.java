/*
 * Builds the employee dashboard as one RecyclerView list. Fixed rows come first: account, menu,
 * in-house notice and today's header. Then come one row per order in today's list, tomorrow's
 * header and, when the user's country has subscriptions enabled, a routine header. The owner
 * pushes user, order summary and notice data through the setters and then calls notifyAdapter. The
 * inner holders read those adapter fields directly while binding, so they show whatever values are
 * current when they are next bound. getItemViewType, getWashIndex and onBindViewHolder all shift
 * positions by the size of today's order list, so the three must change together.
 */
package com.valvalix.instawash.ui.employee.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.employee.wash.OrderSummaryData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.BasicPushAlphaButton;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import app.config.CountryFeatures;
import app.employee.dashboard.AdapterModel;
import app.employee.dashboard.AdapterView2;
import app.ui.widget.CircleBitmapDisplayer;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import java.util.ArrayList;
import java.util.Locale;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import androidx.core.content.ContextCompat;

/**
 * The overridden methods that are not RecyclerView ones (notifyAdapter, updateActiveYn,
 * onItemClickListener and the three setters) come from AdapterView2 and AdapterModel.
 */
public class MainEmployeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterView2, AdapterModel {

    /**
     * Callbacks raised by the row holders. The account, menu, notice, header-count and order
     * handlers skip the call while the listener is null.
     */
    public interface MainEmployeeListener {
        void showToast(String msg);

        void onAccountClick();

        void onAlarmClick();

        void onPayoutClick();

        void onRatingClick();

        /**
         * isCancelRequesting is passed as true only when a cancel request exists and is not yet
         * confirmed.
         */
        void onWashDetail(String orderNo, String status, boolean isCancelRequesting);

        void onWorkConfClick();

        void onInNoticeClick(int id);

        /**
         * Today's header passes its order list with true; tomorrow's passes null with false.
         */
        void onNorlaVex(ArrayList<OrderData> todayOrders, boolean isToday);

        void onAllTodayWashesClick();

        void onAllTommorowWashesClick();

        void onAllSubscriptionWashesClick();
    }

    /**
     * Top row (type 0) showing the user's name, message and profile image from the adapter's user
     * field. Tapping anywhere on it calls onAccountClick.
     */
    class ViewHolderAccountItem extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtMessage)
        TextView txtMessage;

        @BindView(R.id.imgEmployee)
        CircleImageView imgEmployee;

        private MainEmployeeListener listener;
        /**
         * Built once per holder in the constructor and reused on every bind.
         */
        private DisplayImageOptions imageOptions;

        ViewHolderAccountItem(Context context, ViewGroup parent, MainEmployeeListener listener) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.employee_main_account_item, parent, false));
            this.listener = listener;

            // The default profile bitmap is decoded once here and shown while loading, for an
            // empty URI and on failure.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_profile_default);
            BitmapDrawable defDrawable = new BitmapDrawable(context.getResources(), bitmap);

            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(defDrawable)
                    .showImageForEmptyUri(defDrawable)
                    .showImageOnFail(defDrawable)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .displayer(new CircleBitmapDisplayer(2f, 0xFFE5E5E5))
                    .build();

            // This must run after super has set itemView, since the @BindView ids are looked up
            // inside it.
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(View v) {
            if (listener != null) listener.onAccountClick();
        }

        void bind() {
            // Only an explicit Y or N, in any case, changes the look. Any other value, including
            // null, keeps whatever colors and alpha the recycled view last had.
            if ("Y".equalsIgnoreCase(user.getActiveYn())) {
                txtName.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_4a_push_50));
                imgEmployee.setImageAlpha(false);
            } else if ("N".equalsIgnoreCase(user.getActiveYn())) {
                txtName.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a_alpha_55));
                imgEmployee.setImageAlpha(true);
            }
            txtName.setText(user.getName());
            txtMessage.setText(user.getMessage());

            // The loader draws the image asynchronously with the options above, and the listener
            // adds a one-time fade on top.
            ImageLoader.getInstance().displayImage(user.getProfileImg(), imgEmployee, imageOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // A null bitmap means nothing was loaded, so there is no fade and the URI is
                    // not recorded.
                    if (loadedImage == null) return;

                    ImageView imageView = (ImageView) view;
                    // Fade in only the first time an image is shown
                    boolean firstDisplay = !GlobalApplication.displayedImages.contains(imageUri);
                    if (firstDisplay) {
                        FadeInBitmapDisplayer.animate(imageView, 500);
                        // Recording the URI in the application-wide set makes later binds of the
                        // same URI skip the 500 ms fade.
                        GlobalApplication.displayedImages.add(imageUri);
                    }
                }
            });

            // The listener is set again on every bind, replacing the previous one.
            layoutRoot.setOnClickListener(this::onItemClick);
        }
    }

    /**
     * Row at position 1 (type 1) with four shortcut sections and unread badges for messages and
     * ratings taken from orderSummary.
     */
    class ViewHolderMenuItem extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRating)
        ConstraintLayout layoutRating;
        @BindView(R.id.layoutWorkConf)
        ConstraintLayout layoutWorkConf;
        @BindView(R.id.layoutAlarm)
        ConstraintLayout layoutAlarm;
        @BindView(R.id.txtAlarmUnread)
        TextView txtAlarmUnread;
        @BindView(R.id.txtRateUnread)
        TextView txtRateUnread;
        @BindView(R.id.layoutPayout)
        ConstraintLayout layoutPayout;

        private MainEmployeeListener listener;

        ViewHolderMenuItem(Context context, ViewGroup parent, MainEmployeeListener listener) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.employee_main_menu_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            try {
                // Badges show only for counts of 1 or more, so 3 unread messages shows "3". A null
                // summary or a count of 0 hides the badge.
                if (orderSummary != null && orderSummary.getUnreadMessageCount() >= 1) {
                    txtAlarmUnread.setVisibility(View.VISIBLE);
                    txtAlarmUnread.setText(String.valueOf(orderSummary.getUnreadMessageCount()));
                } else {
                    txtAlarmUnread.setVisibility(View.GONE);
                }

                if (orderSummary != null && orderSummary.getUnreadRatingCount() >= 1) {
                    txtRateUnread.setVisibility(View.VISIBLE);
                    txtRateUnread.setText(String.valueOf(orderSummary.getUnreadRatingCount()));
                } else {
                    txtRateUnread.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            layoutRating.setOnClickListener(clickListener);
            layoutWorkConf.setOnClickListener(clickListener);
            layoutAlarm.setOnClickListener(clickListener);
            layoutPayout.setOnClickListener(clickListener);
        }

        /**
         * One shared handler tells the four sections apart by view id and ignores any other id.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                switch (v.getId()) {
                    case R.id.layoutRating:
                        listener.onRatingClick();
                        break;
                    case R.id.layoutWorkConf:
                        listener.onWorkConfClick();
                        break;
                    case R.id.layoutAlarm:
                        listener.onAlarmClick();
                        break;
                    case R.id.layoutPayout:
                        listener.onPayoutClick();
                        break;
                }
            }
        };
    }

    /**
     * Row at position 2 (type 2) showing the current in-house notice title, or a placeholder
     * string when there is none.
     */
    class ViewHolderInNoticeItem extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        private MainEmployeeListener listener;

        ViewHolderInNoticeItem(Context context, ViewGroup parent, MainEmployeeListener listener) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.employee_main_innotice_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind() {
            // A notice whose title is null or empty is displayed like no notice: the placeholder
            // string is shown and the view is not activated.
            if (inhouseNotice != null && !TextUtils.isEmpty(inhouseNotice.getTitle())) {
                txtTitle.setText(inhouseNotice.getTitle());
                txtTitle.setActivated(true);
            } else {
                txtTitle.setText(context.getString(R.string.no_inhouse_notice));
                txtTitle.setActivated(false);
            }
            txtTitle.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping needs only a non-null notice, so a notice with an empty title still
                // reports its id even though the placeholder is shown.
                if (listener == null || inhouseNotice == null) return;
                listener.onInNoticeClick(inhouseNotice.getId());
            }
        };

    }

    /**
     * Section header used for view types 3, 4 and 5. bind receives the header index from
     * getWashIndex (0 today, 1 tomorrow, 2 routine) rather than the adapter position.
     */
    class ViewHolderWashTitleItem extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.img)
        CustomAlphaPushButton img;
        @BindView(R.id.txtViewCarNorlaVex)
        BasicPushAlphaButton txtViewCarNorlaVex;

        /**
         * Holds that header index (0, 1 or 2), not the adapter view type; both click listeners
         * branch on it.
         */
        int viewType;

        private MainEmployeeListener listener;

        ViewHolderWashTitleItem(Context context, ViewGroup parent, MainEmployeeListener listener) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.employee_main_wash_title_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            viewType = position;
            if (position == 0) {
                txtTitle.setText(String.format("%s(%s)", DateTimeFormats.getToday(), context.getString(R.string.today)));
                img.setImageResource(R.drawable.icon_small_reservation);

                // Without a summary, the title and icon are set but the count, margins, map button
                // and row click listener keep their previous state.
                if (orderSummary == null) return;

                // A null today list counts as zero orders.
                int todayOrderCount = orderSummary.getTodayOrders() == null ? 0 : orderSummary.getTodayOrders().size();

                // The count reads "listed / total", so 3 orders in today's list and a today count
                // of 5 give "3 / 5". If the list is empty or the total is below 1, the count shows
                // 0 and the map button is hidden.
                if (todayOrderCount != 0 && orderSummary.getTodayCount() >= 1) {
                    txtViewCarNorlaVex.setVisibility(View.VISIBLE);
                    txtViewCarNorlaVex.setOnClickListener(mapClickListener);
                    txtCount.setText(String.format(Locale.getDefault(), "%d / %d", todayOrderCount, orderSummary.getTodayCount()));
                } else {
                    txtCount.setText(String.valueOf(0));
                    txtViewCarNorlaVex.setVisibility(View.GONE);
                }

                // The root's params come from the RecyclerView, so the cast holds. Today and
                // tomorrow get the dp_8 top margin and no bottom margin.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutRoot.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                params.bottomMargin = 0;
                layoutRoot.setLayoutParams(params);

            } else if (position == 1) {

                txtTitle.setText(String.format("%s(%s)", DateTimeFormats.getTomorrow(), context.getString(R.string.tomorrow)));
                img.setImageResource(R.drawable.icon_small_reservation);

                if (orderSummary == null) return;

                // Tomorrow shows only its total, for example "4". The map button appears when that
                // total is above 0, but its listener is attached either way.
                txtCount.setText(String.format(Locale.getDefault(), "%d", orderSummary.getTomorrowCount()));

                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutRoot.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                params.bottomMargin = 0;
                layoutRoot.setLayoutParams(params);

                if (orderSummary.getTomorrowCount() > 0) {
                    txtViewCarNorlaVex.setVisibility(View.VISIBLE);
                } else {
                    txtViewCarNorlaVex.setVisibility(View.GONE);
                }
                txtViewCarNorlaVex.setOnClickListener(mapClickListener);

            } else if (position == 2) {
                txtTitle.setText(R.string.routine);
                img.setImageResource(R.drawable.icon_more_subscription);

                if (orderSummary == null) return;

                txtCount.setText(String.format(Locale.getDefault(), "%d", orderSummary.getSubscriptionCount()));

                // The routine header uses the dp_1 margin above and the dp_8 margin below.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) layoutRoot.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_1);
                params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                layoutRoot.setLayoutParams(params);

            }

            // The row listener is attached only when the summary check in the matching branch
            // passed.
            layoutRoot.setOnClickListener(countClickListener);
        }

        View.OnClickListener countClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                if (viewType == 0) {
                    // Today is treated as empty only when the total is below 1 and the list is
                    // also null or empty. For example, a count of 0 with 2 listed orders still
                    // opens the list.
                    if (orderSummary.getTodayCount() < 1 && (orderSummary.getTodayOrders() == null || orderSummary.getTodayOrders().size() < 1)) {
                        listener.showToast(context.getString(R.string.no_car_wash));
                        return;
                    }
                    listener.onAllTodayWashesClick();
                } else if (viewType == 1) {
                    if (orderSummary.getTomorrowCount() < 1) {
                        listener.showToast(context.getString(R.string.no_car_wash));
                        return;
                    }
                    listener.onAllTommorowWashesClick();
                } else if (viewType == 2) {
                    if (orderSummary.getSubscriptionCount() < 1) {
                        listener.showToast(context.getString(R.string.no_car_wash));
                        return;
                    }
                    listener.onAllSubscriptionWashesClick();
                }
            }
        };

        /**
         * Only headers 0 and 1 react: today hands over its current order list, and tomorrow passes
         * null with false.
         */
        View.OnClickListener mapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType == 0) {
                    listener.onNorlaVex(orderSummary.getTodayOrders(), true);
                } else if (viewType == 1) {
                    listener.onNorlaVex(null, false);
                }
            }
        };
    }

    /**
     * One of today's orders, at adapter positions 4 through 3 + n for n orders. bind receives its
     * index into today's list.
     */
    class ViewHolderWashItem extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        @BindView(R.id.txtTime)
        TextView txtTime;

        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.txtServiceOrder)
        TextView txtServiceOrder;

        @BindView(R.id.txtCar)
        TextView txtCar;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtPrice)
        TextView txtPrice;

        @BindView(R.id.txtPriceMethod)
        TextView txtPriceMethod;

        @BindView(R.id.viewSelect)
        View viewSelect;

        @BindView(R.id.imgNew)
        ImageView imgNew;

        @BindView(R.id.img)
        CustomAlphaPushButton img;

        @BindView(R.id.txtCancelRequesting)
        TextView txtCancelRequesting;

        /**
         * Index saved at bind time so the click handler looks up the same entry of today's list.
         */
        private int position;

        private MainEmployeeListener listener;

        ViewHolderWashItem(Context context, ViewGroup parent, MainEmployeeListener listener) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.employee_main_wash_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        void bind(int position) {
            this.position = position;

            // Without a summary or a list, the row keeps whatever it showed before.
            if (orderSummary == null || orderSummary.getTodayOrders() == null) {
                return;
            }

            // position must lie within today's list, and getItemCount sized the order rows from
            // this same list.
            OrderData order = orderSummary.getTodayOrders().get(position);
            if (order == null) return;

            // The cancel-requesting label shows only for an order that is not canceled and has a
            // cancel request that is not yet confirmed.
            if (order.isWashCanceled() || !order.isCancelRequesting() || order.isCancelRequestConfirm()) {
                txtCancelRequesting.setVisibility(View.GONE);
            } else {
                txtCancelRequesting.setVisibility(View.VISIBLE);
            }

            // Type 0 gets the instant icon. Type 1 gets the routine icon when its subscription
            // repeat id is above 0, or the reservation icon otherwise. Any other type gets the
            // default icon.
            if (order.getOrderType() == 0) {
                img.setImageResource(R.drawable.icon_washlist_instant_small);
            } else if (1 == order.getOrderType()) {
                if (order.getTbSubscribeOrderRepeatId() > 0) {
                    img.setImageResource(R.drawable.icon_washlist_routine_small);
                } else {
                    img.setImageResource(R.drawable.icon_main_washlist_reservation);
                }
            } else {
                img.setImageResource(R.drawable.icon_default_black);
            }

            if (order.isReaded()) {
                imgNew.setVisibility(View.GONE);
            } else {
                imgNew.setVisibility(View.VISIBLE);
            }

            txtTime.setText(DateTimeFormats.getTime(order.getOrderStartDateUtc()));
            txtAddress.setText(String.format("%s %s", order.getUserAddr(), order.getUserAddr2()));

            String nameText = context.getString(R.string.user_name) + " : " + order.getUserName();
            // The digital-key label is appended to the name only for orders flagged this way.
            if (order.isHmgDigitalKey()) {
                nameText += " (" + context.getString(R.string.kia_digital_key) +")";
            }

            CommonUtils.updateTextFont(context, txtName, nameText);
            CommonUtils.updateTextFont(context, txtServiceOrder, context.getString(R.string.wash_goods)+ " : " + order.getGoodsTypeNameAndOptionNameWithSlash(context));
            CommonUtils.updateTextFont(context, txtCar, context.getString(R.string.car_info) + " : " +
                    order.getOrderCarMakerName() + " / " + order.getOrderCarName() + " / " + order.getOrderCarColor() + " / " + order.getOrderCarNo());

            // The total is formatted by CommonUtils.getCommaString with the order's fraction
            // digits and prefixed by its currency symbol.
            txtPrice.setText(order.getCurrencySymbol() + " " + CommonUtils.getCommaString(Double.valueOf(order.getTotalPrice()), order.getFractionDigits()));

            txtPriceMethod.setText(" / " + order.getPaymentMethodStr(context));
            // viewSelect marks orders whose status is in WashValue.WASH_INGS.
            viewSelect.setVisibility(WashValue.WASH_INGS.contains(order.getStatus()) ? View.VISIBLE : View.GONE);

            layoutRoot.setActivated(true);
            layoutRoot.setOnClickListener(clickListener);

        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;

                // The order is read again at click time, so the handler uses the summary current
                // then, not the one seen at bind.
                OrderData order = orderSummary.getTodayOrders().get(position);
                if (order == null) return;
                listener.onWashDetail(order.getOrderNo(), order.getStatus(), order.isCancelRequesting() && !order.isCancelRequestConfirm());
            }
        };

    }

    /**
     * Returned for any view type not handled in onCreateViewHolder. onBindViewHolder has no branch
     * for it, so it stays blank.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {


        EmptyViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(
                    R.layout.empty_item, parent, false));

        }

    }


    private Context context;
    /**
     * Handed to each holder when it is created, so holders made before onItemClickListener runs
     * keep null.
     */
    private MainEmployeeListener listener;

    /**
     * Read by the account holder on bind and by getItemCount for the subscription country check.
     */
    private UserData user;
    private InhouseNoticeData inhouseNotice;
    /**
     * Shared by the menu, header and order holders. Its today list decides how many order rows
     * exist.
     */
    private OrderSummaryData orderSummary;


    /**
     * Starts with the user stored in AppPrefs; the summary and notice stay null until their
     * setters run.
     */
    MainEmployeeAdapter(Context context) {
        this.context = context;
        this.user = AppPrefs.getUserData(context);
    }

    /**
     * Maps an adapter position to a header index. Positions below 3 give -1 and 3 gives 0 (today).
     * Later positions subtract 3 and the today list size. For example, with 2 orders, position 6
     * gives 3 - 2 = 1 (tomorrow) and 7 gives 2 (routine).
     */
    private int getWashIndex(int childPosition) {
        if (childPosition < 3) {
            return -1;
        } else if ((childPosition - 3) == 0) {
            return childPosition - 3;
        } else {
            if (this.orderSummary != null && orderSummary.getTodayOrders() != null) {
                return (childPosition - 3) - (orderSummary.getTodayOrders().size());
            }
            return childPosition - 3;
        }
    }

    @Override
    public int getItemCount() {
        // Counts four fixed rows (account, menu, notice, today header) plus one per order in
        // today's list. For example, 2 orders with subscriptions enabled give 4 + 2 + 1 + 1 = 8.
        int itemCount = 4;

        if (this.orderSummary != null && orderSummary.getTodayOrders() != null) {
            itemCount += orderSummary.getTodayOrders().size();
        }
        // 내일 헤더
        itemCount++;

        if (CountryFeatures.isSubscriptionEnabled(user.getCountryCode())) {
            // 구독 헤더
            itemCount++;
        }

        return itemCount;
    }

    /**
     * Positions 0 to 3 map straight to types 0 to 3, and the next n positions are order rows (type
     * 6). The position is then shifted back by n, so tomorrow's header comes out as 4 and
     * routine's as 5. For example, with 2 orders, positions 4 and 5 give 6, 6 gives 4, and 7 gives
     * 5.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        if (position == 1) return 1;
        if (position == 2) return 2;
        if (position == 3) return 3;

        if (this.orderSummary != null && orderSummary.getTodayOrders() != null) {
            int todayWashSize = orderSummary.getTodayOrders().size();

            if (position >= 4 && position < 4 + todayWashSize)
                return 6;
            else {
                position -= todayWashSize;
            }
        }

        if (position == 4) return 4;
        if (position == 5) return 5;

        // Any other position falls back to type 2.
        return 2;
    }

    /**
     * Rebinds every row; the setters only store data, so this is what makes new values appear.
     */
    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Reloads the stored user and sets its active flag to Y or N; the account row shows it when
     * next bound. If nothing is stored, user becomes null and no flag is set.
     */
    @Override
    public void updateActiveYn(boolean isActive) {
        this.user = AppPrefs.getUserData(context);
        if (this.user == null) return;
        this.user.setActiveYn(isActive ? "Y" : "N");
    }

    /**
     * Header holders get their header index from getWashIndex, and order holders get position - 4
     * as their index into today's list, so position 5 binds order 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderAccountItem) {
            ViewHolderAccountItem viewHolderAccountItem = (ViewHolderAccountItem) holder;
            viewHolderAccountItem.bind();
        } else if (holder instanceof ViewHolderMenuItem) {
            ViewHolderMenuItem viewHolderMenuItem = (ViewHolderMenuItem) holder;
            viewHolderMenuItem.bind();
        } else if (holder instanceof ViewHolderInNoticeItem) {
            ViewHolderInNoticeItem viewHolderInNoticeItem = (ViewHolderInNoticeItem) holder;
            viewHolderInNoticeItem.bind();
        } else if (holder instanceof ViewHolderWashTitleItem) {
            ViewHolderWashTitleItem viewHolderWashTitleItem = (ViewHolderWashTitleItem) holder;
            viewHolderWashTitleItem.bind(getWashIndex(position));
        } else if (holder instanceof ViewHolderWashItem) {
            ViewHolderWashItem viewHolderWashItem = (ViewHolderWashItem) holder;
            viewHolderWashItem.bind(position - 4);
        }
    }

    /**
     * Types 3, 4 and 5 build the same header holder, and bind decides which header it shows. Each
     * new holder captures the listener current at this moment.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolderAccountItem(context, parent, listener);
            case 1:
                return new ViewHolderMenuItem(context, parent, listener);
            case 2:
                return new ViewHolderInNoticeItem(context, parent, listener);
            case 3:
                return new ViewHolderWashTitleItem(context, parent, listener);
            case 4:
                return new ViewHolderWashTitleItem(context, parent, listener);
            case 5:
                return new ViewHolderWashTitleItem(context, parent, listener);
            case 6:
                return new ViewHolderWashItem(context, parent, listener);
        }

        return new EmptyViewHolder(context, parent);
    }

    /**
     * Only holders created after this call receive the new listener; existing ones keep the one
     * they were built with.
     */
    @Override
    public void onItemClickListener(MainEmployeeListener t) {
        this.listener = t;
    }

    @Override
    public void setEmployeeData(UserData data) {
        this.user = data;
    }

    @Override
    public void setOrderSummaryData(OrderSummaryData data) {
        this.orderSummary = data;
    }

    @Override
    public void setInhouseNoticeData(InhouseNoticeData data) {
        this.inhouseNotice = data;
    }
}
