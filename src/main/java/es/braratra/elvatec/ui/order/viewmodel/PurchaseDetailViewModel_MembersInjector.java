/*
 * Fills the two injected fields of PurchaseDetailViewModel, myPurchaseRepository and
 * returnRepository, through Dagger's MembersInjector interface. injectMembers takes one value from
 * each Provider and assigns it through a static helper. The helpers write the fields directly, so
 * those fields must not be private.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

import javax.inject.Provider;

/**
 * Stores the Providers once; each injectMembers call reads from them again.
 */
public final class PurchaseDetailViewModel_MembersInjector implements MembersInjector<PurchaseDetailViewModel> {
  private final Provider<MyPurchaseRepository> myPurchaseRepositoryProvider;

  private final Provider<ReturnRepository> returnRepositoryProvider;

  public PurchaseDetailViewModel_MembersInjector(
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<ReturnRepository> returnRepositoryProvider) {
    this.myPurchaseRepositoryProvider = myPurchaseRepositoryProvider;
    this.returnRepositoryProvider = returnRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<PurchaseDetailViewModel> create(
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider,
      Provider<ReturnRepository> returnRepositoryProvider) {
    return new PurchaseDetailViewModel_MembersInjector(myPurchaseRepositoryProvider, returnRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailViewModel instance) {
    // The purchase repository is set before the return repository. Each get() may give a new or a
    // cached instance, depending on scope.
    injectMyPurchaseRepository(instance, myPurchaseRepositoryProvider.get());
    injectReturnRepository(instance, returnRepositoryProvider.get());
  }

  /**
   * Each helper is a single assignment and can be called on its own, for example to put a test
   * double into the view model.
   */
  public static void injectMyPurchaseRepository(PurchaseDetailViewModel instance,
      MyPurchaseRepository myPurchaseRepository) {
    instance.myPurchaseRepository = myPurchaseRepository;
  }

  public static void injectReturnRepository(PurchaseDetailViewModel instance,
      ReturnRepository returnRepository) {
    instance.returnRepository = returnRepository;
  }
}
