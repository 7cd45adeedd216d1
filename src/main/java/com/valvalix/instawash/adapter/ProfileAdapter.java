/*
 * Builds the account profile screen as a RecyclerView list: position 0 is a header with the user's
 * name, login id and affiliate badge, and each later position shows menuItems[position - 1].
 * getItemViewType returns 0 for the header, 2 for an item of type account_point and 1 for the
 * rest, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills rows from
 * userData, read from AppPrefs, and from affiliateUser, which callers supply through
 * setAffiliateUser. Row clicks reach the ProfileActionListener as the item's type string, and
 * updateProfileData rereads the stored user and redraws every row.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;
import java.util.Locale;

import app.menu.TitledItem;
import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // global
    private final Context context;

    // data
    private final ArrayList<TitledItem> menuItems;
    /**
     * Snapshot of the stored user; it does not follow later changes until updateProfileData
     * reloads it.
     */
    private UserData userData;
    /**
     * Null until setAffiliateUser is called; the header checks for null but the account_affiliate
     * branch does not, so it must be set before that row binds.
     */
    private AffiliateUserData affiliateUser;

    // listener
    private ProfileActionListener listener;

    /**
     * constructor
     */
    public ProfileAdapter(Context context, ArrayList<TitledItem> items) {
        this.context = context;
        this.menuItems = items;
        this.userData = AppPrefs.getUserData(context);
    }


    /**
     * The first row is the profile header, followed by the menu items.
     */
    @Override
    public int getItemCount() {
        // For example, 5 menu items give 6 rows.
        return menuItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // These type numbers must match the ones onCreateViewHolder handles.
        if (position == 0)
            return 0;

        // Subtract one to skip the header row: position 1 maps to menuItems[0].
        if ("account_point".equalsIgnoreCase(menuItems.get(position - 1).getType()))
            return 2;

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderProfileItem) {

            ViewHolderProfileItem viewHolder = (ViewHolderProfileItem) holder;

            // The badge shows only for an affiliate user whose verified flag is Y; any other
            // value, or no affiliate user, hides it.
            if (affiliateUser != null && "Y".equalsIgnoreCase(affiliateUser.getVerifiedYn())) {

                viewHolder.imgAffiliate.setVisibility(View.VISIBLE);

            } else {

                viewHolder.imgAffiliate.setVisibility(View.GONE);
            }


            // With Korean selected, the kr_nim string is appended after the name with a space
            // between.
            if (Locale.KOREAN.getLanguage().equalsIgnoreCase(AppPrefs.getLanguageSetting(context))) {

                viewHolder.txtName.setText(String.format("%s %s", userData.getName(), context.getString(R.string.kr_nim)));

            } else {
                viewHolder.txtName.setText(userData.getName());
            }

            viewHolder.txtEmail.setText(userData.getUserId());

            // Set on each bind; the lambda forwards to onEditName, which ignores the click while
            // no listener is set.
            viewHolder.txtName.setOnClickListener(view -> onEditName(view));

        } else if (holder instanceof ViewHolderMenuPointItem) {

            ViewHolderMenuPointItem viewHolder = (ViewHolderMenuPointItem) holder;

            // Total mileage formatted by CommonUtils.getCommaString, followed by the point label.
            viewHolder.txtDescription1.setText(String.format("%s %s", CommonUtils.getCommaString(userData.getMileage()), context.getString(R.string.point)));

            // The breakdown of normal and refund mileage, each with a P suffix, appears only when
            // some refund mileage exists; otherwise it is hidden so a recycled row keeps no old
            // text.
            if (userData.getMileageRefund() > 0) {

                viewHolder.txtDescription2.setVisibility(View.VISIBLE);
                viewHolder.txtDescription2.setText(String.format("(%s : %sP / %s : %sP)",
                        context.getString(R.string.mileage),
                        CommonUtils.getCommaString(userData.getMileageNormal()),
                        context.getString(R.string.refund),
                        CommonUtils.getCommaString(userData.getMileageRefund())));

            } else {
                viewHolder.txtDescription2.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderMenuItem) {

            // Same offset as getItemViewType: the header takes position 0.
            final TitledItem menu = menuItems.get(position - 1);

            // A null entry returns early and leaves the recycled row as it was last bound.
            if (menu == null)
                return;

            ViewHolderMenuItem viewHolder = (ViewHolderMenuItem) holder;

            if (menu.isExtensionDivider()) {

                viewHolder.extensionDivider.setVisibility(View.VISIBLE);

            } else {

                viewHolder.extensionDivider.setVisibility(View.GONE);
            }


            viewHolder.txtTitle.setText(menu.getTitle());

            // The lambda captures this menu item, so the click reports its type string.
            viewHolder.layoutRoot.setOnClickListener(v -> onMenuClick(menu, v));

            // These rows show only the title: the description is INVISIBLE, keeping its space,
            // while icons and rating are GONE.
            if ("account_logout".equalsIgnoreCase(menu.getType()) ||
                    "account_leave".equalsIgnoreCase(menu.getType()) ||
                    "account_language_setting".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.INVISIBLE);
                viewHolder.layoutRate.setVisibility(View.GONE);

            } else if ("account_tel".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.VISIBLE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.layoutRate.setVisibility(View.GONE);

                // The number is shown in the saved default colors, which undoes a warning color
                // this holder may have had from an earlier bind.
                viewHolder.txtDescription1.setVisibility(View.VISIBLE);
                viewHolder.txtDescription1.setSelected(true);
                viewHolder.txtDescription1.setText(userData.getTel());
                viewHolder.txtDescription1.setTextColor(viewHolder.defaultDescriptionColors);

                // When getRequireUpdateTel is Y, the warning icon and the require_update_tel text
                // in the red selector colors replace the number.
                if ("Y".equalsIgnoreCase(userData.getRequireUpdateTel())) {

                    viewHolder.imgWarning.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(R.string.require_update_tel);
                    viewHolder.txtDescription1.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_e35050_push_50));
                    viewHolder.layoutRoot.setClickable(true);
                }

            } else if ("account_message".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.layoutRate.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.VISIBLE);

                // With no message, the text is cleared so the hint shows, and the icon is hidden;
                // otherwise the message and icon are shown.
                if (TextUtils.isEmpty(userData.getMessage())) {

                    viewHolder.imgDesIcon.setVisibility(View.GONE);
                    viewHolder.txtDescription1.setSelected(false);
                    viewHolder.txtDescription1.setText(null);
                    viewHolder.txtDescription1.setHint(R.string.employee_message_hint);

                } else {

                    viewHolder.imgDesIcon.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(userData.getMessage());
                }

            } else if ("account_birth".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.layoutRate.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.VISIBLE);

                // An empty birth date shows the hint string as text; otherwise the stored date is
                // formatted for display by DateTimeFormats.
                if (TextUtils.isEmpty(userData.getBirth())) {
                    viewHolder.txtDescription1.setSelected(false);
                    viewHolder.txtDescription1.setText(context.getString(R.string.hint_date_of_birth));
                } else {
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(DateTimeFormats.getDateStrForDisplay(context, userData.getBirth()));
                }

            } else if ("account_gender".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.layoutRate.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.VISIBLE);

                // The gender string is computed twice, once for the empty check and once for
                // display.
                if (TextUtils.isEmpty(userData.getGenderStr(context))) {
                    viewHolder.txtDescription1.setSelected(false);
                    viewHolder.txtDescription1.setText(context.getString(R.string.hint_gender));
                } else {
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(userData.getGenderStr(context));
                }

            } else if ("account_affiliate".equalsIgnoreCase(menu.getType())) {

                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.layoutRate.setVisibility(View.GONE);

                // An empty verified flag hides the description and warning; Y shows the affiliate
                // name in blue and makes the row unclickable; any other value shows the warning
                // icon and the verification email prompt and makes the row clickable.
                if (TextUtils.isEmpty(affiliateUser.getVerifiedYn())) {

                    viewHolder.txtDescription1.setVisibility(View.INVISIBLE);
                    viewHolder.imgWarning.setVisibility(View.GONE);

                } else if ("Y".equalsIgnoreCase(affiliateUser.getVerifiedYn())) {

                    viewHolder.imgWarning.setVisibility(View.GONE);
                    viewHolder.txtDescription1.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(affiliateUser.getName());
                    viewHolder.txtDescription1.setTextColor(ContextCompat.getColor(context, R.color.col_5694cc));
                    viewHolder.layoutRoot.setClickable(false);

                } else {

                    viewHolder.imgWarning.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription1.setSelected(true);
                    viewHolder.txtDescription1.setText(R.string.receive_verification_email);
                    viewHolder.txtDescription1.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_e35050_push_50));
                    viewHolder.layoutRoot.setClickable(true);
                }

            } else if ("account_rating".equalsIgnoreCase(menu.getType())) {

                // Only the rating row shows layoutRate, with the average rate in txtRate.
                viewHolder.layoutRate.setVisibility(View.VISIBLE);
                viewHolder.imgArrow.setVisibility(View.GONE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.INVISIBLE);

                viewHolder.txtRate.setText(userData.getAvgRate());

            } else {

                // Any other type gets just the arrow.
                viewHolder.layoutRate.setVisibility(View.GONE);
                viewHolder.imgArrow.setVisibility(View.VISIBLE);
                viewHolder.imgDesIcon.setVisibility(View.GONE);
                viewHolder.imgWarning.setVisibility(View.GONE);
                viewHolder.txtDescription1.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // An unknown type falls through to the plain menu layout at the end.
        if (viewType == 0) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item, parent, false);
            return new ViewHolderProfileItem(view);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_horizon_arrow, parent, false);
            return new ViewHolderMenuItem(view);
        }

        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item_point, parent, false);
            return new ViewHolderMenuPointItem(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_horizon_arrow, parent, false);
        return new ViewHolderMenuItem(view);

    }

    /**
     * Does not refresh the list; the header and affiliate row reflect the new value only after a
     * notify call such as updateProfileData.
     */
    public void setAffiliateUser(AffiliateUserData affiliateUser) {

        this.affiliateUser = affiliateUser;
    }

    /**
     * Reloads the stored user data and refreshes the list.
     */
    public void updateProfileData() {

        // Rereads AppPrefs and rebinds all rows, since the header, the point row and several menu
        // rows read userData.
        this.userData = AppPrefs.getUserData(context);
        notifyDataSetChanged();
    }

    /**
     * Edit click
     */
    private void onEditName(View view) {

        // Clicks that arrive before setListener are dropped.
        if (listener == null)
            return;

        listener.onEditNameClick();
    }


    private void onMenuClick(TitledItem menu, View view) {

        if (listener == null)
            return;

        // Only the type string is passed, so the listener tells rows apart by it.
        listener.onMenuItemClick(menu.getType());
    }

    /**
     * set listener
     */
    public void setListener(ProfileActionListener listener) {
        this.listener = listener;
    }

    class ViewHolderProfileItem extends RecyclerView.ViewHolder {

        @BindView(R.id.imgAffiliate)
        ImageView imgAffiliate;

        @BindView(R.id.txtName)
        TextView txtName;

        @BindView(R.id.txtEmail)
        TextView txtEmail;

        ViewHolderProfileItem(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class
            // and must run before any field is read.
            ButterKnife.bind(this, itemView);
        }
    }


    class ViewHolderMenuItem extends RecyclerView.ViewHolder {


        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.imgArrow)
        CustomAlphaPushButton imgArrow;
        @BindView(R.id.imgDesIcon)
        CustomAlphaPushButton imgDesIcon;
        @BindView(R.id.imgWarning)
        CustomAlphaPushButton imgWarning;
        @BindView(R.id.txtDescription1)
        TextView txtDescription1;
        @BindView(R.id.txtRate)
        TextView txtRate;
        @BindView(R.id.extensionDivider)
        View extensionDivider;
        @BindView(R.id.layoutRate)
        ConstraintLayout layoutRate;

        /**
         * Text colors read from the layout when the holder is created, used by the tel row to undo
         * a warning color.
         */
        ColorStateList defaultDescriptionColors;

        ViewHolderMenuItem(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // Read after binding, since txtDescription1 stays null until ButterKnife.bind returns.
            defaultDescriptionColors = txtDescription1.getTextColors();
        }
    }


    class ViewHolderMenuPointItem extends RecyclerView.ViewHolder {


        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtDescription1)
        TextView txtDescription1;
        @BindView(R.id.txtDescription2)
        TextView txtDescription2;

        ViewHolderMenuPointItem(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row clicks: onMenuItemClick gets the clicked item's type string, and
     * onEditNameClick fires when the header name is tapped.
     */
    public interface ProfileActionListener {

        void onMenuItemClick(String itemClickType);

        void onEditNameClick();

    }

}
