/*
 * Normalises goods names for display: null or empty names become an empty string, four listed
 * names keep their input casing, and every other name is upper-cased.
 */
package app.config;

import android.text.TextUtils;

public class GoodsNameFormatter {

    public static String getGoodsName(String name) {
        if (TextUtils.isEmpty(name)) return "";

        if (name.equalsIgnoreCase("IN WASH Premium") ||
                name.equalsIgnoreCase("Daytona Platinum") ||
                name.equalsIgnoreCase("Ladies IN & OUT") ||
                name.equalsIgnoreCase("IN & OUT レディース"))
            return name;
        return name.toUpperCase();
    }
}
