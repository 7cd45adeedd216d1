/*
 * Wires the wash-order screen: provideService builds a WashOrderRepository from the held Context
 * and a WashApiService, and provideViewModel wraps a WashOrderService in a
 * WashBeforeStatusViewModel, so the service feeds the view model.
 */
package employee.before.wash;

import android.content.Context;

import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import api.provider.WashApiService;

public class WashOrderModule {

    /**
     * Handed to every repository this module builds.
     */
    private final Context context;

    public WashOrderModule(Context context) {
        this.context = context;
    }

    WashOrderService provideService(WashApiService client) {
        return new WashOrderRepository(context, client);
    }

    WashBeforeStatusViewModel provideViewModel(WashOrderService model) {
        return new WashBeforeStatusViewModel(model);
    }
}
