/*
 * Supplies the presenter; with no scope, each injection gets a new OrderModifyDonePresenterImpl.
 */
package com.valvalix.instawash.ui.order.modify.done;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModifyDoneModule {
    @Provides
    public OrderModifyDonePresenter provideOrderModifyDonePresenter() {
        return new OrderModifyDonePresenterImpl();
    }
}
