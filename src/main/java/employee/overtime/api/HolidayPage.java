/*
 * Gson model of one page of HolidayDay entries keyed by dateId, with keys for the neighbouring
 * pages. Any JSON key that is absent leaves its field null, so getDays and both page keys can
 * return null. The setters allow a page to be filled by hand.
 */
package employee.overtime.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayPage
{
	@SerializedName("dateId") private String dateId;
	@SerializedName("days") private List<HolidayDay> days;
	@SerializedName("nextDateKey") private String nextDateKey;
	@SerializedName("prevDateKey") private String prevDateKey;

	public String getDateId()
	{
		return dateId;
	}

	public List<HolidayDay> getDays()
	{
		return days;
	}

	public String getNextDateKey()
	{
		return nextDateKey;
	}

	public String getPrevDateKey()
	{
		return prevDateKey;
	}

	public void setDateId(String dateId)
	{
		this.dateId = dateId;
	}

	public void setDays(List<HolidayDay> days)
	{
		this.days = days;
	}

	public void setNextDateKey(String nextDateKey)
	{
		this.nextDateKey = nextDateKey;
	}

	public void setPrevDateKey(String prevDateKey)
	{
		this.prevDateKey = prevDateKey;
	}
}
