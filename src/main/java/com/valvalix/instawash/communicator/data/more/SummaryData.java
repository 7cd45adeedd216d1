/*
 * Gson fills each field from the key named in its annotation. A key missing from the answer leaves
 * its count at 0 and the menu name null. The class has no setters or constructor logic, so once
 * parsed the object is only read through the getters.
 */
package com.valvalix.instawash.communicator.data.more;

import com.google.gson.annotations.SerializedName;

/**
 * The "more" tab summary (more/summary/reserve/coupon): unread counts per board and the title of
 * the invitation menu.
 */
public class SummaryData {

    /**
     * Each count is a JSON integer returned unchanged by its getter, so a 0 cannot tell an empty
     * board from a missing key.
     */
    @SerializedName("UNREAD_INHOUSE_NOTICE_CNT")
    private int unreadInHouseNoticeCount;

    @SerializedName("UNREAD_MESSAGE_CNT")
    private int unreadMessageCount;

    @SerializedName("UNREAD_EVENT_CNT")
    private int unreadEventCount;

    @SerializedName("UNREAD_NOTICE_CNT")
    private int unreadNoticeCount;

    @SerializedName("UNREAD_PERSONAL_MESSAGE_CNT")
    private int unreadPersonalMessageCount;

    /**
     * May be null when the answer lacks the key, so a caller must handle that before using it as
     * text.
     */
    @SerializedName("INVITE_MENU_NAME")
    private String inviteMenuName;

    public int getUnreadInHouseNoticeCount() {
        return unreadInHouseNoticeCount;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public int getUnreadEventCount() {
        return unreadEventCount;
    }

    public int getUnreadNoticeCount() {
        return unreadNoticeCount;
    }

    public int getUnreadPersonalMessageCount() {
        return unreadPersonalMessageCount;
    }

    public String getInviteMenuName() {
        return inviteMenuName;
    }
}
