package geo;

import java.util.ArrayList;

/**
 * ID와 이름 목록을 가지는 클래스.
 */
public class NamedIdList 
{

	private ArrayList<String> nameList;//이름 변수
	
	private String id;//ID 변수
	
	/**
	 * Starts with an empty list and an empty ID, so neither getter returns null unless null is
	 * passed in.
	 */
	public NamedIdList() {
		nameList = new ArrayList<String>();
		id = "";
	}
	
	/**
	 * 이름을 목록에 추가합니다.
	 * 
	 * @param name 이름
	 */
	public void addName(String name) {
		nameList.add(name);
	}
	
	/**
	 * get ID
	 * 
	 * @return ID
	 */
	public String getID() {
		return id;
	}
	
	/**
	 * 이름 목록을 반환합니다.
	 * 
	 * @return 이름 목록
	 */
	public ArrayList<String> getNameArry() {
		// Returns the stored list itself, so caller changes alter this object.
		return nameList;
	}
	
	/**
	 * set ID
	 * 
	 * @param id ID
	 */	
	public void setID(String id) {
		this.id = id;
	}


}
