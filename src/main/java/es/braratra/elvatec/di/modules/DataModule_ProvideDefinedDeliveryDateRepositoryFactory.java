/*
 * Provides DefinedDeliveryDateRepository to injection by forwarding each request to the DataModule
 * passed at construction and null-checking the answer.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;

public final class DataModule_ProvideDefinedDeliveryDateRepositoryFactory implements Factory<DefinedDeliveryDateRepository> {
  private final DataModule module;

  public DataModule_ProvideDefinedDeliveryDateRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DefinedDeliveryDateRepository get() {
    return provideDefinedDeliveryDateRepository(module);
  }

  /**
   * Equivalent to the public constructor; no work happens until get().
   */
  public static DataModule_ProvideDefinedDeliveryDateRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideDefinedDeliveryDateRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null; otherwise
   * returns the module's object unchanged.
   */
  public static DefinedDeliveryDateRepository provideDefinedDeliveryDateRepository(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDefinedDeliveryDateRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
