// Stand-in for the SK Tmap SDK's POI result holder (geo.PoiInfo; the SDK is not served on Maven Central).
// Only what com.skt.Tmap.TMapData uses: a plain holder whose public String fields it fills from the
// server's XML, like the LabelPoint and AddressDetail holders beside it. Every field starts null.
package geo;

public class PoiInfo
{
	public String id;
	public String name;
	public String telNo;
	public String frontLat;
	public String frontLon;
	public String noorLat;
	public String noorLon;
	public String upperAddrName;
	public String middleAddrName;
	public String lowerAddrName;
	public String detailAddrName;
	public String firstNo;
	public String secondNo;
	public String roadName;
	public String buildingNo1;
	public String buildingNo2;
	public String upperBizName;
	public String middleBizName;
	public String lowerBizName;
	public String bizCatName;
	public String rpFlag;
	public String parkFlag;
	public String detailInfoFlag;
	public String merchanFlag;
	public String desc;
	public String address;
	public String zipCode;
	public String homepageURL;
	public String routeInfo;
	public String additionalInfo;
	public String distance;
	public String radius;

	public PoiInfo() {

	}
}
