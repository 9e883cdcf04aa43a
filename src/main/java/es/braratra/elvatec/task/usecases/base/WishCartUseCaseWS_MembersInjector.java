/*
 * Fills the three package-private injected fields of a WishCartUseCaseWS: session data, the nested
 * GetWsWishCartUC use case and the wish cart manager. Providers are kept from construction and
 * called once per field each time injectMembers runs. The static setters write a single field each
 * and can be called without an injector. Since the fields have no access modifier, this class only
 * works from the same package as WishCartUseCaseWS.
 */
package es.braratra.elvatec.task.usecases.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;

import javax.inject.Provider;

public final class WishCartUseCaseWS_MembersInjector<Q extends UseCase.RequestValues, E>
    implements MembersInjector<WishCartUseCaseWS<Q, E>> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  public WishCartUseCaseWS_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.getWsWishCartUCProvider = getWsWishCartUCProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
  }

  /**
   * Q and E come from the caller's context; the injector works the same for any request and
   * response type.
   */
  public static <Q extends UseCase.RequestValues, E> MembersInjector<WishCartUseCaseWS<Q, E>> create(
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    return new WishCartUseCaseWS_MembersInjector<Q, E>(
        sessionDataProvider, getWsWishCartUCProvider, wishCartManagerProvider);
  }

  /**
   * The nested GetWsWishCartUC is injected from its own provider, so each injection may receive a
   * separate instance unless that provider is scoped.
   */
  @Override
  public void injectMembers(WishCartUseCaseWS<Q, E> instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsWishCartUC(instance, getWsWishCartUCProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
  }

  public static <Q extends UseCase.RequestValues, E> void injectSessionData(
      WishCartUseCaseWS<Q, E> instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * This field must be set before getWishCartDetail runs, or the nested call fails with a
   * NullPointerException.
   */
  public static <Q extends UseCase.RequestValues, E> void injectGetWsWishCartUC(
      WishCartUseCaseWS<Q, E> instance, GetWsWishCartUC getWsWishCartUC) {
    instance.getWsWishCartUC = getWsWishCartUC;
  }

  public static <Q extends UseCase.RequestValues, E> void injectWishCartManager(
      WishCartUseCaseWS<Q, E> instance, WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }
}
