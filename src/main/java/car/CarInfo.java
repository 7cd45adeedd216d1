/*
 * Gson-mapped description of one car, holding its id, name, nickname and type as strings under the
 * same JSON keys, with plain getters and setters.
 */
package car;

import com.google.gson.annotations.SerializedName;

public class CarInfo{

	/**
	 * Each field stays null when the JSON lacks its key.
	 */
	@SerializedName("carId")
	private String carId;

	@SerializedName("carName")
	private String carName;

	@SerializedName("carNickname")
	private String carNickname;

	@SerializedName("carType")
	private String carType;

	public String getCarId(){
		return carId;
	}

	public String getCarName(){
		return carName;
	}

	public String getCarNickname(){
		return carNickname;
	}

	public String getCarType(){
		return carType;
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public void setCarNickname(String carNickname) {
		this.carNickname = carNickname;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}
}
