/*
 * Sets the nine injectable fields of a ReturnRepository for Dagger: a UseCaseHandler, an
 * MSpotsManager, a ReturnManager, a SessionData and five use-case objects. The constructor, or
 * create which forwards to it, stores one provider per field. injectMembers then asks each
 * provider for a value in field order and passes it to a static setter that assigns the
 * repository's field directly. The static setters can also be called alone to set a single field
 * without touching the rest.
 */
package es.braratra.elvatec.ui.order.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsDropOffListUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ReturnRepository_MembersInjector implements MembersInjector<ReturnRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsDropOffListUC> getWsDropOffListUCProvider;

  /**
   * The field is named mspotManager while its type is MSpotsManager, and injectMspotManager takes
   * its name from the field, so a rename must touch the field, the setter and its call.
   */
  private final Provider<MSpotsManager> mspotManagerProvider;

  private final Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider;

  private final Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider;

  private final Provider<CallWsRefundDataNeededUC> callWsRefundDataNeededUCProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Parameter order matches field order, and every Provider type argument differs, so misordered
   * arguments fail to compile. Nulls are not checked and only fail when injectMembers calls get().
   */
  public ReturnRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropOffListUC> getWsDropOffListUCProvider,
      Provider<MSpotsManager> mspotManagerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider,
      Provider<CallWsRefundDataNeededUC> callWsRefundDataNeededUCProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<ReturnManager> returnManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsDropOffListUCProvider = getWsDropOffListUCProvider;
    this.mspotManagerProvider = mspotManagerProvider;
    this.getWsCompleteOrderUCProvider = getWsCompleteOrderUCProvider;
    this.callWsReturnOrderUCProvider = callWsReturnOrderUCProvider;
    this.callWsRefundDataNeededUCProvider = callWsRefundDataNeededUCProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
    this.returnManagerProvider = returnManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Returns the injector under its MembersInjector<ReturnRepository> interface, passing the nine
   * providers through unchanged.
   */
  public static MembersInjector<ReturnRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropOffListUC> getWsDropOffListUCProvider,
      Provider<MSpotsManager> mspotManagerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider,
      Provider<CallWsRefundDataNeededUC> callWsRefundDataNeededUCProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider,
      Provider<ReturnManager> returnManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new ReturnRepository_MembersInjector(useCaseHandlerProvider, getWsDropOffListUCProvider, mspotManagerProvider, getWsCompleteOrderUCProvider, callWsReturnOrderUCProvider, callWsRefundDataNeededUCProvider, getWsUserRmaReqByOrderUCProvider, returnManagerProvider, sessionDataProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice overwrites all nine fields with fresh
   * provider results. If a provider throws midway, for example returnManagerProvider as the
   * eighth, the first seven fields are set and sessionData is left as before.
   */
  @Override
  public void injectMembers(ReturnRepository instance) {
    // The provider is called before the instance is touched, so a null instance still triggers one
    // get() before the NullPointerException.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsDropOffListUC(instance, getWsDropOffListUCProvider.get());
    injectMspotManager(instance, mspotManagerProvider.get());
    injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUCProvider.get());
    injectCallWsReturnOrderUC(instance, callWsReturnOrderUCProvider.get());
    injectCallWsRefundDataNeededUC(instance, callWsRefundDataNeededUCProvider.get());
    injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(ReturnRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsDropOffListUC(ReturnRepository instance,
      GetWsDropOffListUC getWsDropOffListUC) {
    instance.getWsDropOffListUC = getWsDropOffListUC;
  }

  public static void injectMspotManager(ReturnRepository instance, MSpotsManager mspotManager) {
    instance.mspotManager = mspotManager;
  }

  public static void injectGetWsCompleteOrderUC(ReturnRepository instance,
      GetWsCompleteOrderUC getWsCompleteOrderUC) {
    instance.getWsCompleteOrderUC = getWsCompleteOrderUC;
  }

  public static void injectCallWsReturnOrderUC(ReturnRepository instance,
      CallWsReturnOrderUC callWsReturnOrderUC) {
    instance.callWsReturnOrderUC = callWsReturnOrderUC;
  }

  public static void injectCallWsRefundDataNeededUC(ReturnRepository instance,
      CallWsRefundDataNeededUC callWsRefundDataNeededUC) {
    instance.callWsRefundDataNeededUC = callWsRefundDataNeededUC;
  }

  public static void injectGetWsUserRmaReqByOrderUC(ReturnRepository instance,
      GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC) {
    instance.getWsUserRmaReqByOrderUC = getWsUserRmaReqByOrderUC;
  }

  /**
   * Like every setter here, it writes the field directly, so ReturnRepository must keep the field
   * non-private and in this package.
   */
  public static void injectReturnManager(ReturnRepository instance, ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  /**
   * Last assignment in injectMembers. A new field on ReturnRepository needs a provider field, a
   * constructor and create parameter, a setter and a call there, or Dagger leaves it unset.
   */
  public static void injectSessionData(ReturnRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
