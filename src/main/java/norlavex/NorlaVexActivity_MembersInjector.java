package norlavex;

import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NorlaVexActivity.viewModel (a public lateinit property, so this class may sit in another
 * package). Each injectMembers call takes a new value from the provider.
 */
public final class NorlaVexActivity_MembersInjector implements MembersInjector<NorlaVexActivity> {
    private final Provider<NorlaVexViewModel> viewModelProvider;

    public NorlaVexActivity_MembersInjector(Provider<NorlaVexViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<NorlaVexActivity> create(Provider<NorlaVexViewModel> viewModelProvider) {
        return new NorlaVexActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(NorlaVexActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(NorlaVexActivity instance, NorlaVexViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
