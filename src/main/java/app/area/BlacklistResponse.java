package app.area;

import com.google.gson.annotations.SerializedName;

// 위치 좌표를 기반으로 서비스 가능 여부와 관련된 블랙리스트 정보를 서버에서 응답받기 위해 사용되는 DTO 클래스.
public class BlacklistResponse {
    @SerializedName("msg")
    private String msg;

    @SerializedName("complainGuideMsg")
    private String complainGuideMsg;

    /**
     * Both fields stay null when the server omits them, so callers must handle null.
     */
    public String getComplainGuideMsg() {
        return complainGuideMsg;
    }

    public String getMsg() {
        return msg;
    }
}
