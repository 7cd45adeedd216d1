/*
 * Flattens a list of subscription groups into one scrolling list in which each group row is
 * followed by its product rows, and each product row by its option strings. addItems builds two
 * parallel lists, items and viewTypes, whose indexes match. getItemViewType picks the holder kind,
 * and onBindViewHolder casts the item at the same index to the matching type. Clicks on a group's
 * info view or on a product row go to the ItemClickListener. The product whose ID matches the
 * selected subscription shows a checked radio button.
 */
package com.valvalix.instawash.adapter.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.subscription.ProductData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;

import java.util.ArrayList;

import contract.BaseActivity;
import contract.IProductsAdapter;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BaseActivity, IProductsAdapter {

    /**
     * Each holder copies this at construction, so a listener set later never reaches holders that
     * already exist.
     */
    private ItemClickListener itemClickListener;
    /**
     * Holds SubscriptionGroupData, ProductData or String entries, in display order.
     */
    private ArrayList<Object> items;
    /**
     * Same length and order as items: 0 for a group, 1 for a product, 2 for an option.
     */
    private ArrayList<Integer> viewTypes;
    private Context context;
    /**
     * Read by bindProduct at bind time; when it is null, no radio button is checked.
     */
    private SubscriptionInfoData selectedData;
    public interface ItemClickListener{
        void onProductClickListener(int productID);
        void onInfoClickListener(SubscriptionGroupData groupData);
    }
    public ProductsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void addItems(ArrayList<SubscriptionGroupData> datas) {
        /**
         * type - 0 : groupData
         * type - 1 : productData
         * type - 2 : OptionData
         */
        viewTypes = new ArrayList<>();
        // Both lists are replaced, not appended to. For example, one group with products P1 (one
        // option "A") and P2 gives types [0,1,2,1] and items [group, P1, "A", P2].
        items = new ArrayList<>();
        // A null datas, or a null product or option list, throws NullPointerException here.
        for (SubscriptionGroupData groupData : datas){
            viewTypes.add(0);
            items.add(groupData);
            for (ProductData productData : groupData.getProductDatas()){
                viewTypes.add(1);
                items.add(productData);
                for (String option : productData.getOptionDatas()){
                    viewTypes.add(2);
                    items.add(option);
                }
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds check; a position outside the list throws.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Returns zero until addItems has run, so no rows are requested before there is data.
        return viewTypes == null ? 0 : viewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }

    @Override
    public void notifyAdapter() {
        // Forces every visible row to rebind; call it after addItems or setSelectedData so the
        // rows and radio states show the new data.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        // The holder class was chosen from the view type at the same position, so each cast
        // matches the item stored there.
        if (holder instanceof GroupViewHolder){
            ((GroupViewHolder) holder).bindGroup((SubscriptionGroupData) getItem(position));
        } else if (holder instanceof ProductViewHolder){
            ((ProductViewHolder) holder).bindProduct((ProductData) getItem(position));
        } else if (holder instanceof OptionViewHolder){
            ((OptionViewHolder) holder).bindOption((String) getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Only the group and product holders receive the listener; option holders take none.
        switch (viewType){
            case 0 :
                return new GroupViewHolder(context, viewGroup, itemClickListener);
            case 1 :
                return new ProductViewHolder(context, viewGroup, itemClickListener);
            case 2 :
                return new OptionViewHolder(context, viewGroup);
            default:
                return null;
        }
    }

    @Override
    public void onItemClickListener(ItemClickListener itemClickListener) {
        // Call this before rows are created, because each holder keeps the listener it was given
        // at construction.
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setSelectedData(SubscriptionInfoData subscriptionInfoData) {
        this.selectedData = subscriptionInfoData;
    }

    /**
     * Inner (non-static) class, so it reads the adapter's context when binding.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtDuration)
        TextView txtDuration;
        @BindView(R.id.txtDes)
        TextView txtDes;
        @BindView(R.id.txtInfo)
        TextView txtInfo;
        @BindView(R.id.imgClock)
        ImageView imgClock;
        private ItemClickListener listener;
        GroupViewHolder(Context context, ViewGroup parent, ItemClickListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_group_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
            // The root layout is made non-clickable; only txtInfo gets a click handler.
            layoutRoot.setClickable(false);
            imgClock.setActivated(true);
        }

        void bindGroup(SubscriptionGroupData data){
            if (data == null) return;
            txtName.setText(data.getName());
            // The minute string follows each bound. For example, min 30 and max 60 give 30, the
            // minute string, " ~ ", 60, and the minute string again.
            txtDuration.setText(data.getDurationMin() + context.getString(R.string.minute)
                    + " ~ " + data.getDurationMax() + context.getString(R.string.minute));
            txtDes.setText(data.getDescription());
            // Each bind sets a new handler, so a recycled holder reports the group it currently
            // shows.
            txtInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onInfoClickListener(data);
                }
            });
        }
    }
    /**
     * Inner (non-static) class, so binding reads the adapter's context and selectedData.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layoutRoot)
        ConstraintLayout layoutRoot;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtPercent)
        TextView txtPercent;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtSalePrice)
        TextView txtSalePrice;
        @BindView(R.id.radio)
        RadioButton radioButton;

        private ItemClickListener listener;
        ProductViewHolder(Context context, ViewGroup parent, ItemClickListener listener) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_product_item, parent, false));
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }
        void bindProduct(ProductData data) {
            if (data == null) return;
            // The discount shows only when the value is non-empty and parses above zero; "0" hides
            // it and "15" shows "15% " plus the discount string. A non-numeric value throws
            // NumberFormatException.
            if(!TextUtils.isEmpty(data.getDiscountPercent()) && Double.parseDouble(data.getDiscountPercent()) > 0){
                txtPercent.setVisibility(View.VISIBLE);
                txtPercent.setText(data.getDiscountPercent() + "% " + context.getString(R.string.discount));
            }
            else { txtPercent.setVisibility(View.GONE); }
            txtName.setText(data.getNameByRepeatType(context));
            // When the list price equals the sale price, only the sale price shows; otherwise the
            // list price is shown struck through before it.
            if(data.getProductPrice() == data.getPrice()){
                txtPrice.setVisibility(View.GONE);
            } else {
                txtPrice.setVisibility(View.VISIBLE);
                // This adds strike-through to the existing paint flags.
                txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                txtPrice.setText(String.format("%s%s", data.getCurrencySymbol(), CommonUtils.getCommaString(data.getPrice())));
            }
            txtSalePrice.setText(String.format("%s%s", data.getCurrencySymbol(), CommonUtils.getCommaString(data.getProductPrice())));
            layoutRoot.setOnClickListener(null);
            // The radio is checked only when the selected subscription's product has this row's
            // ID. It is unchecked explicitly otherwise, because a recycled holder keeps its
            // earlier checked state.
            if(selectedData != null && selectedData.getProductData() != null && selectedData.getProductData().getId() == data.getId()){
                radioButton.setChecked(true);
            } else { radioButton.setChecked(false); }
            layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the product ID is passed on, not the ProductData.
                    if(listener != null) listener.onProductClickListener(data.getId());
                }
            });
        }
    }
    class OptionViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtName)
        TextView txtName;
        OptionViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_option_item, parent, false));
            ButterKnife.bind(this, itemView);
        }
        void bindOption(String option){
            if (option == null) return;
            // For example, the option "Wax" is shown as "+ Wax".
            txtName.setText(String.format("+ %s", option));
        }
    }
}
