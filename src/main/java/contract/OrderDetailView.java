/*
 * Operations an order detail screen exposes. They read and set two address fields and a place
 * hint, give access to the toolbar layout, and finish with the last OrderData. They also show a
 * reason alert for a post id and react to the garage in/out click.
 */
package contract;

import android.widget.LinearLayout;

import com.valvalix.instawash.communicator.data.OrderData;

public interface OrderDetailView {
    String getEditAddress();
    String getEditAddress2();
    LinearLayout getToolbarView();
    void setAddress(String addr1);
    void setEditAddress2(String addr);
    void updateAddr2Hint(String placeName);
    void done(OrderData last);
    void alertNoWashOutsideReason(String postId, String content);
    void onClickGarageInOut();
}
