/*
 * Home screen operations: address access, pager scroll toggling, a wash-list "new" flag and
 * bookmark requests.
 */
package contract;

public interface HomeView {
    String getEditAddress();
    void disablePagerScroll();
    void enablePagerScroll();
    void updateWashListNew(boolean isNew);
    void setAddress(String addr);
    void requestBookmarks();
}
