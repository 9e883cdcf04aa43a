/*
 * Fills the four @Inject fields of a MassimoGiftPresenter from providers that are given once to
 * the constructor or to create. Each injectMembers call asks every provider for one value with
 * get() and writes it through a public static inject method. A caller can also use those methods
 * to set a single field directly.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class MassimoGiftPresenter_MembersInjector implements MembersInjector<MassimoGiftPresenter> {
  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<UpdateWsGiftUC> updateWsGiftUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public MassimoGiftPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.updateWsGiftUCProvider = updateWsGiftUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<MassimoGiftPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    // The arguments pass through in the same order as the constructor's parameters.
    return new MassimoGiftPresenter_MembersInjector(useCaseHandlerProvider, updateWsGiftUCProvider, sessionDataProvider, cartManagerProvider);
  }

  /**
   * Resolution order is handler, use case, session, then cart. If a get() throws, the fields after
   * it keep their previous values.
   */
  @Override
  public void injectMembers(MassimoGiftPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectUpdateWsGiftUC(instance, updateWsGiftUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * These direct field writes need the presenter's fields to be non-private and in this package.
   * Values go in unchecked, null included.
   */
  public static void injectUseCaseHandler(MassimoGiftPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectUpdateWsGiftUC(MassimoGiftPresenter instance,
      UpdateWsGiftUC updateWsGiftUC) {
    instance.updateWsGiftUC = updateWsGiftUC;
  }

  public static void injectSessionData(MassimoGiftPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(MassimoGiftPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
