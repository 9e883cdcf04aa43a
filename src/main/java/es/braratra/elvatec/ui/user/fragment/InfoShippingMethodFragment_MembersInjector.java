/*
 * Fills the fragment's injected fields from two providers. The base class's tabs presenter goes
 * first, then the shipping-method presenter, with one get() from each provider per injectMembers
 * call. create only stores the providers.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.InfoShippingMethodContract;

import javax.inject.Provider;

public final class InfoShippingMethodFragment_MembersInjector implements MembersInjector<InfoShippingMethodFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<InfoShippingMethodContract.Presenter> presenterProvider;

  public InfoShippingMethodFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<InfoShippingMethodContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoShippingMethodFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<InfoShippingMethodContract.Presenter> presenterProvider) {
    return new InfoShippingMethodFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InfoShippingMethodFragment instance) {
    // Base class field set first.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check; the fragment uses it in
   * initializeView.
   */
  public static void injectPresenter(InfoShippingMethodFragment instance,
      InfoShippingMethodContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
