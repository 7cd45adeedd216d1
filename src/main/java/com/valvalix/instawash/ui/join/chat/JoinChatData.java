/*
 * One row of the signup conversation: a type that the adapter turns into a view type and may
 * change in place, plus optional userData text and a callNumber. The enum's indexes are those view
 * type ids.
 */
package com.valvalix.instawash.ui.join.chat;

public class JoinChatData {
    private JoinChatDataType type;
    private String userData;
    /**
     * Read by the adapter's call button; a null or empty value makes it use a fallback number.
     */
    private String callNumber;

    JoinChatData(JoinChatDataType type) {
        this.type = type;
    }

    String getCallNumber() {
        return callNumber;
    }

    void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public JoinChatDataType getType() {
        return type;
    }

    public String getUserData() {
        return userData;
    }

    /**
     * True for every type but USER_DATA.
     */
    public boolean isLeft() {
        return type != JoinChatDataType.USER_DATA;
    }

    public void setType(JoinChatDataType type) {
        this.type = type;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public enum JoinChatDataType {
        INPUT_PHONE_NUMBER(0),
        INPUT_PHONE_NUMBER_COMPLETED(1),
        USER_DATA(2),
        INPUT_VERIFICATION_CODE(3),
        INPUT_EMAIL(4),
        INPUT_EMAIL_COMPLETED(5),
        INPUT_SIGNIN_FAILED(6),
        INPUT_INVITATION_CODE(7),
        NONE(-1);

        private int index;

        JoinChatDataType(int index) {
            this.index = index;
        }

        /**
         * Scans all constants in turn and returns NONE when none matches; for example,
         * fromValue(7) gives INPUT_INVITATION_CODE and fromValue(9) gives NONE.
         */
        public static JoinChatDataType fromValue(int index) {
            for (JoinChatDataType type : JoinChatDataType.values()) {
                if (type.getIndex() == index)
                    return type;
            }
            return NONE;
        }

        public int getIndex() {
            return this.index;
        }
    }
}
