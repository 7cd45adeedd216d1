/*
 * Immutable title and message pair that alertNoWashOutsideReason shows in its custom dialog's
 * title and message views.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

public class WashAlertMessage {

    private String title;
    private String msg;

    public WashAlertMessage(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }
}
