/*
 * Supplies UserCrmRepository by calling the module's userCrmRepository on every get(), with a null
 * check.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.repository.UserCrmRepository;

public final class DataModule_UserCrmRepositoryFactory implements Factory<UserCrmRepository> {
  /**
   * This is the module instance kept for all later calls.
   */
  private final DataModule module;

  public DataModule_UserCrmRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public UserCrmRepository get() {
    // Each call reaches the module again, with no cached repository.
    return userCrmRepository(module);
  }

  public static DataModule_UserCrmRepositoryFactory create(DataModule module) {
    return new DataModule_UserCrmRepositoryFactory(module);
  }

  public static UserCrmRepository userCrmRepository(DataModule instance) {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userCrmRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
