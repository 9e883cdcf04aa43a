/*
 * Dagger factory that builds ShippingReturnsUseCase through constructor injection, passing it the
 * repository taken from the stored provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.ShippingReturnsRepository;

import javax.inject.Provider;

public final class ShippingReturnsUseCase_Factory implements Factory<ShippingReturnsUseCase> {
  private final Provider<ShippingReturnsRepository> repositoryProvider;

  public ShippingReturnsUseCase_Factory(Provider<ShippingReturnsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShippingReturnsUseCase get() {
    // A repository is requested from the provider on every call, and a new use case is created
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static ShippingReturnsUseCase_Factory create(
      Provider<ShippingReturnsRepository> repositoryProvider) {
    return new ShippingReturnsUseCase_Factory(repositoryProvider);
  }

  public static ShippingReturnsUseCase newInstance(ShippingReturnsRepository repository) {
    return new ShippingReturnsUseCase(repository);
  }
}
