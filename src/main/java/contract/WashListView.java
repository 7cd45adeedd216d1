/*
 * Operations a wash list screen exposes. It moves to order screens by order id or OrderData, to
 * today's or tomorrow's washes, to the profile, to subscription, and to a filter screen given name
 * and address lists with a selected index. It also shows an order type chooser with names, ids and
 * prices, shows toasts and sets the list's "new" flag.
 */
package contract;

import com.valvalix.instawash.communicator.data.OrderData;

import java.util.ArrayList;

public interface WashListView {
    void moveCancelOrder(String oid, boolean isCheckboxChecked);
    void moveCancelRequesting(String oid);
    void moveCompleteOrder(String oid);
    void moveImgProgressingOrder(String oid);
    void moveProgressingOrder(OrderData order);
    void moveReservedOrder(String oid);

    void moveToTodayWashes();
    void moveToTomorrowWashes();
    void moveProfile();
    void moveToSubscription();
    void moveFilter(int sendBy, ArrayList<String> name, ArrayList<String> addr, int selected);

    void alertOrderType(String uid, CharSequence[] names, ArrayList<String> uids, ArrayList<String> prices);

    void showToast(String msg);
    void updateWashListNew(boolean isNew);
}
