/*
 * Sets a DefinedDeliveryDateViewModel's definedDeliveryDateRepository field from a provider kept
 * since construction. injectMembers fetches the repository when it runs and passes it to the
 * static setter, which can also be called directly for any instance.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository;

import javax.inject.Provider;

public final class DefinedDeliveryDateViewModel_MembersInjector implements MembersInjector<DefinedDeliveryDateViewModel> {
  private final Provider<DefinedDeliveryDateRepository> definedDeliveryDateRepositoryProvider;

  public DefinedDeliveryDateViewModel_MembersInjector(
      Provider<DefinedDeliveryDateRepository> definedDeliveryDateRepositoryProvider) {
    this.definedDeliveryDateRepositoryProvider = definedDeliveryDateRepositoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<DefinedDeliveryDateViewModel> create(
      Provider<DefinedDeliveryDateRepository> definedDeliveryDateRepositoryProvider) {
    return new DefinedDeliveryDateViewModel_MembersInjector(definedDeliveryDateRepositoryProvider);
  }

  @Override
  public void injectMembers(DefinedDeliveryDateViewModel instance) {
    injectDefinedDeliveryDateRepository(instance, definedDeliveryDateRepositoryProvider.get());
  }

  public static void injectDefinedDeliveryDateRepository(
      DefinedDeliveryDateViewModel instance,
      DefinedDeliveryDateRepository definedDeliveryDateRepository) {
    // Direct field write, so the field must be visible from this package.
    instance.definedDeliveryDateRepository = definedDeliveryDateRepository;
  }
}
