/*
 * Sends board requests to the API service according to the category code, and turns each API
 * result into an RxJava Observable with toObservable. The code "personalMessages", matched
 * ignoring case, goes to the personal-message endpoints, which receive only the id. Every other
 * code goes to the board endpoints, which receive the code as well.
 */
package app.board

import app.notice.di.BoardApiService
import app.notice.di.BoardDetailResponse
import app.notice.di.BoardListResponse
import io.reactivex.Observable
import javax.inject.Inject

class BoardRepositoryImpl @Inject constructor(
    private val boardApi: BoardApiService
) : BoardRepository {

    override fun requestBoardList(
        lastId: Int,
        boardCategCode: String
    ): Observable<BoardListResponse> {
        return when {
            // Tested before lastId, so personal messages always get lastId as it is, even zero.
            boardCategCode.equals("personalMessages", ignoreCase = true) -> {
                boardApi.requestPersonalMessages(lastId).toObservable()
            }
            // A positive lastId is sent to requestBoardList. Zero or a negative value, such as 0
            // with code "notice", calls requestBoardFirst with only the code.
            lastId > 0 -> {
                boardApi.requestBoardList(
                    boardCategCode = boardCategCode,
                    lastId = lastId
                ).toObservable()
            }
            else -> {
                boardApi.requestBoardFirst(
                    boardCategCode = boardCategCode
                ).toObservable()
            }
        }
    }

    override fun requestBoardDetail(
        boardId: Int,
        boardCategCode: String
    ): Observable<BoardDetailResponse> {
        // Here the board id is sent as messageSeq.
        return if (boardCategCode.equals("personalMessages", ignoreCase = true)) {
            boardApi.requestPersonalMessage(
                messageSeq = boardId
            ).toObservable()
        } else {
            boardApi.requestBoardDetail(
                boardCategCode = boardCategCode,
                boardId = boardId
            ).toObservable()
        }
    }

}
