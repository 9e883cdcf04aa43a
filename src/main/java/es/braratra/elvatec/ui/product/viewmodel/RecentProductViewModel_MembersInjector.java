/*
 * Dagger MembersInjector for RecentProductViewModel that holds a single Provider and, on each
 * injectMembers call, takes one instance from it and assigns it to the package-private repository
 * field. The constructor and create only store the provider, while the static
 * injectMRecentProductRepository performs the assignment for a given instance.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.RecentProductRepository;

import javax.inject.Provider;

public final class RecentProductViewModel_MembersInjector implements MembersInjector<RecentProductViewModel> {
  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  public RecentProductViewModel_MembersInjector(
      Provider<RecentProductRepository> mRecentProductRepositoryProvider) {
    this.mRecentProductRepositoryProvider = mRecentProductRepositoryProvider;
  }

  public static MembersInjector<RecentProductViewModel> create(
      Provider<RecentProductRepository> mRecentProductRepositoryProvider) {
    return new RecentProductViewModel_MembersInjector(mRecentProductRepositoryProvider);
  }

  @Override
  public void injectMembers(RecentProductViewModel instance) {
    // The provider is queried at injection time, once per call.
    injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
  }

  public static void injectMRecentProductRepository(RecentProductViewModel instance,
      RecentProductRepository mRecentProductRepository) {
    instance.mRecentProductRepository = mRecentProductRepository;
  }
}
