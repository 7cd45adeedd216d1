/*
 * Screen contract for the rate list: it controls the paging scroll listener, moves to the filter
 * or to an order's completion screen, shows the empty view and flags an active filter.
 */
package ratefilter;

import app.bookmark.address.BaseView;

public interface RateListScreen extends BaseView {
    void addScrollListener();
    void clearScrollListener();
    void moveFilter(boolean include45, boolean onlyReRate, int reqCode);
    void moveToComplete(String orderNo);
    void setEmptyView(boolean visible);
    void activeFilter(boolean active);
}
