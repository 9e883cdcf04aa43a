/*
 * Supplies DefaultConfigKeyFactory objects for injection by calling the stored DataModule on
 * request and refusing null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.config.DefaultConfigKeyFactory;

public final class DataModule_ProvideDefaultConfigKeyFactoryFactory implements Factory<DefaultConfigKeyFactory> {
  /**
   * Assigned once by the constructor; the class keeps no other state.
   */
  private final DataModule module;

  public DataModule_ProvideDefaultConfigKeyFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DefaultConfigKeyFactory get() {
    return provideDefaultConfigKeyFactory(module);
  }

  public static DataModule_ProvideDefaultConfigKeyFactoryFactory create(DataModule module) {
    return new DataModule_ProvideDefaultConfigKeyFactoryFactory(module);
  }

  /**
   * Static path to the same call and null check, for callers that hold the module directly; null
   * throws NullPointerException.
   */
  public static DefaultConfigKeyFactory provideDefaultConfigKeyFactory(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultConfigKeyFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
