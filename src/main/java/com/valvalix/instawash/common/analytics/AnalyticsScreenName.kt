/*
 * Maps each screen the app names in code to a fixed human-readable label kept in screenName. It
 * mirrors the action enum beside it: a caller picks a constant and reads its string, with no other
 * behaviour here. Keeping the two enums separate keeps screen-view labels apart from action
 * labels, and each set can grow without touching the other.
 */
package com.valvalix.instawash.common.analytics

/**
 * Every constant starts with VIEW_ and every label with "View ", so screen labels stay
 * distinguishable from action labels even when the remaining words match, as with
 * VIEW_SELECT_GOODS and the action SELECT_GOODS.
 */
enum class AnalyticsScreenName(val screenName: String) {

    /**
     * As with the action labels, most strings are the constant name in title case, for example
     * VIEW_MAIN_MAP becomes "View Main Map", but not all of them, so read the string rather than
     * deriving it from name().
     */
    VIEW_INTRO_SCREEN("View Intro Screen"),
    VIEW_JOIN_PHONE_NUMBER("View Join Phone Number"),
    VIEW_LOGIN_EMAIL("View Login Email"),
    VIEW_JOIN_EMAIL("View Join Email"),
    VIEW_JOIN_EMAIL_PROFILE("View Join Email Profile"),
    VIEW_JOIN_EMAIL_PHONE_NUMBER("View Join Email Phone Number"),
    VIEW_JOIN_EMAIL_VERIFICATION_NUMBER("View Join Email Verification Number"),
    VIEW_JOIN_EMAIL_ADD_COUPON("View Join Email Add Coupon"),
    VIEW_MAIN_MAP("View Main Map"),
    VIEW_BOOKMARK_POPUP("View Bookmark Popup"),
    VIEW_DIRECT_WASH_HISTORY("View Direct Wash History"),
    VIEW_RESERVE_WASH_HISTORY("View Reserve Wash History"),
    VIEW_SUBSCRIPTION_WASH_HISTORY("View Subscription Wash History"),
    VIEW_WRITE_USER_ADDRESS("View Write User Address"),
    VIEW_SELECT_USER_CAR("View Select User Car"),
    VIEW_ADD_USER_CAR("View Add User Car"),
    VIEW_SELECT_GOODS("View Select Goods"),
    VIEW_GOODS_DETAIL_INFO("View Goods Detail Info"),
    VIEW_SELECT_OPTIONS("View Select Options"),
    VIEW_OPTIONS_DETAIL_INFO("View Options Detail Info"),
    VIEW_ORDER_INFO("View Order Info"),
    VIEW_SELECT_PAYMENT_POPUP("View Select Payment Popup"),
    VIEW_BLUE_MEMBERS_POINT("View Blue Members Point"),
    VIEW_PORCHE_POINT("View Porche Point"),
    VIEW_L_POINT("View L Point"),
    VIEW_L_POINT_POPUP("View L Point Popup"),
    VIEW_SEARCH_EMPLOYEE("View Search Employee"),
    VIEW_SELECT_RESERVE_TIME("View Select Reserve Time"),
    VIEW_SELECT_PAYMENT_METHOD("View Select Payment Method"),
    VIEW_USER_WASH_STATUS("View User Wash Status"),
    VIEW_CONTACT_EMPLOYEE_POPUP("View Contact Employee Popup"),
    VIEW_WASH_COMPLETE("View Wash Complete"),
    VIEW_RESERVE_DETAIL_BEFORE_WASH("View Reserve Detail Before Wash"),
    VIEW_WASH_MANAGE_POPUP("View Wash Manage Popup"),
    /**
     * These four constants carry HMG in their names while their labels say "Partner", so label
     * text and constant names differ for this group.
     */
    VIEW_HMG_MAIN("View Partner Main"),
    VIEW_HMG_SEARCH_ADDRESS("View Partner Search Address"),
    VIEW_HMG_SERVICE_AREA_POPUP("View Partner Service Area Popup"),
    VIEW_HMG_DETAIL_ADDRESS("View Partner Detail Address"),
    VIEW_MORE_MAIN("View More Main"),
    VIEW_INVITATION_MENU("View Invitation Menu"),
    VIEW_REGISTER_CREDIT_CARD("View Register Credit Card"),
    VIEW_COUPON_MANAGE("View Coupon Manage"),
    VIEW_ADD_COUPON("View Add Coupon"),
    VIEW_SERVICE_INFO("View Service Info"),
    VIEW_WASH_CAUTION("View Wash Caution"),
    VIEW_BOOKMARK("View Bookmark"),
    VIEW_BOOKMARK_MAP("View Bookmark Map"),
    VIEW_REGISTER_BOOKMARK("View Register Bookmark"),
    VIEW_CAR_MANAGE("View Car Manage"),
    VIEW_CAR_DETAIL("View Car Detail"),
    VIEW_MODIFY_CAR("View Modify Car"),
    VIEW_SETTING_ALERT("View Setting Alert"),
    VIEW_MESSAGE_LIST("View Message List"),
    VIEW_MESSAGE_DETAIL("View Message Detail"),
    VIEW_NOTICE_LIST("View Notice List"),
    VIEW_NOTICE_DETAIL("View Notice Detail"),
    VIEW_EVENT_LIST("View Event List"),
    VIEW_EVENT_DETAIL("View Event Detail"),
    VIEW_PROFILE("View Profile"),
    VIEW_MODIFY_PHONE_NUMBER("View Modify Phone Number"),
    VIEW_TERMS("View Terms"),
    VIEW_PRIVACY("View Privacy"),
    VIEW_LOCATION("View Location"),
    VIEW_SUBSCRIPTION_WASH_POLICY("View Subscription Wash Policy"),
    VIEW_RESET_PASSWORD("View Reset Password"),
    VIEW_SELECT_LANGUAGE_POPUP("View Select Language Popup"),
    VIEW_SIGN_OUT_POPUP("View Sign Out Popup"),
    VIEW_RESERVE_WAITING_REQUEST("View Reserve Waiting Request"),
    /**
     * The trailing comma after the last constant is legal because the enum declares no members
     * after its entries.
     */
    VIEW_RESERVE_MATCHING("View Reserve Matching"),
}
