/*
 * Injects dependencies into an existing UpdateWsWishlistUC, taking the same steps as
 * UpdateWsWishlistUC_Factory.get() apart from construction. injectMembers first gives the
 * base-class fields to WishCartUseCaseWS_MembersInjector. It then uses its own static setters for
 * the two fields UpdateWsWishlistUC declares, wishWs and sessionData. The setters are public and
 * static so the factory can reuse them.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsWishlistUC_MembersInjector implements MembersInjector<UpdateWsWishlistUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WishWs> wishWsProvider;

  /**
   * Serves the subclass's own sessionData field; sessionDataProvider serves the base-class
   * injection.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public UpdateWsWishlistUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider2) {
    this.sessionDataProvider = sessionDataProvider;
    this.getWsWishCartUCProvider = getWsWishCartUCProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  public static MembersInjector<UpdateWsWishlistUC> create(
      Provider<SessionData> sessionDataProvider, Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new UpdateWsWishlistUC_MembersInjector(sessionDataProvider, getWsWishCartUCProvider, wishCartManagerProvider, wishWsProvider, sessionDataProvider2);
  }

  /**
   * Base-class fields are set before the subclass ones, the same order the factory uses; each
   * provider is asked once per call.
   */
  @Override
  public void injectMembers(UpdateWsWishlistUC instance) {
    WishCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    WishCartUseCaseWS_MembersInjector.injectGetWsWishCartUC(instance, getWsWishCartUCProvider.get());
    WishCartUseCaseWS_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    injectWishWs(instance, wishWsProvider.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  /**
   * Direct field assignment; it compiles because wishWs is package-private in UpdateWsWishlistUC
   * and this class shares that package.
   */
  public static void injectWishWs(UpdateWsWishlistUC instance, WishWs wishWs) {
    instance.wishWs = wishWs;
  }

  /**
   * Writes UpdateWsWishlistUC's own sessionData, the field createCall takes the store id from; a
   * null argument is stored as is.
   */
  public static void injectSessionData(UpdateWsWishlistUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
