/*
 * Dagger-style provider that builds the board API service by passing a freshly fetched
 * HeaderPreferences to the module on every get() call.
 */
package app.notice.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.prefs.HeaderPreferences;

public final class NoticeApiFactory implements Provider {
    private final BoardApiModule module;

    private final Provider<HeaderPreferences> clientProvider;

    public NoticeApiFactory(BoardApiModule module, Provider<HeaderPreferences> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public BoardApiService get() {
        return provideApiService(module, clientProvider.get());
    }

    public static NoticeApiFactory create(BoardApiModule module, Provider<HeaderPreferences> clientProvider) {
        return new NoticeApiFactory(module, clientProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException carrying the message, so
     * get() never returns null.
     */
    public static BoardApiService provideApiService(BoardApiModule instance, HeaderPreferences client) {
        return Preconditions.checkNotNull(instance.provideApiService(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
