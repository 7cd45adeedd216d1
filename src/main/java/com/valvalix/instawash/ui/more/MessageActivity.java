/*
 * Shows the signed-in user's messages as a paged list and opens, for a tapped message, the screen
 * its type code calls for. onCreate builds the list, adapter and scroll listener, reads the user
 * from preferences and loads the first page. loadMessages appends each later page and moves the
 * lastMessageId cursor. A tap goes through itemClickListener, which marks an unread message read
 * on the server before openMessage dispatches on the type code, often after a further request for
 * board, notice, wait or order data. Notice results arrive separately through the NoticeCallback
 * methods.
 */
package com.valvalix.instawash.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.MessageListAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.MessageData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.JoinCompleteActivity;
import com.valvalix.instawash.ui.UserWashStatusActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.more.profile.CouponActivity;
import com.valvalix.instawash.ui.more.profile.ProfileActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;

import app.api2.BoardRequest;
import app.api2.MessageCommunicator;
import app.api2.WashApiClient;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.notice2.InhouseNoticeApi;
import app.notice2.NoticePresenter;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements NoticeCallback so that noticeService, registered in onCreate, can hand back the
 * result of the notice request made for type "04" messages.
 */
public class MessageActivity extends BaseActivity implements InhouseNoticeApi.NoticeCallback {

    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Serves the message list, read-marking and the point-read call made for type "07".
     */
    private MessageCommunicator messageService;
    /**
     * Fetches in-house notices and reports back through this activity's NoticeCallback methods,
     * not through a per-call callback.
     */
    private NoticePresenter noticeService;

    /**
     * Same list instance the adapter holds, so appending here and calling notifyDataSetChanged is
     * how new rows reach the screen.
     */
    private ArrayList<MessageData> messages;
    private MessageListAdapter adapter;

    private UserData user;
    /**
     * Fetches wait data for types "08" to "10" and order details for type "01".
     */
    private WashApiClient orderService;
    // id of the last loaded message, used as the paging cursor
    private int lastMessageId = -1;

    /**
     * A message already read opens at once; an unread one opens only after the server confirms the
     * read, so a failed request leaves it unread and opens nothing.
     */
    private final MessageListAdapter.MessageClickListener itemClickListener = new MessageListAdapter.MessageClickListener() {
        @Override
        public void onItemClick(MessageData message) {
            if (message.isReaded()) {
                openMessage(message);
                return;
            }

            messageService.requestReadMessage(user.getId(), message.getId(), new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean result, String data) {
                    if (!result) {
                        return;
                    }

                    message.setReaded(true);
                    // Redraws the list so the tapped row shows its new read state.
                    adapter.notifyDataSetChanged();

                    openMessage(message);
                }
            });
        }
    };

    /**
     * Does nothing for an empty or null type. Otherwise it logs the analytics event first, so even
     * a type that matches no branch is recorded.
     */
    private void openMessage(MessageData message) {
        if (TextUtils.isEmpty(message.getType())) {
            return;
        }

        HashMap<String, Object> properties = new HashMap<>();
        properties.put(AnalyticsProperty.MESSAGE_ID.name(), message.getId());
        properties.put(AnalyticsProperty.MESSAGE_TYPE.name(), message.getType());
        properties.put(AnalyticsProperty.CONTENTS_ID.name(), message.getContentsId());
        appHelper.screen(AnalyticsScreenName.VIEW_MESSAGE_DETAIL, properties);

        if ("00".equalsIgnoreCase(message.getType())) {
            Intent intent = new Intent(MessageActivity.this, JoinCompleteActivity.class);
            intent.putExtra("isHistory", true);
            startActivity(intent);

        } else if ("01".equalsIgnoreCase(message.getType())) {
            openWashOrder(message.getContentsId());

        } else if (message.getType().equalsIgnoreCase("02")) {
            showProgress();
            // The contents id is parsed as an int, so a non-numeric id throws
            // NumberFormatException here. Type "02" reads from the "events" board and "03" from
            // "notices". Both open BoardDetailActivity with the fetched BoardData.
            new BoardRequest(this).requestBoard(Integer.parseInt(message.getContentsId()), "events",
                    new ObjectResponseCallback<BoardData>() {
                        @Override
                        public void onResponse(boolean result, BoardData data) {
                            // Progress is hidden before the result check so that a failure also
                            // clears it.
                            hideProgress();

                            if (!result) {
                                return;
                            }

                            Intent intent = new Intent(MessageActivity.this, BoardDetailActivity.class);
                            intent.putExtra("contents", data);
                            startActivity(intent);
                        }
                    });

        } else if ("03".equalsIgnoreCase(message.getType())) {
            showProgress();
            new BoardRequest(this).requestBoard(Integer.parseInt(message.getContentsId()), "notices",
                    new ObjectResponseCallback<BoardData>() {
                        @Override
                        public void onResponse(boolean result, BoardData data) {
                            hideProgress();

                            if (!result) {
                                return;
                            }

                            Intent intent = new Intent(MessageActivity.this, BoardDetailActivity.class);
                            intent.putExtra("contents", data);
                            startActivity(intent);
                        }
                    });

        } else if ("04".equalsIgnoreCase(message.getType())) {
            showProgress();
            // No callback is passed here; onNoticeLoaded or onFailed hides this progress and
            // handles the result.
            noticeService.requestNotice(Integer.parseInt(message.getContentsId()));

        } else if ("06".equalsIgnoreCase(message.getType())) {
            startActivity(new Intent(this, CouponActivity.class));

        } else if ("07".equalsIgnoreCase(message.getType())) {
            // The profile screen opens whatever the result, since the callback does not check it.
            messageService.requestReadMessagePoint(user.getId(), new ObjectResponseCallback<String>() {
                @Override
                public void onResponse(boolean result, String data) {
                    Intent intent = new Intent(MessageActivity.this, ProfileActivity.class);
                    startActivity(intent);
                }
            });

        } else if ("08".equalsIgnoreCase(message.getType()) ||
                "09".equalsIgnoreCase(message.getType()) ||
                "10".equalsIgnoreCase(message.getType())) {

            showProgress();
            // The wait data picks the screen. If useYn is "N", the cancel screen opens. If the
            // linked order exists, is wash-canceled and paymentYn is "N", a cancel-info screen
            // opens, the employee variant when the cancel request is confirmed. Anything else
            // opens the waiting screen.
            orderService.getReserveWait(message.getContentsId(), new ObjectResponseCallback<ReserveWaitInfoData>() {
                @Override
                public void onResponse(boolean result, ReserveWaitInfoData data) {
                    hideProgress();

                    if (!result) {
                        return;

                    }
                    if ("N".equalsIgnoreCase(data.getOrderWait().getUseYn())) {
                        Intent intent = new Intent(MessageActivity.this, WaitingCancelActivitiy.class);
                        intent.putExtra("waitData", data);
                        startActivity(intent);

                    } else {
                        if (data.getOrderWait().getOrder() != null &&
                                data.getOrderWait().getOrder().isWashCanceled() &&
                                "N".equalsIgnoreCase(data.getOrderWait().getPaymentYn())) {
                            Intent intent;
                            if (data.getOrderWait().getOrder().isCancelRequestConfirm()) {
                                intent = new Intent(MessageActivity.this, ZalnoTecByEmployeeInfoActivity.class);
                            } else {
                                intent = new Intent(MessageActivity.this, ZalnoTecInfoActivity.class);
                            }

                            // Only the order number is passed, so the cancel-info screens here get
                            // no full order data.
                            intent.putExtra("orderNo", data.getOrderWait().getOrder().getOrderNo());
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(MessageActivity.this, ReserveWaitingActivity.class);
                            intent.putExtra("waitData", data);
                            startActivity(intent);
                        }
                    }
                }
            });

        } else if ("10".equalsIgnoreCase(message.getType())) {
            Intent intent = new Intent(MessageActivity.this, WaitingCancelActivitiy.class);
            intent.putExtra("orderNo", message.getContentsId());
            startActivity(intent);
        }
    }

    /**
     * Fetches the order and opens one screen by checking cases in order, where the first match
     * wins: cancel requested but not confirmed for a user who is not a level user, then canceled,
     * complete, before wash, washing and reserved. An order matching none opens nothing. For
     * example, a non-level user whose order is both cancel-requesting and canceled gets
     * ZalnoTecRequestingActivity.
     */
    private void openWashOrder(String orderNo) {
        showProgress();
        orderService.requestWashOrderInfoWithoutErrorResponse(orderNo, new ObjectResponseCallback<OrderData>() {
            @Override
            public void onResponse(boolean result, OrderData data) {
                hideProgress();
                if (!result) {
                    return;
                }

                if (!user.isLevelUser() && data.isCancelRequesting() && !data.isCancelRequestConfirm()) {
                    Intent intent = new Intent(MessageActivity.this, ZalnoTecRequestingActivity.class);
                    intent.putExtra("orderNo", data.getOrderNo());
                    startActivity(intent);

                } else if (data.isWashCanceled()) {
                    Intent intent;
                    if (data.isCancelRequestConfirm()) {
                        intent = new Intent(MessageActivity.this, ZalnoTecByEmployeeInfoActivity.class);
                    } else {
                        intent = new Intent(MessageActivity.this, ZalnoTecInfoActivity.class);
                        // Only the unconfirmed-cancel screen gets the full ORDER_DATA; the
                        // employee variant gets the order number alone.
                        intent.putExtra("ORDER_DATA", data);
                    }
                    intent.putExtra("orderNo", data.getOrderNo());
                    startActivity(intent);

                } else if (data.isWashComplete()) {
                    Intent intent = new Intent(MessageActivity.this, WashCompleteActivity.class);
                    intent.putExtra("ORDER_DATA", data);
                    intent.putExtra("orderNo", data.getOrderNo());
                    intent.putExtra("isHistory", true);
                    startActivity(intent);

                } else if (data.isWashBefore()) {
                    // The before-wash and washing cases open the same status screen with the same
                    // extras; the screen tells them apart by wash_status.
                    Intent intent = new Intent(MessageActivity.this, UserWashStatusActivity.class);
                    intent.putExtra("ORDER_DATA", data);
                    intent.putExtra("orderNo", data.getOrderNo());
                    intent.putExtra("wash_status", data.getStatus());
                    intent.putExtra("isHistory", true);
                    startActivity(intent);

                } else if (data.isWashIng()) {
                    Intent intent = new Intent(MessageActivity.this, UserWashStatusActivity.class);
                    intent.putExtra("ORDER_DATA", data);
                    intent.putExtra("wash_status", data.getStatus());
                    intent.putExtra("orderNo", data.getOrderNo());
                    intent.putExtra("isHistory", true);
                    startActivity(intent);

                } else if (data.isWashReserved()) {
                    Intent intent = new Intent(MessageActivity.this, ReserveDetailBeforeWashActivity.class);
                    intent.putExtra("orderNo", data.getOrderNo());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends lastMessageId as the paging cursor, -1 on the first call, and appends each successful
     * page to messages.
     */
    private void loadMessages() {
        showProgress();

        messageService.requestGetMessages(user.getId(), lastMessageId, new ListResponseCallback<MessageData>() {
            @Override
            public void onResponse(boolean result, ArrayList<MessageData> data) {
                hideProgress();

                if (!result) {
                    return;
                }

                // The empty image shows only when both the list already held and the new page are
                // empty, so an empty later page keeps the existing rows visible.
                if ((messages == null || messages.size() < 1) && (data == null || data.size() < 1)) {
                    recyclerView.setVisibility(View.INVISIBLE);
                    imgEmpty.setVisibility(View.VISIBLE);

                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgEmpty.setVisibility(View.INVISIBLE);
                }

                messages.addAll(data);
                adapter.notifyDataSetChanged();

                if (messages != null && messages.size() > 0) {
                    // The cursor becomes the id of the last item held; if that item has id 41, the
                    // next request passes 41.
                    lastMessageId = messages.get(messages.size() - 1).getId();
                }
            }
        });
    }

    /**
     * super runs first so the base class still handles other toolbar buttons; the left button
     * closes this screen.
     */
    @Override
    protected void onToolbarButtonClick(View view) {
        super.onToolbarButtonClick(view);
        if (view.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message);
        // Binding must follow setContentView so that imgEmpty and recyclerView can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        initToolbar(true);
        setTitleAndTrack(getString(R.string.main_tab_noti), getString(R.string.ga_tab_message));

        showBackButton();
        messageService = new MessageCommunicator(this);
        orderService = new WashApiClient(this);
        noticeService = new NoticePresenter(this);
        // Registers this activity so that the notice results for type "04" come back to
        // onNoticeLoaded or onFailed.
        noticeService.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dp_1),
                getResources().getDimensionPixelOffset(R.dimen.dp_8),
                false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The list is created before the adapter because the adapter keeps this same instance.
        messages = new ArrayList<>();
        adapter = new MessageListAdapter(this, messages);
        adapter.setListener(itemClickListener);
        recyclerView.setAdapter(adapter);
        // Each load-more event calls loadMessages, which requests the page after the current
        // cursor.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadMessages();
            }
        });

        // The user must be read before the first load, since every request uses user.getId().
        user = AppPrefs.getUserData(this);
        loadMessages();
    }

    /**
     * Clears the progress shown for a notice request and shows the server's error text.
     */
    @Override
    public void onFailed(String errorMessage) {
        hideProgress();
        showToast(errorMessage);
    }

    @Override
    public void onTopNoticeLoaded(InhouseNoticeData noticeData) {
    }

    /**
     * Opens the notice in the same detail screen used for board posts, passing the notice data as
     * "contents".
     */
    @Override
    public void onNoticeLoaded(InhouseNoticeData noticeData) {
        hideProgress();

        Intent intent = new Intent(MessageActivity.this, BoardDetailActivity.class);
        intent.putExtra("contents", noticeData);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from a detail screen logs the list view again.
        appHelper.screen(AnalyticsScreenName.VIEW_MESSAGE_LIST);
    }
}
