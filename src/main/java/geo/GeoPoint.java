package geo;

/**
 * Holds WGS84 degrees plus KATEC coordinates computed once in the constructor.
 */
public class GeoPoint
{
	private double latitude;
	private double longitude;
	
	/**
	 * Despite the names, mKatecLat is KATEC X and mKatecLon is KATEC Y, in meters. The setters do
	 * not refresh them.
	 */
	public double mKatecLat;
	public double mKatecLon;
	
	/**
	 * create point
	 * 
	 * @param latitude  위도 좌표
	 * @param longitude 경도 좌표
	 */
	public GeoPoint(double latitude, double longitude){
		this.latitude = latitude;
		this.longitude = longitude;
		
		KatecConverter converter = new KatecConverter();
		converter.ConvDDD2Kal(latitude,longitude);	
		mKatecLat = converter.mRetX;
		mKatecLon = converter.mRetY;
		
	}
	
	/**
	 * equals
	 *
	 * @param obj 좌표 객체
	 * @return
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a GeoPoint.
		if (GeoPoint.class != obj.getClass())
			return false;
		GeoPoint other = (GeoPoint) obj;
		// Compares bits: NaN equals NaN, and 0.0 differs from -0.0. KATEC fields are ignored.
		if (Double.doubleToLongBits(latitude) != Double
				.doubleToLongBits(other.latitude))
			return false;
		if (Double.doubleToLongBits(longitude) != Double
				.doubleToLongBits(other.longitude))
			return false;
		return true;
	}
	
	/**
	 * KATEC X 좌표
	 *
	 * @return double
	 */
	public double getKatechLat() {
		
		// Recomputed from the current latitude/longitude, so unlike mKatecLat it follows the
		// setters. Returns X.
		KatecConverter converter = new KatecConverter();
		converter.ConvDDD2Kal(latitude,longitude);

		return converter.mRetX;
	}
	
	/**
	 * KATEC Y 좌표
	 *
	 * @return double
	 */	
	public double getKatechLon() {
		
		KatecConverter converter = new KatecConverter();
		converter.ConvDDD2Kal(latitude,longitude);

		return converter.mRetY;
	}
	
	/**
	 * get latitude
	 *
	 * @return latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * get longitude
	 *
	 * @return longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * hashCode
	 *
	 * @return hash code
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		// Uses the same bit patterns as equals, keeping the two consistent.
		temp = Double.doubleToLongBits(latitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(longitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	/**
	 * set latitude
	 *
	 * @param latitude 위도 좌표
	 */
	public void setLatitude(double latitude) {
		// Changes hashCode, so a point changed while stored in a hash set can no longer be found.
		this.latitude = latitude;
	}

	/**
	 * set longitude
	 *
	 * @param longitude 경도 좌표
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * toString
	 *
	 * @return 　
	 */
	@Override
	public String toString() {
		return ("Lat " + latitude + " Lon " + longitude);
	}
        
}
