/*
 * Lists wash options in a RecyclerView with up to three row kinds: an optional VAT header,
 * section-title rows and selectable option rows. When vatDesc is non-empty, row 0 is the header
 * and row n shows options[n-1]; getItemCount, getItemViewType and onBindViewHolder all apply this
 * same shift. Selection lives in a map keyed by option id. Tapping a row toggles its option, but
 * an option allowing more than one unit first goes through a number-picker dialog. After each
 * change the map is turned into a list for the listener and every row is rebound.
 */
package com.valvalix.instawash.ui.wash.option;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.config.CountryFeatures;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The caller's list is stored by reference, so later changes to it appear at the next rebind.
     * Entries may be null; binding skips them.
     */
    private final ArrayList<OptionData> options;
    /**
     * Maps option id to the option object; membership alone decides whether a row shows as
     * selected.
     */
    private HashMap<Integer, OptionData> selectedOptions;
    private String vatDesc;
    private AffiliateUserData affiliateUserData;
    private OptionListener listener;
    /**
     * Dialogs are built from activity, while inflation and colors use context.
     */
    private Activity activity;

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the options index stored by bindItem, already without the header offset,
            // so it indexes options directly.
            int position = Integer.parseInt(v.getTag().toString());
            OptionData optionData = options.get(position);
            if (selectedOptions.containsKey(optionData.getId())) {
                selectedOptions.remove(optionData.getId());
            } else {
                // Only single-unit options are selected at once. For others the dialog adds the
                // entry later, so the list sent below does not yet contain this option until
                // Confirm is pressed.
                if (optionData.getMaxQuantity() == 1) {
                    selectedOptions.put(options.get(position).getId(), options.get(position));
                } else {
                    showQuantityDialog(optionData.getMaxQuantity(), position);
                }
            }

            if (listener != null) {
                listener.onUpdateOptionData(buildSelectedOptionList());
            }
            // Rebinds every row, refreshing selection marks and quantities.
            notifyDataSetChanged();
        }
    };

    private final View.OnClickListener infoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = Integer.parseInt(v.getTag().toString());
            if (listener != null) {
                listener.onMoreInfo(options.get(position));
            }
            notifyDataSetChanged();
        }
    };

    public OptionAdapter(Activity activity, Context context, ArrayList<OptionData> options) {
        this.activity = activity;
        this.context = context;
        this.options = options;
        selectedOptions = new HashMap<>();
    }

    /**
     * Number-picker dialog for options allowing several units; the picker runs from 1 to
     * maxQuantity without wrapping, so with maxQuantity 5 the choices are 1 to 5.
     */
    private void showQuantityDialog(int maxQuantity, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // The throwaway LinearLayout only supplies layout params for inflation; attach is false,
        // so the dialog owns the view.
        View dialogView = inflater.inflate(R.layout.layout_year_picker, new LinearLayout(activity), false);
        builder.setTitle(R.string.select_option);
        builder.setView(dialogView);
        final NumberPicker picker = dialogView.findViewById(R.id.dialog_number_picker);
        picker.setMinValue(1);
        picker.setMaxValue(maxQuantity);
        picker.setWrapSelectorWheel(false);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The chosen count is written onto the option object in the list itself, then that
                // object is stored in the map. Picking 3 makes getOptionQuantity return 3 for both
                // the list row and the selected entry.
                options.get(position).setOptionQuantity(picker.getValue());
                // Both branches leave the map holding this option under its id, whether it was
                // there before or not.
                if (selectedOptions.containsKey(options.get(position).getId())) {
                    selectedOptions.remove(options.get(position).getId());
                    selectedOptions.put(options.get(position).getId(), options.get(position));
                } else {
                    selectedOptions.put(options.get(position).getId(), options.get(position));
                }
                if (listener != null) {
                    listener.onUpdateOptionData(buildSelectedOptionList());
                }
                notifyDataSetChanged();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the selection and the option's quantity as they were.
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builder.create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Builds a new list on each call in HashMap key order, not the adapter's row order.
     */
    private List<OptionData> buildSelectedOptionList() {
        List<OptionData> selectedOptionDatas = new ArrayList<>();
        for (Integer id : selectedOptions.keySet()) {
            selectedOptionDatas.add(selectedOptions.get(id));
        }
        return selectedOptionDatas;
    }

    @Override
    public int getItemCount() {
        if (options == null) {
            return 0;
        }
        // The header adds one row; for example, 4 options with a VAT text give 5 rows.
        return !TextUtils.isEmpty(vatDesc) ? options.size() + 1 : options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View types: 0 is the VAT header, 1 a section title, 2 an option row.
        if (!TextUtils.isEmpty(vatDesc) && position == 0) {
            return 0; // header
        }

        // Turns the row position into an options index; with a header, row 3 reads options[2].
        position = !TextUtils.isEmpty(vatDesc) ? position - 1 : position;

        // Any option with a non-empty section title is shown as a title row rather than as a
        // selectable option.
        boolean isSection = !TextUtils.isEmpty(options.get(position).getSectionTitle());
        if (isSection) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderVatItem) {
            ((ViewHolderVatItem) holder).bindVat();
        } else if (holder instanceof ViewHolderSectionItem) {
            // Same header shift as getItemViewType, so holders receive options indexes.
            position = !TextUtils.isEmpty(vatDesc) ? position - 1 : position;
            ((ViewHolderSectionItem) holder).bindSection(position);
        } else if (holder instanceof ViewHolderItem) {
            position = !TextUtils.isEmpty(vatDesc) ? position - 1 : position;
            ((ViewHolderItem) holder).bindItem(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                return new ViewHolderVatItem(context, parent);
            }
            case 1: {
                return new ViewHolderSectionItem(context, parent);
            }
            case 2:
            // Any unknown type also gets an option row.
            default:
                return new ViewHolderItem(context, parent);
        }
    }

    /**
     * The map is shared, not copied: later taps change the caller's map directly. None of these
     * setters refresh rows, so a rebind is needed before visible rows reflect them. This matters
     * most for setVatDesc, which changes the row count and the index mapping.
     */
    public void setSelectedDatas(HashMap<Integer, OptionData> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setAffiliateUserData(AffiliateUserData affiliateUserData) {
        this.affiliateUserData = affiliateUserData;
    }

    public void setVatDesc(String vatDesc) {
        this.vatDesc = vatDesc;
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }


    public class ViewHolderVatItem extends RecyclerView.ViewHolder {
        @BindView(R.id.txtVat) TextView txtVat;
        @BindView(R.id.layoutVatExtra) View layoutVatExtra;
        @BindView(R.id.txtVatExtraDesc) TextView textViewVatExtraDesc;

        ViewHolderVatItem(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.layout_vat_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * The country code comes from the first option only, so this method reads options.get(0)
         * whenever the header is shown and the list is not empty.
         */
        void bindVat() {
            txtVat.setText(vatDesc);
            // The extra description text is chosen by the device's default language, independently
            // of the option data.
            textViewVatExtraDesc.setText(CountryFeatures.vatExtraDescription(Locale.getDefault().getLanguage()));

            // With no options the method returns early, so layoutVatExtra keeps its visibility
            // from the layout or an earlier binding.
            OptionData optionData = options.isEmpty() ? null : options.get(0);
            if (optionData == null) {
                return;
            }

            layoutVatExtra.setVisibility(CountryFeatures.showVatExtraDescription(optionData.getCountryCode()) ? View.VISIBLE : View.GONE);
        }
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.img) ImageView img;
        @BindView(R.id.imgClock) ImageView imgClock;
        @BindView(R.id.imgQuantity) ImageView imgQuantity;
        @BindView(R.id.txtPrice) TextView txtPrice;
        @BindView(R.id.txtPricePercent) TextView txtPricePercent;
        @BindView(R.id.txtPriceStroke) TextView txtPriceStroke;
        @BindView(R.id.txtDuration) TextView txtDuration;
        @BindView(R.id.txtQuantity) TextView txtQuantity;
        @BindView(R.id.btnInfo) CustomAlphaPushButton btnInfo;
        @BindView(R.id.viewSelect) View viewSelect;
        @BindView(R.id.groupDuration) Group groupDuration;
        @BindView(R.id.groupQuantity) Group groupQuantity;
        @BindView(R.id.txtBestWithImg) TextView txtBestWithImg;
        @BindView(R.id.txtBest) TextView txtBest;
        @BindView(R.id.txtAffiliateName) TextView txtAffiliateName;
        @BindView(R.id.txtSoldout) TextView txtSoldout;

        ViewHolderItem(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.option_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every branch of bindItem calls this, so a recycled row never keeps another option's
         * disabled look or enabled state.
         */
        private void applyAvailability(boolean available) {
            if (available) {
                layoutRoot.setEnabled(true);
                txtName.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a));
                txtPrice.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a));
                txtPricePercent.setTextColor(ContextCompat.getColor(context, R.color.col_e35050));
                txtPriceStroke.setTextColor(ContextCompat.getColor(context, R.color.col_d9d9d9));
            } else {
                // A disabled root row suppresses the click listener attached in bindItem, so
                // sold-out rows cannot be toggled by tapping.
                layoutRoot.setEnabled(false);
                txtName.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a_alpha_55));
                txtPrice.setTextColor(ContextCompat.getColor(context, R.color.col_4a4a4a_alpha_55));
                txtPricePercent.setTextColor(ContextCompat.getColor(context, R.color.col_e35050_alpha_55));
                txtPriceStroke.setTextColor(ContextCompat.getColor(context, R.color.col_d9d9d9_alpha_55));
            }
        }

        void bindItem(int position) {
            OptionData optionData = options.get(position);
            if (optionData == null) {
                return;
            }

            // The overlay reflects only map membership by id, not the quantity chosen.
            if (selectedOptions.containsKey(optionData.getId())) {
                viewSelect.setVisibility(View.VISIBLE);
            } else {
                viewSelect.setVisibility(View.GONE);
            }

            txtName.setText(optionData.getOptionName());

            if (optionData.getDuration() > 0) {
                groupDuration.setVisibility(View.VISIBLE);
                txtDuration.setText(optionData.getDurationTxt());
            } else {
                groupDuration.setVisibility(View.GONE);
            }

            // maxQuantity selects the layout: 1 is a plain option, above 1 shows a quantity, and 0
            // or below is treated as sold out.
            if (optionData.getMaxQuantity() == 1) {
                applyAvailability(true);
                groupQuantity.setVisibility(View.GONE);
                txtSoldout.setVisibility(View.GONE);
                txtPrice.setVisibility(View.VISIBLE);
                // getOptionPrice is the price charged; getPrice is the struck-through pre-sale
                // price shown when a sale is displayed.
                txtPrice.setText(optionData.getCurrencySymbol() + CommonUtils.getCommaString(optionData.getOptionPrice(), optionData.getFractionDigits()));

                if (optionData.getDisplaySale()) {
                    txtPriceStroke.setVisibility(View.VISIBLE);
                    txtPricePercent.setVisibility(View.VISIBLE);
                    txtPriceStroke.setPaintFlags(txtPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtPriceStroke.setText(optionData.getCurrencySymbol() + CommonUtils.getCommaString(optionData.getPrice(), optionData.getFractionDigits()));
                    // For a discount of 20 this shows "-20%".
                    txtPricePercent.setText(String.format("-%s%%", String.valueOf(optionData.getDiscountPercent())));
                } else {
                    txtPriceStroke.setVisibility(View.GONE);
                    txtPricePercent.setVisibility(View.GONE);
                }
            } else if (optionData.getMaxQuantity() > 1) {
                applyAvailability(true);
                groupQuantity.setVisibility(View.VISIBLE);
                txtSoldout.setVisibility(View.GONE);
                txtPrice.setVisibility(View.VISIBLE);
                txtPrice.setText(optionData.getCurrencySymbol() + CommonUtils.getCommaString(optionData.getOptionPrice(), optionData.getFractionDigits()));

                if (optionData.getDisplaySale()) {
                    txtPriceStroke.setVisibility(View.VISIBLE);
                    txtPricePercent.setVisibility(View.VISIBLE);
                    txtPriceStroke.setPaintFlags(txtPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtPriceStroke.setText(optionData.getCurrencySymbol() + CommonUtils.getCommaString(optionData.getPrice(), optionData.getFractionDigits()));
                    txtPricePercent.setText(String.format("-%s%%", String.valueOf(optionData.getDiscountPercent())));
                } else {
                    txtPriceStroke.setVisibility(View.GONE);
                    txtPricePercent.setVisibility(View.GONE);
                }

                // Prefers the quantity from the selected entry and falls back to the option's own
                // quantity when the option is not selected.
                if (selectedOptions.containsKey(optionData.getId())) {
                    OptionData sel = selectedOptions.get(optionData.getId());
                    txtQuantity.setText(String.valueOf(sel.getOptionQuantity()));
                } else {
                    txtQuantity.setText(String.valueOf(optionData.getOptionQuantity()));
                }
            } else { // soldout
                applyAvailability(false);
                groupQuantity.setVisibility(View.GONE);
                txtPricePercent.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the price's space, so the sold-out label does
                // not shift the layout.
                txtPrice.setVisibility(View.INVISIBLE);
                txtSoldout.setVisibility(View.VISIBLE);

                if (optionData.getDisplaySale()) {
                    txtPriceStroke.setVisibility(View.VISIBLE);
                    txtPriceStroke.setPaintFlags(txtPriceStroke.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    txtPriceStroke.setText(optionData.getCurrencySymbol() + CommonUtils.getCommaString(optionData.getPrice(), optionData.getFractionDigits()));
                } else {
                    txtPriceStroke.setVisibility(View.GONE);
                }

                // A sold-out option is dropped from the selection while binding, and the listener
                // gets the reduced list at that moment.
                if (selectedOptions.containsKey(optionData.getId())) {
                    selectedOptions.remove(optionData.getId());

                    if (listener != null) {
                        listener.onUpdateOptionData(buildSelectedOptionList());
                    }
                }
            }

            // Tags are reset on every bind because a recycled view may now show a different
            // options index.
            layoutRoot.setTag(position);
            layoutRoot.setOnClickListener(itemClickListener);
            btnInfo.setTag(position);
            btnInfo.setOnClickListener(infoClickListener);

            // The affiliate name appears only when affiliate data is present and its verified flag
            // is "Y", in any letter case.
            if (affiliateUserData != null && "Y".equalsIgnoreCase(affiliateUserData.getVerifiedYn())) {
                txtAffiliateName.setVisibility(View.VISIBLE);
                txtAffiliateName.setText(affiliateUserData.getNameWithOrder(context));
            } else {
                txtAffiliateName.setVisibility(View.GONE);
            }

            // The "best" badge has two placements: txtBest when there is no thumbnail,
            // txtBestWithImg beside the image.
            if (TextUtils.isEmpty(optionData.getThumbnailUrl())) {
                img.setVisibility(View.GONE);
                txtBestWithImg.setVisibility(View.GONE);

                if ("Y".equalsIgnoreCase(optionData.getBestYN())) {
                    txtBest.setVisibility(View.VISIBLE);
                } else {
                    txtBest.setVisibility(View.GONE);
                }
            } else {
                img.setVisibility(View.VISIBLE);
                txtBest.setVisibility(View.GONE);

                if ("Y".equalsIgnoreCase(optionData.getBestYN())) {
                    txtBestWithImg.setVisibility(View.VISIBLE);
                } else {
                    txtBestWithImg.setVisibility(View.GONE);
                }
            }

            // The load request runs even for an empty URL; in that case img is already GONE.
            ImageViewAware imageViewAware = new ImageViewAware(img, false);
            ImageLoader.getInstance().displayImage(optionData.getThumbnailUrl(), imageViewAware, ImageUtils.getDefaultImageOption(context), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    if (loadedImage != null) {
                        ImageView imageView = (ImageView)view;
                        List<String> displayedImages = GlobalApplication.displayedImages;
                        // GlobalApplication.displayedImages is shared across the app, so each URI
                        // fades in over 500 ms only the first time it loads, and rebinding a row
                        // shows it without animation.
                        if (!displayedImages.contains(imageUri)) {
                            FadeInBitmapDisplayer.animate(imageView, 500);
                            displayedImages.add(imageUri);
                        }
                    }
                }
            });
        }
    }

    public class ViewHolderSectionItem extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSection) TextView txtSection;

        ViewHolderSectionItem(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.option_section_item, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads the title from the option at the shifted index; null entries leave the previous
         * text in place.
         */
        void bindSection(int position) {
            OptionData optionData = options.get(position);
            if (optionData == null) {
                return;
            }

            txtSection.setText(optionData.getSectionTitle());
        }
    }

    /**
     * onMoreInfo comes from the info button. onUpdateOptionData receives a fresh list after each
     * selection change, including removals of sold-out options during binding.
     */
    public interface OptionListener {
        void onMoreInfo(OptionData optionData);
        void onUpdateOptionData(List<OptionData> selectedOptionDatas);
    }
}
