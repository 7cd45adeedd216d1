/*
 * Holds the parts of one address as public string fields with no behavior. The empty constructor
 * leaves every field null until a caller assigns it.
 */
package geo;

public class AddressDetail 
{
	public String strFullAddress;
	public String strCity_do;
	public String strGu_gun;
	public String strLegalDong;
	public String strLegalDongCode;	
	public String strRi;
	public String strBunji;
	public String strRoadName;
	public String strRoadCode;
	
	public String strBuildingIndex;
	public String strBuildingName;
	public String strMappingDistance;
	
	public String strAddressType;
    /**
     * constructor
     */    
    public AddressDetail() {
    
    }

}
