package model;

import android.content.Context;

import com.valvalix.instawash.communicator.data.coupon.CouponConstraint;

import java.util.ArrayList;

/**
 * A coupon of either kind (fixed amount or percent) as the coupon lists show and select it.
 */
public interface Coupon {
    int getId();

    String getType();

    String getCode();

    String getOptionName();

    ArrayList<CouponConstraint> getConstraints();

    /** Full title of the coupon. */
    String desc(Context context);

    /** Short title of the coupon. */
    String simplefiedDesc(Context context);

    /** Validity period text. */
    String validString(Context context);
}
