/*
 * Injects a GiftCardScanFragment's two dependencies: the tabs presenter inherited from
 * QuaravoFragment and the scan presenter qualified as GiftCardScanPresenter. Each injectMembers
 * call fetches a fresh value from both providers, in that order, and assigns them through static
 * setters.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

import javax.inject.Named;
import javax.inject.Provider;

public final class GiftCardScanFragment_MembersInjector implements MembersInjector<GiftCardScanFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardScanContract.Presenter> presenterProvider;

  public GiftCardScanFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardScanContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardScanFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardScanContract.Presenter> presenterProvider) {
    return new GiftCardScanFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardScanFragment instance) {
    // The QuaravoFragment field is set through that class's own injector so both share one
    // assignment path.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // Runs after the inherited field is set, so the subclass's presenter is assigned last.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The qualifier on the setter matches the one on the field, so callers pass the presenter bound
   * under that name.
   */
  @Named("GiftCardScanPresenter")
  public static void injectPresenter(GiftCardScanFragment instance,
      GiftCardScanContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
