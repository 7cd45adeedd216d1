/*
 * Provider for the view model, built on the same pattern as the model factory. On each get it
 * takes a model from infoModelProvider and header preferences from sessionProvider, then lets the
 * module construct the view model from them. Because the model comes from a provider, the model
 * factory can fill that slot, which chains API client to model to view model.
 */
package torvorio;

import dagger.internal.Preconditions;

import app.prefs.HeaderPreferences;

import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;

import javax.inject.Provider;

public final class ZalnoTecByEmployeeInfoViewModelFactory implements Provider {
    private final ZalnoTecByEmployeeModule module;
    private final Provider<ZalnoTecByEmployeeInfoModel> infoModelProvider;
    private final Provider<HeaderPreferences> sessionProvider;


    public ZalnoTecByEmployeeInfoViewModelFactory(ZalnoTecByEmployeeModule module,
                                                    Provider<ZalnoTecByEmployeeInfoModel> infoModelProvider,
                                                    Provider<HeaderPreferences> sessionProvider) {
        this.module = module;
        this.infoModelProvider = infoModelProvider;
        this.sessionProvider = sessionProvider;
    }


    public static ZalnoTecByEmployeeInfoViewModelFactory create(ZalnoTecByEmployeeModule module,
                                                                  Provider<ZalnoTecByEmployeeInfoModel> infoModelProvider,
                                                                  Provider<HeaderPreferences> sessionProvider) {
        return new ZalnoTecByEmployeeInfoViewModelFactory(module,
                infoModelProvider, sessionProvider);
    }


    public static ZalnoTecByEmployeeInfoViewModel provideZalnoTecByEmployeeInfoViewModel(
            ZalnoTecByEmployeeModule module, ZalnoTecByEmployeeInfoModel model,HeaderPreferences preferences) {
        // A null from createViewModel fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.createViewModel(model,preferences), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public ZalnoTecByEmployeeInfoViewModel get() {
        // Both providers are queried on every get, so each new view model gets a fresh model and
        // the current preferences.
        return provideZalnoTecByEmployeeInfoViewModel(module, infoModelProvider.get(), sessionProvider.get());
    }
}
