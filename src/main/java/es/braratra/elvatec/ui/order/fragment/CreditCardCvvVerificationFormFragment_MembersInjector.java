/*
 * Fills the injectable fields of CreditCardCvvVerificationFormFragment from providers given at
 * construction. injectMembers calls get once on each provider. It hands the values for base-class
 * fields to the static injectors of QuaravoFragment and AddCardBaseFragment, then sets this
 * class's cartManager and formatManager through its own static methods. Each injectMembers call
 * asks the providers again, so whether objects are shared depends on how the providers are bound.
 */
package es.braratra.elvatec.ui.order.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.AddCardContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CreditCardCvvVerificationFormFragment_MembersInjector implements MembersInjector<CreditCardCvvVerificationFormFragment> {
  /**
   * Each provider supplies exactly one field; the fields below follow the same rule.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CreditCardCvvVerificationFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, from the same five providers.
   */
  public static MembersInjector<CreditCardCvvVerificationFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CreditCardCvvVerificationFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider, cartManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardCvvVerificationFormFragment instance) {
    // Fields declared in base classes are set through those classes' own static injectors, not
    // directly here.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Public and static, so callers can set this one field without building an injector.
   */
  public static void injectCartManager(CreditCardCvvVerificationFormFragment instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectFormatManager(CreditCardCvvVerificationFormFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
