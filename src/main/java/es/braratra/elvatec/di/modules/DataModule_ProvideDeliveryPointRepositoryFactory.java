/*
 * Hands out DeliveryPointRepository through the Factory interface, delegating creation to the held
 * DataModule and guarding against null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;

public final class DataModule_ProvideDeliveryPointRepositoryFactory implements Factory<DeliveryPointRepository> {
  private final DataModule module;

  public DataModule_ProvideDeliveryPointRepositoryFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Shares the static method's logic so the null rule is applied in one place.
   */
  @Override
  public DeliveryPointRepository get() {
    return provideDeliveryPointRepository(module);
  }

  public static DataModule_ProvideDeliveryPointRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideDeliveryPointRepositoryFactory(module);
  }

  /**
   * If the module returns null the call fails with NullPointerException, and nothing is returned
   * in that case.
   */
  public static DeliveryPointRepository provideDeliveryPointRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliveryPointRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
