/*
 * Supplies UserRepository by delegating each get() to the module's userRepository and refusing
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.repository.UserRepository;

public final class DataModule_UserRepositoryFactory implements Factory<UserRepository> {
  /**
   * This module is fixed at construction and builds every repository returned.
   */
  private final DataModule module;

  public DataModule_UserRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    // Nothing is cached here, so every call goes back to the module.
    return userRepository(module);
  }

  public static DataModule_UserRepositoryFactory create(DataModule module) {
    return new DataModule_UserRepositoryFactory(module);
  }

  public static UserRepository userRepository(DataModule instance) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.userRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
