package app.board

import app.notice.di.BoardDetailResponse
import app.notice.di.BoardListResponse
import app.rx.Single

interface BoardRepository {
    /**
     * Fetches one page of boards in the category, after lastId.
     */
    fun requestBoardList(
        lastId: Int,
        boardCategCode: String
    ): Single<BoardListResponse>

    fun requestBoardDetail(
        boardId: Int,
        boardCategCode: String,
    ): Single<BoardDetailResponse>
}
