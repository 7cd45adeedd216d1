/*
 * Supplies InhouseNoticeService to the injection graph: get() first obtains an InhouseNoticeApi
 * from modelProvider and then passes it to InhouseNoticeModule.provideService. The static
 * provideInhouseNoticeModel makes the module call and rejects a null result with a
 * NullPointerException, so the constructor, create and get() only gather its inputs.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import app.inhouse.di.InhouseNoticeApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InhouseNoticeModelFactory implements Provider<InhouseNoticeService> {
  private final InhouseNoticeModule viewModel;

  private final Provider<InhouseNoticeApi> modelProvider;

  public InhouseNoticeModelFactory(InhouseNoticeModule viewModel,
      Provider<InhouseNoticeApi> modelProvider) {
    this.viewModel = viewModel;
    this.modelProvider = modelProvider;
  }

  @Override
  public InhouseNoticeService get() {
    // The api is requested from modelProvider on every get(), just before the service is built.
    return provideInhouseNoticeModel(viewModel, modelProvider.get());
  }

  public static InhouseNoticeModelFactory create(InhouseNoticeModule viewModel,
      Provider<InhouseNoticeApi> modelProvider) {
    return new InhouseNoticeModelFactory(viewModel, modelProvider);
  }

  public static InhouseNoticeService provideInhouseNoticeModel(InhouseNoticeModule instance,
      InhouseNoticeApi api) {
    return Preconditions.checkNotNull(instance.provideService(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
