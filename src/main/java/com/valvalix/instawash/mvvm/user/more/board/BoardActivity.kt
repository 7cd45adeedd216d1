/*
 * Shows a paged list of notices, events or personal messages and opens a tapped entry in
 * BoardDetailActivity. The board type comes from the intent or from saved state. onCreate injects
 * BoardViewModel, stores the type on it, wires the RecyclerView with endless scroll, requests the
 * first page, then subscribes to the view model's subjects. Pages are appended to BoardAdapter,
 * detail data opens the detail screen, read ids mark rows, and an empty flag toggles the
 * empty-message text.
 */
package com.valvalix.instawash.mvvm.user.more.board

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.board.BoardAdapter
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.BoardData
import com.valvalix.instawash.root.GlobalApplication
import com.valvalix.instawash.ui.more.board.BoardDetailActivity
import app.databinding.ActivityBoardBinding
import javax.inject.Inject
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.widget.EndlessScrollListener
import app.ui.widget.ExcludeColumnItemDecoration

class BoardActivity : RxBaseActivity() {
    /**
     * Set by component injection at the start of onCreate, where its boardType is assigned before
     * any request, since the view model reads it on every call.
     */
    @Inject
    lateinit var viewModel: BoardViewModel

    private lateinit var boardAdapter: BoardAdapter

    private lateinit var binding: ActivityBoardBinding

    /**
     * Compares with "notices" case-sensitively, so every other type, personal messages included,
     * is logged as an event detail view.
     */
    private fun trackBoardView(boardData: BoardData) {
        if (viewModel.boardType == "notices") {
            sharedInstance.screen(
                AnalyticsScreenName.VIEW_NOTICE_DETAIL,
                mapOf<String, Any>(
                    AnalyticsProperty.BOARD_ID.name to boardData.id,
                    AnalyticsProperty.BOARD_TYPE.name to boardData.boardType,
                    AnalyticsProperty.TITLE.name to boardData.title
                )
            )
        } else {
            sharedInstance.screen(
                AnalyticsScreenName.VIEW_EVENT_DETAIL,
                mapOf<String, Any>(
                    AnalyticsProperty.EVENT_ID.name to boardData.id,
                    AnalyticsProperty.EVENT_TYPE.name to boardData.boardType,
                    AnalyticsProperty.TITLE.name to boardData.title
                )
            )
        }
    }

    /**
     * Logs the detail view first, then passes the whole BoardData to BoardDetailActivity under the
     * "contents" extra.
     */
    private fun openBoardDetail(boardData: BoardData) {
        trackBoardView(boardData)
        val intent = Intent(this@BoardActivity, BoardDetailActivity::class.java)
        intent.putExtra("contents", boardData)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as GlobalApplication).component.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_board)
        unbinder = ButterKnife.bind(this)

        var boardType = intent.getStringExtra("board_type")
        // On recreation the saved type replaces the intent's, matching what onSaveInstanceState
        // writes.
        if (savedInstanceState != null) {
            boardType = savedInstanceState.getString("board_type")
        }
        // isEmpty is also true for null, so a missing type closes the screen; return skips all
        // setup, and onResume, which reads boardType, is not reached.
        if (TextUtils.isEmpty(boardType)) {
            Toast.makeText(this, R.string.invalid_access, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        if (boardType != null) {
            viewModel.boardType = boardType
        }
        setupToolbar()

        // Matching here ignores case; any other non-empty type gets no title but still loads its
        // list.
        when {
            boardType.equals("notices", ignoreCase = true) -> {
                //공지사항 작업
                setTitleAndTrack(
                    getString(R.string.more_notice_title),
                    getString(R.string.ga_more_notice)
                )

            }
            boardType.equals("events", ignoreCase = true) -> {
                //이벤트 작업
                setTitleAndTrack(
                    getString(R.string.more_event_title),
                    getString(R.string.ga_more_event)
                )
            }
            "personalMessages".equals(
                boardType,
                ignoreCase = true
            ) -> {
                //개인 메시지 타입
                setTitleAndTrack(
                    getString(R.string.user_personal_message_title),
                    "개인 알림"
                )
            }
        }
        showBackButton()

        this.subscribeString(viewModel.showMessageErrorToast())
        this.subscribeBoolean(viewModel.progressIsVisible())

        val recyclerView = binding.recyclerView
        val decoration = ExcludeColumnItemDecoration(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_1),
            recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_8),
            false
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        boardAdapter = BoardAdapter(viewModel)
        recyclerView.adapter = boardAdapter
        // The page number is ignored: each further page is requested by the id of the last row the
        // adapter holds.
        recyclerView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                viewModel.requestBoardList(boardAdapter.getLastTbBoardId())
            }
        })
        // -1 asks for the first page; the view model reads lastBoardId == -1 as firstPage when
        // deciding whether personal messages are empty.
        viewModel.requestBoardList(-1)

        // These subscriptions are made after the first request is sent yet still catch its result,
        // because the response is delivered later through the main-thread queue.
        disposables.addAll(
            viewModel.boardListData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { items -> boardAdapter.addItems(items) },
            viewModel.boardData.observeOn(AndroidSchedulers.mainThread())
                .subscribe { boardData ->
                    openBoardDetail(
                        boardData
                    )
                },
            viewModel.boardDataReaded.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { tbBoardId -> boardAdapter.setItemReaded(tbBoardId) },
            viewModel.personalMessageEmpty.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { personalMessageEmpty ->
                    val textViewPersonalMessageEmpty =
                        findViewById<TextView>(R.id.textViewPersonalMessageEmpty)
                    // true hides the text and false shows it; e.g. a first personal-message page
                    // with zero messages emits false, so the note appears. The safe call covers a
                    // layout without this view.
                    textViewPersonalMessageEmpty?.visibility =
                        (if (personalMessageEmpty) View.GONE else View.VISIBLE)
                },
            RxView.clicks(btnToolbarLeft).subscribe { finish() }
        )
    }

    override fun onResume() {
        super.onResume()

        // Only "notices" in exact case logs the notice list; all other types log the event list.
        sharedInstance.screen(if (viewModel.boardType == "notices") AnalyticsScreenName.VIEW_NOTICE_LIST else AnalyticsScreenName.VIEW_EVENT_LIST)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written back so onCreate can restore the type after the activity is recreated.
        outState.putString("board_type", viewModel.boardType)
    }
}
