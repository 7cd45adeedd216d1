/*
 * Lets the user name a bookmark and passes that name to a BookmarkRegisterPresenter, which drives
 * the screen through the BookmarkRegisterView callbacks implemented here. Every text edit goes to
 * the presenter, and the presenter can switch the register button's selected state. A tap on the
 * button sends the entered name, or a fallback resource string when the field is blank. When
 * registration completes, the activity returns RESULT_OK to its caller and closes. The presenter
 * is created and attached in onCreate, detached in onDestroy, and handed the state bundle before
 * the framework's own save and restore run.
 */
package com.valvalix.instawash.ui.more.bookmark;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.view.WashEditText;

import app.bookmark.address.BookmarkRegisterPresenter;
import app.bookmark.address.BookmarkRegisterView;

import java.util.HashMap;

public class BookmarkNameActivity extends BaseActivity implements BookmarkRegisterView {

    private WashEditText bookmarkEditText;
    private Button registerButton;

    private BookmarkRegisterPresenter presenter;

    /**
     * 버튼 클릭
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String bookmarkName = bookmarkEditText.getEditText();
            // A name made only of whitespace counts as empty and becomes the bookmark_etc string,
            // so "   " is replaced. A non-blank name is sent untrimmed, so " Home " keeps its
            // spaces.
            bookmarkName = TextUtils.isEmpty(bookmarkName.trim()) ? getString(R.string.bookmark_etc) : bookmarkName;
            presenter.onClickRegisterBookmark(bookmarkName);
        }
    };

    /**
     * 입력값 체크
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, deletions included, so the presenter always sees the field's
            // full current text and can answer through setSelectedBottomBtn.
            presenter.updateTextChanged(s.toString());
        }
    };

    @Override
    public void analyticsRegisterBookmark(String type) {
        final HashMap<String, String> bundle = new HashMap<>();
        bundle.put(AnalyticsProperty.BOOKMARK_TYPE.name(), type);
        // type comes from the presenter and is sent under the name of the BOOKMARK_TYPE property
        // key.
        appHelper.track(AnalyticsEventName.REGISTER_BOOKMARK, bundle);
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    public void completeRegister() {
        // RESULT_OK tells a caller that started this screen for a result that the bookmark was
        // saved, not cancelled by the back button.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookmark_name);

        initToolbar(true);
        setTitleAndTrack(getString(R.string.address_bookmark), getString(R.string.ga_more_bookmark_list));
        showBackButton();

        registerButton = findViewById(R.id.btnRegister);
        // The button starts selected before the presenter has seen any text; later edits can
        // change this through setSelectedBottomBtn.
        registerButton.setSelected(true);
        bookmarkEditText = findViewById(R.id.layoutBookmark);
        bookmarkEditText.setOnTextWatcher(textWatcher);

        registerButton.setOnClickListener(clickListener);

        presenter = new BookmarkRegisterPresenter();
        // attachView gets the launch intent along with the view, so the presenter can read what
        // the opening screen supplied.
        presenter.attachView(this, getIntent());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        presenter.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        appHelper.screen(AnalyticsScreenName.VIEW_REGISTER_BOOKMARK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setSelectedBottomBtn(boolean isSelect) {
        registerButton.setSelected(isSelect);
    }

    @Override
    public void showToast(int messageRes) {
        // messageRes is a string resource id, resolved here before the short toast is shown.
        Toast.makeText(getApplicationContext(), getString(messageRes), Toast.LENGTH_SHORT).show();
    }
}
