/*
 * Holds a three-level business region (lower, middle and upper), where each level pairs a code
 * string with a name string. All fields start null and can be read or written directly, since they
 * are public, or through the plain getters and setters.
 */
package geo;

public class BizRegion
{
	/**
	 * Each setter stores whatever value it is given, including null, with no checks. No code keeps
	 * a code and its name consistent.
	 */
	public String lowerBizCode;
	public String lowerBizName;
	public String middleBizCode;
	public String middleBizName;
	public String upperBizCode;
	public String upperBizName;
    /**
     * constructor
     */    
    public BizRegion() {
    
    }

	public String getLowerBizCode() {
		return lowerBizCode;
	}
	public String getLowerBizName() {
		return lowerBizName;
	}
	public String getMiddleBizCode() {
		return middleBizCode;
	}
	public String getMiddleBizName() {
		return middleBizName;
	}
	public String getUpperBizName() {
		return upperBizName;
	}
	public String getupperBizCode() {
		return upperBizCode;
	}
	
	public void setLowerBizCode(String lowerBizCode) {
		this.lowerBizCode = lowerBizCode;
	}
	public void setLowerBizName(String lowerBizName) {
		this.lowerBizName = lowerBizName;
	}
	public void setMiddleBizCode(String middleBizCode) {
		this.middleBizCode = middleBizCode;
	}
	public void setMiddleBizName(String middleBizName) {
		this.middleBizName = middleBizName;
	}
	public void setUpperBizCode(String upperBizCode) {
		this.upperBizCode = upperBizCode;
	}
	public void setUpperBizName(String upperBizName) {
		this.upperBizName = upperBizName;
	}
}
