/*
 * Fills ContactQuestionPresenter's five @Inject fields from Dagger Providers held since
 * construction. injectMembers calls get() on each provider once per call and assigns in order:
 * session data, handler, local-order use case, sync use case, contact use case. Each static inject
 * method writes one package-private field directly, so the presenter needs no setters. The
 * presenter's initializeView uses session data, the handler and both order use cases at once, so
 * injection must come first.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsContactUC;
import es.braratra.elvatec.task.usecases.GetLocalOrderAndMovementUC;
import es.braratra.elvatec.task.usecases.SyncNewOrdersAndMovementUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ContactQuestionPresenter_MembersInjector implements MembersInjector<ContactQuestionPresenter> {
  /**
   * Each provider is asked again on every injectMembers call. Whether an instance is shared
   * depends on the binding's scope.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider;

  private final Provider<SyncNewOrdersAndMovementUC> syncNewOrdersAndMovementsUCProvider;

  private final Provider<CallWsContactUC> callWsContactUCProvider;

  public ContactQuestionPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider,
      Provider<SyncNewOrdersAndMovementUC> syncNewOrdersAndMovementsUCProvider,
      Provider<CallWsContactUC> callWsContactUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getLocalOrderAndMovementUCProvider = getLocalOrderAndMovementUCProvider;
    this.syncNewOrdersAndMovementsUCProvider = syncNewOrdersAndMovementsUCProvider;
    this.callWsContactUCProvider = callWsContactUCProvider;
  }

  /**
   * Static factory with the constructor's argument order. The two order use case providers have
   * distinct types, so a swap fails to compile.
   */
  public static MembersInjector<ContactQuestionPresenter> create(
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetLocalOrderAndMovementUC> getLocalOrderAndMovementUCProvider,
      Provider<SyncNewOrdersAndMovementUC> syncNewOrdersAndMovementsUCProvider,
      Provider<CallWsContactUC> callWsContactUCProvider) {
    return new ContactQuestionPresenter_MembersInjector(sessionDataProvider, useCaseHandlerProvider, getLocalOrderAndMovementUCProvider, syncNewOrdersAndMovementsUCProvider, callWsContactUCProvider);
  }

  /**
   * Order matters only if providers depend on one another; each value is assigned as soon as it is
   * obtained.
   */
  @Override
  public void injectMembers(ContactQuestionPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetLocalOrderAndMovementUC(instance, getLocalOrderAndMovementUCProvider.get());
    injectSyncNewOrdersAndMovementsUC(instance, syncNewOrdersAndMovementsUCProvider.get());
    injectCallWsContactUC(instance, callWsContactUCProvider.get());
  }

  public static void injectSessionData(ContactQuestionPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(ContactQuestionPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetLocalOrderAndMovementUC(ContactQuestionPresenter instance,
      GetLocalOrderAndMovementUC getLocalOrderAndMovementUC) {
    instance.getLocalOrderAndMovementUC = getLocalOrderAndMovementUC;
  }

  /**
   * The method and field keep the "Orders...Movements" spelling, while the use case type is
   * SyncNewOrdersAndMovementUC.
   */
  public static void injectSyncNewOrdersAndMovementsUC(ContactQuestionPresenter instance,
      SyncNewOrdersAndMovementUC syncNewOrdersAndMovementsUC) {
    instance.syncNewOrdersAndMovementsUC = syncNewOrdersAndMovementsUC;
  }

  public static void injectCallWsContactUC(ContactQuestionPresenter instance,
      CallWsContactUC callWsContactUC) {
    instance.callWsContactUC = callWsContactUC;
  }
}
