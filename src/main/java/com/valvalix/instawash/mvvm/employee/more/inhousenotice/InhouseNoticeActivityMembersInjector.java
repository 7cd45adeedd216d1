/*
 * Dagger members injector for InhouseNoticeActivity. It writes a provider-supplied
 * InhouseNoticeViewModel into the activity's viewModel field. The activity calls its component's
 * inject at the start of onCreate, before the field is read. injectViewModel is the static form
 * for callers that already hold an instance.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InhouseNoticeActivityMembersInjector implements MembersInjector<InhouseNoticeActivity> {
    private final Provider<InhouseNoticeViewModel> viewModelProvider;

    public InhouseNoticeActivityMembersInjector(Provider<InhouseNoticeViewModel> viewModelProvider) {  
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<InhouseNoticeActivity> create(Provider<InhouseNoticeViewModel> viewModelProvider) {  
        return new InhouseNoticeActivityMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(InhouseNoticeActivity instance) {  
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(InhouseNoticeActivity instance, InhouseNoticeViewModel viewModel) {  
        instance.viewModel = viewModel;
    }
}
