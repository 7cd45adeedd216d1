/*
 * Builds display strings for discounts and prices, rendering a price as a whole number or with
 * decimals depending on the country.
 */
package app.util2;

import android.content.Context;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;

import app.config.CountryFeatures;

public class PriceFormats {
    public static String formatDiscount(Context context, String discount) {
        return discount + "% " + context.getString(R.string.discount);
    }

    public static String formatPrice(String unit, String countryCode, Double price, int decimal) {
        // When CountryFeatures says the country has no cents, the price is cut to its integer part
        // before comma grouping, so 1234.99 shows as "1,234" after the unit.
        if (!CountryFeatures.isSuppoertCent(countryCode)) {
            return unit + CommonUtils.getCommaString(price.intValue());
        } else {
            return unit + CommonUtils.getCommaString(price, decimal);
        }
    }
}
