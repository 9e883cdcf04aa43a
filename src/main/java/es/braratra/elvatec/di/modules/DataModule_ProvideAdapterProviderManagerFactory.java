/*
 * Exposes AdapterProviderManager as a Factory over DataModule.provideAdapterProviderManager():
 * get() forwards the held module to the static helper, which invokes the module method and throws
 * NullPointerException if it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.AdapterProviderManager;

public final class DataModule_ProvideAdapterProviderManagerFactory implements Factory<AdapterProviderManager> {
  private final DataModule module;

  public DataModule_ProvideAdapterProviderManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AdapterProviderManager get() {
    return provideAdapterProviderManager(module);
  }

  public static DataModule_ProvideAdapterProviderManagerFactory create(DataModule module) {
    return new DataModule_ProvideAdapterProviderManagerFactory(module);
  }

  public static AdapterProviderManager provideAdapterProviderManager(DataModule instance) {
    // Direct callers of this static method get the same null check as get(), with whatever
    // DataModule they pass.
    return Preconditions.checkNotNull(instance.provideAdapterProviderManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
