/*
 * Gson model for the blacklist-check reply, keyed by JSON field name.
 */
package api.factory

import com.google.gson.annotations.SerializedName

data class CheckBlackListResponse(
    @SerializedName("msg")
    var msg: String?,
    @SerializedName("complainGuideMsg")
    var complainGuideMsg: String?
)
