package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideScanManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLaunchPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC;
import es.braratra.elvatec.task.usecases.CallWsAddTicketQrHashCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLoginUC;
import es.braratra.elvatec.task.usecases.CallWsLoginUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC;
import es.braratra.elvatec.task.usecases.GetWsImagesHomeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsMSpotHomeSlidesUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.presenter.ScanBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter;
import es.braratra.elvatec.ui.category.presenter.CategoryListPresenter_MembersInjector;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.navigation.controller.StoreManager;
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter;
import es.braratra.elvatec.ui.navigation.presenter.SelectLanguagePresenter_MembersInjector;
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter;
import es.braratra.elvatec.ui.navigation.presenter.SelectStorePresenter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter_MembersInjector;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity;
import es.braratra.elvatec.ui.splash.activity.LaunchActivity_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.user.activity.PolicyActivity;
import es.braratra.elvatec.ui.user.activity.PolicyActivity_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter;
import es.braratra.elvatec.ui.user.presenter.AddressFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.LoginPresenter;
import es.braratra.elvatec.ui.user.presenter.LoginPresenter_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Object graph for the app. It holds the two modules and one Provider per shared binding. Each
 * private inject method fills the injectable members of an object that was already built
 * elsewhere, such as an activity, presenter or use case, and hands back that same object. The
 * instance passed in must not be null, because every injector call writes fields on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept so that bindings read straight from the module, such as the launch presenter, are
   * produced again on every injection instead of being cached in a Provider.
   */
  private final PresenterModule presenterModule;

  /**
   * Kept for the same reason as presenterModule; the scan manager is taken from it on each scan
   * presenter injection.
   */
  private final DataModule dataModule;

  /**
   * Each Provider field is read with get() at the moment of injection. Whether two calls return
   * one shared object or two separate ones depends on how that Provider was built, not on the code
   * below.
   */
  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<GetWsMSpotHomeSlidesUC> getWsMSpotHomeSlidesUCProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  private Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  private Provider<LockManager> lockManagerProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<StoreManager> provideStoreManagerProvider;

  private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;

  private Provider<ILoginRepository> provideLoginRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  /**
   * The splash presenter comes directly from the module's factory method, so every LaunchActivity
   * gets the result of a fresh call rather than a cached value.
   */
  private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
    LaunchActivity_MembersInjector.injectSplashPresenter(instance,
        PresenterModule_ProvideLaunchPresenterFactory.provideLaunchPresenter(presenterModule));
    // Injection runs top to bottom. If this get() throws, the activity keeps the presenter from
    // the line above but has no CMS repository.
    LaunchActivity_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * Fields declared on the QuaravoActivity base are set first, then PolicyActivity's own. Both
   * layers ask for a navigation manager and session data, so each Provider is read twice here.
   */
  private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // A second get() on the same Providers used above. The base and subclass fields match only if
    // those Providers return a shared instance.
    PolicyActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    PolicyActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The user web service and the address-book use case are all the current-user call receives
   * here. Session data is not injected into it in this graph.
   */
  private CallWsCurrentUserUC injectCallWsCurrentUserUC(CallWsCurrentUserUC instance) {
    CallWsCurrentUserUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsCurrentUserUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsCurrentUserUC_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * The current-user and logout use cases come from helper methods, not Provider fields. This
   * presenter therefore gets whatever those helpers return on this call, while the other members
   * come from the shared Providers.
   */
  private SelectStorePresenter injectSelectStorePresenter(SelectStorePresenter instance) {
    SelectStorePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // getCallWsCurrentUserUC() yields a use case that needs its own members filled; see
    // injectCallWsCurrentUserUC below.
    SelectStorePresenter_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    SelectStorePresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    SelectStorePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectStorePresenter_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectBus(instance, provideBusProvider.get());
    SelectStorePresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    SelectStorePresenter_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    SelectStorePresenter_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Of the three address list use cases, only the states list also receives the mSpots manager.
   * The cities and districts lists get just the address web service and session data.
   */
  private GetWsStatesListUC injectGetWsStatesListUC(GetWsStatesListUC instance) {
    GetWsStatesListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsStatesListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWsStatesListUC_MembersInjector.injectSpotManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  private GetWsCitiesListUC injectGetWsCitiesListUC(GetWsCitiesListUC instance) {
    GetWsCitiesListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsCitiesListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsDistrictsListUC injectGetWsDistrictsListUC(GetWsDistrictsListUC instance) {
    GetWsDistrictsListUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsDistrictsListUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsStoreListUC injectGetWsStoreListUC(GetWsStoreListUC instance) {
    GetWsStoreListUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    return instance;
  }

  /**
   * Five use cases are fetched through helper methods during this one injection. A failure in any
   * of them leaves the presenter partly filled, with every earlier field already set.
   */
  private AddressFormPresenter injectAddressFormPresenter(AddressFormPresenter instance) {
    AddressFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // States, cities and districts are injected in that order. Each helper may itself run its own
    // member injection, defined above.
    AddressFormPresenter_MembersInjector.injectGetWsStatesListUC(instance, getGetWsStatesListUC());
    AddressFormPresenter_MembersInjector.injectGetWsCitiesListUC(instance, getGetWsCitiesListUC());
    AddressFormPresenter_MembersInjector.injectGetWsDistrictsListUC(instance, getGetWsDistrictsListUC());
    AddressFormPresenter_MembersInjector.injectGetWsStoreDetailUC(instance, getWsStoreDetailUC());
    AddressFormPresenter_MembersInjector.injectGetWsStoreListUC(instance, getGetWsStoreListUC());
    AddressFormPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private GetGiftCardDetailUC injectGetGiftCardDetailUC(GetGiftCardDetailUC instance) {
    GetGiftCardDetailUC_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    GetGiftCardDetailUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    return instance;
  }

  private GetWsImagesHomeUC injectGetWsImagesHomeUC(GetWsImagesHomeUC instance) {
    GetWsImagesHomeUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    return instance;
  }

  /**
   * This is the widest injection in the graph: seventeen members, taken mostly from Providers. The
   * gift-card and home-image use cases are the exceptions and come through helper methods.
   */
  private CategoryListPresenter injectCategoryListPresenter(CategoryListPresenter instance) {
    CategoryListPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    CategoryListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CategoryListPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CategoryListPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CategoryListPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectGetWsMSpotHomeSlidesUC(instance, getWsMSpotHomeSlidesUCProvider.get());
    // The gift-card use case receives a product manager from the same Provider used for this
    // presenter's product manager a few lines below.
    CategoryListPresenter_MembersInjector.injectGetGiftCardDetailUC(instance, getGetGiftCardDetailUC());
    CategoryListPresenter_MembersInjector.injectGetWsImagesHomeUC(instance, getGetWsImagesHomeUC());
    CategoryListPresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectScheduledNotifications(instance, provideScheduledNotificationsProvider.get());
    CategoryListPresenter_MembersInjector.injectGeofenceManager(instance, provideGeofenceManagerProvider.get());
    CategoryListPresenter_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    return instance;
  }

  private SelectLanguagePresenter injectSelectLanguagePresenter(SelectLanguagePresenter instance) {
    SelectLanguagePresenter_MembersInjector.injectGetWsStoreDetailUC(instance, getWsStoreDetailUC());
    SelectLanguagePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectLanguagePresenter_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    SelectLanguagePresenter_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    SelectLanguagePresenter_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * Product lookup by part number is wired together with the stock-list use case. A presenter that
   * receives this use case therefore indirectly depends on both web services.
   */
  private GetWsProductByPartNumberUC injectGetWsProductByPartNumberUC(
      GetWsProductByPartNumberUC instance) {
    GetWsProductByPartNumberUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductByPartNumberUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  private CallWsAddTicketQrHashCodeUC injectCallWsAddTicketQrHashCodeUC(
      CallWsAddTicketQrHashCodeUC instance) {
    CallWsAddTicketQrHashCodeUC_MembersInjector.injectWalleWs(instance, getWalletWs());
    return instance;
  }

  /**
   * Members of the ScanBasePresenter base class are set first, then those declared on
   * ScanProductPresenter.
   */
  private ScanProductPresenter injectScanProductPresenter(ScanProductPresenter instance) {
    ScanBasePresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    ScanBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ScanBasePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ScanBasePresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    ScanBasePresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    // Taken straight from the DataModule factory method instead of a Provider field, so each scan
    // presenter injection calls the module again.
    ScanBasePresenter_MembersInjector.injectScanManager(instance, DataModule_ProvideScanManagerFactory.provideScanManager(dataModule));
    // The ticket QR use case obtained here has its wallet web service filled by
    // injectCallWsAddTicketQrHashCodeUC.
    ScanProductPresenter_MembersInjector.injectCallWsAddTicketQrHashCodeUC(instance, getCallWsAddTicketQrHashCodeUC());
    ScanProductPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Password login receives the wishlist use case and session data. The social login below gets
   * neither, so changes to what happens after login must be made in both places.
   */
  private CallWsLoginUC injectCallWsLoginUC(CallWsLoginUC instance) {
    CallWsLoginUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsLoginUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWishlistsUseCase(instance, getGetWishlistsUseCase());
    CallWsLoginUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CallWsSocialLoginUC injectCallWsSocialLoginUC(CallWsSocialLoginUC instance) {
    CallWsSocialLoginUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsSocialLoginUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    CallWsSocialLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    return instance;
  }

  /**
   * LoginPresenter holds both login paths: getCallWsLoginUC() for password login and
   * getCallWsSocialLoginUC() for social login. Each one yields a use case injected by the methods
   * above.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    LoginPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    LoginPresenter_MembersInjector.injectCallWsLoginUC(instance, getCallWsLoginUC());
    LoginPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LoginPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    LoginPresenter_MembersInjector.injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    LoginPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    LoginPresenter_MembersInjector.injectTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * The recover-password and SMS-validation use cases each depend only on the user web service.
   */
  private CallWsRecoverPasswordUC injectCallWsRecoverPasswordUC(CallWsRecoverPasswordUC instance) {
    CallWsRecoverPasswordUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private CallWsSMSValidationCodeUC injectCallWsSMSValidationCodeUC(
      CallWsSMSValidationCodeUC instance) {
    CallWsSMSValidationCodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }
}
