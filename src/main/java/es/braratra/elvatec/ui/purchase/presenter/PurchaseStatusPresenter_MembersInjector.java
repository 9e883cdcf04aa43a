/*
 * Implements Dagger's MembersInjector for the purchase status presenter, filling its seven @Inject
 * fields. It keeps one Provider per field and asks each for a value only when injectMembers runs,
 * not when the injector is built. Each static inject method sets a single field directly and can
 * be called on its own. The presenter's fields are package-private, which is why assignments from
 * this class in the same package compile. injectMembers has to run before initializeView, which
 * starts a request through the injected use case handler.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class PurchaseStatusPresenter_MembersInjector implements MembersInjector<PurchaseStatusPresenter> {
  /**
   * Stores providers rather than values, so each injectMembers call draws fresh values. Whether
   * those are new objects depends on how each provider is scoped.
   */
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private final Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private final Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider;

  private final Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Only stores the providers and calls none of them. A failing provider shows up at injection
   * time, not here.
   */
  public PurchaseStatusPresenter_MembersInjector(Provider<WalletManager> walletManagerProvider,
      Provider<Gson> gsonProvider, Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider,
      Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.gsonProvider = gsonProvider;
    this.getWsUserAddressUCProvider = getWsUserAddressUCProvider;
    this.getWsDropPointsUCProvider = getWsDropPointsUCProvider;
    this.getPhysicalStoreDetailUCProvider = getPhysicalStoreDetailUCProvider;
    this.mGetWsOrderSummaryUCProvider = mGetWsOrderSummaryUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * A static factory that does the same as the constructor, with the parameters in the same order.
   */
  public static MembersInjector<PurchaseStatusPresenter> create(
      Provider<WalletManager> walletManagerProvider, Provider<Gson> gsonProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<GetWsDropPointsUC> getWsDropPointsUCProvider,
      Provider<GetPhysicalStoreDetailUC> getPhysicalStoreDetailUCProvider,
      Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new PurchaseStatusPresenter_MembersInjector(walletManagerProvider, gsonProvider, getWsUserAddressUCProvider, getWsDropPointsUCProvider, getPhysicalStoreDetailUCProvider, mGetWsOrderSummaryUCProvider, useCaseHandlerProvider);
  }

  /**
   * Calls get on each provider once per presenter and assigns the fields in declaration order. An
   * exception from any provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(PurchaseStatusPresenter instance) {
    injectWalletManager(instance, walletManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    injectGetPhysicalStoreDetailUC(instance, getPhysicalStoreDetailUCProvider.get());
    injectMGetWsOrderSummaryUC(instance, mGetWsOrderSummaryUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Sets the field with no null check. A null passed here stays in the presenter until something
   * replaces it.
   */
  public static void injectWalletManager(PurchaseStatusPresenter instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectGson(PurchaseStatusPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectGetWsUserAddressUC(PurchaseStatusPresenter instance,
      GetWsUserAddressUC getWsUserAddressUC) {
    instance.getWsUserAddressUC = getWsUserAddressUC;
  }

  public static void injectGetWsDropPointsUC(PurchaseStatusPresenter instance,
      GetWsDropPointsUC getWsDropPointsUC) {
    instance.getWsDropPointsUC = getWsDropPointsUC;
  }

  public static void injectGetPhysicalStoreDetailUC(PurchaseStatusPresenter instance,
      GetPhysicalStoreDetailUC getPhysicalStoreDetailUC) {
    instance.getPhysicalStoreDetailUC = getPhysicalStoreDetailUC;
  }

  /**
   * The method name keeps the field's "m" prefix, since it is formed by capitalising the field
   * name after "inject".
   */
  public static void injectMGetWsOrderSummaryUC(PurchaseStatusPresenter instance,
      GetWsOrderSummaryUC mGetWsOrderSummaryUC) {
    instance.mGetWsOrderSummaryUC = mGetWsOrderSummaryUC;
  }

  /**
   * The presenter sends every use case through this handler, so it has to be set before any
   * request starts.
   */
  public static void injectUseCaseHandler(PurchaseStatusPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
