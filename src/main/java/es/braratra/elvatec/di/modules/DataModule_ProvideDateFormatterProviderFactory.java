/*
 * Wraps DataModule.provideDateFormatterProvider as a Factory, so injection obtains
 * DateFormatterProvider values lazily through get().
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.date.DateFormatterProvider;

public final class DataModule_ProvideDateFormatterProviderFactory implements Factory<DateFormatterProvider> {
  private final DataModule module;

  public DataModule_ProvideDateFormatterProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DateFormatterProvider get() {
    return provideDateFormatterProvider(module);
  }

  /**
   * Only stores the module; the module method is not called until get().
   */
  public static DataModule_ProvideDateFormatterProviderFactory create(DataModule module) {
    return new DataModule_ProvideDateFormatterProviderFactory(module);
  }

  /**
   * Null results are rejected with NullPointerException rather than injected into dependents.
   */
  public static DateFormatterProvider provideDateFormatterProvider(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDateFormatterProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
