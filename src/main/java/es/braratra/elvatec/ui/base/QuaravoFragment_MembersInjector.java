/*
 * Dagger members injector for QuaravoFragment. injectMembers takes a presenter from the provider
 * on each call and assigns it through injectTabsPresenter.
 */
package es.braratra.elvatec.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuaravoFragment_MembersInjector implements MembersInjector<QuaravoFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  public QuaravoFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
  }

  public static MembersInjector<QuaravoFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider) {
    return new QuaravoFragment_MembersInjector(tabsPresenterProvider);
  }

  @Override
  public void injectMembers(QuaravoFragment instance) {
    injectTabsPresenter(instance, tabsPresenterProvider.get());
  }

  public static void injectTabsPresenter(QuaravoFragment instance,
      TabsContract.Presenter tabsPresenter) {
    // Writes the field directly. This works only because tabsPresenter is package-private and this
    // class is in the same package.
    instance.tabsPresenter = tabsPresenter;
  }
}
