/*
 * Gson model of one day entry with an id, a title and a raw day string. getDay returns that string
 * unchanged, while the two text getters pass it to CommonUtils for display formatting.
 */
package employee.overtime.api;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

public class HolidayDay
{
	@SerializedName("id") private int id;
	@SerializedName("title") private String title;
	@SerializedName("day") private String day;

	public HolidayDay(int id, String title, String day)
	{
		this.id = id;
		this.title = title;
		this.day = day;
	}

	public String getDay()
	{
		return day;
	}

	public String getDaySimpleFormat()
	{
		return CommonUtils.getDateWithHolidaySimple(day);
	}

	public String getDayTxt()
	{
		return CommonUtils.getDateWithHoliday(day);
	}

	public int getId()
	{
		return id;
	}

	public String getTitle()
	{
		return title;
	}
}
