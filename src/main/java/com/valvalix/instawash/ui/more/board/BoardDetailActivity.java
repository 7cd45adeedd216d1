/*
 * Shows one board item, supplied as a BoardDetailContent parcelable, in a RecyclerView and offers
 * an optional action button. The content comes from the launching intent or, after recreation,
 * from the saved state, which is copied back into the intent because onSaveInstanceState reads
 * only from the intent. Tapping an image opens CommonDetailImageActivity with just that image. The
 * action button either opens a URL in an external app (type "01") or sends a request through
 * BoardRequest (type "02"), then shows a coupon, redirect or error dialog based on the response.
 */
package com.valvalix.instawash.ui.more.board;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.communicator.data.BoardEventActionResponse;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.ui.CommonDetailImageActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.facebook.appevents.AppEventsConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.detail.BoardDetailAdapter;
import app.network.callback.ObjectResponseCallback;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.api2.BoardRequest;

public class BoardDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private BoardDetailContent content;
    /**
     * Created when the activity is constructed and reused for every action request.
     */
    private BoardRequest eventActionService = new BoardRequest(this);
    /**
     * Set while a type "02" request is pending so that repeated taps send only one request; the
     * response callback clears it whether or not the request succeeded.
     */
    private boolean eventActionInProgress = false;

    private final BoardDetailAdapter.ClickListener imageClickListener = new BoardDetailAdapter.ClickListener() {
        @Override
        public void clickImg(String url) {
            // Wraps the tapped URL as a one-item list of server images, opens it at position 0 and
            // allows saving.
            Intent intent = new Intent(getApplicationContext(), CommonDetailImageActivity.class);

            ArrayList<LorraLorData> washPhotos = new ArrayList<>();
            washPhotos.add(new LorraLorData(url, null, LorraLorData.Type.SERVER));

            intent.putParcelableArrayListExtra("image_list", washPhotos);
            intent.putExtra("image_position", 0);
            intent.putExtra("image_show_save", true);
            startActivity(intent);
        }
    };

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_detail);
        initToolbar(true);
        showBackButton();

        // After recreation the saved bundle is the source of content, and its extras are put back
        // on the intent so that later saves can find "contents" there again.
        if (savedInstanceState != null) {
            // recreate by system
            content = (BoardDetailContent) savedInstanceState.getParcelable("contents");
            getIntent().putExtras(savedInstanceState);

        }
        else {
            content = (BoardDetailContent) getIntent().getParcelableExtra("contents");
        }

        // content must be non-null from here on; both title strings come from its resource ids.
        setTitleAndTrack(getString(content.getNavigationTitleResourceId()), getString(content.getGaTitleResourceId()));
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Without the list view, the rest of setup, including analytics and the action button, is
        // skipped.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BoardDetailActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // Items with a title get the four-argument decoration with 0 as its second value; others
        // get the three-argument form. Both are built from dp_15.
        if (content.hasTitle()) {
            ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0,
                    getResources().getDimensionPixelOffset(R.dimen.dp_15), false);
            recyclerView.addItemDecoration(itemDecoration);
        } else {
            ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_15),
                    getResources().getDimensionPixelOffset(R.dimen.dp_15), false);
            recyclerView.addItemDecoration(itemDecoration);
        }

        // Logs a viewed-content event tagged with the content type and the id as text.
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, content.getFBLoggerContentType());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(content.getId()));
        AnalyticsLogger.logEvent(getApplicationContext(), AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle);

        BoardDetailAdapter adapter = new BoardDetailAdapter(BoardDetailActivity.this, content);
        adapter.setListener(imageClickListener);
        recyclerView.setAdapter(adapter);

        Button btnAction = (Button) findViewById(R.id.btnAction);
        btnAction.setText(content.eventActionButtonTitle());
        // The label is set in every case, but the button is shown only when the content enables
        // the action.
        btnAction.setVisibility(content.eventActionButtonEnabled() ? View.VISIBLE : View.GONE);
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap is tracked with the action type and URL before the type is checked, so
                // a tap with an unknown type is tracked but does nothing else.
                Map<String, String> tagData = new HashMap<>();
                tagData.put(AnalyticsProperty.EVENT_ACTION_TYPE.name(), content.eventActionType());
                tagData.put(AnalyticsProperty.EVENT_ACTION_URL.name(), content.eventActionUrl());
                appHelper.track(AnalyticsEventName.CLICK_EVENT_DETAIL_ACTION_BUTTON, tagData);


                // Type codes are compared case-insensitively; an empty URL under type "01" opens
                // nothing.
                if ("01".equalsIgnoreCase(content.eventActionType())) {
                    if (!TextUtils.isEmpty(content.eventActionUrl())) {
                        String url = content.eventActionUrl();
                        if (!url.contains("://")) {
                            url = "https://" + url;
                        }
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                } else if ("02".equalsIgnoreCase(content.eventActionType())) {
                    // prevent rapid click
                    if (eventActionInProgress) {
                        return;
                    }
                    eventActionInProgress = true;

                    eventActionService.requestEventAction(content.eventActionUrl(), new ObjectResponseCallback<BoardEventActionResponse>() {
                        @Override
                        public void onResponse(boolean ok, BoardEventActionResponse res) {
                            // Cleared before ok is checked, so a failed request lets the user tap
                            // again.
                            eventActionInProgress = false;
                            if (!ok) {
                                return;
                            }

                            // A "Y" flag, in any letter case, means a coupon was registered; the
                            // dialog's listener does nothing, so pressing its button only closes
                            // it.
                            if ("Y".equalsIgnoreCase(res.getCouponRegistYn())) {
                                showDialogWithListener(getString(R.string.popup_coupon_issued), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                            } else {
                                // The redirect offer appears only when both the message and the
                                // redirect URI are non-empty; any other outcome shows a generic
                                // server error.
                                if (res.getErrorMsg() != null && res.getRedirectUri() != null && !TextUtils.isEmpty(res.getErrorMsg()) && !TextUtils.isEmpty(res.getRedirectUri())) {
                                    showDialogConfirm(res.getErrorMsg() + "\n" + getString(R.string.popup_go_to_the_event_page),
                                            getString(R.string.confirm),
                                            getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The redirect URI is opened as given, without the
                                                    // scheme fix-up applied to type "01" URLs.
                                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(res.getRedirectUri()));
                                                    startActivity(i);
                                                }
                                            });
                                } else {
                                    showErrorMessage(R.string.server_error);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after onCreate and replaces content with the saved copy again. The button's
        // listener reads this field, so later taps use the restored object, while the adapter
        // keeps the one it was given in onCreate.
        content = (BoardDetailContent) savedInstanceState.getParcelable("contents");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves from the intent rather than from the field, which is why onCreate copies restored
        // state back into the intent; without a "contents" extra nothing is stored, and the next
        // recreation would find no content.
        if (getIntent().getParcelableExtra("contents") != null) {
            outState.putParcelable("contents", getIntent().getParcelableExtra("contents"));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Supplies everything this screen shows or does: the title resource ids, the analytics tags,
     * the content passed to the adapter, and the action button's label, visibility, type and
     * target.
     */
    public interface BoardDetailContent {
        int getGaTitleResourceId();

        int getNavigationTitleResourceId();

        boolean hasTitle();

        String getFBLoggerContentType();

        int getId();

        String getTitle();

        String getSubTitle(Context context);

        String getCont();

        String getUrl(int index);

        List<String> getUrls();

        String eventActionButtonTitle();

        boolean eventActionButtonEnabled();

        String eventActionType();

        String eventActionUrl();
    }

}
