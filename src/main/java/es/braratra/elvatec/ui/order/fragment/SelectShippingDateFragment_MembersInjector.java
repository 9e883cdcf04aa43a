/*
 * Fills the injectable fields of a SelectShippingDateFragment from three providers: the base
 * fragment's tabs presenter, the screen's presenter and the cart manager. injectMembers first sets
 * the inherited field through the base-class injector, then the two fields declared on the
 * fragment itself.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter;

import javax.inject.Provider;

public final class SelectShippingDateFragment_MembersInjector implements MembersInjector<SelectShippingDateFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectShippingDatePresenter> presenterProvider;

  private final Provider<CartManager> mCartManagerProvider;

  public SelectShippingDateFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectShippingDatePresenter> presenterProvider,
      Provider<CartManager> mCartManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mCartManagerProvider = mCartManagerProvider;
  }

  public static MembersInjector<SelectShippingDateFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectShippingDatePresenter> presenterProvider,
      Provider<CartManager> mCartManagerProvider) {
    return new SelectShippingDateFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mCartManagerProvider);
  }

  /**
   * get is called on every injection, so whether a fragment receives a shared or a fresh object
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(SelectShippingDateFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
  }

  /**
   * Static, so callers can set this one field without building an injector; it assigns the given
   * value to the field with no null check.
   */
  public static void injectPresenter(SelectShippingDateFragment instance,
      SelectShippingDatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCartManager(SelectShippingDateFragment instance,
      CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }
}
