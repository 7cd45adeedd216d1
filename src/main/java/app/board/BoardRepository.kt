/*
 * Declares a list request, keyed by a last id, and a detail request, keyed by a board id, both per
 * category code.
 */
package app.board

import app.notice.di.BoardDetailResponse
import app.notice.di.BoardListResponse
import io.reactivex.Observable

interface BoardRepository {
    fun requestBoardList(
        lastId: Int,
        boardCategCode: String
    ): Observable<BoardListResponse>

    fun requestBoardDetail(
        boardId: Int,
        boardCategCode: String,
    ): Observable<BoardDetailResponse>
}
