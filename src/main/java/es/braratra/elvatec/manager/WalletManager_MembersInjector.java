/*
 * Fills the eight injectable fields of a WalletManager from Dagger providers. Those fields hold
 * session data, an Otto event bus, a use case handler and five wallet use cases: registering or
 * removing the device, and syncing cards, movements and orders. The constructor or create stores
 * the providers. injectMembers then takes one value from each provider and writes it through the
 * static per-field setters, in declaration order.
 */
package es.braratra.elvatec.manager;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsWalletRegisterDeviceUC;
import es.braratra.elvatec.task.usecases.CallWsWalletRemoveRegisteredDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletCardsByDeviceUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletMovementListUC;
import es.braratra.elvatec.task.usecases.SyncWsWalletOrderListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Silences an IDE inspection about Java code using Kotlin internal declarations; this annotation
 * is kept only in source and has no runtime effect.
 */
@SuppressWarnings("KotlinInternalInJava")
public final class WalletManager_MembersInjector implements MembersInjector<WalletManager> {
  /**
   * Each provider is final and set once in the constructor, and get() is called on it every time
   * injectMembers runs. Whether the same object comes back each time depends on the provider's
   * binding, not on this class.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsWalletRegisterDeviceUC> callWsWalletRegisterDeviceUCProvider;

  private final Provider<CallWsWalletRemoveRegisteredDeviceUC> callWsWalletRemoveRegisteredDeviceUCProvider;

  private final Provider<SyncWsWalletCardsByDeviceUC> syncWsWalletCardsByDeviceUCProvider;

  private final Provider<SyncWsWalletMovementListUC> syncWsWalletMovementListUCProvider;

  private final Provider<SyncWsWalletOrderListUC> syncWsWalletOrderListUCProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public WalletManager_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsWalletRegisterDeviceUC> callWsWalletRegisterDeviceUCProvider,
      Provider<CallWsWalletRemoveRegisteredDeviceUC> callWsWalletRemoveRegisteredDeviceUCProvider,
      Provider<SyncWsWalletCardsByDeviceUC> syncWsWalletCardsByDeviceUCProvider,
      Provider<SyncWsWalletMovementListUC> syncWsWalletMovementListUCProvider,
      Provider<SyncWsWalletOrderListUC> syncWsWalletOrderListUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.busProvider = busProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsWalletRegisterDeviceUCProvider = callWsWalletRegisterDeviceUCProvider;
    this.callWsWalletRemoveRegisteredDeviceUCProvider = callWsWalletRemoveRegisteredDeviceUCProvider;
    this.syncWsWalletCardsByDeviceUCProvider = syncWsWalletCardsByDeviceUCProvider;
    this.syncWsWalletMovementListUCProvider = syncWsWalletMovementListUCProvider;
    this.syncWsWalletOrderListUCProvider = syncWsWalletOrderListUCProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance as the MembersInjector
   * interface type.
   */
  public static MembersInjector<WalletManager> create(Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsWalletRegisterDeviceUC> callWsWalletRegisterDeviceUCProvider,
      Provider<CallWsWalletRemoveRegisteredDeviceUC> callWsWalletRemoveRegisteredDeviceUCProvider,
      Provider<SyncWsWalletCardsByDeviceUC> syncWsWalletCardsByDeviceUCProvider,
      Provider<SyncWsWalletMovementListUC> syncWsWalletMovementListUCProvider,
      Provider<SyncWsWalletOrderListUC> syncWsWalletOrderListUCProvider) {
    return new WalletManager_MembersInjector(sessionDataProvider, busProvider, useCaseHandlerProvider, callWsWalletRegisterDeviceUCProvider, callWsWalletRemoveRegisteredDeviceUCProvider, syncWsWalletCardsByDeviceUCProvider, syncWsWalletMovementListUCProvider, syncWsWalletOrderListUCProvider);
  }

  @Override
  public void injectMembers(WalletManager instance) {
    // Each provider is asked once per call, in field order. A null instance throws
    // NullPointerException at this first assignment, after sessionDataProvider.get() has already
    // run.
    injectSessionData(instance, sessionDataProvider.get());
    injectBus(instance, busProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsWalletRegisterDeviceUC(instance, callWsWalletRegisterDeviceUCProvider.get());
    injectCallWsWalletRemoveRegisteredDeviceUC(instance, callWsWalletRemoveRegisteredDeviceUCProvider.get());
    injectSyncWsWalletCardsByDeviceUC(instance, syncWsWalletCardsByDeviceUCProvider.get());
    injectSyncWsWalletMovementListUC(instance, syncWsWalletMovementListUCProvider.get());
    injectSyncWsWalletOrderListUC(instance, syncWsWalletOrderListUCProvider.get());
  }

  /**
   * These static setters write the WalletManager fields directly, so those fields must be visible
   * from this package, and each setter can set one dependency without touching the others.
   */
  public static void injectSessionData(WalletManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectBus(WalletManager instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * The Named qualifier states that the handler expected here is the one bound under the name
   * SyncUseCaseHandler, not any other UseCaseHandler binding.
   */
  @Named("SyncUseCaseHandler")
  public static void injectUseCaseHandler(WalletManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * The register and remove device use cases go into separate fields. injectMembers fills both, so
   * neither is left null unless its provider returns null.
   */
  public static void injectCallWsWalletRegisterDeviceUC(WalletManager instance,
      CallWsWalletRegisterDeviceUC callWsWalletRegisterDeviceUC) {
    instance.callWsWalletRegisterDeviceUC = callWsWalletRegisterDeviceUC;
  }

  public static void injectCallWsWalletRemoveRegisteredDeviceUC(WalletManager instance,
      CallWsWalletRemoveRegisteredDeviceUC callWsWalletRemoveRegisteredDeviceUC) {
    instance.callWsWalletRemoveRegisteredDeviceUC = callWsWalletRemoveRegisteredDeviceUC;
  }

  /**
   * Each sync use case is stored in its own field. The only order among them is the call order in
   * injectMembers: cards, then movements, then orders.
   */
  public static void injectSyncWsWalletCardsByDeviceUC(WalletManager instance,
      SyncWsWalletCardsByDeviceUC syncWsWalletCardsByDeviceUC) {
    instance.syncWsWalletCardsByDeviceUC = syncWsWalletCardsByDeviceUC;
  }

  public static void injectSyncWsWalletMovementListUC(WalletManager instance,
      SyncWsWalletMovementListUC syncWsWalletMovementListUC) {
    instance.syncWsWalletMovementListUC = syncWsWalletMovementListUC;
  }

  public static void injectSyncWsWalletOrderListUC(WalletManager instance,
      SyncWsWalletOrderListUC syncWsWalletOrderListUC) {
    instance.syncWsWalletOrderListUC = syncWsWalletOrderListUC;
  }
}
