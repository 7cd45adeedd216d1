/*
 * Fetches board lists and entry details from BoardRepository for the current boardType and
 * publishes results on PublishSubjects the activity observes. Each request subscribes on the io
 * scheduler, delivers on the main thread, raises progress on subscribe and lowers it on error or
 * completion. List responses emit the notices, messages or events field matching the type; detail
 * responses emit the matching entry and then the read id.
 */
package com.valvalix.instawash.mvvm.user.more.board

import app.board.BoardRepository
import com.valvalix.instawash.communicator.data.BoardData
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import app.notice.di.BoardDetailResponse
import app.notice.di.BoardListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BoardViewModel@Inject constructor(model: BoardRepository) : BaseViewModel(),
    Serializable {
    /**
     * Must be assigned before any request or handler runs; "notices" and "personalMessages" match
     * ignoring case, and every other value is handled as events.
     */
    lateinit var boardType: String
    private val repository: BoardRepository = model

    /**
     * PublishSubjects keep no value, so anything emitted before a subscriber attaches is lost.
     */
    val boardListData: PublishSubject<ArrayList<BoardData>> = PublishSubject.create()
    val boardData: PublishSubject<BoardData> = PublishSubject.create()
    val boardDataReaded: PublishSubject<Int> = PublishSubject.create()
    val personalMessageEmpty: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * If the type's field is null nothing opens, but tbBoardId is still emitted at the end, so the
     * row is marked read either way.
     */
    private fun handleBoardDetailResponse(response: BoardDetailResponse, tbBoardId: Int) {
        if (boardType.equals("notices", ignoreCase = true)) {
            val notice = response.notice
            if (notice != null) {
                boardData.onNext(notice)
            }
        } else if ("personalMessages".equals(
                boardType,
                ignoreCase = true
            )
        ) {
            val message = response.message
            if (message != null) {
                boardData.onNext(message)
            }
        } else {
            val event = response.event
            if (event != null) {
                boardData.onNext(event)
            }
        }
        boardDataReaded.onNext(tbBoardId);
    }

    /**
     * Every type first emits true (the empty-messages note stays hidden). Only personal messages
     * with a non-null list then emit false, when the first page has no messages.
     */
    private fun handleBoardListResponse(response: BoardListResponse, firstPage: Boolean) {
        if (boardType.equals("notices", ignoreCase = true)) {
            personalMessageEmpty.onNext(true)
            val notices = response.notices
            if (notices != null) {
                boardListData.onNext(notices)
            }
        } else if ("personalMessages".equals(
                boardType,
                ignoreCase = true
            )
        ) {
            personalMessageEmpty.onNext(true)
            val messages = response.messages
            if (messages != null) {
                // E.g. a first page with 0 messages emits false, showing the note; an empty later
                // page emits true, since earlier rows were already shown.
                personalMessageEmpty.onNext(!firstPage || messages.isNotEmpty())
                boardListData.onNext(messages)
            }
        } else {
            personalMessageEmpty.onNext(true)
            val events = response.events
            if (events != null) {
                boardListData.onNext(events)
            }
        }
    }

    /**
     * tbBoardId selects the entry to fetch; readedId is only passed through to boardDataReaded.
     */
    fun requestBoardDetail(tbBoardId: Int,readedId:Int) {
        disposable.add(repository.requestBoardDetail(tbBoardId, boardType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progressSubject.onNext(true) }
            .subscribe(
                { response -> handleBoardDetailResponse(response,readedId) },
                { error ->
                    "BoardDetail Data : $error"
                    // Progress is cleared here before handleError, since the completion callback
                    // does not run after an error.
                    progressSubject.onNext(false)
                    handleError(error)
                }
            ) { progressSubject.onNext(false) })
    }

    fun requestBoardList(lastBoardId: Int) {
        disposable.add(repository.requestBoardList(lastBoardId, boardType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progressSubject.onNext(true) }
            .subscribe(
                { response -> handleBoardListResponse(response, lastBoardId == -1) },
                { error ->
                    "Board Data : $error"
                    progressSubject.onNext(false)
                    handleError(error)
                }
            ) { progressSubject.onNext(false) })
    }

}
