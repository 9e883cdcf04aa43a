/*
 * Fills the subscription manager and session data fields of an existing
 * ComingSoonBackSoonSubscriptionStatusView. The view's init method triggers this after inflation
 * and before it binds its children. injectMembers takes one value from each provider and passes it
 * to the static setters, which write the package-visible fields directly. The manager supplied
 * here has its own fields set by its factory.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class ComingSoonBackSoonSubscriptionStatusView_MembersInjector implements MembersInjector<ComingSoonBackSoonSubscriptionStatusView> {
  private final Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public ComingSoonBackSoonSubscriptionStatusView_MembersInjector(
      Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mComingSoonBackSoonSubscriptionManagerProvider = mComingSoonBackSoonSubscriptionManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<ComingSoonBackSoonSubscriptionStatusView> create(
      Provider<ComingSoonBackSoonSubscriptionManager> mComingSoonBackSoonSubscriptionManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new ComingSoonBackSoonSubscriptionStatusView_MembersInjector(mComingSoonBackSoonSubscriptionManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(ComingSoonBackSoonSubscriptionStatusView instance) {
    // The manager is set before the session data. Neither is read until both are set, because the
    // view's init continues only after injection returns.
    injectMComingSoonBackSoonSubscriptionManager(instance, mComingSoonBackSoonSubscriptionManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Assigns the same manager reference that every click handler in the view uses for enable and
   * disable requests.
   */
  public static void injectMComingSoonBackSoonSubscriptionManager(
      ComingSoonBackSoonSubscriptionStatusView instance,
      ComingSoonBackSoonSubscriptionManager mComingSoonBackSoonSubscriptionManager) {
    instance.mComingSoonBackSoonSubscriptionManager = mComingSoonBackSoonSubscriptionManager;
  }

  /**
   * The view's isSubscribedComingBackSoon and its user email lookups go through this object, so it
   * must be set before updateChecks runs.
   */
  public static void injectMSessionData(ComingSoonBackSoonSubscriptionStatusView instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
