/*
 * Dagger members injector for IdealListPresenter: it keeps a Provider for each of the four @Inject
 * fields and, in injectMembers, fetches a value from each and assigns it straight to the
 * presenter's package-visible field. The static inject methods set a single field without an
 * injector instance. The presenter relies on these fields in initializeView and onPaymentSelected,
 * so injection has to happen before the view is attached.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.CallWSBanksUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class IdealListPresenter_MembersInjector implements MembersInjector<IdealListPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWSBanksUC> callWSBanksUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Providers are matched to fields by argument position, so the constructor and create must keep
   * the same order.
   */
  public IdealListPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWSBanksUC> callWSBanksUCProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWSBanksUCProvider = callWSBanksUCProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<IdealListPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWSBanksUC> callWSBanksUCProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new IdealListPresenter_MembersInjector(useCaseHandlerProvider, callWSBanksUCProvider, cartManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(IdealListPresenter instance) {
    // Assigns in the order handler, banks use case, cart manager, session data, calling each
    // provider once per injection.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWSBanksUC(instance, callWSBanksUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Sets the field directly, relying on the field being non-private and on this class living in
   * the same package as the presenter.
   */
  public static void injectUseCaseHandler(IdealListPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWSBanksUC(IdealListPresenter instance,
      CallWSBanksUC callWSBanksUC) {
    instance.callWSBanksUC = callWSBanksUC;
  }

  public static void injectCartManager(IdealListPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(IdealListPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
