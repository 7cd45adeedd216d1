package app.data.hmg;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an HMG digital key issue request: the transaction id and the user's hash that the
 * key app is opened with. Either is null when the server left it out.
 */
public class HmgDigitalKeyResponse {

	@SerializedName("TID")
	private String tid;

	@SerializedName("HMG_USER_ID_HASH")
	private String hmgUserIdHash;

	public String getTid() {
		return tid;
	}

	public String getHmgUserIdHash() {
		return hmgUserIdHash;
	}
}
