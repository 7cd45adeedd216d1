/*
 * Declares a final class with no fields or methods.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

public final class InviteCouponConstants {
}
