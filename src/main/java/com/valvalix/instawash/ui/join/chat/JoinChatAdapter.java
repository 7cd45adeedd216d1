/*
 * Drives a step-by-step signup conversation in a RecyclerView. Each JoinChatData row's type
 * becomes its view type, which onCreateViewHolder maps to one of eight holder classes, each with
 * its own layout; onBindViewHolder then fills the holder and attaches click handlers. Handlers
 * read what the user typed and pass it to the Listener, while the adapter remembers the phone
 * number and verification code from earlier steps so later requests can send them together. The
 * list starts with a single phone-input row; other rows arrive through the live list returned by
 * getDatas, and two handlers rewind it themselves.
 */
package com.valvalix.instawash.ui.join.chat;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.CountryFeatures;

public class JoinChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Receives each request a row button produces; text is forwarded as typed, possibly empty,
     * with no checks here.
     */
    private Listener listener;
    /**
     * Row order is display order; outside changes made through getDatas need a notify call before
     * they show.
     */
    private List<JoinChatData> datas = new ArrayList<>();
    /**
     * Set when the phone confirm button is pressed and reused by the code and email steps; it
     * stays null until then and keeps its old value after the phone number is rewritten.
     */
    private String phoneNumber;
    /**
     * Set by the code confirm button and sent again with the email sign-in request.
     */
    private String verificationCode;
    private String invitationCode;

    /**
     * Seeds the conversation with the phone-number input row, so the first display shows that row.
     */
    JoinChatAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        datas.add(new JoinChatData(JoinChatData.JoinChatDataType.INPUT_PHONE_NUMBER));
    }

    /**
     * Reads the holder's text at click time, not at bind time, so it captures what the user typed.
     */
    private void onPhoneConfirmClick(ViewHolderJoinChatDataInputPhone holder, View view) {
        phoneNumber = holder.editText.getText().toString();
        listener.onRequestVerificationCode(phoneNumber);
    }

    /**
     * Turns the tapped completed-phone row back into a phone input and drops every other row,
     * restarting from one row; notifyDataSetChanged is used because the whole list was replaced,
     * and the listener is told afterwards.
     */
    private void onRewritePhoneClick(JoinChatData currentData, View view) {
        currentData.setType(JoinChatData.JoinChatDataType.INPUT_PHONE_NUMBER);
        datas.clear();
        datas.add(currentData);
        notifyDataSetChanged();
        listener.onRewritePhoneNumber();
    }

    /**
     * Pairs the new code with the phone number saved earlier; if no phone was confirmed first,
     * phoneNumber is still null.
     */
    private void onCodeConfirmClick(ViewHolderJoinChatDataInputCode holder, View view) {
        verificationCode = holder.editText.getText().toString();
        listener.onRequestVerifyCode(phoneNumber, verificationCode);
    }

    /**
     * The email is not kept; it goes out with the saved phone number and verification code.
     */
    private void onEmailConfirmClick(ViewHolderJoinChatDataInputEmail holder, View view) {
        String email = holder.editText.getText().toString();
        listener.onRequestSignin(phoneNumber, email, verificationCode);
    }

    /**
     * Rewinds the email step by fixed positions, so a list of fewer than five rows throws. Rows A
     * B C D E become A B C, with C turned back into an email input.
     */
    private void onEmailCompletedClick(View view) {
        datas.get(2).setType(JoinChatData.JoinChatDataType.INPUT_EMAIL);
        // Index 4 is removed before 3 so that index 3 still names the original fourth row; the
        // notify calls follow the same order.
        datas.remove(4);
        datas.remove(3);
        notifyItemChanged(2);
        notifyItemRemoved(4);
        notifyItemRemoved(3);
    }

    private void onCallClick(JoinChatData currentData, View view) {
        // TextUtils.isEmpty covers both null and empty, so a row without its own number falls back
        // to the KR customer service number, read as a string resource id.
        String callNumber = currentData.getCallNumber();
        if (TextUtils.isEmpty(callNumber)) {
            callNumber = context.getString(CountryFeatures.customerServiceTel("KR"));
        }
        listener.onMakeCall(callNumber);
    }

    private void onMoveLoginClick(View view) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("IS_LEGACY_LOGIN", true);
        intent.putExtra("COUNTRY_CODE", "KR");
        context.startActivity(intent);
    }

    private void onSignUpWithoutCodeClick(View view) {
        listener.onSignUpWithoutInvitationCode();
    }

    private void onInvitationCodeConfirmClick(ViewHolderJoinChatDataInvitationCode holder, View view) {
        invitationCode = holder.editText.getText().toString();
        listener.onRequestInvitationCode(invitationCode);
    }

    /* Public Method */

    public List<JoinChatData> getDatas() {
        return datas;
    }

    /* Override Method */

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum's index doubles as the view type id; onCreateViewHolder turns it back into a
        // type with fromValue.
        return datas.get(position).getType().getIndex();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each branch resets its text and replaces its click listeners;
        // each lambda captures this bind's holder and row, so a click acts on the row now shown.
        JoinChatData currentData = datas.get(position);

        // The holder class made in onCreateViewHolder decides the branch; any holder not matched
        // below is a ViewHolderJoinChatDataRight and gets the row's userData as its title.
        if (holder instanceof ViewHolderJoinChatDataInputPhone) {
            ViewHolderJoinChatDataInputPhone currentHolder = (ViewHolderJoinChatDataInputPhone) holder;
            // Clearing the text on every bind means input typed into a row that scrolls away and
            // is rebound is lost.
            currentHolder.editText.setText("");
            currentHolder.editText.setInputType(InputType.TYPE_CLASS_PHONE);
            currentHolder.btnConfirm.setOnClickListener(view -> onPhoneConfirmClick(currentHolder, view));
        } else if (holder instanceof ViewHolderJoinChatDataPhoneCompleted) {
            ViewHolderJoinChatDataPhoneCompleted currentHolder = (ViewHolderJoinChatDataPhoneCompleted) holder;
            currentHolder.btnLeft.setOnClickListener(view -> onRewritePhoneClick(currentData, view));
        } else if (holder instanceof ViewHolderJoinChatDataInputCode) {
            ViewHolderJoinChatDataInputCode currentHolder = (ViewHolderJoinChatDataInputCode) holder;
            currentHolder.editText.setText("");
            currentHolder.btnConfirm.setOnClickListener(view -> onCodeConfirmClick(currentHolder, view));
        } else if (holder instanceof ViewHolderJoinChatDataInputEmail) {
            ViewHolderJoinChatDataInputEmail currentHolder = (ViewHolderJoinChatDataInputEmail) holder;
            currentHolder.editText.setText("");
            // With no userData the plain completion text shows; otherwise the completion prompt is
            // followed by the userData on a second line.
            if (TextUtils.isEmpty(currentData.getUserData())) {
                currentHolder.textViewDesc.setText(R.string.authentication_complete);
            } else {
                String desc = String.format("%s\n%s", context.getString(R.string.authentication_complete_input_email), currentData.getUserData());
                currentHolder.textViewDesc.setText(desc);
            }
            currentHolder.btnConfirm.setOnClickListener(view -> onEmailConfirmClick(currentHolder, view));
        } else if (holder instanceof ViewHolderJoinChatDataEmailCompleted) {
            ViewHolderJoinChatDataEmailCompleted currentHolder = (ViewHolderJoinChatDataEmailCompleted) holder;
            currentHolder.btnLeft.setOnClickListener(this::onEmailCompletedClick);
        } else if (holder instanceof ViewHolderJoinChatDataSigninFailed) {
            ViewHolderJoinChatDataSigninFailed currentHolder = (ViewHolderJoinChatDataSigninFailed) holder;
            // The resource string is used as a format pattern, with userData filled into its
            // placeholder.
            String desc = String.format(context.getString(R.string.duplicate_account_call_to_center), currentData.getUserData());
            currentHolder.textViewDesc.setText(desc);
            currentHolder.btnLeft.setOnClickListener(view -> onCallClick(currentData, view));
            currentHolder.btnMoveLogin.setOnClickListener(this::onMoveLoginClick);
        } else if (holder instanceof ViewHolderJoinChatDataInvitationCode) {
            ViewHolderJoinChatDataInvitationCode currentHolder = (ViewHolderJoinChatDataInvitationCode) holder;
            currentHolder.btnLeft.setOnClickListener(this::onSignUpWithoutCodeClick);
            currentHolder.btnConfirm.setOnClickListener(view -> onInvitationCodeConfirmClick(currentHolder, view));
        } else {
            ((ViewHolderJoinChatDataRight) holder).textViewTitle.setText(currentData.getUserData());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown values come back as NONE. USER_DATA, NONE and any unmatched type fall to the
        // last branch: a USER_DATA row gives view type 2, fromValue(2) returns USER_DATA, and that
        // matches no test, so the plain text holder is made.
        JoinChatData.JoinChatDataType type = JoinChatData.JoinChatDataType.fromValue(viewType);
        if(type == JoinChatData.JoinChatDataType.INPUT_PHONE_NUMBER)
            return new ViewHolderJoinChatDataInputPhone(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_PHONE_NUMBER_COMPLETED)
            return new ViewHolderJoinChatDataPhoneCompleted(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_VERIFICATION_CODE)
            return new ViewHolderJoinChatDataInputCode(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_EMAIL)
            return new ViewHolderJoinChatDataInputEmail(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_EMAIL_COMPLETED)
            return new ViewHolderJoinChatDataEmailCompleted(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_SIGNIN_FAILED)
            return new ViewHolderJoinChatDataSigninFailed(context, parent);
        else if(type == JoinChatData.JoinChatDataType.INPUT_INVITATION_CODE)
            return new ViewHolderJoinChatDataInvitationCode(context, parent);
        else
            return new ViewHolderJoinChatDataRight(context, parent);
    }

    /* Inner Data */

    public interface Listener {
        void onRewritePhoneNumber();

        void onRequestVerificationCode(String phoneNumber);

        void onRequestVerifyCode(String phoneNumber, String verificationCode);

        /**
         * Receives the phone number and code saved in earlier steps, which are null if their
         * confirm buttons were never pressed.
         */
        void onRequestSignin(String phoneNumber, String email, String verificationCode);

        void onMakeCall(String tel);

        void onSignUpWithoutInvitationCode();

        void onRequestInvitationCode(String invitationCode);
    }

    /**
     * Phone input row: a text box switched to phone input type on bind, plus a confirm button.
     */
    class ViewHolderJoinChatDataInputPhone extends RecyclerView.ViewHolder {
        @BindView(R.id.editText)
        EditText editText;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        ViewHolderJoinChatDataInputPhone(Context context, ViewGroup parent) {
            // Inflates without attaching, as RecyclerView attaches item views itself;
            // ButterKnife.bind then fills the @BindView fields through the matching _ViewBinding
            // class.
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_input_phone, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataPhoneCompleted extends RecyclerView.ViewHolder {
        @BindView(R.id.btnLeft)
        Button btnLeft;

        ViewHolderJoinChatDataPhoneCompleted(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_phone_completed, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataInputCode extends RecyclerView.ViewHolder {
        @BindView(R.id.editText)
        EditText editText;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        ViewHolderJoinChatDataInputCode(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_input_code, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataInputEmail extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDesc)
        TextView textViewDesc;
        @BindView(R.id.editText)
        EditText editText;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        ViewHolderJoinChatDataInputEmail(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_input_email, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataEmailCompleted extends RecyclerView.ViewHolder {
        @BindView(R.id.btnLeft)
        Button btnLeft;

        ViewHolderJoinChatDataEmailCompleted(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_email_completed, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataSigninFailed extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewDesc)
        TextView textViewDesc;
        @BindView(R.id.btnLeft)
        Button btnLeft;
        @BindView(R.id.btnMoveLogin)
        Button btnMoveLogin;

        ViewHolderJoinChatDataSigninFailed(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_signin_failed, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderJoinChatDataInvitationCode extends RecyclerView.ViewHolder {
        @BindView(R.id.editText)
        EditText editText;
        @BindView(R.id.btnLeft)
        Button btnLeft;
        @BindView(R.id.btnConfirm)
        Button btnConfirm;

        ViewHolderJoinChatDataInvitationCode(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_chat_data_invitation_code, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain text row used for USER_DATA and for any type without its own holder; it shows the
     * row's userData.
     */
    class ViewHolderJoinChatDataRight extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;

        ViewHolderJoinChatDataRight(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.recycler_view_item_join_char_data_right, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }
}
