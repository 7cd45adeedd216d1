/*
 * A mutable menu entry holding a title, a type string and an extensionDivider flag. The
 * constructor sets all three, and each has a setter that replaces it.
 */
package app.menu;

public class TitledItem
{
	private String title = null;
	private String type = null;
	private boolean extensionDivider = false;

	public TitledItem( String title, String type, boolean divider )
	{
		this.title = title;
		this.type = type;
		this.extensionDivider = divider;
	}

	public String getTitle() {	return title;	}
	public String getType() { return type; }
	public boolean isExtensionDivider() {	return extensionDivider;	}
	public void setExtensionDivider( boolean divider) {	this.extensionDivider = divider;}

	public void setTitle( String title ) {	this.title = title;	}
	public void setType( String type ) { this.type = type; }
}
