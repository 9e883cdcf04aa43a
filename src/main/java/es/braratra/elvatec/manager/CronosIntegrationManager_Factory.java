/*
 * Builds CronosIntegrationManager instances for Dagger. get() creates the manager through its
 * no-argument constructor, then sets deliveryDatePrinter through the members injector, asking the
 * provider for a printer on each call.
 */
package es.braratra.elvatec.manager;

import dagger.internal.Factory;

import es.braratra.elvatec.util.delivery_date_formatter.DeliveryDatePrinter;

import javax.inject.Provider;

public final class CronosIntegrationManager_Factory implements Factory<CronosIntegrationManager> {
  private final Provider<DeliveryDatePrinter> deliveryDatePrinterProvider;

  public CronosIntegrationManager_Factory(
      Provider<DeliveryDatePrinter> deliveryDatePrinterProvider) {
    this.deliveryDatePrinterProvider = deliveryDatePrinterProvider;
  }

  @Override
  public CronosIntegrationManager get() {
    CronosIntegrationManager instance = newInstance();
    // The field is filled only after construction, so the constructor must not use the printer.
    CronosIntegrationManager_MembersInjector.injectDeliveryDatePrinter(instance, deliveryDatePrinterProvider.get());
    return instance;
  }

  public static CronosIntegrationManager_Factory create(
      Provider<DeliveryDatePrinter> deliveryDatePrinterProvider) {
    return new CronosIntegrationManager_Factory(deliveryDatePrinterProvider);
  }

  public static CronosIntegrationManager newInstance() {
    return new CronosIntegrationManager();
  }
}
