package com.valvalix.instawash.ui.reserve.info;

/**
 * A digital key issued for one order: the order number with the transaction id and the hashed
 * user id that the key app's authorize link carries. AppPrefs stores the last one as JSON.
 */
public class DigitalKeyIssueData {
    private String orderNo;
    private String tid;
    private String hmgUserIdHash;

    public DigitalKeyIssueData(String orderNo, String tid, String hmgUserIdHash) {
        this.orderNo = orderNo;
        this.tid = tid;
        this.hmgUserIdHash = hmgUserIdHash;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTid() {
        return tid;
    }

    public String getHmgUserIdHash() {
        return hmgUserIdHash;
    }
}
