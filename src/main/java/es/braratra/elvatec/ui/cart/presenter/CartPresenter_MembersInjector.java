/*
 * Fills the dependency fields of an already constructed CartPresenter from eighteen javax.inject
 * providers. The constructor or the create factory receives one Provider per dependency and keeps
 * it. Each call to injectMembers then asks every provider for a value and hands it to a static
 * inject method, which writes the matching field directly. The providers are the only state this
 * class holds, and they are never reassigned after construction, so one injector can fill any
 * number of presenters.
 */
package es.braratra.elvatec.ui.cart.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CheckLimitForTotalUC;
import es.braratra.elvatec.task.usecases.GetWsOrderPreviewUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  /**
   * Each provider field is final and assigned once in the constructor. A null provider is not
   * checked here; it only surfaces as a NullPointerException when injectMembers calls get() on it.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider;

  private final Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider;

  private final Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

  private final Provider<GetWsOrderPreviewUC> getWsOrderPreviewUCProvider;

  private final Provider<CheckLimitForTotalUC> checkLimitForTotalUCProvider;

  private final Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  /**
   * Keeps the m prefix because the field it feeds on the presenter is named mCartRepository.
   */
  private final Provider<CartRepository> mCartRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  /**
   * The positional order of these parameters is the contract shared with create. Every parameter
   * has a distinct Provider type argument, so passing two of them in swapped positions fails to
   * compile rather than injecting the wrong object.
   */
  public CartPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider,
      Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
      Provider<GetWsOrderPreviewUC> getWsOrderPreviewUCProvider,
      Provider<CheckLimitForTotalUC> checkLimitForTotalUCProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CartRepository> mCartRepositoryProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsShoppingCartUCProvider = getWsShoppingCartUCProvider;
    this.updateWsShoppingCartUCProvider = updateWsShoppingCartUCProvider;
    this.updateWsWishlistUCProvider = updateWsWishlistUCProvider;
    this.getWsOrderPreviewUCProvider = getWsOrderPreviewUCProvider;
    this.checkLimitForTotalUCProvider = checkLimitForTotalUCProvider;
    this.getWsShippingMethodsUCProvider = getWsShippingMethodsUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.busProvider = busProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cronosManagerProvider = cronosManagerProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor. Its return type is the
   * MembersInjector interface, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<CartPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider,
      Provider<UpdateWsShoppingCartUC> updateWsShoppingCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider,
      Provider<GetWsOrderPreviewUC> getWsOrderPreviewUCProvider,
      Provider<CheckLimitForTotalUC> checkLimitForTotalUCProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CartRepository> mCartRepositoryProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider) {
    return new CartPresenter_MembersInjector(useCaseHandlerProvider, getWsShoppingCartUCProvider, updateWsShoppingCartUCProvider, updateWsWishlistUCProvider, getWsOrderPreviewUCProvider, checkLimitForTotalUCProvider, getWsShippingMethodsUCProvider, setWsShippingMethodUCProvider, mCartRepositoryProvider, cartManagerProvider, sessionDataProvider, busProvider, navigationManagerProvider, wishCartManagerProvider, appsFlyerManagerProvider, formatManagerProvider, analyticsManagerProvider, cronosManagerProvider);
  }

  /**
   * Resolves every dependency at call time, not when the injector is built. A provider that
   * creates objects yields a new one for each presenter, while one that caches hands back a shared
   * object; which of these happens is up to each provider, not this method.
   */
  @Override
  public void injectMembers(CartPresenter instance) {
    // Values are fetched and assigned strictly one at a time in this order, so any side effects of
    // a provider's get() run in this sequence. If a get() throws, the fields assigned before it
    // stay set and the later fields keep their previous values. A null instance fails at the first
    // assignment, after useCaseHandlerProvider has already been asked for a value.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsShoppingCartUC(instance, getWsShoppingCartUCProvider.get());
    injectUpdateWsShoppingCartUC(instance, updateWsShoppingCartUCProvider.get());
    injectUpdateWsWishlistUC(instance, updateWsWishlistUCProvider.get());
    injectGetWsOrderPreviewUC(instance, getWsOrderPreviewUCProvider.get());
    injectCheckLimitForTotalUC(instance, checkLimitForTotalUCProvider.get());
    injectGetWsShippingMethodsUC(instance, getWsShippingMethodsUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectMCartRepository(instance, mCartRepositoryProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectBus(instance, busProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Once this line returns, all eighteen fields have been written. A field can still hold null
    // if its provider returned null, because no value is checked.
    injectCronosManager(instance, cronosManagerProvider.get());
  }

  /**
   * Writes the presenter's field directly instead of going through a setter. The field must
   * therefore stay visible from this package: making it private or renaming it breaks this method.
   * Each of the static inject methods below follows the same pattern.
   */
  public static void injectUseCaseHandler(CartPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Calling this, or any other single inject method, outside injectMembers replaces only that one
   * dependency and leaves the other seventeen fields as they were. Passing null clears the field,
   * since nothing checks the argument.
   */
  public static void injectGetWsShoppingCartUC(CartPresenter instance,
      GetWsShoppingCartUC getWsShoppingCartUC) {
    instance.getWsShoppingCartUC = getWsShoppingCartUC;
  }

  public static void injectUpdateWsShoppingCartUC(CartPresenter instance,
      UpdateWsShoppingCartUC updateWsShoppingCartUC) {
    instance.updateWsShoppingCartUC = updateWsShoppingCartUC;
  }

  public static void injectUpdateWsWishlistUC(CartPresenter instance,
      UpdateWsWishlistUC updateWsWishlistUC) {
    instance.updateWsWishlistUC = updateWsWishlistUC;
  }

  public static void injectGetWsOrderPreviewUC(CartPresenter instance,
      GetWsOrderPreviewUC getWsOrderPreviewUC) {
    instance.getWsOrderPreviewUC = getWsOrderPreviewUC;
  }

  public static void injectCheckLimitForTotalUC(CartPresenter instance,
      CheckLimitForTotalUC checkLimitForTotalUC) {
    instance.checkLimitForTotalUC = checkLimitForTotalUC;
  }

  public static void injectGetWsShippingMethodsUC(CartPresenter instance,
      GetWsShippingMethodsUC getWsShippingMethodsUC) {
    instance.getWsShippingMethodsUC = getWsShippingMethodsUC;
  }

  public static void injectSetWsShippingMethodUC(CartPresenter instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectMCartRepository(CartPresenter instance,
      CartRepository mCartRepository) {
    // Targets the m-prefixed field name exactly as it is declared on the presenter, so the name
    // must match that field rather than the CartRepository type.
    instance.mCartRepository = mCartRepository;
  }

  public static void injectCartManager(CartPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(CartPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectBus(CartPresenter instance, Bus bus) {
    // Only assigns the bus reference to the presenter. Nothing here registers the presenter with
    // the bus, so any subscription has to happen elsewhere once injection is done.
    instance.bus = bus;
  }

  public static void injectNavigationManager(CartPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectWishCartManager(CartPresenter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectAppsFlyerManager(CartPresenter instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectFormatManager(CartPresenter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectAnalyticsManager(CartPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCronosManager(CartPresenter instance,
      CronosIntegrationManager cronosManager) {
    // Writes a field named cronosManager even though its type is CronosIntegrationManager. The
    // name matches cronosManagerProvider, so renaming the field means updating this method and
    // that provider together.
    instance.cronosManager = cronosManager;
  }
}
