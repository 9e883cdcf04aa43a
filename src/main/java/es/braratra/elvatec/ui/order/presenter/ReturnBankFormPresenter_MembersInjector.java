/*
 * Dagger members injector for ReturnBankFormPresenter. It supplies the return manager, the session
 * data, the use-case handler, and the two web-service use cases that the presenter uses to submit
 * a return and to fetch RMA requests by order. The providers are captured once at construction.
 * Each injectMembers call takes one value from each of the five providers and passes it to the
 * matching static setter. Each setter assigns a package-visible field directly, so renaming any of
 * those presenter fields, or making it private, means these setters must change too.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Provider names mirror the presenter's field names, including the m prefix, which is why setter
 * names such as injectMSessionData carry it.
 */
public final class ReturnBankFormPresenter_MembersInjector implements MembersInjector<ReturnBankFormPresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<CallWsReturnOrderUC> mCallWsReturnOrderUCProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  public ReturnBankFormPresenter_MembersInjector(Provider<ReturnManager> returnManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CallWsReturnOrderUC> mCallWsReturnOrderUCProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mCallWsReturnOrderUCProvider = mCallWsReturnOrderUCProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
  }

  /**
   * Returns a new injector on every call; no injector instance is shared.
   */
  public static MembersInjector<ReturnBankFormPresenter> create(
      Provider<ReturnManager> returnManagerProvider, Provider<SessionData> mSessionDataProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CallWsReturnOrderUC> mCallWsReturnOrderUCProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    return new ReturnBankFormPresenter_MembersInjector(returnManagerProvider, mSessionDataProvider, mUseCaseHandlerProvider, mCallWsReturnOrderUCProvider, getWsUserRmaReqByOrderUCProvider);
  }

  /**
   * All five fields must be set before the presenter's onResume or setReturnFormData runs, because
   * both use these fields without null checks.
   */
  @Override
  public void injectMembers(ReturnBankFormPresenter instance) {
    injectReturnManager(instance, returnManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMCallWsReturnOrderUC(instance, mCallWsReturnOrderUCProvider.get());
    injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
  }

  public static void injectReturnManager(ReturnBankFormPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectMSessionData(ReturnBankFormPresenter instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMUseCaseHandler(ReturnBankFormPresenter instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMCallWsReturnOrderUC(ReturnBankFormPresenter instance,
      CallWsReturnOrderUC mCallWsReturnOrderUC) {
    instance.mCallWsReturnOrderUC = mCallWsReturnOrderUC;
  }

  public static void injectGetWsUserRmaReqByOrderUC(ReturnBankFormPresenter instance,
      GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC) {
    instance.getWsUserRmaReqByOrderUC = getWsUserRmaReqByOrderUC;
  }
}
