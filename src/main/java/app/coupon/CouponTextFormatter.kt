/*
 * Builds display strings for coupons. Fixed-amount coupons (CouponListData) get titles from the
 * currency symbol, the comma-grouped price and the code. Percent coupons (PercentCouponData) get
 * titles whose wording changes when the percent is exactly 100. The validity strings join the
 * localized expiry label with a start and an end date, separated by " ~ ". Each function sits in
 * the companion and keeps no state, reading localized text from the Context it is given, so
 * callers need no instance.
 */
package app.coupon

import android.content.Context
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.util.CommonUtils
import com.valvalix.instawash.communicator.data.coupon.CouponListData
import com.valvalix.instawash.communicator.data.coupon.PercentCouponData
import app.util2.DateTimeFormats

class CouponTextFormatter {
    companion object {
        // 쿠폰의 간략화된 제목 구성
        fun getCouponSimplifiedTitle(context: Context, coupon: CouponListData): String {
            // The price is converted to Long before grouping, so any fraction is dropped: a price
            // of 1500.75 reaches getCommaString as 1500.
            return String.format(
                context.getString(R.string.coupon_popup_line),
                coupon.currencySymbol,
                CommonUtils.getCommaString(coupon.price.toLong()),
                coupon.code
            )
        }
        // 쿠폰 제목 구성
        fun getCouponTitle(context: Context, coupon: CouponListData): String {
            // Unlike the simplified title, the order and separators here are fixed in code rather
            // than in a string resource: symbol, grouped price, a space, the discount word, " : ",
            // then the code.
            return coupon.currencySymbol + CommonUtils.getCommaString(coupon.price.toLong()) + " " + context.getString(R.string.discount_coupon) + " : " + coupon.code
        }
        // 쿠폰 유효 기간 구성
        fun getCouponValidDate(context: Context, coupon: CouponListData): String {
            // The dates come from the coupon's own getStartDate/getEndDate, which take the
            // Context; this format only adds the label and the separators.
            return String.format(
                "%s : %s ~ %s",
                context.getString(R.string.expiredate),
                coupon.getStartDate(context),
                coupon.getEndDate(context)
            )
        }
        // 퍼센트 쿠폰의 간략화된 제목 구성
        fun getPercentCouponSimplifiedTitle(
            context: Context,
            percentCoupon: PercentCouponData
        ): String {
            // The product type is upper-cased once here, so the "NONE" check and the later
            // uppercase() calls all see the same value.
            var productType: String = percentCoupon.productType.uppercase()
            // "NONE"인 경우 옵션 이름만 사용
            if ("NONE".equals(productType, ignoreCase = true)) {
                // Example: productType "wash", optionName "Interior", limitedCarType "SUV" and
                // percent 30 become "SUV WASH, Interior 30% " followed by the discount text.
                productType = percentCoupon.optionName
            } else {
                // 옵션 이름이 존재하면 제품 유형과 함께 표시
                if (percentCoupon.optionName != null && !percentCoupon.optionName.isEmpty()) productType =
                    productType.uppercase() + ", " + percentCoupon.optionName
                else productType = productType.uppercase()
            }
            // 제한된 차량 유형이 존재하면 함께 표시
            if (percentCoupon.limitedCarType != null && !percentCoupon.limitedCarType.isEmpty()) productType =
                percentCoupon.limitedCarType + " " + productType
            // 퍼센트에 따라 "무료" 또는 "할인"으로 표시
            return if (percentCoupon.percent == 100) {
                // Only exactly 100 counts as free; the free word then comes before the product
                // text, while other percents put the product text first.
                String.format("%s %s", context.getString(R.string.free), productType)
            } else {
                String.format(
                    "%s %d%% %s",
                    productType,
                    percentCoupon.percent,
                    context.getString(R.string.discount)
                )
            }
        }
        // 퍼센트 쿠폰 제목 구성
        fun getPercentCouponTitle(context: Context, percentCoupon: PercentCouponData): String {
            // Unlike the simplified title, this ignores product type, option and car type, and a
            // 100 percent coupon always names the wash resource.
            return if (percentCoupon.percent == 100) {
                String.format(
                    "%s %s : %s",
                    context.getString(R.string.free),
                    context.getString(R.string.wash),
                    percentCoupon.code
                )
            } else {
                // %d%% prints the integer percent followed by a literal percent sign, so 20
                // becomes "20%".
                String.format(
                    "%d%% %s : %s",
                    percentCoupon.percent,
                    context.getString(R.string.discount),
                    percentCoupon.code
                )
            }
        }
        // 퍼센트 쿠폰 유효 기간 구성
        fun getPercentCouponValidDate(
            context: Context,
            percentCoupon: PercentCouponData
        ): String {
            // Each getDate call receives the same UTC value twice; the range runs from the
            // registration date to the valid-until date.
            return context.getString(R.string.expiredate) + " : " + DateTimeFormats.getDate(
                context,
                percentCoupon.regDateUTC,
                percentCoupon.regDateUTC
            ) + " ~ " + DateTimeFormats.getDate(
                context,
                percentCoupon.validUTC,
                percentCoupon.validUTC
            )
        }
    }
}
