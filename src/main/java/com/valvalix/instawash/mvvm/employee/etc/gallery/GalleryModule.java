/*
 * Dagger module giving GalleryViewModel a ContentResolver from the graph; it has no scope, so each
 * request builds a new one.
 */
package com.valvalix.instawash.mvvm.employee.etc.gallery;

import android.content.ContentResolver;

import dagger.Module;
import dagger.Provides;

@Module
public class GalleryModule {

  @Provides
  GalleryViewModel createViewModel(ContentResolver resolver) {
    return new GalleryViewModel(resolver);
  }
}
