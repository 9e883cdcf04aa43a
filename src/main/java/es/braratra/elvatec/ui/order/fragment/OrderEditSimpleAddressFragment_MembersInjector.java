/*
 * Fills the injectable fields of OrderEditSimpleAddressFragment from four providers held as final
 * fields. injectMembers takes one value from each provider and sets the fields declared by the
 * superclasses first (tabs presenter, then edit-address presenter and session data), then the
 * fragment's own orderEditAddressPresenter. create is a static factory equivalent to the
 * constructor.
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

public final class OrderEditSimpleAddressFragment_MembersInjector implements MembersInjector<OrderEditSimpleAddressFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<EditAddressContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

  public OrderEditSimpleAddressFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.orderEditAddressPresenterProvider = orderEditAddressPresenterProvider;
  }

  public static MembersInjector<OrderEditSimpleAddressFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<EditAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider) {
    return new OrderEditSimpleAddressFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider, orderEditAddressPresenterProvider);
  }

  /**
   * Each call asks every provider once, so the fragment receives whatever instances the providers
   * hand out at that moment.
   */
  @Override
  public void injectMembers(OrderEditSimpleAddressFragment instance) {
    // Superclass fields go in before this class's field, so they are all in place once
    // injectMembers returns.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    EditAddressFragment_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    injectOrderEditAddressPresenter(instance, orderEditAddressPresenterProvider.get());
  }

  public static void injectOrderEditAddressPresenter(
      OrderEditSimpleAddressFragment instance,
      OrderEditAddressPresenter orderEditAddressPresenter) {
    // Writes the field directly, which needs the field to be visible from this package, so it
    // cannot be private.
    instance.orderEditAddressPresenter = orderEditAddressPresenter;
  }
}
