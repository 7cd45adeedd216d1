package app.message.client;

/**
 * Callbacks of MessageClient, the client that reads and updates a user's own message text.
 */
public interface MessageCallbacks {

    interface MessageClientListener {
        void onGetMessage(String message);

        /**
         * The update was stored; message is the text now saved for the user.
         */
        void onUploadMessage(String message);

        void onMessageFailed(String errorMsg);
    }
}
