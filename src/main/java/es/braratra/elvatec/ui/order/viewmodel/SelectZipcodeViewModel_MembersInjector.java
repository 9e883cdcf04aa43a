/*
 * Implements Dagger's MembersInjector for SelectZipcodeViewModel. It holds one AddressRepository
 * provider, calls get on it inside injectMembers, and writes the result into the view model's
 * package-private addressRepository field. The static create and injectAddressRepository methods
 * offer the same steps without using the constructor directly.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.AddressRepository;

import javax.inject.Provider;

public final class SelectZipcodeViewModel_MembersInjector implements MembersInjector<SelectZipcodeViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  public SelectZipcodeViewModel_MembersInjector(
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<SelectZipcodeViewModel> create(
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SelectZipcodeViewModel_MembersInjector(addressRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectZipcodeViewModel instance) {
    // The repository is resolved here at injection time, not when the injector is built.
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectAddressRepository(SelectZipcodeViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
