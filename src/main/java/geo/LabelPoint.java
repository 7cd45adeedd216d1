package geo;

/**
 * 라벨 위치와 이름.
 */
public class LabelPoint 
{

	public String id;//ID 변수
	public String labelLat;
	public String labelLon;
	public String labelName;
	
	public LabelPoint() {

	}

}
