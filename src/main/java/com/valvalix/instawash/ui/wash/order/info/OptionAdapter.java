/*
 * Lists the options of an order as rows showing name, thumbnail, duration and price, plus a
 * quantity where allowed. Row taps and quantity taps go to an OptionListener. setOptions and
 * setAffiliateUserData replace data and redraw every row, while the two setVisibleEdit flags take
 * effect only on the next bind. onBindViewHolder chooses among three price layouts by the option's
 * maxQuantity: exactly 1, above 1, or anything lower. Thumbnails load through ImageLoader and fade
 * in only the first time their URL is added to the shared GlobalApplication.displayedImages list.
 */
package com.valvalix.instawash.ui.wash.order.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import app.util2.PriceFormats;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;
    /**
     * May be null; both click handlers in the holder check it before calling.
     */
    private final OptionListener listener;

    /**
     * Null until setOptions is called; getItemCount then returns 0, so no row is bound and
     * options.get is never reached.
     */
    private List<OptionData> options;
    /**
     * When set and its verified flag equals "Y" in any case, every row shows the affiliate name;
     * when null, the name is hidden.
     */
    private AffiliateUserData affiliateUserData;

    /**
     * Read only in onBindViewHolder. Neither setter calls notifyDataSetChanged, so a change shows
     * only after the next redraw.
     */
    private boolean isVisibleEditImage = true;
    private boolean isVisibleEditText = false;


    public OptionAdapter(Context context, OptionListener listener) {
        this.context  = context;
        this.listener = listener;
    }

    public void setVisibleEditImage(boolean flag){
        isVisibleEditImage = flag;
    }

    public void setVisibleEditText(boolean flag){
        isVisibleEditText = flag;
    }

    public void setOptions(List<OptionData> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single row type, so viewType is not read.
        return new ViewHolderOptionItem(this.context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderOptionItem) {
            ViewHolderOptionItem itemView = (ViewHolderOptionItem)viewHolder;
            // Every visibility here is set in both branches because a recycled holder keeps
            // whatever the previous row left.
            if(isVisibleEditImage) {
                itemView.imgEditOption.setVisibility(View.VISIBLE);
            } else {
                itemView.imgEditOption.setVisibility(View.GONE);
            }

            // Example: with isVisibleEditText true, position 0 shows txtOptionModify and positions
            // 1 and later hide it.
            if(isVisibleEditText && position == 0) {
                itemView.txtOptionModify.setVisibility(View.VISIBLE);
            } else {
                itemView.txtOptionModify.setVisibility(View.GONE);
            }

            OptionData option = options.get(position);
            itemView.txtOptionName.setText(option.getOptionName());

            // A duration of 0 or less hides the whole duration group; otherwise the option's own
            // formatted text is shown.
            if(option.getDuration() > 0) {
                itemView.groupDuration.setVisibility(View.VISIBLE);
                itemView.txtOptionDuration.setText(option.getDurationTxt());
            } else {
                itemView.groupDuration.setVisibility(View.GONE);
            }
            // The size check is always met once options.get(position) has succeeded, so the
            // verified affiliate alone decides.
            if(options.size() > 0 &&
                    this.affiliateUserData != null && "Y".equalsIgnoreCase(this.affiliateUserData.getVerifiedYn())) {
                itemView.txtOptionAffiliateName.setVisibility(View.VISIBLE);
                itemView.txtOptionAffiliateName.setText(this.affiliateUserData.getNameWithOrder(context));
            } else {
                itemView.txtOptionAffiliateName.setVisibility(View.GONE);
            }

            String imgUrl = option.getThumbnailUrl();
            // Only the view's visibility depends on the URL; displayImage below is still called
            // for every row, empty URL or not.
            if(TextUtils.isEmpty(imgUrl)) {
                itemView.imgOption.setVisibility(View.GONE);
            } else {
                itemView.imgOption.setVisibility(View.VISIBLE);
            }
            ImageViewAware imageAware = new ImageViewAware(itemView.imgOption, false);
            ImageLoader.getInstance().displayImage(imgUrl, imageAware, ImageUtils.getDefaultImageOption(context), new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    // fade in only the first time an image is shown
                    if(loadedImage != null) {
                        ImageView imageView = (ImageView)view;
                        // The list is shared across the app, so an image already faded in anywhere
                        // is shown without fading on later binds. 500 is the fade length in
                        // milliseconds.
                        List<String> displayedImages = GlobalApplication.displayedImages;
                        if (!displayedImages.contains(imageUri)) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                            displayedImages.add(imageUri);
                        }
                    }
                }
            });

            // The option price is formatted for every row; the branches below only decide which
            // price views are shown around it.
            itemView.txtOptionPrice.setText(PriceFormats.formatPrice(
                    option.getCurrencySymbol(), option.getCountryCode(),
                    option.getOptionPrice(), option.getFractionDigits()));

            // maxQuantity of exactly 1 hides the quantity picker. A sale adds the struck-through
            // base price and a discount badge. Example: a discount percent of 20 renders as
            // "-20%".
            if(option.getMaxQuantity() == 1) {
                itemView.groupOptionQuantity.setVisibility(View.GONE);
                itemView.txtOptionPrice.setVisibility(View.VISIBLE);

                if(option.getDisplaySale()) {
                    itemView.txtOptionPriceStroke.setVisibility(View.VISIBLE);
                    // The strike-through flag is ORed into the existing paint flags and never
                    // removed, so it stays set on recycled holders.
                    itemView.txtOptionPriceStroke.setPaintFlags(itemView.txtOptionPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // Here the symbol is put directly before CommonUtils.getCommaString's result,
                    // unlike txtOptionPrice, which goes through PriceFormats.
                    itemView.txtOptionPriceStroke.setText(String.format("%s%s", option.getCurrencySymbol(), CommonUtils.getCommaString(option.getPrice(), option.getFractionDigits())));

                    itemView.txtOptionPricePercent.setVisibility(View.VISIBLE);
                    itemView.txtOptionPricePercent.setText(String.format("-%s%%", String.valueOf(option.getDiscountPercent())));
                } else {
                    itemView.txtOptionPriceStroke.setVisibility(View.GONE);
                    itemView.txtOptionPricePercent.setVisibility(View.GONE);
                }

            } else if (option.getMaxQuantity() > 1) {
                // maxQuantity above 1 also shows the quantity group with the option's current
                // quantity; the sale views follow the same rules as the single-quantity case.
                itemView.groupOptionQuantity.setVisibility(View.VISIBLE);
                itemView.txtOptionPrice.setVisibility(View.VISIBLE);
                itemView.txtOptionQuantity.setText(String.valueOf(option.getOptionQuantity()));

                if(option.getDisplaySale()) {
                    itemView.txtOptionPriceStroke.setVisibility(View.VISIBLE);
                    itemView.txtOptionPriceStroke.setPaintFlags(itemView.txtOptionPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemView.txtOptionPriceStroke.setText(String.format("%s%s", option.getCurrencySymbol(), CommonUtils.getCommaString(option.getPrice(), option.getFractionDigits())));

                    itemView.txtOptionPricePercent.setVisibility(View.VISIBLE);
                    itemView.txtOptionPricePercent.setText(String.format("-%s%%", String.valueOf(option.getDiscountPercent())));
                } else {
                    itemView.txtOptionPriceStroke.setVisibility(View.GONE);
                    itemView.txtOptionPricePercent.setVisibility(View.GONE);
                }

            } else {
                // maxQuantity of 0 or less shows no quantity group and no discount badge.
                // txtOptionPrice visibility is not touched in this branch. A sale shows the base
                // price formatted with PriceFormats.
                itemView.groupOptionQuantity.setVisibility(View.GONE);

                itemView.txtOptionPricePercent.setVisibility(View.GONE);
                if(option.getDisplaySale()) {
                    itemView.txtOptionPriceStroke.setVisibility(View.VISIBLE);
                    itemView.txtOptionPriceStroke.setPaintFlags(itemView.txtOptionPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemView.txtOptionPriceStroke.setText(PriceFormats.formatPrice(
                            option.getCurrencySymbol(), option.getCountryCode(),
                            option.getPrice(), option.getFractionDigits()));
                } else {
                    itemView.txtOptionPriceStroke.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.options != null ? this.options.size() : 0;
    }

    /**
     * Redraws every row because the affiliate name is shown on all of them.
     */
    public void setAffiliateUserData(AffiliateUserData userData){
        this.affiliateUserData = userData;
        notifyDataSetChanged();
    }

    /**
     * Not static, so the click handlers can read the adapter's listener and options.
     */
    class ViewHolderOptionItem extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutOptionRoot)
        ConstraintLayout layoutOptionRoot;

        @BindView(R.id.imgOption)
        ImageView imgOption;

        @BindView(R.id.txtOptionName)
        TextView txtOptionName;

        @BindView(R.id.txtOptionAffiliateName)
        TextView txtOptionAffiliateName;

        @BindView(R.id.txtOptionQuantity)
        TextView txtOptionQuantity;

        @BindView(R.id.groupOptionQuantity)
        Group groupOptionQuantity;

        @BindView(R.id.txtOptionPriceStroke)
        TextView txtOptionPriceStroke;


        @BindView(R.id.groupDuration)
        Group groupDuration;
        @BindView(R.id.imgOptionClock)
        ImageView imgOptionClock;

        @BindView(R.id.imgEditOption)
        ImageView imgEditOption;
        @BindView(R.id.txtOptionPricePercent)
        TextView txtOptionPricePercent;
        @BindView(R.id.txtOptionPrice)
        TextView txtOptionPrice;
        @BindView(R.id.txtOptionDuration)
        TextView txtOptionDuration;
        @BindView(R.id.txtOptionModify)
        TextView txtOptionModify;

        /**
         * The holder inflates its own row, so onCreateViewHolder passes only context and parent.
         * false leaves attaching to the RecyclerView.
         */
        ViewHolderOptionItem(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.order_info_options_item, parent, false));
            ButterKnife.bind(this, this.itemView);
        }

        @OnClick(R.id.layoutOptionRoot)
        void clickOption() {
            if(listener != null) {
                listener.clickOption();
            }
        }

        @OnClick(R.id.txtOptionQuantity)
        void clickQuantity() {

            if(listener != null) {
                // NO_POSITION is reported while the adapter is changing its data; returning early
                // avoids reading options at an index of -1.
                if(this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                OptionData option = options.get(this.getAdapterPosition());

                if(option != null) {
                    // Only options with a non-empty name and a maximum of 2 or more open the
                    // quantity choice; the listener receives that maximum and the row's adapter
                    // position.
                    if(!TextUtils.isEmpty(option.getOptionName()) && option.getMaxQuantity() >= 2){
                        listener.clickOptionQuantity(option.getMaxQuantity(), this.getAdapterPosition());
                    }
                }
            }

        }
    }

    /**
     * clickOption carries no row data; clickOptionQuantity gets the tapped option's maximum
     * quantity and its adapter position.
     */
    public interface OptionListener {
        void clickOption();
        void clickOptionQuantity(int maxQuantity, int position);
    }


}
