package app.notice.di

import com.google.gson.annotations.SerializedName
import com.valvalix.instawash.communicator.data.BoardData

/**
 * One board entry. The server puts it under the key of its board type: "notice", "event" or
 * "message".
 */
data class BoardDetailResponse(
    @SerializedName("notice")
    var notice: BoardData? = null,
    @SerializedName("event")
    var event: BoardData? = null,
    @SerializedName("message")
    var message: BoardData? = null
)
