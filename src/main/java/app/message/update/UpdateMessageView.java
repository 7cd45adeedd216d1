/*
 * Screen contract for editing a message. It adds message, counter and button-state updates to
 * BaseView and redeclares BaseView's progress, toast and context methods.
 */
package app.message.update;

import android.content.Context;

import app.bookmark.address.BaseView;

public interface UpdateMessageView extends BaseView {
    void setMessage(String message);
    void updateTextCount(int length, int maxLength);
    void updateBottomActive(boolean isActive);
    void updateMessage(String message);
    void cancelUpdateMessage();

    @Override
    void showProgress();
    @Override
    void hideProgress();
    @Override
    void showToast(String message);

    @Override
    Context getContext();
}
