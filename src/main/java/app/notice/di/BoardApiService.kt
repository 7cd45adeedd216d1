package app.notice.di

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Board endpoints of the "more" tab: notices and events under boards/{type}, personal messages
 * under users/v2/personal-messages. Paging sends the last id seen under the same key for every
 * board type.
 */
interface BoardApiService {

    @GET("boards/{boardCategCode}")
    fun requestBoardFirst(
        @Path("boardCategCode") boardCategCode: String
    ): Single<BoardListResponse>

    @GET("boards/{boardCategCode}")
    fun requestBoardList(
        @Path("boardCategCode") boardCategCode: String,
        @Query("last_tb_notice_id") lastId: Int
    ): Single<BoardListResponse>

    @GET("boards/{boardCategCode}/{boardId}")
    fun requestBoardDetail(
        @Path("boardCategCode") boardCategCode: String,
        @Path("boardId") boardId: Int
    ): Single<BoardDetailResponse>

    @GET("users/v2/personal-messages")
    fun requestPersonalMessages(
        @Query("last_tb_notice_id") lastId: Int
    ): Single<BoardListResponse>

    @GET("users/v2/personal-messages/{messageSeq}")
    fun requestPersonalMessage(
        @Path("messageSeq") messageSeq: Int
    ): Single<BoardDetailResponse>
}
