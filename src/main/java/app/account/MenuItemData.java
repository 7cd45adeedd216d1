/*
 * Holds one menu entry: an icon resource id, a title, a type string and the extensionDivider flag.
 * Values come either from the four-argument constructor or from the setters after the empty one.
 */
package app.account;

public class MenuItemData {

    private int iconRes;
    private String title;
    private String type;
    private boolean extensionDivider;

    public MenuItemData() {}

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isExtensionDivider() {
        return extensionDivider;
    }

    public void setExtensionDivider(boolean extensionDivider) {
        this.extensionDivider = extensionDivider;
    }


    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Note the argument order: the title comes before the icon id, unlike the order in which the
     * fields are declared.
     */
    public MenuItemData(String title, int iconRes, String type, boolean extensionDivider) {
        this.title = title;
        this.iconRes = iconRes;
        this.type = type;
        this.extensionDivider = extensionDivider;
    }
}
