/*
 * Dagger-style Provider that produces a PermissionDelegate by calling
 * PermissionDelegationModule.providePermissionDelegation, with static helpers to create the
 * factory or provide directly.
 */
package app.di.permission;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory that creates a {@link PermissionDelegate}.
 *
 */
public final class PermissionDelegationFactory implements Provider<PermissionDelegate> {
  private final PermissionDelegationModule module;

  public PermissionDelegationFactory(PermissionDelegationModule module) {
      this.module = module;
  }

  @Override
  public PermissionDelegate get() {
    // No caching: each get calls the module again.
    return providePermissionDelegation(module);
  }

    public static PermissionDelegationFactory create(PermissionDelegationModule module) {
      return new PermissionDelegationFactory(module);
  }

    public static PermissionDelegate providePermissionDelegation(PermissionDelegationModule instance) {
    // A null return from the module fails here with a NullPointerException and the given message.
    return Preconditions.checkNotNull(instance.providePermissionDelegation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
