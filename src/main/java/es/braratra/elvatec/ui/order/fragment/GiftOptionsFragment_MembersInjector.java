/*
 * Fills the injected fields of a GiftOptionsFragment from two providers: first the tabs presenter
 * inherited from the base fragment, then the gift presenter. create and the constructor only store
 * the providers, and injectMembers reads each one at the moment of injection.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.GiftContract;

import javax.inject.Provider;

public final class GiftOptionsFragment_MembersInjector implements MembersInjector<GiftOptionsFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftContract.Presenter> presenterProvider;

  public GiftOptionsFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftOptionsFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftContract.Presenter> presenterProvider) {
    return new GiftOptionsFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  /**
   * The base class field is set before the subclass field, and each provider is queried once per
   * injected instance.
   */
  @Override
  public void injectMembers(GiftOptionsFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so it can be called without an injector
   * instance.
   */
  public static void injectPresenter(GiftOptionsFragment instance,
      GiftContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
