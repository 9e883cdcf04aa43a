/*
 * Supplies a TeenPayRepository by calling DataModule.provideTeenPayRepository on each get(). It
 * stores nothing beyond the module reference.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

public final class DataModule_ProvideTeenPayRepositoryFactory implements Factory<TeenPayRepository> {
  private final DataModule module;

  public DataModule_ProvideTeenPayRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TeenPayRepository get() {
    return provideTeenPayRepository(module);
  }

  public static DataModule_ProvideTeenPayRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideTeenPayRepositoryFactory(module);
  }

  /**
   * Both get() and direct static callers pass through here. A null repository therefore always
   * ends in NullPointerException and is never handed on to the code that requested it.
   */
  public static TeenPayRepository provideTeenPayRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideTeenPayRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
