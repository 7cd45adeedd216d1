/*
 * Supplies InhouseNoticeViewModel to the injection graph by chaining providers: get() takes an
 * InhouseNoticeService from modelProvider and passes it to InhouseNoticeModule.provideViewModel.
 * The static provideInhouseNoticeViewModel rejects a null from the module with a
 * NullPointerException, and because the service is requested anew on each get(), how it is shared
 * is up to modelProvider.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InhouseNoticeViewModelFactory implements Provider<InhouseNoticeViewModel> {
  private final InhouseNoticeModule viewModel;

  private final Provider<InhouseNoticeService> modelProvider;

  public InhouseNoticeViewModelFactory(InhouseNoticeModule viewModel,
      Provider<InhouseNoticeService> modelProvider) {
    this.viewModel = viewModel;
    this.modelProvider = modelProvider;
  }

  @Override
  public InhouseNoticeViewModel get() {
    return provideInhouseNoticeViewModel(viewModel, modelProvider.get());
  }

  public static InhouseNoticeViewModelFactory create(InhouseNoticeModule viewModel,
      Provider<InhouseNoticeService> modelProvider) {
    return new InhouseNoticeViewModelFactory(viewModel, modelProvider);
  }

  public static InhouseNoticeViewModel provideInhouseNoticeViewModel(InhouseNoticeModule instance,
      InhouseNoticeService model) {
    return Preconditions.checkNotNull(instance.provideViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
