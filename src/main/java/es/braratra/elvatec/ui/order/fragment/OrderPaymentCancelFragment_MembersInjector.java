/*
 * Dagger members injector for the payment-cancel fragment. create wraps two providers, and each
 * injectMembers call pulls one instance from each provider and writes it into the fragment. The
 * static injectPresenter can be called on its own to set the presenter field without going through
 * a provider.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.OrderPaymentCancelContract;

import javax.inject.Provider;

/**
 * Fills the tabs presenter declared on QuaravoFragment first, then this fragment's own presenter.
 */
public final class OrderPaymentCancelFragment_MembersInjector implements MembersInjector<OrderPaymentCancelFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<OrderPaymentCancelContract.Presenter> presenterProvider;

  public OrderPaymentCancelFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<OrderPaymentCancelContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPaymentCancelFragment> create(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<OrderPaymentCancelContract.Presenter> presenterProvider) {
    return new OrderPaymentCancelFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPaymentCancelFragment instance) {
    // get() is resolved at injection time, so the component's scoping of the binding decides
    // whether fragments share one presenter.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderPaymentCancelFragment instance,
      OrderPaymentCancelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
