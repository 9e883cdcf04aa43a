/*
 * Fills the injectable fields of OrderEditVatinAddressFragment from four providers held as final
 * fields. injectMembers takes one value from each provider and sets the fields the superclasses
 * declare first: the tabs presenter, then the edit-address presenter and session data. It then
 * sets the fragment's own orderEditAddressPresenter, which that fragment's getPresenter returns.
 * create is a static factory equivalent to the constructor.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderEditVatinAddressFragment_MembersInjector implements MembersInjector<OrderEditVatinAddressFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<EditAddressContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

  public OrderEditVatinAddressFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.orderEditAddressPresenterProvider = orderEditAddressPresenterProvider;
  }

  public static MembersInjector<OrderEditVatinAddressFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider) {
    return new OrderEditVatinAddressFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider, orderEditAddressPresenterProvider);
  }

  /**
   * Each call asks every provider once, so the fragment receives whatever instances the providers
   * supply at that moment.
   */
  @Override
  public void injectMembers(OrderEditVatinAddressFragment instance) {
    // Superclass fields are written before this class's field, so they are all set by the time
    // injectMembers returns.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EditAddressFragment_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    injectOrderEditAddressPresenter(instance, orderEditAddressPresenterProvider.get());
  }

  public static void injectOrderEditAddressPresenter(
      OrderEditVatinAddressFragment instance,
      OrderEditAddressPresenter orderEditAddressPresenter) {
    // Writes the field directly, so the field must be visible from this package and cannot be
    // private.
    instance.orderEditAddressPresenter = orderEditAddressPresenter;
  }
}
