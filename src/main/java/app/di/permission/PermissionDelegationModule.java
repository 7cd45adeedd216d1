package app.di.permission;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app's PermissionDelegate; the component keeps one for the whole app.
 */
@Module
public class PermissionDelegationModule {

    @Provides
    @Singleton
    public PermissionDelegate providePermissionDelegation() {
        return new PermissionDelegation();
    }
}
