/*
 * Pairs each user action the app names in code with a fixed human-readable label kept in
 * eventName. The enum holds no logic: callers pick a constant and read its string, so the constant
 * is the stable identifier in Kotlin while the label is the text that leaves the enum. Adding an
 * action means adding one constant with its label here.
 */
package com.valvalix.instawash.common.analytics

/**
 * Code that stores or compares these labels depends on the exact text, so editing a string changes
 * the output while renaming a constant leaves it unchanged.
 */
enum class AnalyticsEventName(val eventName: String) {

    /**
     * Most labels are the constant name split at underscores in title case, for example OPEN_APP
     * becomes "Open App"; a few break that pattern, so labels cannot be rebuilt from name().
     */
    OPEN_APP("Open App"),
    CLOSE_APP("Close App"),
    WRITE_PHONE_NUMBER("Write Phone Number"),
    WRITE_VERIFICATION_NUMBER("Write Verification Number"),
    REWRITE_PHONE_NUMBER("Rewrite Phone Number"),
    WRITE_EMAIL("Write Email"),
    LOGIN_SUCCESS("Login Success"),
    WRITE_INVITE_CODE("Write Invite Code"),
    JOIN_WITH_INVITE_CODE("Join With Invite Code"),
    JOIN_WITHOUT_INVITE_CODE("Join Without Invite Code"),
    START_DIRECT_WASH("Start Direct Wash"),
    START_RESERVE_WASH("Start Reserve Wash"),
    SET_BOOKMARK_CURRENT_COORDINATE("Set Bookmark Current Coordinate"),
    MOVE_TO_BOOKMARK("Move To Bookmark"),
    SEARCH_ADDRESS("Search Address"),
    INPUT_USER_ADDRESS("Input User Address"),
    SELECT_USER_CAR("Select User Car"),
    SELECT_GOODS("Select Goods"),
    SELECT_OPTIONS("Select Options"),
    MODIFY_GOODS("Modify Goods"),
    MODIFY_OPTIONS("Modify Options"),
    SELECT_COUPON("Select Coupon"),
    CANCEL_PAYMENT("Cancel Payment"),
    CANCEL_ORDER_REQUEST("Cancel Order Request"),
    REQUEST_WASH("Request Wash"),
    INQUIRE_BLUE_MEMBERS_POINT("Inquire Blue Members Point"),
    APPLY_BLUE_MEMBERS_POINT("Apply Blue Members Point"),
    APPLY_PORCHE_POINT("Apply Porche Point"),
    INQUIRE_L_POINT("Inquire L Point"),
    APPLY_L_POINT("Apply L Point"),
    CANCEL_SEARCH_EMPLOYEE("Cancel Search Employee"),
    CHANGE_WASH_DIRECT_TO_RESERVE("Change Wash Direct To Reserve"),
    COMPLETE_SELECT_RESERVE_TIME("Complete Select Reserve Time"),
    SELECT_PAYMENT_METHOD("Select Payment Method"),
    CALL_EMPLOYEE("Call Employee"),
    SEND_MESSAGE_EMPLOYEE("Send Message Employee"),
    RATE_WASH("Rate Wash"),
    CANCEL_RESERVE_WASH("Cancel Reserve Wash"),
    RESERVE_WASH_MODIFIED("Reserve Wash Modified"),
    COPY_INVITE_CODE("Copy Invite Code"),
    SEND_INVITE_CODE("Send Invite Code"),
    REGISTER_CREDIT_CARD("Register Credit Card"),
    REMOVE_REGISTERED_CREDIT_CARD("Remove Registered Credit Card"),
    ADD_COUPON("Add Coupon"),
    REGISTER_BOOKMARK("Register Bookmark"),
    ADD_USER_CAR("Add User Car"),
    DELETE_CAR("Delete Car"),
    MODIFY_CAR("Modify Car"),
    EDIT_EVENT_NOTIFICATION("Edit Event Notification"),
    EDIT_NOTICE_NOTIFICATION("Edit Notice Notification"),
    EDIT_WASH_NOTIFICATION("Edit Wash Notification"),
    EDIT_TIMESALE_NOTIFICATION("Edit Timesale Notification"),
    /**
     * The label spells KakaoTalk in mixed case, and EDIT_SMS_RECEIVE keeps SMS in capitals, unlike
     * plain title case of the constant name.
     */
    EDIT_KAKAOTALK_NOTIFICATION("Edit KakaoTalk Notification"),
    EDIT_SMS_RECEIVE("Edit SMS Receive"),
    EDIT_EMAIL_RECEIVE("Edit Email Receive"),
    CONTACT_KAKAOTALK("Contact KakaoTalk"),
    CLICK_EVENT_DETAIL_ACTION_BUTTON("Click Event Detail Action Button"),
    MODIFY_BIRTH_DATE("Modify Birth Date"),
    SELECT_SEX("Select Sex"),
    COMPLETE_SELECT_LANGUAGE("Complete Select Language"),
    LOGOUT_SUCCESS("Logout Success"),
    SIGN_OUT_SUCCESS("Sign Out Success"),
    REQUEST_RESERVE_WAITING("Request Reserve Waiting"),
    CANCEL_RESERVE_WAITING("Cancel Reserve Waiting"),
    /**
     * The label says "Partner" where the constant name does not, so searching by label text will
     * not find this constant by its name.
     */
    HMG_WASH_OTHER_CARS("Partner Wash Other Cars"),

}
