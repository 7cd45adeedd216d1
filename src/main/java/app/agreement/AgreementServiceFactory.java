/*
 * Provider that hands out AgreementService instances through AgreementModule. Each get() pulls a
 * fresh HeaderPreferences from the injected provider and has the module build the service again,
 * so this class keeps no instance of its own.
 */
package app.agreement;

import javax.inject.Provider;

import app.prefs.HeaderPreferences;

import dagger.internal.Preconditions;

public final class AgreementServiceFactory implements Provider<AgreementService>{
    private final AgreementModule module;

    private final Provider<HeaderPreferences> clientProvider;

    public AgreementServiceFactory(AgreementModule module, Provider<HeaderPreferences> clientProvider){
        this.module = module;
        this.clientProvider = clientProvider;
    }


    public static AgreementServiceFactory create(AgreementModule module, Provider<HeaderPreferences> clientProvider){
        return new AgreementServiceFactory(module, clientProvider);
    }

    /**
     * If the module returns null, this throws a NullPointerException with the given message rather
     * than passing null on.
     */
    public static AgreementService provideApiService(
            AgreementModule instance, HeaderPreferences preferences){
        return Preconditions.checkNotNull(
                instance.provideApiService(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public AgreementService get(){
        return provideApiService(module, clientProvider.get());
    }
}
