/*
 * Fills two fields of a MainUserFragment, viewModel and mapFragment, from separate Providers under
 * Dagger's MembersInjector contract. injectMembers asks each provider for a value on every call,
 * assigning the view model first and the map view second. The static inject methods each assign
 * one given value to one field, with no provider involved.
 */
package com.valvalix.instawash.mvvm.user.main;

import dagger.MembersInjector;

import app.map.MapView2;

import javax.inject.Provider;

public final class MainUserFragmentMembersInjector implements MembersInjector<com.valvalix.instawash.mvvm.user.main.MainUserFragment> {
    private final Provider<MainUserViewModel> viewModelProvider;

    private final Provider<MapView2> mapFragmentProvider;

    public MainUserFragmentMembersInjector(Provider<MainUserViewModel> viewModelProvider,
        Provider<MapView2> mapFragmentProvider) {
        this.viewModelProvider = viewModelProvider;
        this.mapFragmentProvider = mapFragmentProvider;
    }

    public static MembersInjector<com.valvalix.instawash.mvvm.user.main.MainUserFragment> create(
            Provider<MainUserViewModel> viewModelProvider,
            Provider<MapView2> mapFragmentProvider) {
        return new MainUserFragmentMembersInjector(viewModelProvider, mapFragmentProvider);
    }

    @Override
    public void injectMembers(MainUserFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
        // Each provider is asked once per injection; whether that gives a shared or a fresh
        // instance is up to the provider.
        injectMapFragment(instance, mapFragmentProvider.get());
    }

    public static void injectViewModel(MainUserFragment instance, MainUserViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectMapFragment(MainUserFragment instance, MapView2 mapFragment) {
        instance.mapFragment = mapFragment;
    }
}
