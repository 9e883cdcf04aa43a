/*
 * Builds CallWsShareWishlistUC with its wish service, session data and analytics manager set.
 * get() makes a new instance through the no-argument constructor, then assigns each field from its
 * stored provider using the static setters of CallWsShareWishlistUC_MembersInjector. Every get()
 * call yields a separate instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsShareWishlistUC_Factory implements Factory<CallWsShareWishlistUC> {
  private final Provider<WishWs> wishWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CallWsShareWishlistUC_Factory(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CallWsShareWishlistUC get() {
    CallWsShareWishlistUC instance = newInstance();
    CallWsShareWishlistUC_MembersInjector.injectWishWs(instance, wishWsProvider.get());
    CallWsShareWishlistUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // The analytics manager is used only on the error path, but it is set on every instance like
    // the other fields.
    CallWsShareWishlistUC_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static CallWsShareWishlistUC_Factory create(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsShareWishlistUC_Factory(wishWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  /**
   * Returns an instance with no fields set; createCall would then fail on the null session data.
   */
  public static CallWsShareWishlistUC newInstance() {
    return new CallWsShareWishlistUC();
  }
}
