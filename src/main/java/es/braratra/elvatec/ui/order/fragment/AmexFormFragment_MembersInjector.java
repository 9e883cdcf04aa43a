/*
 * Fills the injectable fields of an AmexFormFragment from five providers. injectMembers calls
 * get() on each provider once per injection and assigns superclass fields first: the tabs
 * presenter through QuaravoFragment's injector, the presenter and bus through
 * AddCardBaseFragment's injector, then this class's cart and format managers.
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

public final class AmexFormFragment_MembersInjector implements MembersInjector<AmexFormFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<AddCardContract.Presenter> presenterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public AmexFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory matching the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AmexFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<AddCardContract.Presenter> presenterProvider,
      Provider<Bus> busProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new AmexFormFragment_MembersInjector(
        tabsPresenterProvider,
        presenterProvider,
        busProvider,
        cartManagerProvider,
        formatManagerProvider);
  }

  @Override
  public void injectMembers(AmexFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Direct assignment works because cartManager and formatManager are package-private and this
   * injector shares the fragment's package.
   */
  public static void injectCartManager(AmexFormFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectFormatManager(AmexFormFragment instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
