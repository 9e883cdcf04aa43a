/*
 * Creates UpdateWsWishlistUC instances for Dagger. get() calls the empty constructor and sets the
 * three base-class fields through WishCartUseCaseWS_MembersInjector. It then sets wishWs and
 * sessionData through UpdateWsWishlistUC_MembersInjector, so the fields createCall and onSuccess
 * read are filled before the instance is returned.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.WishCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsWishlistUC_Factory implements Factory<UpdateWsWishlistUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WishWs> wishWsProvider;

  /**
   * Feeds the sessionData declared in UpdateWsWishlistUC itself, which createCall and onSuccess
   * use; sessionDataProvider serves the separate base-class injection.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public UpdateWsWishlistUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider2) {
    this.sessionDataProvider = sessionDataProvider;
    this.getWsWishCartUCProvider = getWsWishCartUCProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  @Override
  public UpdateWsWishlistUC get() {
    // The constructor is empty, so every field the use case needs comes from the injections below;
    // any step left out leaves its field null.
    UpdateWsWishlistUC instance = newInstance();
    WishCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    WishCartUseCaseWS_MembersInjector.injectGetWsWishCartUC(instance, getWsWishCartUCProvider.get());
    WishCartUseCaseWS_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    UpdateWsWishlistUC_MembersInjector.injectWishWs(instance, wishWsProvider.get());
    UpdateWsWishlistUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static UpdateWsWishlistUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new UpdateWsWishlistUC_Factory(sessionDataProvider, getWsWishCartUCProvider, wishCartManagerProvider, wishWsProvider, sessionDataProvider2);
  }

  /**
   * Bare construction without injection; createCall on such an instance throws
   * NullPointerException at sessionData.getStore().
   */
  public static UpdateWsWishlistUC newInstance() {
    return new UpdateWsWishlistUC();
  }
}
