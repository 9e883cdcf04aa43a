/*
 * Fills the thirteen injectable fields of an OrderConfirmationPresenter that already exists,
 * following Dagger's MembersInjector contract. The constructor, or the static create method,
 * stores one javax.inject Provider per field. injectMembers then asks each provider for a value in
 * turn and passes it to the matching static inject method, which assigns the presenter field
 * directly. The static setters can also be called alone, by code that builds the presenter
 * elsewhere, to set one dependency at a time. Because they write the fields directly from this
 * package, those presenter fields cannot be private.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.SaveScreenShotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Holds no presenter of its own, so one instance can inject any number of presenters; the
 * providers it uses are fixed when it is constructed.
 */
public final class OrderConfirmationPresenter_MembersInjector implements MembersInjector<OrderConfirmationPresenter> {
  /**
   * Source for the presenter's mUseCaseHandler field; each provider field below pairs in the same
   * way with the inject method of the same suffix.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider;

  private final Provider<SaveScreenShotUC> saveScreenShotUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<GetWsOrderSummaryUC> getWsOrderSummaryUCProvider;

  private final Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<AdwordsManager> adwordsManagerProvider;

  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<CancelWsOrderUC> cancelWsOrderUCProvider;

  /**
   * Takes the providers in the same order as the fields. No argument is checked for null here, so
   * a null provider fails only later, when injectMembers calls get() on it.
   */
  public OrderConfirmationPresenter_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<SaveScreenShotUC> saveScreenShotUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GetWsOrderSummaryUC> getWsOrderSummaryUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<AdwordsManager> adwordsManagerProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<CancelWsOrderUC> cancelWsOrderUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.getWsCompleteOrderUCProvider = getWsCompleteOrderUCProvider;
    this.saveScreenShotUCProvider = saveScreenShotUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.getWsOrderSummaryUCProvider = getWsOrderSummaryUCProvider;
    this.getWsWalletOrderQrImageUCProvider = getWsWalletOrderQrImageUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.adwordsManagerProvider = adwordsManagerProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.cancelWsOrderUCProvider = cancelWsOrderUCProvider;
  }

  /**
   * Static entry point that only forwards its thirteen providers, unchanged and in the same order,
   * to the constructor.
   */
  public static MembersInjector<OrderConfirmationPresenter> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<SaveScreenShotUC> saveScreenShotUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<GetWsOrderSummaryUC> getWsOrderSummaryUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<AdwordsManager> adwordsManagerProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<CancelWsOrderUC> cancelWsOrderUCProvider) {
    return new OrderConfirmationPresenter_MembersInjector(mUseCaseHandlerProvider, getWsCompleteOrderUCProvider, saveScreenShotUCProvider, sessionDataProvider, cartManagerProvider, getWsOrderSummaryUCProvider, getWsWalletOrderQrImageUCProvider, analyticsManagerProvider, appsFlyerManagerProvider, formatManagerProvider, adwordsManagerProvider, searchManagerProvider, cancelWsOrderUCProvider);
  }

  @Override
  public void injectMembers(OrderConfirmationPresenter instance) {
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUCProvider.get());
    injectSaveScreenShotUC(instance, saveScreenShotUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectGetWsOrderSummaryUC(instance, getWsOrderSummaryUCProvider.get());
    injectGetWsWalletOrderQrImageUC(instance, getWsWalletOrderQrImageUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectAdwordsManager(instance, adwordsManagerProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
    injectCancelWsOrderUC(instance, cancelWsOrderUCProvider.get());
  }

  /**
   * Assigns the value as given, null included, with no check; every other static inject method
   * below follows the same pattern for its own field.
   */
  public static void injectMUseCaseHandler(OrderConfirmationPresenter instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectGetWsCompleteOrderUC(OrderConfirmationPresenter instance,
      GetWsCompleteOrderUC getWsCompleteOrderUC) {
    instance.getWsCompleteOrderUC = getWsCompleteOrderUC;
  }

  public static void injectSaveScreenShotUC(OrderConfirmationPresenter instance,
      SaveScreenShotUC saveScreenShotUC) {
    instance.saveScreenShotUC = saveScreenShotUC;
  }

  public static void injectSessionData(OrderConfirmationPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(OrderConfirmationPresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectGetWsOrderSummaryUC(OrderConfirmationPresenter instance,
      GetWsOrderSummaryUC getWsOrderSummaryUC) {
    instance.getWsOrderSummaryUC = getWsOrderSummaryUC;
  }

  public static void injectGetWsWalletOrderQrImageUC(OrderConfirmationPresenter instance,
      GetWsWalletOrderQrImageUC getWsWalletOrderQrImageUC) {
    instance.getWsWalletOrderQrImageUC = getWsWalletOrderQrImageUC;
  }

  public static void injectAnalyticsManager(OrderConfirmationPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppsFlyerManager(OrderConfirmationPresenter instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectFormatManager(OrderConfirmationPresenter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectAdwordsManager(OrderConfirmationPresenter instance,
      AdwordsManager adwordsManager) {
    instance.adwordsManager = adwordsManager;
  }

  public static void injectSearchManager(OrderConfirmationPresenter instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  /**
   * Sets the last field in injectMembers' sequence, so presenter code that needs every dependency
   * should run only after injectMembers has returned.
   */
  public static void injectCancelWsOrderUC(OrderConfirmationPresenter instance,
      CancelWsOrderUC cancelWsOrderUC) {
    instance.cancelWsOrderUC = cancelWsOrderUC;
  }
}
