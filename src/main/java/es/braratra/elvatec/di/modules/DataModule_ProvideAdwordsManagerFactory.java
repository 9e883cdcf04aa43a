/*
 * Wraps a manager-providing DataModule method as a Factory: get() passes the held module to the
 * static helper, which calls the method and throws NullPointerException with the message if it
 * yields null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.AdwordsManager;

public final class DataModule_ProvideAdwordsManagerFactory implements Factory<AdwordsManager> {
  private final DataModule module;

  public DataModule_ProvideAdwordsManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AdwordsManager get() {
    // Each call invokes the module again, because this class stores nothing but the module.
    return provideAdwordsManager(module);
  }

  public static DataModule_ProvideAdwordsManagerFactory create(DataModule module) {
    return new DataModule_ProvideAdwordsManagerFactory(module);
  }

  public static AdwordsManager provideAdwordsManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideAdwordsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
