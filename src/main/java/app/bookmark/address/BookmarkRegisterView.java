/*
 * Screen contract that the bookmark register presenter drives: progress, the bottom button,
 * toasts, analytics and completion.
 */
package app.bookmark.address;

import android.content.Context;

public interface BookmarkRegisterView {

    public void hideProgress();

    public void showProgress();

    public void setSelectedBottomBtn(boolean bottom);

    public void completeRegister();

    public void analyticsRegisterBookmark(String type);

    Context getContext();

    public void showToast(int strId);

    public void showToast(String str);
}
