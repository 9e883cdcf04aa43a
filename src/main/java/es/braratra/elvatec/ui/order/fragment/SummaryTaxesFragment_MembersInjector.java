/*
 * Fills a SummaryTaxesFragment's injected fields from three Dagger providers. The constructor, or
 * the static create factory, keeps one provider per dependency. injectMembers takes one instance
 * from each provider and writes it into the fragment. The tabs presenter goes through the
 * QuaravoFragment injector, and the two static setters here handle the presenter and the cart
 * manager.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.SummaryTaxesPresenter;

import javax.inject.Provider;

public final class SummaryTaxesFragment_MembersInjector implements MembersInjector<SummaryTaxesFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SummaryTaxesPresenter> presenterProvider;

  private final Provider<CartManager> cartManagerProvider;

  public SummaryTaxesFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryTaxesPresenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<SummaryTaxesFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SummaryTaxesPresenter> presenterProvider,
      Provider<CartManager> cartManagerProvider) {
    return new SummaryTaxesFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(SummaryTaxesFragment instance) {
    // The base-class field is filled first through the QuaravoFragment injector, then this class's
    // own fields. Each provider is called once per injection.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null value is stored as given; callable on
   * its own to set just this dependency.
   */
  public static void injectPresenter(SummaryTaxesFragment instance,
      SummaryTaxesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter, with the same handling of null.
   */
  public static void injectCartManager(SummaryTaxesFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
