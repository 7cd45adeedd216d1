/*
 * Carries the detail of one option (ID, name, description and a list of URLs) returned as an
 * ApiResult. It also implements BoardDetailActivity.BoardDetailContent so a board detail screen
 * can display it. It reports no title, uses the description as body content and the more_info
 * string for its titles, and turns off every event action. The parcel code writes and reads the
 * four fields in the same order.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Class name : OptionDetail
 * Description : 옵션상세
 */
public class OptionDetail extends ApiResult implements Parcelable, BoardDetailActivity.BoardDetailContent {

    @SerializedName("ID")
    private int id;
    @SerializedName("OPTION_NAME")
    private String optionName;
    @SerializedName("DETAIL_DESCRIPTION")
    private String detailDescription;
    /**
     * getUrl indexes into this list, so positions must lie within its size.
     */
    @SerializedName("URLS")
    private ArrayList<String> urls;

    
    /*
     * Public method
     */
    @Override
	public boolean hasTitle() {
		// No title is shown, so getTitle and getSubTitle both return null.
		return false;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getSubTitle(Context mAppContext) {
		return null;
	}

    @Override
    public String getCont() {
        // The description is used as the displayed body content.
        return getDetailDescription();
    }

    @Override
    public int getGaTitleResourceId() {
        // The analytics title and the navigation title share the same string resource.
        return R.string.more_info;
    }
    
    
    @Override
	public int getNavigationTitleResourceId() {
		return R.string.more_info;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getFBLoggerContentType() {
		// The option name is reported as the logger content type.
		return optionName;
	}

	@Override
	public String eventActionType() {
		// All event action methods report that there is no action: type, title and URL are null
		// and the button is disabled.
		return null;
	}

	@Override
	public boolean eventActionButtonEnabled() {
		return false;
	}

	@Override
	public String eventActionButtonTitle() {
		return null;
	}

	@Override
	public String eventActionUrl() {
		return null;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, optionName, detailDescription, then urls, and the private constructor
        // reads them back in that order.
        dest.writeInt(this.id);
        dest.writeString(this.optionName);
        dest.writeString(this.detailDescription);
        // A null list is written as a marker, and createStringArrayList returns null for it.
        dest.writeStringList(this.urls);
    }

    /**
     * Within this class, only CREATOR calls this constructor.
     */
    private OptionDetail(Parcel in) {
        this.id = in.readInt();
        this.optionName = in.readString();
        this.detailDescription = in.readString();
        this.urls = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OptionDetail> CREATOR = new Parcelable.Creator<OptionDetail>() {
        @Override
        public OptionDetail createFromParcel(Parcel source) {
            return new OptionDetail(source);
        }

        @Override
        public OptionDetail[] newArray(int size) {
            return new OptionDetail[size];
        }
    };

    public String getDetailDescription() {
        return detailDescription;
    }

    public String getOptionName() {
        return optionName;
    }

    @Override
    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public String getUrl(int pos){
        // Delegates to ArrayList.get, so a pos outside 0 to size - 1 throws
        // IndexOutOfBoundsException.
        return getUrls().get(pos);
    }
}
