/*
 * Adapts WashCautionModule to a Provider that needs no inputs. get() calls the static
 * provideWashCautionViewModel, which asks the module and checks for null.
 */
package washcaution;

import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the wash caution view model. Nothing is cached, so each get() asks the module for a
 * new one.
 */
public final class WashCautionModule_ProvideWashCautionViewModelFactory implements Provider<WashCautionViewModel> {
    /**
     * The only state; the constructor and create just store it.
     */
    private final WashCautionModule module;

    public WashCautionModule_ProvideWashCautionViewModelFactory(WashCautionModule module) {
        this.module = module;
    }

    @Override
    public WashCautionViewModel get() {
        return provideWashCautionViewModel(module);
    }

    public static WashCautionModule_ProvideWashCautionViewModelFactory create(WashCautionModule module) {
        return new WashCautionModule_ProvideWashCautionViewModelFactory(module);
    }

    public static WashCautionViewModel provideWashCautionViewModel(WashCautionModule instance) {
        // A null view model from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideWashCautionViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
