/*
 * Fills the injectable fields of CreditCardFormFragment from six providers fixed at construction.
 * It follows the same pattern as the CVV form's injector but adds a provider for session data.
 * injectMembers calls get once on each provider per call. Base-class fields go through the
 * QuaravoFragment and AddCardBaseFragment static injectors, and the class's own cartManager,
 * formatManager and mSessionData are set through the static methods below.
 */
package es.braratra.elvatec.ui.order.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CreditCardFormFragment_MembersInjector implements MembersInjector<CreditCardFormFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * The only provider not present in the CVV form's injector; it feeds mSessionData.
   */
  private final Provider<SessionData> mSessionDataProvider;

  public CreditCardFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<CreditCardFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    // Static factory equal to the constructor; the providers must be passed in the same order.
    return new CreditCardFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider, cartManagerProvider, formatManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(CreditCardFormFragment instance) {
    // Base-class fields come first, through their own injectors, and then the three fields of this
    // class follow.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Public and static, so this field can be set without building an injector instance.
   */
  public static void injectCartManager(CreditCardFormFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectFormatManager(CreditCardFormFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  /**
   * Stores the session data in mSessionData; like the other setters, it only assigns the field.
   */
  public static void injectMSessionData(CreditCardFormFragment instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
