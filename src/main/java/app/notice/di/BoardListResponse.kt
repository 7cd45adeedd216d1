package app.notice.di

import com.google.gson.annotations.SerializedName
import com.valvalix.instawash.communicator.data.BoardData

/**
 * A page of a board. Only the list of the requested board type is present; the others stay null.
 */
data class BoardListResponse(
    @SerializedName("notices")
    var notices: ArrayList<BoardData>? = null,
    @SerializedName("events")
    var events: ArrayList<BoardData>? = null,
    @SerializedName("messages")
    var messages: ArrayList<BoardData>? = null
)
