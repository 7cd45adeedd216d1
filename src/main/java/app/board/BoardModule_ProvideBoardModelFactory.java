/*
 * Supplies a BoardRepository by feeding a BoardApiService from clientProvider into
 * BoardModule.provideBoardModel. get() asks the provider for a service on each call and delegates
 * to the static provideBoardModel. That method wraps the module's result in
 * Preconditions.checkNotNull, so a null repository fails at once with a NullPointerException
 * carrying the given message instead of reaching its consumer. Nothing is cached here.
 */
package app.board;

import dagger.internal.Preconditions;

import app.notice.di.BoardApiService;

import javax.inject.Provider;

public final class BoardModule_ProvideBoardModelFactory implements Provider {
    private final BoardModule module;
    private final Provider<BoardApiService> clientProvider;

    public BoardModule_ProvideBoardModelFactory(BoardModule module, Provider<BoardApiService> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static BoardModule_ProvideBoardModelFactory create(BoardModule module, Provider<BoardApiService> clientProvider) {
        return new BoardModule_ProvideBoardModelFactory(module, clientProvider);
    }

    public static BoardRepository provideBoardModel(BoardModule instance, BoardApiService client) {
        return Preconditions.checkNotNull(instance.provideBoardModel(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BoardRepository get() {
        return provideBoardModel(module, clientProvider.get());
    }
}
