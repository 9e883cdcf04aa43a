/*
 * Fills the injected fields of an OrderCODPreConfirmationFragment from two providers. The tabs
 * presenter declared on the base fragment is set through the base class's injector, then the
 * fragment's own presenter is set. Each injectMembers call asks both providers again, so provider
 * scoping decides whether instances are shared.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.OrderCODPreConfirmationContract;

import javax.inject.Provider;

public final class OrderCODPreConfirmationFragment_MembersInjector
    implements MembersInjector<OrderCODPreConfirmationFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<OrderCODPreConfirmationContract.Presenter> presenterProvider;

  public OrderCODPreConfirmationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OrderCODPreConfirmationContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderCODPreConfirmationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OrderCODPreConfirmationContract.Presenter> presenterProvider) {
    return new OrderCODPreConfirmationFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderCODPreConfirmationFragment instance) {
    // The base-class field is filled first, then the subclass field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set without constructing this injector.
   */
  public static void injectPresenter(OrderCODPreConfirmationFragment instance,
      OrderCODPreConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
