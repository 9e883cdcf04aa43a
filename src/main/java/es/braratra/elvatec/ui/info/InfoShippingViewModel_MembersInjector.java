/*
 * Keeps a provider of ShippingRepository and, on each injectMembers call, gets one repository and
 * assigns it to the view model's shippingRepository field. The static injectShippingRepository
 * makes that single assignment for callers that already hold a repository. create is a static
 * factory equivalent to the constructor.
 */
package es.braratra.elvatec.ui.info;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ShippingRepository;

import javax.inject.Provider;

/**
 * Injects shippingRepository into InfoShippingViewModel.
 */
public final class InfoShippingViewModel_MembersInjector
    implements MembersInjector<InfoShippingViewModel> {
  private final Provider<ShippingRepository> shippingRepositoryProvider;

  public InfoShippingViewModel_MembersInjector(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    this.shippingRepositoryProvider = shippingRepositoryProvider;
  }

  public static MembersInjector<InfoShippingViewModel> create(
      Provider<ShippingRepository> shippingRepositoryProvider) {
    return new InfoShippingViewModel_MembersInjector(shippingRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoShippingViewModel instance) {
    // The provider is read here, not when this injector is built.
    injectShippingRepository(instance, shippingRepositoryProvider.get());
  }

  public static void injectShippingRepository(InfoShippingViewModel instance,
      ShippingRepository shippingRepository) {
    instance.shippingRepository = shippingRepository;
  }
}
