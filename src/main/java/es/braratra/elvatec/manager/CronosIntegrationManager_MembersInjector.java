/*
 * Sets the deliveryDatePrinter field on an existing CronosIntegrationManager. injectMembers asks
 * the provider for a printer each time it runs. The static injectDeliveryDatePrinter writes the
 * package-visible field directly, which needs this class in the same package, and the factory also
 * calls it.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.util.delivery_date_formatter.DeliveryDatePrinter;

import javax.inject.Provider;

public final class CronosIntegrationManager_MembersInjector implements MembersInjector<CronosIntegrationManager> {
  private final Provider<DeliveryDatePrinter> deliveryDatePrinterProvider;

  public CronosIntegrationManager_MembersInjector(
      Provider<DeliveryDatePrinter> deliveryDatePrinterProvider) {
    this.deliveryDatePrinterProvider = deliveryDatePrinterProvider;
  }

  public static MembersInjector<CronosIntegrationManager> create(
      Provider<DeliveryDatePrinter> deliveryDatePrinterProvider) {
    return new CronosIntegrationManager_MembersInjector(deliveryDatePrinterProvider);
  }

  @Override
  public void injectMembers(CronosIntegrationManager instance) {
    injectDeliveryDatePrinter(instance, deliveryDatePrinterProvider.get());
  }

  /**
   * Injects the deliveryDatePrinter property of the CronosIntegrationManager.
   *
   * @param instance the manager to inject into
   * @param deliveryDatePrinter the property to set
   */
  public static void injectDeliveryDatePrinter(CronosIntegrationManager instance,
      DeliveryDatePrinter deliveryDatePrinter) {
    instance.deliveryDatePrinter = deliveryDatePrinter;
  }
}
