/*
 * Answers per-market feature and display questions from a country code, a language code or a brand
 * string. Each answer comes from its own static check, with no shared state and no required call
 * order. Most checks compare against a literal code with equalsIgnoreCase, so a null or unknown
 * code just fails that comparison. Positive checks then return false, negated checks such as the
 * ones against JP return true, and the resource lookups fall back to their KR entries. A few
 * checks also combine the code with a caller flag, a brand, the device clock or a phone number.
 */
package app.config;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.maps.MapsType;
import com.valvalix.instawash.common.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CountryFeatures {

    /**
     * Negated check: every code except JP, null and empty included, returns true.
     */
    public static boolean isPersonalLocationTermsEnabled(String countryCode) {
        return !"JP".equalsIgnoreCase(countryCode);
    }

    /**
     * Only KR selects Naver; any other code, null included, falls back to Google.
     */
    public static MapsType decideMapTypeByCountryCode(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode) ? MapsType.Naver : MapsType.Google;
    }

    public static boolean shouldUseOriginalPriceWithCoupon(String countryCode) {
        return "TH".equalsIgnoreCase(countryCode);
    }

    public static boolean isMainIconSqure(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean isSuppoertCent(String contryCode) {
        return "TH".equalsIgnoreCase(contryCode);
    }

    /**
     * False for KR and JP and true for everything else, so a null code also puts the first name on
     * top.
     */
    public static boolean isFirstNameTop(String countryCode) {
        return !"KR".equalsIgnoreCase(countryCode) && !"JP".equalsIgnoreCase(countryCode);
    }

    public static boolean isChangeFirstNameLastName(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean showAddressWhenSigningUp(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean isGalxiaPaymentEnabled(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    public static boolean isGMOPaymentEnabled(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean earlyWashStartEnabled(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean feedbackToDevelopmentEnabled(String countryCode) {
        return !"JP".equalsIgnoreCase(countryCode);
    }

    /**
     * Needs KR and no L point together, e.g. KR with hasLPoint true gives false.
     */
    public static boolean useBluePoint(String countryCode, boolean hasLPoint) {
        return "KR".equalsIgnoreCase(countryCode) && !hasLPoint;
    }

    public static boolean isKakaoAlertEnabled(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    public static boolean isSubscriptionEnabled(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    public static boolean getParkingLocationEnabled(String countryCode, String brand) {
        // The country check runs first, so a non-KR code returns false whatever the brand.
        if (!"KR".equalsIgnoreCase(countryCode))
            return false;
        if (brand != null) {
            // Lowercasing makes the brand match ignore case, so Hyundai and GENESIS both enable
            // it; a null brand or any other brand falls through to false.
            String b = brand.toLowerCase();
            switch (b) {
                case "genesis":
                case "hyundai":
                    return true;
            }
        }
        return false;
    }

    public static boolean isPriceTableEnabled(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    public static boolean isKakaoPlusEnabled(String countryCode, boolean isKakaoTalk) {
        return "KR".equalsIgnoreCase(countryCode) && isKakaoTalk;
    }

    public static boolean canUseLPoint(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    /**
     * Returns a string resource id, not text; JP and TH get their own entries and every other
     * code, null included, gets the KR entry.
     */
    public static int customerServiceTel(String countryCode) {
        if ("JP".equalsIgnoreCase(countryCode))
            return R.string.customer_service_tel_jp;
        else if ("TH".equalsIgnoreCase(countryCode))
            return R.string.customer_service_tel_th;
        else
            return R.string.customer_service_tel_kr;
    }

    public static int customerServiceOperationOur(String countryCode) {
        // Same fallback as customerServiceTel: JP and TH get their own entries, and anything else
        // gets KR.
        if ("JP".equalsIgnoreCase(countryCode))
            return R.string.customer_service_operation_hours_jp;
        else if ("TH".equalsIgnoreCase(countryCode))
            return R.string.customer_service_operation_hours_th;
        else
            return R.string.customer_service_operation_hours_kr;
    }

    public static boolean needPassword(int type) {
        // True for every type except 5.
        return 5 != type;
    }

    public static String vatExtraDescription(String language) {
        // Compares with the language of Locale.JAPAN, so this expects a language code, not a
        // country code; Japanese gets Japanese text and anything else the English text.
        return Locale.JAPAN.getLanguage().equalsIgnoreCase(language) ? "キャッシュレス5%還元" : "5% CASHLESS rebate";
    }

    public static boolean showVatExtraDescription(String countryCode) {
        // Parses a fixed cutoff on every call, then returns true only for JP while the device
        // clock is still before that cutoff; a parse failure yields false.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        try {
            Date date = sf.parse("2020/07/01");
            return "JP".equalsIgnoreCase(countryCode) && new Date().before(date);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isShowHomePage(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean useHMGDevelopersApi(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    /**
     * Takes a brand, not a country code; only kia matches, in any case.
     */
    public static boolean hmgDigitalKeyAvailable(String brand) {
        return "kia".equalsIgnoreCase(brand);
    }

    public static boolean showOldStyleWashExpectedEndTime(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean washFlexibleInfoEnabled(String countryCode) {
        return !"JP".equalsIgnoreCase(countryCode);
    }

    public static boolean washCautionCamperVanEnabled(String countryCode) {
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean reserveTimeWithDayOfWeek(String lang) {
        // Expects a language code, like vatExtraDescription.
        return Locale.JAPAN.getLanguage().equalsIgnoreCase(lang);
    }

    public static boolean lanvaNorEnabled(String countryCode) {
        return "KR".equalsIgnoreCase(countryCode);
    }

    public static boolean receiptViewEnabled(String countryCode) {
        return !"JP".equalsIgnoreCase(countryCode);
    }

    public static boolean contactUsWithLineEnabled(String countryCode, boolean isAppLineVersion) {
        return "JP".equalsIgnoreCase(countryCode) && isAppLineVersion;
    }

    public static boolean changeNameRequiredBeforeOrdering(String countryCode, String countryPhoneCodeIsTobeCheckedForName, String phoneNum) {
        // Any null argument returns false before the split is attempted.
        if (countryCode == null || countryPhoneCodeIsTobeCheckedForName == null || phoneNum == null)
            return false;
        // The setting is a comma-separated list, and each entry is trimmed, so "81, 7" becomes 81
        // and 7 and the contains check below still finds 7.
        List<String> split = Arrays.asList(countryPhoneCodeIsTobeCheckedForName.split(","));
        for (int i = 0; i < split.size(); i++) split.set(i, split.get(i).trim());
        // All three must hold: the code is JP, the list holds 7, and
        // CommonUtils.isDigitsOnlyFromString accepts the phone number.
        return "JP".equalsIgnoreCase(countryCode.toUpperCase()) && split.contains(Integer.toString(7)) && CommonUtils.isDigitsOnlyFromString(phoneNum);
    }
}
