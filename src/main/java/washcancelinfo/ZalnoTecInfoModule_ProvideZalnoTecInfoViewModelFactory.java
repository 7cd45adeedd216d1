/*
 * get() takes an OrderApi and HeaderPreferences from their providers and hands both to the module.
 * The module reads the user's level flag from the preferences and builds ZalnoTecViewModel, and
 * the static helper checks the result is not null.
 */
package washcancelinfo;

import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecViewModel;

import app.order.api.OrderApi;
import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the view model of the wash cancel info screen from ZalnoTecInfoModule. Nothing is
 * cached, so each get() builds a new view model.
 */
public final class ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory implements Provider<ZalnoTecViewModel> {
    private final ZalnoTecInfoModule module;
    private final Provider<OrderApi> modelProvider;
    /**
     * Asked on every get(), so the level flag comes from the user data stored when get() runs.
     */
    private final Provider<HeaderPreferences> headerPrefProvider;

    public ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory(ZalnoTecInfoModule module, Provider<OrderApi> modelProvider,
            Provider<HeaderPreferences> headerPrefProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
        this.headerPrefProvider = headerPrefProvider;
    }

    @Override
    public ZalnoTecViewModel get() {
        // modelProvider is asked before headerPrefProvider, and both are asked on every call.
        return provideZalnoTecInfoViewModel(module, modelProvider.get(), headerPrefProvider.get());
    }

    public static ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory create(ZalnoTecInfoModule module,
            Provider<OrderApi> modelProvider, Provider<HeaderPreferences> headerPrefProvider) {
        return new ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory(module, modelProvider, headerPrefProvider);
    }

    public static ZalnoTecViewModel provideZalnoTecInfoViewModel(ZalnoTecInfoModule instance, OrderApi model,
            HeaderPreferences headerPreferences) {
        // A null view model from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideZalnoTecInfoViewModel(model, headerPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
