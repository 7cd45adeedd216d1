/*
 * Drives an option-selection screen: it fetches the options for the chosen goods item, arranges
 * them under section headers, and pushes the list, VAT text, affiliate data, list spacing, earlier
 * selections, price and refund points into the OptionView. The flow starts with setOrder, which
 * calls loadOptions; its async callback uses buildOptionList and hasSectionTitle, then
 * updatePriceAndPoint. User taps go through clickOption (store the selection, reprice, relabel the
 * button, save the order), clickNext (route onward) and getOptionInfo (open a detail screen).
 * setView must be called first, because most entry points do nothing while the view is null.
 */
package com.valvalix.instawash.ui.wash.option;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.http.wash.option.model.OptionDetailResponse;
import com.valvalix.instawash.http.wash.option.model.Options;

import app.config.CountryFeatures;
import app.ui.widget.ListEdgeItemDecoration;
import app.util2.PriceFormats;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionPresenter2 implements OptionPresenter {
    /**
     * Source of the option list and option detail calls; both are enqueued, so their results
     * arrive later in callbacks.
     */
    private final OptionModel api;
    /**
     * Stays null until setView runs; the null checks at the top of most methods turn them into
     * no-ops until then.
     */
    private OptionView view;

    public OptionPresenter2(OptionModel api) {
        this.api = api;
    }

    /**
     * Stops at the first entry with a non-empty section title, so an empty list or a list with no
     * titles gives false.
     */
    private boolean hasSectionTitle(ArrayList<OptionData> optionList) {
        boolean hasSectionTitle = false;
        for (OptionData optionData : optionList) {
            if (!TextUtils.isEmpty(optionData.getSectionTitle())) {
                hasSectionTitle = true;
                break;
            }
        }
        return hasSectionTitle;
    }

    // Builds the list as section header followed by its options; options without a section ("NONE") go last.
    private ArrayList<OptionData> buildOptionList(ArrayList<String> sections, Map<String, ArrayList<OptionData>> optionDataMap) {
        ArrayList<OptionData> optionList = new ArrayList<>();
        // A null or empty map yields an empty list, which later hides the RecyclerView.
        if (optionDataMap != null && optionDataMap.size() >= 1) {
            if (sections != null && sections.size() > 0) {
                for (String sectionTitle : sections) {
                    ArrayList<OptionData> optionDatas = optionDataMap.get(sectionTitle);
                    // Sections missing from the map or mapped to an empty list are skipped, so no
                    // header appears without options. "NONE" is skipped here so that its entries
                    // get no header and are added once at the end. Example: sections [A, NONE, B]
                    // with A:[a1], B:[], NONE:[n1] gives [header A, a1, n1].
                    if (optionDatas != null && optionDatas.size() > 0 && !sectionTitle.equalsIgnoreCase("NONE")) {
                        OptionData data = new OptionData(sectionTitle);
                        optionList.add(data);
                        optionList.addAll(optionDatas);
                    }
                }
            }

            // This runs even when sections is null, so options without a section are still shown.
            if (optionDataMap.get("NONE") != null && optionDataMap.get("NONE").size() > 0) {
                optionList.addAll(optionDataMap.get("NONE"));
            }
        }

        return optionList;
    }

    /**
     * isReselect comes from setOrder's isEditMode. TB_USER_ID is the order's user id only when
     * isOrderUser is set and that id is positive. Otherwise the tbUserId argument is sent; for
     * example, isOrderUser true with an order user id of 0 falls back to tbUserId.
     */
    private void loadOptions(boolean isOrderUser, int goodsId, String countryCode, int tbUserId, final OrderData orderData, final boolean isReselect) {
        if (this.view == null) {
            return;
        }

        // Each callback below hides this progress indicator first, whether the call succeeded or
        // failed.
        this.view.showProgress();
        HashMap<String, Object> param = new HashMap<>();
        if (countryCode != null) {
            param.put("COUNTRY_CODE", countryCode);
        }

        if (isOrderUser && orderData != null && orderData.getTbUserId() > 0) {
            param.put("TB_USER_ID", orderData.getTbUserId());
        } else {
            param.put("TB_USER_ID", tbUserId);
        }

        param.put("ORDER_OUTSIDE_YN", orderData.getOrderOutsideYn());
        param.put("TB_AREA_ID", orderData.getTbAreaId());
        param.put("TB_SUBAREA_ID", orderData.getTbSubAreaId());

        // The cent flag is derived from the same country code that is sent as COUNTRY_CODE.
        param.put("USE_CENT", CountryFeatures.isSuppoertCent(countryCode));

        // The callbacks read the view field when they run, not when the call was enqueued.
        this.api.getOptions(goodsId, param).enqueue(new Callback<Options>() {
            @Override
            public void onResponse(Call<Options> call, Response<Options> response) {
                view.hideProgress();
                // The error body is expected to be JSON with a "msg" field. If reading or parsing
                // it throws, including when a successful response has no body and no error body,
                // the generic server_error text is shown instead.
                if (!response.isSuccessful() || response.body() == null) {
                    try {
                        String errorJson = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorJson);
                        String msg = jObjError.getString("msg");
                        view.showErrorMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }

                } else {
                    if (response.body() == null) {
                        return;
                    }

                    try {
                        view.setAffiliateUserData(response.body().getAffiliateUserData());
                        String vatDesc = response.body().getVatDesc();
                        view.setVatDesc(vatDesc);
                        ArrayList<OptionData> options = buildOptionList(response.body().getSections(), response.body().getOptionDataMap());
                        boolean hasSectionTitle = hasSectionTitle(options);
                        ListEdgeItemDecoration listEdgeItemDecoration;
                        // The current decorations are removed before the new one is added, so
                        // repeated loads do not stack their spacing.
                        view.removeRecyclerViewItemDecoration(view.getRecyclerViewItemDecorationCount());
                        // The two constructors differ only in their second argument: 0 when VAT
                        // text is present, dp_8 otherwise. Both also pass the VAT and
                        // section-title flags.
                        if (!TextUtils.isEmpty(vatDesc)) {
                            listEdgeItemDecoration = new ListEdgeItemDecoration(view.getDimensionPixelOffset(R.dimen.dp_1_5), 0, view.getDimensionPixelOffset(R.dimen.dp_8), !TextUtils.isEmpty(vatDesc), hasSectionTitle);
                        } else {
                            listEdgeItemDecoration = new ListEdgeItemDecoration(view.getDimensionPixelOffset(R.dimen.dp_1_5), view.getDimensionPixelOffset(R.dimen.dp_8), view.getDimensionPixelOffset(R.dimen.dp_8), !TextUtils.isEmpty(vatDesc), hasSectionTitle);
                        }

                        view.addRecyclerViewItemDecoration(listEdgeItemDecoration);
                        // This value becomes the number of digits used to format the price in
                        // updatePriceAndPoint.
                        int fractionDigits = 0;

                        if (options.size() > 0) {
                            view.setVisibleRecyclerView(true);
                            // Digits come from the last entry, which is always an option since every
                            // header is followed by its options. An empty list keeps 0.
                            fractionDigits = options.get(options.size() - 1).getFractionDigits();
                        } else {
                            view.setVisibleRecyclerView(false);
                        }

                        // A null order clears the view's selections. An order without a selected
                        // list leaves the view's selections untouched. The map is keyed by option
                        // id, so for duplicate ids the later entry wins.
                        if (orderData == null) {
                            view.setSelectedOptions(null);
                        } else if (orderData.getSelectedOptionDatas() != null) {
                            HashMap<Integer, OptionData> cacheOptionDataHashMap = new HashMap<>();
                            for (OptionData cacheData : orderData.getSelectedOptionDatas()) {
                                cacheOptionDataHashMap.put(cacheData.getId(), cacheData);
                            }

                            view.setSelectedOptions(cacheOptionDataHashMap);
                        }

                        // The price and refund text are set before the list is handed over and
                        // redrawn.
                        updatePriceAndPoint(orderData, isReselect, fractionDigits);
                        view.setOptionDatas(options);
                        view.refreshRecyclerView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<Options> call, Throwable t) {
                // On a network or conversion failure, the throwable's localized message is shown
                // as it stands.
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Shows no_selections when there is no order or the selection is null or empty. Otherwise it
     * shows confirm when isReselect is true and next when it is false.
     */
    private void updateNextButton(OrderData orderData, boolean isReselect) {
        if (this.view == null) {
            return;
        }

        if (orderData != null && orderData.getSelectedOptionDatas() != null && orderData.getSelectedOptionDatas().size() > 0) {
            if (isReselect) {
                this.view.setBtnNextText(this.view.getString(R.string.confirm));
            } else {
                this.view.setBtnNextText(this.view.getString(R.string.next));
            }
        } else {
            this.view.setBtnNextText(this.view.getString(R.string.no_selections));
        }

    }

    /**
     * A null order shows the price "0". Without selected goods, the order's total is formatted
     * with the order's currency symbol. When reselecting, the same total uses the goods' currency
     * symbol. Otherwise only the options' total is formatted. In every non-null case the refund
     * text is the total points followed by the refund_point_num string.
     */
    private void updatePriceAndPoint(OrderData orderData, boolean isReselect, int fractionDigits) {
        if (this.view == null) {
            return;
        }

        // This default renders as just "0", because the pattern only refers to its first argument.
        String refundPoint = MessageFormat.format("{0}", 0, this.view.getString(R.string.refund_point_num));
        if (orderData == null) {
            this.view.setPriceText("0");
            this.view.setRefundPoint(refundPoint);
        } else {
            String strPrice;
            if (orderData.getSelectedGoodsData() == null) {
                strPrice = PriceFormats.formatPrice(orderData.getCurrencySymbol(), orderData.getCountryCode(), orderData.calcurateTotalPriceNoCouponAndMileage(), fractionDigits);
                refundPoint = MessageFormat.format("{0} {1}", orderData.calcurateTotalPointNoCouponAndMileage(), this.view.getString(R.string.refund_point_num));
            } else if (isReselect) {
                strPrice = PriceFormats.formatPrice(orderData.getSelectedGoodsData().getCurrencySymbol(), orderData.getCountryCode(), orderData.calcurateTotalPriceNoCouponAndMileage(), fractionDigits);
                refundPoint = MessageFormat.format("{0} {1}", orderData.calcurateTotalPointNoCouponAndMileage(), this.view.getString(R.string.refund_point_num));
            } else {
                strPrice = PriceFormats.formatPrice(orderData.getSelectedGoodsData().getCurrencySymbol(), orderData.getCountryCode(), orderData.getTotalOptionPriceNoCouponAndMileage(), fractionDigits);
                refundPoint = MessageFormat.format("{0} {1}", orderData.calcurateTotalPointNoCouponAndMileage(), this.view.getString(R.string.refund_point_num));
            }

            this.view.setPriceText(strPrice);
            this.view.setRefundPoint(refundPoint);
        }

    }

    /**
     * Clears the selection and saves the order, but leaves the price and button text as they are.
     */
    @Override
    public void cancelSelectOption(OrderData orderData) {
        if (this.view == null) {
            return;
        }

        orderData.setSelectedOptionDatas(null);
        this.view.saveOrder(orderData);
    }

    @Override
    public void clickNext(boolean hasOption, OrderData orderData) {
        if (this.view == null) {
            return;
        }

        // A null order does nothing. The add-to-cart event is logged whenever a selection list
        // exists, even an empty one. The option-count event is always logged, with 0 when the list
        // is null.
        if (orderData != null) {
            int optionSzie = 0;
            if (orderData.getSelectedOptionDatas() != null) {
                optionSzie = orderData.getSelectedOptionDatas().size();
                this.view.setLogAddToCardEvent();
            }

            this.view.setLogOptionCountEvent(optionSzie);
            // When hasOption is true, the screen returns its result and closes. Otherwise mileage
            // and coupon are reset and the order is saved before either the reservation-time
            // screen or the order-info screen opens, depending on isWashTypeReserve.
            if (hasOption) {
                this.view.setResult();
                this.view.finish();
            } else {
                if (orderData.isWashTypeReserve()) {
                    orderData.setMileageUse(0L);
                    orderData.setSelectedCouponData(null);
                    this.view.saveOrder(orderData);
                    this.view.startSelectReserveTimeFragmentActivity();
                } else {
                    orderData.setMileageUse(0L);
                    orderData.setSelectedCouponData(null);
                    this.view.saveOrder(orderData);
                    this.view.startOrderInfoActivity();
                }
            }
        }

    }

    /**
     * Prices are formatted with the first selected option's fraction digits. An empty selection
     * keeps the order's own digits, which setOrder copied from the selected goods.
     */
    @Override
    public void clickOption(OrderData orderData, List<OptionData> optionData, boolean isReselect, boolean hasOption) {
        orderData.setSelectedOptionDatas(optionData);
        int pointDigits = orderData.getFractionDigits();
        if (optionData.size() > 0) {
            pointDigits = optionData.get(0).getFractionDigits();
        }

        this.updatePriceAndPoint(orderData, isReselect, pointDigits);
        // hasOption is passed into updateNextButton's isReselect slot, so the label is confirm
        // when hasOption is true and the selection is not empty.
        this.updateNextButton(orderData, hasOption);
        // The order is saved after the price and button are refreshed, so the stored order holds
        // the new selection.
        this.view.saveOrder(orderData);
    }

    /**
     * Looks up one option's detail by goods id and option id, and on success opens the detail
     * screen with it. Errors are handled the same way as in loadOptions.
     */
    @Override
    public void getOptionInfo(int goodsId, OptionData optionData) {
        if (this.view == null) {
            return;
        }

        this.view.showProgress();
        this.api.getOptionDetail(goodsId, optionData.getId()).enqueue(new Callback<OptionDetailResponse>() {
            @Override
            public void onResponse(Call<OptionDetailResponse> call, Response<OptionDetailResponse> response) {
                view.hideProgress();
                if (!response.isSuccessful() || response.body() == null) {
                    try {
                        String errorJson = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorJson);
                        String msg = jObjError.getString("msg");
                        view.showErrorMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }

                } else {
                    try {
                        view.startDetailActivity(response.body().getOptionDetail());
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }

                }
            }

            @Override
            public void onFailure(Call<OptionDetailResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Requires an order with selected goods; otherwise the screen just finishes. The goods'
     * fraction digits are copied into the order before loading, so clickOption's fallback uses
     * them. isEditMode becomes loadOptions' isReselect, while isReselect here only affects the
     * button label.
     */
    @Override
    public void setOrder(boolean isReselect, int tbUserId, OrderData orderData, boolean isEditMode, boolean isOrderUser) {
        if (this.view == null) {
            return;
        }

        if (orderData != null && orderData.getSelectedGoodsData() != null) {
            this.updateNextButton(orderData, isReselect);
            this.view.setSelectedBtnNext(true);
            orderData.setFractionDigits(orderData.getSelectedGoodsData().getFractionDigits());
            this.loadOptions(isOrderUser, orderData.getSelectedGoodsData().getId(), orderData.getServiceCountryCode(), tbUserId, orderData, isEditMode);
        } else {
            this.view.finish();
        }

    }

    /**
     * Must be called before the other methods. Replacing the view also changes which view any
     * pending callback updates.
     */
    @Override
    public void setView(OptionView optionView) {
        this.view = optionView;
    }
}
