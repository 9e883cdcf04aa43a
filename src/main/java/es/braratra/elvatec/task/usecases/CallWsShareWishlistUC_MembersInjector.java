/*
 * Fills the three injected fields of a CallWsShareWishlistUC (wishWs, sessionData,
 * analyticsManager) from providers held since construction, through Dagger's MembersInjector
 * contract. injectMembers asks each provider in turn and hands the value to a static setter.
 * Factories can call those setters directly to set one field at a time. The setters write the
 * fields directly, so those fields must stay non-private and the use case must stay in this
 * package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsShareWishlistUC_MembersInjector implements MembersInjector<CallWsShareWishlistUC> {
  private final Provider<WishWs> wishWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CallWsShareWishlistUC_MembersInjector(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CallWsShareWishlistUC> create(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsShareWishlistUC_MembersInjector(wishWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CallWsShareWishlistUC instance) {
    // Each get() asks the provider again on every injectMembers call. Whether two injected
    // instances share a dependency therefore depends on the provider's scope, not on this class.
    injectWishWs(instance, wishWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check. Whatever the caller passes, null included, ends up
   * on the instance.
   */
  public static void injectWishWs(CallWsShareWishlistUC instance, WishWs wishWs) {
    instance.wishWs = wishWs;
  }

  public static void injectSessionData(CallWsShareWishlistUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(CallWsShareWishlistUC instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
