/*
 * A Gson response model that maps the JSON "times" array to a list of reserve employee entries.
 */
package app.data.response;

import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReserveEmployeesResponse
{
	@SerializedName("times")
	ArrayList<ReserveEmployeeData> reserveEmployees = null;

	/**
	 * Returns null when the response had no times field.
	 */
	public ArrayList<ReserveEmployeeData> getReserveEmployees( ) { return reserveEmployees; };
}
