package washcancelinfo;

import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecViewModel;

import app.order.api.OrderApi;
import app.prefs.HeaderPreferences;

/**
 * Bindings of the wash cancel info screen (ZalnoTecInfoActivity). Its view model reads the order
 * straight from the order API, so that API stands as the screen's model.
 */
public class ZalnoTecInfoModule {

    public OrderApi provideZalnoTecInfoModel(OrderApi api) {
        return api;
    }

    /**
     * The contact button calls the washer when the signed-in user is a customer (level user) and
     * the customer otherwise; the flag is read once from the stored user data.
     */
    public ZalnoTecViewModel provideZalnoTecInfoViewModel(OrderApi model, HeaderPreferences headerPreferences) {
        return new ZalnoTecViewModel(model, headerPreferences.getUserData().isLevelUser());
    }
}
