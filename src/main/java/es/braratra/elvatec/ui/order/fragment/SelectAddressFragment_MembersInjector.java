/*
 * Fills four fields of SelectAddressFragment from providers. First comes the tabs presenter
 * declared in QuaravoFragment, set through that class's injector, then the fragment's presenter,
 * session data and cart manager. The constructor and create take the providers in that same order.
 * Every injectMembers call asks each provider again, so an unscoped binding would give a new
 * object on each injection.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;

import javax.inject.Provider;

/**
 * Injects presenter, mSessionData and cartManager into SelectAddressFragment, after the fields it
 * inherits from QuaravoFragment.
 */
public final class SelectAddressFragment_MembersInjector
    implements MembersInjector<SelectAddressFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectAddressContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SelectAddressFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider, Provider<CartManager> cartManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SelectAddressFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectAddressContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider, Provider<CartManager> cartManagerProvider) {
    return new SelectAddressFragment_MembersInjector(tabsPresenterProvider, presenterProvider,
        mSessionDataProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    // The four get calls run in this order on every injection, and no assignment depends on
    // another.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectPresenter(SelectAddressFragment instance,
      SelectAddressContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Named after the field as declared, m prefix included; renaming the field means renaming this
   * method and its call in injectMembers.
   */
  public static void injectMSessionData(SelectAddressFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  /**
   * Public and static, so a caller can set this one field without touching the other three.
   */
  public static void injectCartManager(SelectAddressFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
