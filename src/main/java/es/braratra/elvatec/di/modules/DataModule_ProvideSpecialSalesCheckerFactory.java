/*
 * Supplies a SpecialSalesChecker to the dependency graph by calling
 * DataModule.provideSpecialSalesChecker on every get(). This class caches nothing. A null result
 * from the module fails at once with a NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.logic.SpecialSalesChecker;

public final class DataModule_ProvideSpecialSalesCheckerFactory implements Factory<SpecialSalesChecker> {
  private final DataModule module;

  public DataModule_ProvideSpecialSalesCheckerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SpecialSalesChecker get() {
    return provideSpecialSalesChecker(module);
  }

  public static DataModule_ProvideSpecialSalesCheckerFactory create(DataModule module) {
    return new DataModule_ProvideSpecialSalesCheckerFactory(module);
  }

  /**
   * get() goes through this static method, so callers that use the factory and callers that call
   * this method directly both get the same non-null check.
   */
  public static SpecialSalesChecker provideSpecialSalesChecker(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideSpecialSalesChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
