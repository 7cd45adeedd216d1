/*
 * Second link in the board chain: turns a BoardRepository from boardModelProvider into a
 * BoardViewModel through BoardModule.provideBoardViewModel. When boardModelProvider is a
 * BoardModule_ProvideBoardModelFactory, each get() here builds a repository and then a view model
 * from it. A null view model from the module makes checkNotNull throw a NullPointerException
 * rather than return null.
 */
package app.board;

import dagger.internal.Preconditions;

import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

import javax.inject.Provider;

public final class BoardModule_ProvideBoardViewModelFactory implements Provider {
    private final BoardModule module;
    private final Provider<BoardRepository> boardModelProvider;

    public BoardModule_ProvideBoardViewModelFactory(BoardModule module, Provider<BoardRepository> boardModelProvider) {
        this.module = module;
        this.boardModelProvider = boardModelProvider;
    }

    public static BoardModule_ProvideBoardViewModelFactory create(BoardModule module, Provider<BoardRepository> boardModelProvider) {
        return new BoardModule_ProvideBoardViewModelFactory(module, boardModelProvider);
    }

    public static BoardViewModel provideBoardViewModel(BoardModule instance, BoardRepository boardModel) {
        return Preconditions.checkNotNull(instance.provideBoardViewModel(boardModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BoardViewModel get() {
        return provideBoardViewModel(module, boardModelProvider.get());
    }
}
