/*
 * Injects InhouseNoticeDetailViewModel into InhouseNoticeDetailActivity: injectMembers takes one
 * instance from viewModelProvider and hands it to injectViewModel, which writes the activity's
 * field directly.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InhouseNoticeDetailActivity_MembersInjector implements MembersInjector<InhouseNoticeDetailActivity> {
    private final Provider<InhouseNoticeDetailViewModel> viewModelProvider;

    public InhouseNoticeDetailActivity_MembersInjector(Provider<InhouseNoticeDetailViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(InhouseNoticeDetailActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<InhouseNoticeDetailActivity> create(Provider<InhouseNoticeDetailViewModel> viewModelProvider) {
        return new InhouseNoticeDetailActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(InhouseNoticeDetailActivity instance,
            InhouseNoticeDetailViewModel viewModel) {
        // This is a direct field write, so viewModel in the activity must stay non-private and
        // this class must stay in the same package.
        instance.viewModel = viewModel;
    }
}
