/*
 * Supplies FastSintCheckoutRepository for injection by forwarding each get() to the DataModule
 * held since construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;

public final class DataModule_ProvideFastSintCheckoutRepositoryFactory implements Factory<FastSintCheckoutRepository> {
  private final DataModule module;

  public DataModule_ProvideFastSintCheckoutRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FastSintCheckoutRepository get() {
    return provideFastSintCheckoutRepository(module);
  }

  /**
   * Builds a factory around the module without touching it; the module's method runs only later in
   * get().
   */
  public static DataModule_ProvideFastSintCheckoutRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideFastSintCheckoutRepositoryFactory(module);
  }

  /**
   * A null from provideFastSintCheckoutRepository is turned into NullPointerException carrying the
   * message below.
   */
  public static FastSintCheckoutRepository provideFastSintCheckoutRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideFastSintCheckoutRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
