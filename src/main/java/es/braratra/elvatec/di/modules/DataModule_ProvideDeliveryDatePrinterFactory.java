/*
 * Exposes DeliveryDatePrinter to injection by asking the stored DataModule for one whenever get()
 * runs.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.delivery_date_formatter.DeliveryDatePrinter;

public final class DataModule_ProvideDeliveryDatePrinterFactory implements Factory<DeliveryDatePrinter> {
  private final DataModule module;

  public DataModule_ProvideDeliveryDatePrinterFactory(DataModule module) {
    this.module = module;
  }

  /**
   * No memoization: two calls make two module calls, and whether the results are the same object
   * is up to the module.
   */
  @Override
  public DeliveryDatePrinter get() {
    return provideDeliveryDatePrinter(module);
  }

  public static DataModule_ProvideDeliveryDatePrinterFactory create(DataModule module) {
    return new DataModule_ProvideDeliveryDatePrinterFactory(module);
  }

  /**
   * Converts a null return into NullPointerException with the message below.
   */
  public static DeliveryDatePrinter provideDeliveryDatePrinter(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliveryDatePrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
