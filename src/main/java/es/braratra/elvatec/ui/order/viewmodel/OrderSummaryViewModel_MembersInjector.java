/*
 * Sets the eighteen injected fields of OrderSummaryViewModel. They cover navigation, session,
 * cart, checkout and repay calls, payment status, wallet, address book, an Otto event bus,
 * analytics, formatting and several repositories. Each dependency arrives as a javax.inject
 * Provider. injectMembers asks every provider once and passes the value to a static helper that
 * writes the field straight onto the instance. Those direct writes rely on the target fields being
 * reachable from this package. Adding or removing a dependency means changing, in the same
 * position, the provider field, both the constructor and create parameter lists, injectMembers,
 * and a helper.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSaveWalletDataUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsWalletInfoUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of view models.
 */
public final class OrderSummaryViewModel_MembersInjector implements MembersInjector<OrderSummaryViewModel> {
  /**
   * Providers are stored here, not resolved; nothing is obtained from them until injectMembers
   * runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The providers for checkout, repay and payment status follow each other and are injected in
   * that same order.
   */
  private final Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider;

  private final Provider<CallWSAsyncRepayUC> callWSAsyncRepayUCProvider;

  private final Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider;

  private final Provider<GetWsWalletInfoUC> getWsWalletInfoUCProvider;

  private final Provider<CallWsSaveWalletDataUC> callWsSaveWalletDataUCProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  /**
   * Provider for the Otto Bus, the only dependency here that does not come from this app's own
   * packages.
   */
  private final Provider<Bus> busProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * FormatManager comes from the util package, unlike the other managers, which sit in the manager
   * package.
   */
  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<PromotionRepository> mPromotionRepositoryProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  /**
   * TeenPayRepository is imported from the ui.teenpay package, not from data.repository like the
   * cart, promotion and translation repositories.
   */
  private final Provider<TeenPayRepository> mTeenPayRepositoryProvider;

  private final Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider;

  /**
   * Each parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile rather than wiring the wrong object.
   */
  public OrderSummaryViewModel_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider,
      Provider<CallWSAsyncRepayUC> callWSAsyncRepayUCProvider,
      Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider,
      Provider<GetWsWalletInfoUC> getWsWalletInfoUCProvider,
      Provider<CallWsSaveWalletDataUC> callWsSaveWalletDataUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<Bus> busProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider) {
    // Assignments only; no provider is called here, so building the injector cannot fail because a
    // dependency cannot be created.
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWSAsyncCheckoutUCProvider = callWSAsyncCheckoutUCProvider;
    this.callWSAsyncRepayUCProvider = callWSAsyncRepayUCProvider;
    this.callWSPaymentStatusUCProvider = callWSPaymentStatusUCProvider;
    this.getWsWalletInfoUCProvider = getWsWalletInfoUCProvider;
    this.callWsSaveWalletDataUCProvider = callWsSaveWalletDataUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.busProvider = busProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.mPromotionRepositoryProvider = mPromotionRepositoryProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
    this.mTeenPayRepositoryProvider = mTeenPayRepositoryProvider;
    this.cMSTranslationsRepositoryProvider = cMSTranslationsRepositoryProvider;
  }

  /**
   * Static factory that returns the interface type, so callers depend only on MembersInjector; it
   * forwards the eighteen providers in unchanged order.
   */
  public static MembersInjector<OrderSummaryViewModel> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider,
      Provider<CallWSAsyncRepayUC> callWSAsyncRepayUCProvider,
      Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider,
      Provider<GetWsWalletInfoUC> getWsWalletInfoUCProvider,
      Provider<CallWsSaveWalletDataUC> callWsSaveWalletDataUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<Bus> busProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider) {
    return new OrderSummaryViewModel_MembersInjector(navigationManagerProvider, sessionDataProvider, cartManagerProvider, useCaseHandlerProvider, callWSAsyncCheckoutUCProvider, callWSAsyncRepayUCProvider, callWSPaymentStatusUCProvider, getWsWalletInfoUCProvider, callWsSaveWalletDataUCProvider, getWsUserAddressBookUCProvider, callWsAddOrUpdateUserAddressUCProvider, busProvider, analyticsManagerProvider, formatManagerProvider, mPromotionRepositoryProvider, mCartRepositoryProvider, mTeenPayRepositoryProvider, cMSTranslationsRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderSummaryViewModel instance) {
    // Each get() happens once per injectMembers call and in field order, navigation manager first
    // and translations repository last. If one provider throws, the fields after it keep their
    // previous values.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWSAsyncCheckoutUC(instance, callWSAsyncCheckoutUCProvider.get());
    injectCallWSAsyncRepayUC(instance, callWSAsyncRepayUCProvider.get());
    injectCallWSPaymentStatusUC(instance, callWSPaymentStatusUCProvider.get());
    injectGetWsWalletInfoUC(instance, getWsWalletInfoUCProvider.get());
    injectCallWsSaveWalletDataUC(instance, callWsSaveWalletDataUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMPromotionRepository(instance, mPromotionRepositoryProvider.get());
    injectMCartRepository(instance, mCartRepositoryProvider.get());
    injectMTeenPayRepository(instance, mTeenPayRepositoryProvider.get());
    // The last write; once it returns, every field listed above holds the value from its provider.
    injectCMSTranslationsRepository(instance, cMSTranslationsRepositoryProvider.get());
  }

  /**
   * Like every helper below, public and static, so one field can be set without building the whole
   * injector.
   */
  public static void injectNavigationManager(OrderSummaryViewModel instance,
      NavigationManager navigationManager) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionData(OrderSummaryViewModel instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Writes the cart manager only. The cart repository is a separate field set by
   * injectMCartRepository, so after injection both are present together.
   */
  public static void injectCartManager(OrderSummaryViewModel instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUseCaseHandler(OrderSummaryViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWSAsyncCheckoutUC(OrderSummaryViewModel instance,
      CallWSAsyncCheckoutUC callWSAsyncCheckoutUC) {
    instance.callWSAsyncCheckoutUC = callWSAsyncCheckoutUC;
  }

  public static void injectCallWSAsyncRepayUC(OrderSummaryViewModel instance,
      CallWSAsyncRepayUC callWSAsyncRepayUC) {
    instance.callWSAsyncRepayUC = callWSAsyncRepayUC;
  }

  public static void injectCallWSPaymentStatusUC(OrderSummaryViewModel instance,
      CallWSPaymentStatusUC callWSPaymentStatusUC) {
    instance.callWSPaymentStatusUC = callWSPaymentStatusUC;
  }

  /**
   * The wallet info read and the wallet data save use cases come from two distinct providers and
   * fill two fields.
   */
  public static void injectGetWsWalletInfoUC(OrderSummaryViewModel instance,
      GetWsWalletInfoUC getWsWalletInfoUC) {
    instance.getWsWalletInfoUC = getWsWalletInfoUC;
  }

  public static void injectCallWsSaveWalletDataUC(OrderSummaryViewModel instance,
      CallWsSaveWalletDataUC callWsSaveWalletDataUC) {
    instance.callWsSaveWalletDataUC = callWsSaveWalletDataUC;
  }

  /**
   * The address book read and the address add-or-update use cases are likewise separate fields,
   * each with its own provider.
   */
  public static void injectGetWsUserAddressBookUC(OrderSummaryViewModel instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectCallWsAddOrUpdateUserAddressUC(OrderSummaryViewModel instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }

  public static void injectBus(OrderSummaryViewModel instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectAnalyticsManager(OrderSummaryViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFormatManager(OrderSummaryViewModel instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectMPromotionRepository(OrderSummaryViewModel instance,
      PromotionRepository mPromotionRepository) {
    // Fields with an m prefix are written exactly as they are named on the view model, and the
    // helper names carry the prefix too, as injectMPromotionRepository shows.
    instance.mPromotionRepository = mPromotionRepository;
  }

  public static void injectMCartRepository(OrderSummaryViewModel instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }

  public static void injectMTeenPayRepository(OrderSummaryViewModel instance,
      TeenPayRepository mTeenPayRepository) {
    instance.mTeenPayRepository = mTeenPayRepository;
  }

  public static void injectCMSTranslationsRepository(OrderSummaryViewModel instance,
      CMSTranslationsRepository cMSTranslationsRepository) {
    // The field written here is named CMSTranslationsRepository, with a leading capital, while the
    // provider and parameter start with a lower-case c. A rename of the field has to be matched in
    // this line.
    instance.CMSTranslationsRepository = cMSTranslationsRepository;
  }
}
