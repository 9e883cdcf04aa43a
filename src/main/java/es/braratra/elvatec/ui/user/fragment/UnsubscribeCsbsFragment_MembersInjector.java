/*
 * Injects an UnsubscribeCsbsFragment from two providers: the tabs presenter field that belongs to
 * its base fragment, set through that base class's injector, and the fragment's own subscription
 * manager field.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionManager;

import javax.inject.Provider;

public final class UnsubscribeCsbsFragment_MembersInjector implements MembersInjector<UnsubscribeCsbsFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider;

  public UnsubscribeCsbsFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mComingSoonBackSoonSubscriptionManagerProvider = mComingSoonBackSoonSubscriptionManagerProvider;
  }

  public static MembersInjector<UnsubscribeCsbsFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider) {
    return new UnsubscribeCsbsFragment_MembersInjector(tabsPresenterProvider, mComingSoonBackSoonSubscriptionManagerProvider);
  }

  @Override
  public void injectMembers(UnsubscribeCsbsFragment instance) {
    // The base-class field is filled first, then the subclass field; each provider's get is called
    // once per injection.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMComingSoonBackSoonSubscriptionManager(instance, mComingSoonBackSoonSubscriptionManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a null manager is stored without complaint.
   */
  public static void injectMComingSoonBackSoonSubscriptionManager(UnsubscribeCsbsFragment instance,
      ComingSoonBackSoonSubscriptionManager mComingSoonBackSoonSubscriptionManager) {
    instance.mComingSoonBackSoonSubscriptionManager = mComingSoonBackSoonSubscriptionManager;
  }
}
