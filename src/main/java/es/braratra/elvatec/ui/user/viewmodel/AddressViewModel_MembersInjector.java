/*
 * Fills the two repository fields of an AddressViewModel through Dagger's MembersInjector
 * contract. create builds the injector from two providers. injectMembers asks each provider for a
 * value and hands it to the matching static setter, which writes straight into the view model's
 * field. Because the setters assign those fields directly from this package, they cannot be
 * private in AddressViewModel.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;

import javax.inject.Provider;

public final class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShippingRepository> shippingRepositoryProvider;

  public AddressViewModel_MembersInjector(Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingRepositoryProvider = shippingRepositoryProvider;
  }

  public static MembersInjector<AddressViewModel> create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingRepository> shippingRepositoryProvider) {
    return new AddressViewModel_MembersInjector(addressRepositoryProvider, shippingRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressViewModel instance) {
    // The providers are queried on every injectMembers call, so whether two view models share a
    // repository depends on how each provider is bound.
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectShippingRepository(instance, shippingRepositoryProvider.get());
  }

  public static void injectAddressRepository(AddressViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectShippingRepository(AddressViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }
}
