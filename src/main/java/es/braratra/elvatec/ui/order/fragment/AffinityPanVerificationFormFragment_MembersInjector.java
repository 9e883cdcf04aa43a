/*
 * Injects an AffinityPanVerificationFormFragment from five providers. The tabs presenter is set
 * through QuaravoFragment_MembersInjector, the presenter and bus through
 * AddCardBaseFragment_MembersInjector, and then the fragment's own cart and format fields. The
 * fragment's newInstance and its injection hook both lead here through the app component, so a
 * fragment can be injected more than once.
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

public final class AffinityPanVerificationFormFragment_MembersInjector implements MembersInjector<AffinityPanVerificationFormFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until injectMembers.
   */
  public AffinityPanVerificationFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Parameter order must match the constructor's, since each position maps to a specific field.
   */
  public static MembersInjector<AffinityPanVerificationFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider, Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider) {
    return new AffinityPanVerificationFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, busProvider, cartManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(AffinityPanVerificationFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Direct assignment to a package-visible field with no null check.
   */
  public static void injectCartManager(AffinityPanVerificationFormFragment instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Same direct assignment as injectCartManager, for the format field.
   */
  public static void injectFormatManager(AffinityPanVerificationFormFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
