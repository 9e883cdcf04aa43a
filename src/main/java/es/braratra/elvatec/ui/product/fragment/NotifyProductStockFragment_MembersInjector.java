/*
 * Dagger members injector that fills four fields of a NotifyProductStockFragment from providers.
 * injectMembers pulls one value from each provider per call and assigns it, starting with the tabs
 * presenter through the base QuaravoFragment injector and then the three fields this fragment
 * declares. The static inject methods each assign a single field and can also be called on their
 * own.
 */
package es.braratra.elvatec.ui.product.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;

import javax.inject.Provider;

public final class NotifyProductStockFragment_MembersInjector implements MembersInjector<NotifyProductStockFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new or shared object depends on how each provider is scoped.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NotifyProductStockContract.Presenter> presenterProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<ComingSoonBackSoonSubscriptionManager> comingSoonBackSoonSubscriptionManagerProvider;

  public NotifyProductStockFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NotifyProductStockContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<ComingSoonBackSoonSubscriptionManager> comingSoonBackSoonSubscriptionManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.comingSoonBackSoonSubscriptionManagerProvider = comingSoonBackSoonSubscriptionManagerProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NotifyProductStockFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NotifyProductStockContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<ComingSoonBackSoonSubscriptionManager> comingSoonBackSoonSubscriptionManagerProvider) {
    return new NotifyProductStockFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider, comingSoonBackSoonSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(NotifyProductStockFragment instance) {
    // The inherited tabs presenter is set first, then this fragment's own fields; if a provider
    // throws, injection stops there and the fields after it stay unset.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectComingSoonBackSoonSubscriptionManager(instance, comingSoonBackSoonSubscriptionManagerProvider.get());
  }

  public static void injectPresenter(NotifyProductStockFragment instance,
      NotifyProductStockContract.Presenter presenter) {
    // Plain assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }

  public static void injectMSessionData(NotifyProductStockFragment instance,
      SessionData mSessionData) {
    // Same direct assignment as injectPresenter, with the value used as given.
    instance.mSessionData = mSessionData;
  }

  public static void injectComingSoonBackSoonSubscriptionManager(
      NotifyProductStockFragment instance,
      ComingSoonBackSoonSubscriptionManager comingSoonBackSoonSubscriptionManager) {
    // Last field set by injectMembers; like the other inject methods it overwrites any value
    // already in the field.
    instance.comingSoonBackSoonSubscriptionManager = comingSoonBackSoonSubscriptionManager;
  }
}
