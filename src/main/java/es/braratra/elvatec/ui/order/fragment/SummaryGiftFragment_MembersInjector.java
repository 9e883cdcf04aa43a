/*
 * Fills the injectable fields of SummaryGiftFragment from four providers: the tabs presenter
 * declared by its QuaravoFragment base, the view model provider manager, the format manager and
 * the cart manager. On every call, injectMembers asks each provider for a value in a fixed order,
 * starting with the base class field, and hands it to a static setter. The static setters can also
 * be called on their own to set a single field.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryGiftFragment_MembersInjector implements MembersInjector<SummaryGiftFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ViewModelProviderManager> mViewModelProviderManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SummaryGiftFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ViewModelProviderManager> mViewModelProviderManagerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<CartManager> cartManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mViewModelProviderManagerProvider = mViewModelProviderManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SummaryGiftFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ViewModelProviderManager> mViewModelProviderManagerProvider,
      Provider<FormatManager> formatManagerProvider, Provider<CartManager> cartManagerProvider) {
    // Factory equivalent to the constructor, keeping the provider order: tabs presenter, view
    // model provider manager, format manager, cart manager.
    return new SummaryGiftFragment_MembersInjector(tabsPresenterProvider, mViewModelProviderManagerProvider, formatManagerProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SummaryGiftFragment instance) {
    // The base class field is set through the base class's injector, so base and subclass fields
    // are filled in one pass.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMViewModelProviderManager(instance, mViewModelProviderManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectMViewModelProviderManager(SummaryGiftFragment instance,
      ViewModelProviderManager mViewModelProviderManager) {
    // The field is package-private, so this direct write works only from the fragment's own
    // package.
    instance.mViewModelProviderManager = mViewModelProviderManager;
  }

  public static void injectFormatManager(SummaryGiftFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectCartManager(SummaryGiftFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
