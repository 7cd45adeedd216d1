/*
 * Gson body of the car-list call, wrapping the cars array as CarInfo objects.
 */
package car;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarListResponse {

    @SerializedName("cars")
    private List<CarInfo> cars;

    /**
     * Null when the response has no cars key.
     */
    public List<CarInfo> getCars() {
        return cars;
    }

    public void setCars(List<CarInfo> cars) {
        this.cars = cars;
    }
}
