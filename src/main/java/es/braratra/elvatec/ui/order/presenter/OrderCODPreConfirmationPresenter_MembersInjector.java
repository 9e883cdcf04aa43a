/*
 * Fills the presenter's @Inject fields through Dagger's MembersInjector contract. It holds one
 * Provider for each of the presenter's eleven injected fields. injectMembers asks every provider
 * for a value and writes it with a matching static helper. The helpers assign package-private
 * fields directly, which is why this class must share the presenter's package. The constructor,
 * create and every helper must keep the same parameter order, because callers pass providers by
 * position.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWSAsyncCheckoutUC;
import es.braratra.elvatec.task.usecases.CallWSAsyncRepayUC;
import es.braratra.elvatec.task.usecases.CallWSPaymentStatusUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class OrderCODPreConfirmationPresenter_MembersInjector implements MembersInjector<OrderCODPreConfirmationPresenter> {
  /**
   * Each Provider is stored unresolved, and get() is called only when members are injected.
   * Whether each call returns a new or a shared instance depends on how the binding is scoped.
   */
  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<CallWSAsyncRepayUC> mCallWSAsyncRepayUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider;

  private final Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SearchManager> searchManagerProvider;

  /**
   * The argument order here is the order that create forwards. Swapping two providers of the same
   * type would compile but wire the wrong field.
   */
  public OrderCODPreConfirmationPresenter_MembersInjector(
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<CallWSAsyncRepayUC> mCallWSAsyncRepayUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider,
      Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SearchManager> searchManagerProvider) {
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.mCallWSAsyncRepayUCProvider = mCallWSAsyncRepayUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.callWSPaymentStatusUCProvider = callWSPaymentStatusUCProvider;
    this.callWSAsyncCheckoutUCProvider = callWSAsyncCheckoutUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.searchManagerProvider = searchManagerProvider;
  }

  /**
   * A static factory that only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<OrderCODPreConfirmationPresenter> create(
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<CallWSAsyncRepayUC> mCallWSAsyncRepayUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CallWSPaymentStatusUC> callWSPaymentStatusUCProvider,
      Provider<CallWSAsyncCheckoutUC> callWSAsyncCheckoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SearchManager> searchManagerProvider) {
    // A new injector is built on each call; the providers are not cached across calls.
    return new OrderCODPreConfirmationPresenter_MembersInjector(getWsValueMSpotUCProvider, mCallWSAsyncRepayUCProvider, navigationManagerProvider, callWSPaymentStatusUCProvider, callWSAsyncCheckoutUCProvider, useCaseHandlerProvider, cartManagerProvider, analyticsManagerProvider, sessionDataProvider, formatManagerProvider, searchManagerProvider);
  }

  /**
   * Each assignment is independent, so their order does not matter. All eleven fields are set
   * before the presenter's initializeView can use them.
   */
  @Override
  public void injectMembers(OrderCODPreConfirmationPresenter instance) {
    // The use case behind the info spot text that getMsSpot requests.
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    injectMCallWSAsyncRepayUC(instance, mCallWSAsyncRepayUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectCallWSPaymentStatusUC(instance, callWSPaymentStatusUCProvider.get());
    injectCallWSAsyncCheckoutUC(instance, callWSAsyncCheckoutUCProvider.get());
    // Every use case in the presenter is run through this handler, so it must be set for any call
    // to work.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    // cartManager supplies the checkout request that every step of the presenter reads.
    injectCartManager(instance, cartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
  }

  /**
   * Each static helper writes one field with no null check. A caller can use it to set a single
   * dependency, for example in a test, without building an injector.
   */
  public static void injectGetWsValueMSpotUC(OrderCODPreConfirmationPresenter instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectMCallWSAsyncRepayUC(OrderCODPreConfirmationPresenter instance,
      CallWSAsyncRepayUC mCallWSAsyncRepayUC) {
    instance.mCallWSAsyncRepayUC = mCallWSAsyncRepayUC;
  }

  public static void injectNavigationManager(OrderCODPreConfirmationPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectCallWSPaymentStatusUC(OrderCODPreConfirmationPresenter instance,
      CallWSPaymentStatusUC callWSPaymentStatusUC) {
    instance.callWSPaymentStatusUC = callWSPaymentStatusUC;
  }

  public static void injectCallWSAsyncCheckoutUC(OrderCODPreConfirmationPresenter instance,
      CallWSAsyncCheckoutUC callWSAsyncCheckoutUC) {
    instance.callWSAsyncCheckoutUC = callWSAsyncCheckoutUC;
  }

  /**
   * Sets the handler that runs the spot, checkout, repay and status use cases.
   */
  public static void injectUseCaseHandler(OrderCODPreConfirmationPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Sets the cart manager that holds the checkout request and the shop cart.
   */
  public static void injectCartManager(OrderCODPreConfirmationPresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAnalyticsManager(OrderCODPreConfirmationPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Sets the session store that the SMS verification step reads stored values from.
   */
  public static void injectSessionData(OrderCODPreConfirmationPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(OrderCODPreConfirmationPresenter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  /**
   * Sets the manager the presenter uses to track a conversion when the confirmation screen opens.
   */
  public static void injectSearchManager(OrderCODPreConfirmationPresenter instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
