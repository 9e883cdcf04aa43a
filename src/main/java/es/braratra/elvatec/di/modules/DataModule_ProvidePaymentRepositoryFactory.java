/*
 * Provides a PaymentRepository from DataModule on every get() call, with a null check that turns a
 * missing value into a NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.order.PaymentRepository;

public final class DataModule_ProvidePaymentRepositoryFactory
    implements Factory<PaymentRepository> {
  private final DataModule module;

  public DataModule_ProvidePaymentRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository(module);
  }

  public static DataModule_ProvidePaymentRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePaymentRepositoryFactory(module);
  }

  /**
   * Both get() and direct callers go through this method, so the null check applies on every path
   * to the module's repository.
   */
  public static PaymentRepository providePaymentRepository(DataModule module) {
    return Preconditions.checkNotNull(module.providePaymentRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
