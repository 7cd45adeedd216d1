/*
 * Dagger Provider for GalleryViewModel: each get() takes a ContentResolver from its provider,
 * passes it to GalleryModule.createViewModel and rejects a null result.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryViewModelFactory implements Provider<GalleryViewModel> {
  private final GalleryModule module;
  private final Provider<ContentResolver> resolverProvider;

  public GalleryViewModelFactory(GalleryModule module, Provider<ContentResolver> resolverProvider) {
    this.module = module;
    this.resolverProvider = resolverProvider;
  }

  public static GalleryViewModelFactory create(GalleryModule module, Provider<ContentResolver> resolverProvider) {
    return new GalleryViewModelFactory(module, resolverProvider);
  }

  @Override
  public GalleryViewModel get() {
    return provideGalleryViewModel(module, resolverProvider.get());
  }

  public static GalleryViewModel provideGalleryViewModel(GalleryModule instance, ContentResolver resolver) {
    // A null from createViewModel throws NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.createViewModel(resolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
