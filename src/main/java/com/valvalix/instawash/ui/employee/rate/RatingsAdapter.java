/*
 * Holds the rows of the ratings list and serves them to a RecyclerView as two kinds of row, date
 * titles and rating entries, chosen per item by isTitle. The same object acts as the presenter's
 * model, storing the list through addTotalItems and getItem. It also acts as the presenter's view,
 * refreshing through notifyAdapter and taking the row click listener. Rating rows show the name,
 * time, optional comment, five stars and a circular profile image loaded through the shared
 * ImageLoader, and they report taps by position.
 */
package com.valvalix.instawash.ui.employee.rate;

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
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.employee.rate.RateData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import app.ui.widget.CircleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import ratefilter.RateAdapterView;
import ratefilter.RateListModel;

import androidx.core.content.ContextCompat;

public class RatingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RateAdapterView, RateListModel {
    /**
     * Stays null until the first addTotalItems; getItemCount and getItem treat null as an empty
     * list.
     */
    private ArrayList<RateData> items;
    private Context context;
    /**
     * Copied into each ViewHolderOrderItem when it is created, so it must be set before the list
     * creates holders; holders made earlier keep the old value.
     */
    private OnRatingsClickListener itemClickListener;

    RatingsAdapter(Context context) {
        this.context = context;
    }

    class ViewHolderTitleItem extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;

        ViewHolderTitleItem(Context context, ViewGroup parent) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            super(LayoutInflater.from(context).inflate(R.layout.employee_main_washlist_title_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        void bindTitleItem(final int position) {
            // Any failure, such as a position outside the list, is only printed, and the row keeps
            // its previous text.
            try {
                RateData item = items.get(position);
                txtTitle.setText(item.getDateTitle());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    class ViewHolderOrderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.imgUser)
        CircleImageView imgUser;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtOrderDate)
        TextView txtOrderDate;
        @BindView(R.id.txtDes)
        TextView txtDes;
        @BindView(R.id.imgRate1)
        ImageView imgRate1;
        @BindView(R.id.imgRate2)
        ImageView imgRate2;
        @BindView(R.id.imgRate3)
        ImageView imgRate3;
        @BindView(R.id.imgRate4)
        ImageView imgRate4;
        @BindView(R.id.imgRate5)
        ImageView imgRate5;
        @BindView(R.id.imgNew)
        ImageView imgNew;

        private DisplayImageOptions imageOptions;
        private OnRatingsClickListener listener;

        ViewHolderOrderItem(Context context, ViewGroup parent, OnRatingsClickListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.employee_rate_order_item, parent, false));

            // Each new holder decodes the default profile bitmap and builds its own options; the
            // placeholder shows while loading, for an empty URI and when loading fails.
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_rating_profile_default);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), b);
            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(bitmapDrawable)
                    .showImageForEmptyUri(bitmapDrawable)
                    .showImageOnFail(bitmapDrawable)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .resetViewBeforeLoading(true)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .displayer(new CircleBitmapDisplayer(context.getResources().getDimensionPixelOffset(R.dimen.dp_0_4),
                            0xffe5e5e5))
                    .build();
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bindOrderItem(final int position) {
            try {
                RateData item = items.get(position);
                // "Y" hides the new badge and "N" shows it; any other value, including null, hides
                // it.
                if ("Y".equalsIgnoreCase(item.getReadYn())) {
                    imgNew.setVisibility(View.GONE);
                } else if ("N".equalsIgnoreCase(item.getReadYn())) {
                    imgNew.setVisibility(View.VISIBLE);
                } else {
                    imgNew.setVisibility(View.GONE);
                }
                txtName.setText(item.getUserName());
                // The suffix follows the reRate flag: "Y" adds the re-rate label, "N" adds the
                // rate label, and anything else shows the time alone.
                if ("Y".equalsIgnoreCase(item.getReRate())) {
                    txtTime.setText(item.getRateTime() + " " + context.getString(R.string.rerate));
                } else if ("N".equalsIgnoreCase(item.getReRate())) {
                    txtTime.setText(item.getRateTime() + " " + context.getString(R.string.rate));
                } else {
                    txtTime.setText(item.getRateTime());
                }
                // An empty or null comment takes the text out of the layout instead of leaving a
                // blank line.
                if (TextUtils.isEmpty(item.getComment())) {
                    txtDes.setVisibility(View.GONE);
                } else {
                    txtDes.setVisibility(View.VISIBLE);
                    txtDes.setText(item.getComment());
                }
                // The rating is truncated to an int before each test, so 3.7 becomes 3: stars one
                // to three are filled and stars four and five are grey. Star five is filled only
                // when the truncated value is at least 5.
                imgRate1.setImageResource((int) item.getRate() > 0 ? R.drawable.icon_list_star : R.drawable.icon_list_star_gray);
                imgRate2.setImageResource((int) item.getRate() > 1 ? R.drawable.icon_list_star : R.drawable.icon_list_star_gray);
                imgRate3.setImageResource((int) item.getRate() > 2 ? R.drawable.icon_list_star : R.drawable.icon_list_star_gray);
                imgRate4.setImageResource((int) item.getRate() > 3 ? R.drawable.icon_list_star : R.drawable.icon_list_star_gray);
                imgRate5.setImageResource((int) item.getRate() <= 4 ? R.drawable.icon_list_star_gray : R.drawable.icon_list_star);
                // Low ratings get a thicker red border around the profile image
                if (item.getRate() > 3) {
                    // The border test uses the untruncated rating, so 3.5 gets the thin grey
                    // border while only three stars are filled, and 3.0 or less gets the wide red
                    // one.
                    imgUser.setBorderWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_0_4));
                    imgUser.setBorderColor(ContextCompat.getColor(context, R.color.col_e5e5e5));
                } else {
                    imgUser.setBorderWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_2));
                    imgUser.setBorderColor(ContextCompat.getColor(context, R.color.col_e35050));
                }
                // The fade-in runs only the first time a URI finishes loading, tracked in the
                // static GlobalApplication.displayedImages list; later loads of the same URI
                // appear at once.
                ImageLoader.getInstance().displayImage(item.getProfileImg(), imgUser, imageOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        if (loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            List<String> displayedImages = GlobalApplication.displayedImages;

                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 500);
                                displayedImages.add(imageUri);
                            }
                        }
                    }
                });
                // Builds the order date line from the label and the item's context-formatted date,
                // then sets it through CommonUtils.updateTextFont.
                CommonUtils.updateTextFont(context, txtOrderDate, context.getString(R.string.order_date) + " : " + item.getOrderDate(context));

                // The click handler captures the position at bind time, so it reports the index
                // the row had when it was last bound.
                layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onRatingsClickListener(position);
                        }
                    }
                });
            } catch (Exception ex) {
                // An exception at any step is printed, and the remaining views of the row keep
                // their old values.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void addTotalItems(ArrayList<RateData> addItems) {
        // Replaces rather than appends: the list is cleared before the new items are added.
        // Nothing is notified here, so notifyAdapter has to follow.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items.addAll(addItems);
    }

    @Override
    public RateData getItem(int position) {
        // Positions past the end give null instead of throwing; with three items, position 3
        // returns null.
        if (items != null && items.size() - 1 >= position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    // 0: date title row, 1: rating row
    @Override
    public int getItemViewType(int position) {
        // The list calls this only for positions below getItemCount, so items is non-null here.
        if (items.get(position).isTitle()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by its view type when it was created, decides which bind
        // method runs.
        if (holder instanceof ViewHolderTitleItem) {
            ((ViewHolderTitleItem) holder).bindTitleItem(position);
        } else if (holder instanceof ViewHolderOrderItem) {
            ((ViewHolderOrderItem) holder).bindOrderItem(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 gives null, and getItemViewType only ever returns those two.
        if (viewType == 0) {
            return new ViewHolderTitleItem(context, parent);
        } else if (viewType == 1) {
            return new ViewHolderOrderItem(context, parent, itemClickListener);
        }
        return null;
    }

    @Override
    public void onItemClickListener(OnRatingsClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * index is the adapter position captured in bindOrderItem, usable with getItem.
     */
    public interface OnRatingsClickListener {
        void onRatingsClickListener(int index);
    }
}
