/*
 * Provider for the tutorial view model that delegates to the module on every get call. The static
 * helper wraps the module's result in Dagger's null check, so a null from the module throws
 * instead of being returned.
 */
package com.valvalix.instawash.mvvm.user.tutorial;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorialViewModelFactory implements Provider {
  private final TutorialModule module;

  public TutorialViewModelFactory(TutorialModule module) {
    this.module = module;
  }

  @Override
  public TutorialViewModel get() {
    return provideTutorialViewModel(module);
  }

  public static TutorialViewModelFactory create(TutorialModule module) {
    return new TutorialViewModelFactory(module);
  }

  public static TutorialViewModel provideTutorialViewModel(TutorialModule instance) {
    return Preconditions.checkNotNull(instance.provideTutorialViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
