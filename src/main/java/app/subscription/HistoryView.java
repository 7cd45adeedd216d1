/*
 * Screen contract for the subscription history list: HistoryPresenter shows and hides progress,
 * toasts errors, opens an item's detail and toggles the list's visibility.
 */
package app.subscription;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;

import app.bookmark.address.BaseView;

public interface HistoryView extends BaseView{

    @Override
    Context getContext();

    @Override
    void showProgress();

    @Override
    void hideProgress();

    @Override
    void showToast(String message);

    void initView();

    void moveHistoryDetail(SubscriptionOrderData subscriptionOrderData);

    void visibleRecyclerView(boolean boo);
}
