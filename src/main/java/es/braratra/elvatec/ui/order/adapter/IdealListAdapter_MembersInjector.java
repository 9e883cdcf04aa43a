/*
 * Fills IdealListAdapter's injected cart manager and presenter fields from two providers held by
 * this injector. injectMembers asks each provider for a value on every call and assigns the cart
 * manager first. The static helpers let a component set either field directly.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.order.contract.IdealListContract;

import javax.inject.Provider;

public final class IdealListAdapter_MembersInjector implements MembersInjector<IdealListAdapter> {
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<IdealListContract.Presenter> presenterProvider;

  public IdealListAdapter_MembersInjector(Provider<CartManager> cartManagerProvider,
      Provider<IdealListContract.Presenter> presenterProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdealListAdapter> create(Provider<CartManager> cartManagerProvider,
      Provider<IdealListContract.Presenter> presenterProvider) {
    return new IdealListAdapter_MembersInjector(cartManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IdealListAdapter instance) {
    // Each call takes a fresh value from its provider, so whether adapters share instances depends
    // on how those providers are scoped.
    injectCartManager(instance, cartManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCartManager(IdealListAdapter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectPresenter(IdealListAdapter instance,
      IdealListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
