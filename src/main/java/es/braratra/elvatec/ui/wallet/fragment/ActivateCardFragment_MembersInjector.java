/*
 * Fills an ActivateCardFragment's injected fields from two providers. The tabs presenter is handed
 * to the base-fragment injector, and the card-activation presenter is written straight into the
 * fragment's own field. Each injectMembers call asks each provider for a value once.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;

import javax.inject.Provider;

public final class ActivateCardFragment_MembersInjector
    implements MembersInjector<ActivateCardFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ActivateCardPresenter> presenterProvider;

  public ActivateCardFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ActivateCardPresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivateCardFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ActivateCardPresenter> presenterProvider) {
    return new ActivateCardFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivateCardFragment instance) {
    // The base-class member is set before the subclass field, so inherited state is in place
    // first.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be assigned without building an injector; it writes the fragment's
   * field directly.
   */
  public static void injectPresenter(ActivateCardFragment instance,
      ActivateCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
