/*
 * Fills DeepLinkFragment's injected fields from two providers. injectMembers takes one instance
 * from each provider. It sets the base fragment's tabs presenter through
 * QuaravoFragment_MembersInjector, then the deep link presenter through the static
 * injectPresenter. injectPresenter writes the package-private field directly, so it needs to be in
 * the fragment's package.
 */
package es.braratra.elvatec.ui.deeplink.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.deeplink.contract.DeepLinkContract;

import javax.inject.Provider;

public final class DeepLinkFragment_MembersInjector
    implements MembersInjector<DeepLinkFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<DeepLinkContract.Presenter> presenterProvider;

  public DeepLinkFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<DeepLinkContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeepLinkFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<DeepLinkContract.Presenter> presenterProvider) {
    return new DeepLinkFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeepLinkFragment instance) {
    // Base-class fields are set before the subclass field. Provider.get runs on every injection,
    // so the provider's scope decides whether instances are shared.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeepLinkFragment instance,
      DeepLinkContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
