/*
 * Supplies InhouseNoticeDetailViewModel instances to the injection graph by calling
 * provideDetailFactory() on the InhouseNoticeModule held in viewModel. Both get() and the static
 * provide method take that path, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import dagger.internal.Preconditions;

import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailViewModel;

import javax.inject.Provider;

public final class InhouseNoticeDetailViewModelFactory implements Provider<InhouseNoticeDetailViewModel> {
  private final InhouseNoticeModule viewModel;

  public InhouseNoticeDetailViewModelFactory(InhouseNoticeModule viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public InhouseNoticeDetailViewModel get() {
    // Nothing is cached here; each get() asks the module again.
    return provideInhouseNoticeDetailViewModel(viewModel);
  }

  public static InhouseNoticeDetailViewModelFactory create(
      InhouseNoticeModule viewModel) {
    return new InhouseNoticeDetailViewModelFactory(viewModel);
  }

  public static InhouseNoticeDetailViewModel provideInhouseNoticeDetailViewModel(
      InhouseNoticeModule instance) {
    return Preconditions.checkNotNull(instance.provideDetailFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
