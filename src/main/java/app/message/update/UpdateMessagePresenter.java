/*
 * Contract for the presenter of the message-editing screen: lifecycle hooks, state saving,
 * reacting to text edits and submitting the new message.
 */
package app.message.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import app.bookmark.address.BaseView;

public interface UpdateMessagePresenter {
    void onClickUpdate(String message);
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);
    void onDestroy();
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
    void textChange(Editable edit);
}
