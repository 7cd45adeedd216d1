/*
 * Dagger provider for the add-photo presenter. Each get() takes a model from modelProvider and
 * asks the module to wrap it, and the module builds a new presenter on every call. A null from the
 * module becomes a NullPointerException with the message below, so the failure shows up during
 * injection.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeWashAddPhotoPresenterFactory implements Provider<EmployeeWashAddPhotoPresenter> {
  private final EmployeeWashAddPhotoModule module;

  private final Provider<EmployeeWashAddPhotoModel> modelProvider;

  public EmployeeWashAddPhotoPresenterFactory(EmployeeWashAddPhotoModule module,
      Provider<EmployeeWashAddPhotoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmployeeWashAddPhotoPresenter get() {
    return provideEmployeeWashAddPhotoPresenter(module, modelProvider.get());
  }

  public static EmployeeWashAddPhotoPresenterFactory create(EmployeeWashAddPhotoModule module,
      Provider<EmployeeWashAddPhotoModel> modelProvider) {
    return new EmployeeWashAddPhotoPresenterFactory(module, modelProvider);
  }

  public static EmployeeWashAddPhotoPresenter provideEmployeeWashAddPhotoPresenter(EmployeeWashAddPhotoModule instance,
      EmployeeWashAddPhotoModel model) {
    return Preconditions.checkNotNull(instance.provideEmployeeWashAddPhotoPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
