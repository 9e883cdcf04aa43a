/*
 * Sets QRPayFragment's injected fields from two providers: the tabs presenter declared for the
 * base fragment, then this fragment's own QRPayPresenter. The base member is injected first
 * through the base class injector, so superclass fields are set before subclass ones.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter;

import javax.inject.Provider;

public final class QRPayFragment_MembersInjector implements MembersInjector<QRPayFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<QRPayPresenter> presenterProvider;

  public QRPayFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<QRPayPresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<QRPayFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<QRPayPresenter> presenterProvider) {
    return new QRPayFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QRPayFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter is not private; it can also be
   * called on its own to set a presenter by hand.
   */
  public static void injectPresenter(QRPayFragment instance, QRPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
