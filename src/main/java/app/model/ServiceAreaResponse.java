/*
 * Gson target holding the areas list of PolylineData; getDatas returns that list itself, or null
 * when there is no areas key.
 */
package app.model;

import com.valvalix.instawash.communicator.data.PolylineData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceAreaResponse {
    @SerializedName("areas")
    private ArrayList<PolylineData> areas;

    public ArrayList<PolylineData> getDatas() {
        return areas;
    }
}
