/*
 * Supplies SafeCartRepository by calling the module on every get() and rejecting a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;

/**
 * Factory for SafeCartRepository; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class DataModule_ProvideSafeCartRepositoryFactory
    implements Factory<SafeCartRepository> {
  /**
   * This module instance is kept for all later calls and is never replaced.
   */
  private final DataModule module;

  public DataModule_ProvideSafeCartRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SafeCartRepository get() {
    // The static form holds the null check, so instance and static callers behave the same.
    return provideSafeCartRepository(module);
  }

  public static DataModule_ProvideSafeCartRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideSafeCartRepositoryFactory(module);
  }

  public static SafeCartRepository provideSafeCartRepository(DataModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSafeCartRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
