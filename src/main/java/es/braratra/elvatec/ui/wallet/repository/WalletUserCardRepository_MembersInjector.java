/*
 * Fills the six dependency fields of an existing WalletUserCardRepository from Dagger providers.
 * An injector is built once through create or the constructor and holds one Provider per
 * dependency. Each later injectMembers call asks every provider for a value and passes it to the
 * matching static inject method, which writes the repository field directly. Those static methods
 * can also be called one at a time to set a single field without touching the others.
 */
package es.braratra.elvatec.ui.wallet.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC;

import javax.inject.Provider;

public final class WalletUserCardRepository_MembersInjector implements MembersInjector<WalletUserCardRepository> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call obtains its
   * dependencies at call time, under whatever scope each binding has.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<WalletDeleteUserWalletDataUC> walletDeleteUserWalletDataUCProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Argument order matches the field order and the call order in injectMembers. All six provider
   * types differ, so a misplaced argument fails to compile rather than wiring the wrong object.
   */
  public WalletUserCardRepository_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<WalletDeleteUserWalletDataUC> walletDeleteUserWalletDataUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider,
      Provider<WalletManager> walletManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.walletDeleteUserWalletDataUCProvider = walletDeleteUserWalletDataUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.deleteWsWalletCardByGuidUCProvider = deleteWsWalletCardByGuidUCProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<WalletUserCardRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<WalletDeleteUserWalletDataUC> walletDeleteUserWalletDataUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider,
      Provider<WalletManager> walletManagerProvider, Provider<SessionData> sessionDataProvider) {
    // Static factory with the same effect as the constructor, letting callers build the injector
    // without naming the class's constructor.
    return new WalletUserCardRepository_MembersInjector(useCaseHandlerProvider, walletDeleteUserWalletDataUCProvider, getWsUserAddressBookUCProvider, deleteWsWalletCardByGuidUCProvider, walletManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(WalletUserCardRepository instance) {
    // One get() per provider per call, in declaration order; if a provider throws, the fields
    // assigned before it stay set and the later ones keep their previous values.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectWalletDeleteUserWalletDataUC(instance, walletDeleteUserWalletDataUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectDeleteWsWalletCardByGuidUC(instance, deleteWsWalletCardByGuidUCProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field assignment, so the repository's field must be visible from this package; a null
   * argument is stored as null without any check.
   */
  public static void injectUseCaseHandler(WalletUserCardRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectWalletDeleteUserWalletDataUC(WalletUserCardRepository instance,
      WalletDeleteUserWalletDataUC walletDeleteUserWalletDataUC) {
    instance.walletDeleteUserWalletDataUC = walletDeleteUserWalletDataUC;
  }

  public static void injectGetWsUserAddressBookUC(WalletUserCardRepository instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectDeleteWsWalletCardByGuidUC(WalletUserCardRepository instance,
      DeleteWsWalletCardByGuidUC deleteWsWalletCardByGuidUC) {
    instance.deleteWsWalletCardByGuidUC = deleteWsWalletCardByGuidUC;
  }

  public static void injectWalletManager(WalletUserCardRepository instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectSessionData(WalletUserCardRepository instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
