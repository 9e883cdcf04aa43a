/*
 * Supplies an OrderRepository by calling DataModule whenever get() runs, rejecting a null value
 * before it is returned.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.order.OrderRepository;

public final class DataModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final DataModule module;

  public DataModule_ProvideOrderRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OrderRepository get() {
    // No result is cached, so two get() calls invoke the module twice; whether they yield the same
    // repository is up to DataModule.
    return provideOrderRepository(module);
  }

  public static DataModule_ProvideOrderRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideOrderRepositoryFactory(module);
  }

  public static OrderRepository provideOrderRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideOrderRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
