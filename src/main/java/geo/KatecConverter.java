package geo;

/**
 * WGS84 위경도를 KATEC 좌표로 변환합니다.
 */
public class KatecConverter {
	double pi = Math.PI;
	
	/**
	 * Bessel ellipsoid parameters. The projection works on Bessel coordinates, so WGS84 input must
	 * go through convertDatum first.
	 */
	double semiMajorAxis = 6377397.155; // 원의 긴 반지름 (Bessel)
	double eccentricitySquared = 0.006674372231315; // first eccentricity squared
	
	
	double falseEasting = 400000.0;  // X-offset in meters
	double falseNorthing = 600000.0; // Y-offset in meters
	double scaleFactor = 0.9999; // 축척 계수
	double originLongitude = 128.0; // 투영 원점 경도
	double meridianCoefA = 1.005037306048555;   // 자오선 호장 계수
	double meridianCoefB = 0.0050478492403;      // 자오선 호장 계수
	double meridianCoefC = 0.000010563786831;    // 자오선 호장 계수
	double meridianCoefD = 0.000000020633322;    // 자오선 호장 계수

   
	/**
	 * Written twice per conversion: first the shifted latitude/longitude in degrees, then KATEC
	 * X/Y in meters. Use one instance per thread.
	 */
	public double mRetX;  // 변환 결과
	public double mRetY;  // 변환 결과
   
	// 위도, 경도, ret : mRetX, mRetY
	public void ConvDDD2Kal(String strLat, String strLon)
	{  
	   // parseDouble throws NumberFormatException for non-numeric text and NullPointerException
	   // for null.
	   double dLat = Double.parseDouble(strLat);
	   double dLon = Double.parseDouble(strLon);
	   convertDatum( dLat, dLon);  
	
	   // Here mRetX/mRetY still hold shifted latitude/longitude. They are read as inputs, then
	   // overwritten with X/Y.
	   projectToKatec( mRetX, mRetY);  
	}
	/**
	 * Transverse Mercator series around 38°N, 128°E. At the origin, deltaLon and deltaLatRad are
	 * 0, so the result is exactly X=400000, Y=600000.
	 */
	void projectToKatec( double latitude,  double longitude)
	{
	
	   double deltaLon, deltaLatRad, n;
	
	 double originLatitude = toRadians(38.0); // 투영 원점 위도
	 deltaLon = toRadians(longitude - originLongitude);
	 double oangle3, tangent;
	 latitude = toRadians(latitude);
	 deltaLatRad = meridianArcLength(latitude) - meridianArcLength(originLatitude);
	 n = semiMajorAxis / Math.sqrt(1 - eccentricitySquared * Math.pow(Math.sin(latitude), 2));
	 // e'^2 * cos^2(lat), from the first eccentricity squared.
	 oangle3 = ((eccentricitySquared) / (1 - eccentricitySquared)) * Math.pow(Math.cos(latitude), 2);
	 tangent = Math.tan(latitude);
	
	 double oKatecX =0, oKatecY =0;
	
	 // easting in meters
	 oKatecX = scaleFactor
	 * (deltaLon * n * Math.cos(latitude) + (Math.pow(deltaLon, 3) / 6.0)
	 * n * Math.pow(Math.cos(latitude), 3) * (1 - tangent * tangent + oangle3) + (Math.pow(deltaLon, 5) / 120.0)
	 * n * Math.pow(Math.cos(latitude), 5) * (5 - 18 * tangent * tangent + Math.pow(tangent, 4)));
	
	 // northing in meters 
	 oKatecY = scaleFactor
			* (deltaLatRad
			+ (Math.pow(deltaLon, 2) / 2.0)
			* n
			* Math.sin(latitude) 
			* Math.cos(latitude) 
			+ (Math.pow(deltaLon, 4) / 24.0) 
			* n
			* Math.sin(latitude) 
			* Math.pow(Math.cos(latitude), 3) 
			* (5 - tangent * tangent + oangle3 * 9));
	
	 mRetX =  oKatecX + falseEasting;
	 mRetY =  oKatecY + falseNorthing;
	}
	
	// WGS84 -> Bessel datum shift
	void convertDatum(double latitude2, double longitude2)
	{
		 double x = 0, y = 0;
		 
		 double PI = pi;
		 
		 double DX = 128;
		 double DY = -481;
		 double DZ = -664;

		 // 	Input Data : WGS84 latitude and longitude
		 double fLatitude = PI / 180 * latitude2;
		 double fLongitude = PI / 180 * longitude2;

		 // WGS84 prime vertical radius of curvature
		 double n = 6378137 / Math.pow(1 - Math.sin(fLatitude) * Math.sin(fLatitude) * 0.0066943799901413165, 0.5);
		 // WGS84 meridian radius of curvature
		 double m = 6335439.3272928195 / Math.pow(1 - 0.0066943799901413165 * (Math.sin(fLatitude) * Math.sin(fLatitude)), 1.5);

		 double df = (DZ * Math.cos(fLatitude) - Math.sin(fLatitude) * DX * Math.cos(fLongitude)
				 - Math.sin(fLatitude) * DY * Math.sin(fLongitude) + -66.50099918989025 * Math.sin(2 * fLatitude)) / m;

		 // Divides by cos(latitude), so at ±90° the longitude shift is not finite.
		 double dficd = (DY * Math.cos(fLongitude) - DX * Math.sin(fLongitude)) / (n * Math.cos(fLatitude));

		 x = latitude2 + df * (180 / pi);
		 y = longitude2 + dficd * (180 / pi);

		 mRetX = x; ///< 계산된 위도
		 mRetY = y; ///< 계산된 경도
	}
	/// 적도로부터의 자오선 호장
	double meridianArcLength( double latitude)
	{
	   // Latitude in radians. Returns meters from the equator, so 0 at latitude 0.
	   return  semiMajorAxis * (1 - eccentricitySquared) * (((meridianCoefA) * (latitude)) - ((meridianCoefB / 2.0) * Math.sin(2 * latitude))
			   + ((meridianCoefC / 4.0) * Math.sin(4 * latitude)) - ((meridianCoefD * (1.0 / 6.0)) * Math.sin(latitude * 6)));
	}
	/// degrees -> radians
	double toRadians( double degrees)
	{
	   return degrees * pi / 180.0;
	}
	// 위도, 경도, ret : mRetX, mRetY
	public void ConvDDD2Kal(double strLat, double strLon)
	{  
	   double dLat = strLat;
	   double dLon = strLon;
	   convertDatum( dLat, dLon);  
	
	   projectToKatec( mRetX, mRetY);  
	}

	
	
}
