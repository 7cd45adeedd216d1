/*
 * Models a board entry filled from JSON by Gson through the SerializedName keys, shown through the
 * BoardDetailActivity.BoardDetailContent interface and passed between components as a Parcelable.
 * The boardType code drives most behaviour. Type "05" takes its title and body from message and
 * its read state from readedYn, while every other type uses title, content and the integer
 * readedFlag. Types "01", "03", "05" and any other value map to different navigation titles,
 * analytics strings and logger labels. writeToParcel and the private Parcel constructor must keep
 * the same field order.
 */
package com.valvalix.instawash.communicator.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.util2.DateTimeFormats;

public class BoardData implements Parcelable, BoardDetailActivity.BoardDetailContent {

    @SerializedName("ID")
    private int boardId;
    @Override
    public int getId() {
        return boardId;
    }
    public void setId(int id) {
        this.boardId = id;
    }

    @SerializedName("BOARD_TYPE")
    private String boardType;
    public String getBoardType() {
        return boardType;
    }
    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    @SerializedName("TITLE")
    private String title;

    @SerializedName("CONT")
    private String content;

    @SerializedName("MESSAGE")
    private String message;
    /**
     * Returns false only when boardType is "05", compared case-insensitively. A null or any other
     * type gives true.
     */
    @Override
    public boolean hasTitle() {
        return !"05".equalsIgnoreCase(boardType);
    }

    @Override
    public String getTitle() {
        if ("05".equalsIgnoreCase(boardType)) {
            // 개인 메시지 타입인 경우 대체값을 사용한다.
            return message;
        }

        return title;
    }

    /**
     * Sets both message and title so that getTitle returns the new value whichever branch
     * boardType selects.
     */
    public void setTitle(String title) {
        this.message = title;
        this.title = title;
    }

    /**
     * For type "05" this returns message, which may be null. For other types a null content is
     * turned into "" so callers always get a string.
     */
    @Override
    public String getCont() {
        if ("05".equalsIgnoreCase(boardType)) {
            // 개인메시지 타입인 경우는 대체값을 사용한다.
            return message;
        }

        return content == null ? "" : content;
    }

    public void setCont(String content) {
        this.content = content;
    }

    @SerializedName("REGDATE")
    private String regDate;
    public String getRegDate() {
        return regDate;
    }

    @SerializedName("REGDATE_UTC")
    private String regDateUtc;
    public String getRegDateUTC() {
        return regDateUtc;
    }

    @SerializedName("URLS")
    private ArrayList<String> urls;

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }
    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    /**
     * isReaded treats only the value 1 as read, so 0 or any other number counts as unread for
     * non-"05" types.
     */
    @SerializedName("READED")
    private int readedFlag = 0;

    @SerializedName("READED_YN")
    private String readedYn; // 개인 메시지인경우 적용됨.

    @SerializedName("THUMB_URL")
    private String thumbUrl;
    public String getThumbUrl() {
        return thumbUrl;
    }
    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @SerializedName("ACTION_BUTTON_YN")
    private String actionButtonYn;
    public String getActionButtonYn() {
        return actionButtonYn;
    }

    @SerializedName("ACTION_BUTTON_TITLE")
    private String actionButtonTitle;
    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    @SerializedName("ACTION_TYPE")
    private String actionType;
    public String getActionType() {
        return actionType;
    }

    @SerializedName("ACTION_URL")
    private String actionUrl;
    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Only "Y", in any letter case, enables the button. A null or any other value disables it.
     */
    @Override
    public boolean eventActionButtonEnabled() {
        return "Y".equalsIgnoreCase(actionButtonYn);
    }

    @Override
    public String eventActionButtonTitle() {
        return actionButtonTitle;
    }

    @Override
    public String eventActionType() {
        return actionType;
    }

    @Override
    public String eventActionUrl() {
        return actionUrl;
    }

    /**
     * Returns the URL at position after passing it through CommonUtils.checkImgUrl, or "" when
     * urls is null or position is at or past the end. For example, with two URLs, position 2 gives
     * "".
     */
    @Override
    public String getUrl(int position) {
        if(urls != null && (urls.size() > position)) {
            return CommonUtils.checkImgUrl(urls.get(position));
        }
        return "";
    }

    /**
     * The detail subtitle is the formatted registration date built from both the local and UTC
     * strings.
     */
    @Override
    public String getSubTitle(Context context) {
        return getRegDate(context);
    }

    /**
     * Type "05" is read only when readedYn equals "Y" in any case. Other types are read only when
     * readedFlag is 1.
     */
    public boolean isReaded() {
        if ("05".equalsIgnoreCase(boardType)) {
            // 개인 메시지 타입인 경우 읽음여부는 READED 에 없음
            return "Y".equalsIgnoreCase(readedYn);
        }
        return readedFlag == 1;
    }
    /**
     * readedFlag is always updated, and for type "05" readedYn is updated too. This keeps isReaded
     * consistent under either branch, and both values survive parceling.
     */
    public void setReaded(boolean readed) {
        if ("05".equalsIgnoreCase(boardType)) {
            // 개인메시지 타입의 경우 READED_YN 에 여부가 있으므로 업데이트해준다.
            readedYn = readed ? "Y" : "N";
        }
        readedFlag = readed ? 1 : 0;
    }

    /**
     * Maps boardType to the navigation title: "01" gives more_notice, "03" gives more_event, "05"
     * gives user_personal_message_title, and any other value, including null, gives
     * in_house_notice.
     */
    @Override
    public int getNavigationTitleResourceId() {
        if("01".equalsIgnoreCase(boardType)) {
            return R.string.more_notice;
        } else if("03".equalsIgnoreCase(boardType)) {
            return R.string.more_event;
        } else if("05".equalsIgnoreCase(boardType)) {
            return R.string.user_personal_message_title;
        } else {
            return R.string.in_house_notice;
        }
    }

    /**
     * Uses the same type mapping for the analytics screen name. Type "05" reuses the personal
     * message title string instead of a ga_ resource.
     */
    @Override
    public int getGaTitleResourceId() {
        if("01".equalsIgnoreCase(boardType)) {
            return R.string.ga_notice_detail;
        } else if("03".equalsIgnoreCase(boardType)) {
            return R.string.ga_event_detail;
        } else if("05".equalsIgnoreCase(boardType)) {
            return R.string.user_personal_message_title;
        } else {
            return R.string.ga_innotice_detail;
        }
    }

    /**
     * Uses the same branching to return the content type label for the FB logger. For example,
     * "03" gives "events" and an unknown type gives "innotices".
     */
    @Override
    public String getFBLoggerContentType() {
        if("01".equalsIgnoreCase(boardType)) {
            return "notices";
        } else if("03".equalsIgnoreCase(boardType)){
            return "events";
        } else if("05".equalsIgnoreCase(boardType)){
            return "personalMessages";
        } else {
            return "innotices";
        }
    }

    /**
     * Delegates to DateTimeFormats.getDateTime with both the REGDATE and REGDATE_UTC strings,
     * which lets it pick or convert between them.
     */
    public String getRegDate(Context context) {
        return DateTimeFormats.getDateTime(context, regDate, regDateUtc);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // Uses the raw title field, not getTitle, so a type "05" entry whose JSON had no TITLE
        // prints as, for example, "[Board - 12] null".
        return String.format("[Board - %d] %s", boardId, title);
    }

    public BoardData() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match the private constructor exactly, with message and readedYn last
     * after actionUrl. urls goes through writeStringList, so a null list comes back as null from
     * createStringArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(boardId);
        dest.writeString(boardType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(regDate);
        dest.writeString(regDateUtc);
        dest.writeStringList(urls);
        dest.writeInt(readedFlag);
        dest.writeString(thumbUrl);
        dest.writeString(actionButtonYn);
        dest.writeString(actionButtonTitle);
        dest.writeString(actionType);
        dest.writeString(actionUrl);
        dest.writeString(message);
        dest.writeString(readedYn);
    }

    /**
     * Private because only CREATOR builds instances from a parcel. It reads each value in
     * writeToParcel's order.
     */
    private BoardData(Parcel in) {
        boardId = in.readInt();
        boardType = in.readString();
        title = in.readString();
        content = in.readString();
        regDate = in.readString();
        regDateUtc = in.readString();
        urls = in.createStringArrayList();
        readedFlag = in.readInt();
        thumbUrl = in.readString();
        actionButtonYn = in.readString();
        actionButtonTitle = in.readString();
        actionType = in.readString();
        actionUrl = in.readString();
        message = in.readString();
        readedYn = in.readString();
    }

    /**
     * Parcelable requires this static field by name to rebuild BoardData objects and to create
     * typed arrays.
     */
    public static final Parcelable.Creator<BoardData> CREATOR = new Parcelable.Creator<BoardData>() {
        public BoardData createFromParcel(Parcel p) {
            return new BoardData(p);
        }
        public BoardData[] newArray(int size) {
            return new BoardData[size];
        }
    };
}
