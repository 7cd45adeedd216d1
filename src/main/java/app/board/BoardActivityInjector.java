/*
 * Fills the BoardActivity's viewModel field with a BoardViewModel taken from the provider given at
 * construction. injectMembers asks the provider for a value on each call and passes it to the
 * static injectViewModel, which does the plain field assignment and can also be called directly
 * with a ready view model.
 */
package app.board;

import dagger.MembersInjector;

import com.valvalix.instawash.mvvm.user.more.board.BoardActivity;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

import javax.inject.Provider;

public final class BoardActivityInjector implements MembersInjector<BoardActivity> {
    private final Provider<BoardViewModel> viewModelProvider;

    public BoardActivityInjector(Provider<BoardViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<BoardActivity> create(Provider<BoardViewModel> viewModelProvider) {
        return new BoardActivityInjector(viewModelProvider);
    }

    public static void injectViewModel(BoardActivity instance, BoardViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    @Override
    public void injectMembers(BoardActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}
