/*
 * Drives the message-editing screen. onCreate loads the stored user data, creates a MessageClient
 * with this presenter as its listener and fills the view, so it must run before any other method.
 * Edits enable the submit control only when the text differs from the stored message, ignoring
 * case, and refresh the counter. Submitting unchanged text cancels; any other text shows progress
 * and requests the update, and the result arrives through the listener callbacks.
 */
package app.message.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import app.bookmark.address.BaseView;
import app.message.client.MessageCallbacks;
import app.message.client.MessageClient;
import app.util2.AppPrefs;

import com.valvalix.instawash.communicator.data.UserData;

public class UpdateMessagePresenterImpl implements UpdateMessagePresenter, MessageCallbacks.MessageClientListener {

    /**
     * Only passed to the view for the counter display; this class does not cut the text to this
     * length.
     */
    private int maxLength = 40;
    private UpdateMessageView view;
    private UserData userData;
    private MessageClient messageClient;


    @Override
    public void onClickUpdate(String message) {
        // a missing stored message counts as empty
        String current = userData.getMessage() == null ? "" : userData.getMessage();
        // The comparison ignores case, so changing "Hi" to "hi" counts as unchanged and cancels
        // instead of sending.
        if(current.equalsIgnoreCase(message)){
            view.cancelUpdateMessage();
        }else{
            view.showProgress();
            messageClient.requestUpdateMessage(userData.getId(), message);
        }
    }

    @Override
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState) {
        view = (UpdateMessageView)baseView;

        userData = AppPrefs.getUserData(baseView.getContext());

        messageClient = new MessageClient(baseView.getContext());
        messageClient.setListener(this);

        view.setMessage(userData.getMessage());
        // A null stored message is shown with a count of 0.
        int length = (userData.getMessage() == null) ? 0 : userData.getMessage().length();
        view.updateTextCount(length, maxLength);
    }

    @Override
    public void onDestroy() {
        // The listener is detached before the view reference is dropped.
        messageClient.setListener(null);
        view = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replaces the user data loaded in onCreate with the copy saved under "user_data".
        userData = savedInstanceState.getParcelable("user_data");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("user_data", userData);
    }

    @Override
    public void textChange(Editable edit) {
        String current = userData.getMessage() == null ? "" : userData.getMessage();
        // Example: with stored null and edit "", both compare as "", so the control stays
        // inactive; a null edit also keeps it inactive.
        view.updateBottomActive(edit != null && !current.equalsIgnoreCase(edit.toString()));
        int length = (edit == null) ? 0 : edit.length();
        view.updateTextCount(length, maxLength);
    }

    @Override
    public void onGetMessage(String message) {

    }

    @Override
    public void onUploadMessage(String message) {
        // On success the view receives the message returned by the client.
        view.hideProgress();
        view.updateMessage(message);
    }

    @Override
    public void onMessageFailed(String errorMsg) {
        view.hideProgress();
        view.showToast(errorMsg);
    }
}
