/*
 * Edits a message text and acts as the view for an UpdateMessagePresenter, which holds the editing
 * rules. onCreate binds the views, creates the presenter with the intent and the saved state, and
 * then forwards each text change and the confirm tap to it. The presenter calls back through the
 * view methods to fill in the text, update the counter and the confirm-button state, and close the
 * screen. It closes either with RESULT_OK and the new text under "MESSAGE", or with
 * RESULT_CANCELED.
 */
package com.valvalix.instawash.ui.more.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import java.util.Locale;

import app.message.update.UpdateMessagePresenter;
import app.message.update.UpdateMessagePresenterImpl;
import app.message.update.UpdateMessageView;

public class MessageActivity extends BaseActivity implements UpdateMessageView {


    @BindView(R.id.btnConfirm) Button btnConfirm;
    @BindView(R.id.layoutMessage) WashEditText layoutMessage;
    @BindView(R.id.txtCount) TextView txtCount;

    UpdateMessagePresenter presenter;

    @Override protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_employee_message);

        // Binding must follow setContentView, so that the annotated fields resolve from the
        // inflated layout.
        ButterKnife.bind(this);
        initToolbar(true);
        setTitleAndTrack(getString(R.string.message),
                getString(R.string.ga_employee_message));
        showBackButton();
        presenter = new UpdateMessagePresenterImpl();
        // The presenter starts after binding, so callbacks such as setMessage find their views
        // already assigned.
        presenter.onCreate(getIntent(), this, savedInstanceState);

        layoutMessage.setOnTextWatcher(textWatcher);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onClickUpdate(layoutMessage.getEditText());
            }
        });
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override public void afterTextChanged(Editable s) {
            // Only afterTextChanged forwards anything, and it passes the whole current text.
            presenter.textChange(s);
        }
    };

    @Override public void cancelUpdateMessage() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override public Context getContext() {
        return this;
    }

    @Override
    public void setMessage(String message) {
        layoutMessage.setEditText(message);
    }

    @Override public void updateBottomActive(final boolean press) {
        // This sets the selected state, not the enabled state, so the button stays clickable and
        // the presenter decides what a tap does.
        btnConfirm.setSelected(press);
    }

    @Override public void updateMessage(String message) {
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", message);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override public void updateTextCount(int length, int maxLength) {
        // Locale.US keeps the digits ASCII; for example, 12 of 100 shows as "12/100".
        txtCount.setText(String.format(Locale.US, "%d/%d", length, maxLength));
    }
}
