/*
 * Supplies a MapView2 from MainUserModule.provideMapFragment, which takes no arguments, so this
 * factory holds only the module. Each get calls the module method again. A null result fails with
 * a NullPointerException from Preconditions.checkNotNull.
 */
package com.valvalix.instawash.mvvm.user.main;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.map.MapView2;

public final class MainUserModule_ProvideMapFragmentFactory implements Provider<MapView2> {
    private final MainUserModule module;

    public MainUserModule_ProvideMapFragmentFactory(MainUserModule module) {
        this.module = module;
    }

    @Override
    public MapView2 get() {
        return provideMapFragment(module);
    }

    public static MainUserModule_ProvideMapFragmentFactory create(MainUserModule module) {
        return new MainUserModule_ProvideMapFragmentFactory(module);
    }

    public static MapView2 provideMapFragment(MainUserModule instance) {
        return Preconditions.checkNotNull(instance.provideMapFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
