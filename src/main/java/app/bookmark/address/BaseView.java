/*
 * Screen callbacks a presenter drives: toast messages, context lookup and a progress indicator.
 */
package app.bookmark.address;

import android.content.Context;

public interface BaseView {
    void showToast(String msg);

    Context getContext();

    void showProgress();

    void hideProgress();

}
