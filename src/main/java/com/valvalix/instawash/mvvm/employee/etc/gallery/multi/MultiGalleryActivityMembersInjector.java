/*
 * Dagger members injector for MultiGalleryActivity. injectMembers asks the provider for a
 * MultiGalleryViewModel and writes it into the activity's package-visible viewModel field. The
 * activity calls its component's inject at the start of onCreate, because the field stays null
 * until then.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery.multi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MultiGalleryActivityMembersInjector implements MembersInjector<MultiGalleryActivity> {
    private final Provider<MultiGalleryViewModel> viewModelProvider;

    public MultiGalleryActivityMembersInjector(Provider<MultiGalleryViewModel> viewModelProvider) {  
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MultiGalleryActivity> create(Provider<MultiGalleryViewModel> viewModelProvider) {  
        return new MultiGalleryActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(MultiGalleryActivity instance) {  
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(MultiGalleryActivity instance, MultiGalleryViewModel viewModel) {  
        instance.viewModel = viewModel;
    }
}
