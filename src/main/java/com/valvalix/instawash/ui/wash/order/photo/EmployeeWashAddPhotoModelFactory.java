/*
 * Dagger provider for EmployeeWashAddPhotoModel. Each get() pulls a context and an OrderApi from
 * their providers and hands them to the module's factory method. The static provide method turns a
 * null result into a NullPointerException carrying the message below, so a module that returns
 * null fails during injection rather than later.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.api2.OrderApi;

public final class EmployeeWashAddPhotoModelFactory implements Provider<EmployeeWashAddPhotoModel> {
  private final EmployeeWashAddPhotoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderApi> apiServiceProvider;

  public EmployeeWashAddPhotoModelFactory(EmployeeWashAddPhotoModule module,
      Provider<Context> contextProvider, Provider<OrderApi> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EmployeeWashAddPhotoModel get() {
    // The module builds a new EmployeeWashAddPhotoModelImpl on every call, so each get() returns a
    // separate model.
    return provideEmployeeWashAddPhotoModel(module, contextProvider.get(), apiServiceProvider.get());
  }

  public static EmployeeWashAddPhotoModelFactory create(EmployeeWashAddPhotoModule module,
      Provider<Context> contextProvider, Provider<OrderApi> apiServiceProvider) {
    return new EmployeeWashAddPhotoModelFactory(module, contextProvider, apiServiceProvider);
  }

  public static EmployeeWashAddPhotoModel provideEmployeeWashAddPhotoModel(EmployeeWashAddPhotoModule instance,
      Context applicationContext, OrderApi apiService) {
    return Preconditions.checkNotNull(instance.provideEmployeeWashAddPhotoModel(applicationContext, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
