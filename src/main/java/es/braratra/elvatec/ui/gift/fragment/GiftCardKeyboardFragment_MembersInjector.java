/*
 * Fills GiftCardKeyboardFragment's injected fields from two providers. injectMembers first sets
 * the tabs presenter through the base fragment's injector, then sets the named keyboard presenter.
 * Each injection asks both providers for a fresh get().
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

import javax.inject.Named;
import javax.inject.Provider;

public final class GiftCardKeyboardFragment_MembersInjector implements MembersInjector<GiftCardKeyboardFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  /**
   * Supplies the presenter bound under the GiftCardKeyboardPresenter name that the fragment's
   * field asks for.
   */
  private final Provider<GiftCardScanContract.Presenter> presenterProvider;

  public GiftCardKeyboardFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardScanContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardKeyboardFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardScanContract.Presenter> presenterProvider) {
    return new GiftCardKeyboardFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardKeyboardFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Carries the same name qualifier as the fragment's field, so the named binding is the one
   * written here.
   */
  @Named(value = "GiftCardKeyboardPresenter")
  public static void injectPresenter(GiftCardKeyboardFragment instance,
      GiftCardScanContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
