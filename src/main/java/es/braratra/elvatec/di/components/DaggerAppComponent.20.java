package es.braratra.elvatec.di.components;

import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDetailActivityControllerFactory;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity_MembersInjector;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.cart.activity.CartActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity_MembersInjector;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardFormActivity_MembersInjector;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity;
import es.braratra.elvatec.ui.gift.activity.GiftCardScanActivity_MembersInjector;
import es.braratra.elvatec.ui.gift.contract.GiftCardFormContract;
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity;
import es.braratra.elvatec.ui.info.activity.BuyGuideMenuActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.GiftActivity;
import es.braratra.elvatec.ui.order.activity.GiftActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity;
import es.braratra.elvatec.ui.order.activity.PaymentMethodsActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity;
import es.braratra.elvatec.ui.order.activity.WebViewCheckoutRedirectActivity_MembersInjector;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.product.activity.InspirationCategoryMenuActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity;
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.activity.ProductListActivity_MembersInjector;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity;
import es.braratra.elvatec.ui.scan.activity.RecentlyScannedActivity_MembersInjector;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity;
import es.braratra.elvatec.ui.scan.activity.ScanProductActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity;
import es.braratra.elvatec.ui.user.activity.MyAccountActivity_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of activities and use cases from its modules and
 * providers. Each inject method mutates the instance it is given and returns that same object, so
 * callers can inject and use it in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DataModule dataModule;

  private final PresenterModule presenterModule;

  /**
   * The provider fields are not final and hold null until assigned. Every inject method calls
   * get() on several of them, so all of them must be assigned before any inject method runs, or it
   * throws NullPointerException.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<AdapterProviderManager> provideAdapterProviderManagerProvider;

  private Provider<ScheduledNotifications> provideScheduledNotificationsProvider;

  private Provider<GeofenceManager> provideGeofenceManagerProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  private Provider<GiftCardFormContract.Presenter> provideGiftCardFormPresenterProvider;

  private Provider<GiftContract.Presenter> provideGiftPresenterProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PaymentMethodBaseContract.Presenter> providePaymentMethodPresenterProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  /**
   * Sets the six QuaravoActivity fields first, then MyAccountActivity's own. Session data is
   * fetched twice, once for the base field and once for the subclass field. Whether both fields
   * end up with the same object depends on the provider's scope, not on this method.
   */
  private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    MyAccountActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The activity controller comes straight from the presenter module's factory method, not from a
   * Provider field. That module method therefore runs again on every injection, and this component
   * keeps nothing between calls.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductDetailActivity_MembersInjector.injectActivityController(instance,
        PresenterModule_ProvideDetailActivityControllerFactory.provideDetailActivityController(presenterModule));
    return instance;
  }

  /**
   * Base QuaravoActivity fields come first, then the adapter provider manager, so the subclass
   * field is the last one written.
   */
  private ProductDetailInfoActivity injectProductDetailInfoActivity(
      ProductDetailInfoActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductDetailInfoActivity_MembersInjector.injectAdapterProviderManager(instance,
        provideAdapterProviderManagerProvider.get());
    return instance;
  }

  /**
   * mSessionData is set twice, once by the QuaravoActivity injector and once by the
   * ProductListActivity injector. These are separate fields at two class levels, so removing
   * either call leaves one of them null.
   */
  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ProductListActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    ProductListActivity_MembersInjector.injectWishCartManager(instance,
        provideWishCartManagerProvider.get());
    ProductListActivity_MembersInjector.injectDashboardManager(instance,
        dashboardManagerProvider.get());
    ProductListActivity_MembersInjector.injectMFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then the fragment provider manager, the only field specific to this
   * activity.
   */
  private RecentlyScannedActivity injectRecentlyScannedActivity(RecentlyScannedActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    RecentlyScannedActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then the five CategoryListActivity fields. Scheduled notifications and
   * geofence manager are injected only here among the methods of this class.
   */
  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    CategoryListActivity_MembersInjector.injectPresenter(instance,
        provideCategoryListPresenterProvider.get());
    CategoryListActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    CategoryListActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    CategoryListActivity_MembersInjector.injectScheduledNotifications(instance,
        provideScheduledNotificationsProvider.get());
    CategoryListActivity_MembersInjector.injectGeofenceManager(instance,
        provideGeofenceManagerProvider.get());
    return instance;
  }

  /**
   * This activity takes only the six QuaravoActivity fields. Any field it declares itself stays
   * unset unless a call is added here.
   */
  private InspirationCategoryMenuActivity injectInspirationCategoryMenuActivity(
      InspirationCategoryMenuActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the QuaravoActivity fields are set here. A cart manager field declared on CartActivity
   * would stay unset, because no CartActivity injector is called.
   */
  private CartActivity injectCartActivity(CartActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gift presenter is written after the base QuaravoActivity presenter, so both presenters are
   * present once this returns.
   */
  private GiftActivity injectGiftActivity(GiftActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftActivity_MembersInjector.injectPresenter(instance, provideGiftPresenterProvider.get());
    return instance;
  }

  /**
   * Fields are set across three class levels in order: QuaravoActivity, then
   * PaymentMethodBaseActivity, then PaymentMethodsActivity. The cart manager is fetched twice,
   * once for the base-class field and once for the subclass field. Dropping either call leaves the
   * matching field null.
   */
  private PaymentMethodsActivity injectPaymentMethodsActivity(
      PaymentMethodsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    // Fields of PaymentMethodBaseActivity. Other subclasses of that base would need these same two
    // calls in their own inject method.
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance,
        provideCartManagerProvider.get());
    PaymentMethodsActivity_MembersInjector.injectPresenter(instance,
        providePaymentMethodPresenterProvider.get());
    PaymentMethodsActivity_MembersInjector.injectMCartManager(instance,
        provideCartManagerProvider.get());
    return instance;
  }

  /**
   * MSpot values are handled by three collaborators here: the use case, the MSpots manager and the
   * use-case handler. Each comes from its own provider, so the handler is never derived from the
   * use case.
   */
  private BuyGuideMenuActivity injectBuyGuideMenuActivity(BuyGuideMenuActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectGetWsValueMSpotUC(instance,
        getWsValueMSpotUCProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectMMSpotsManager(instance,
        provideMSpotManagerProvider.get());
    BuyGuideMenuActivity_MembersInjector.injectMUseCaseHandler(instance,
        provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Only the fragment provider manager is added on top of the base fields.
   */
  private ScanProductActivity injectScanProductActivity(ScanProductActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    ScanProductActivity_MembersInjector.injectMFragmentProviderManager(instance,
        provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The analytics manager is injected twice, into the base field and into GiftCardScanActivity's
   * own field, with a separate get() call for each.
   */
  private GiftCardScanActivity injectGiftCardScanActivity(GiftCardScanActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftCardScanActivity_MembersInjector.injectAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * Base fields come first, then bus, presenter, format manager and payment method manager. The
   * format manager is obtained by calling the data module's factory method directly on every
   * injection, with no Provider field in between.
   */
  private GiftCardFormActivity injectGiftCardFormActivity(GiftCardFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    GiftCardFormActivity_MembersInjector.injectBus(instance, provideBusProvider.get());
    GiftCardFormActivity_MembersInjector.injectPresenter(instance,
        provideGiftCardFormPresenterProvider.get());
    GiftCardFormActivity_MembersInjector.injectFormatManager(instance,
        DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardFormActivity_MembersInjector.injectPaymentMethodManager(instance,
        paymentMethodManagerProvider.get());
    return instance;
  }

  /**
   * This is a use case, not an activity, so none of the QuaravoActivity fields apply. Only the
   * cart web service is set.
   */
  private GetWsPunchoutUC injectGetWsPunchoutUC(GetWsPunchoutUC instance) {
    GetWsPunchoutUC_MembersInjector.injectCartWs(instance,
        getCartWs());
    return instance;
  }

  /**
   * The punchout use case is built and injected through getGetWsPunchoutUC() on each call, rather
   * than through a Provider field. Its cart web service is therefore set before this activity
   * receives it.
   */
  private WebViewCheckoutRedirectActivity injectWebViewCheckoutRedirectActivity(
      WebViewCheckoutRedirectActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        provideAppConfigRepositoryProvider.get());
    // Session data and analytics manager are each set at both the base and the subclass level,
    // through separate get() calls.
    WebViewCheckoutRedirectActivity_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    WebViewCheckoutRedirectActivity_MembersInjector.injectUseCaseHandler(instance,
        provideUseCaseHandlerProvider.get());
    // getGetWsPunchoutUC() is called during this injection, so anything it needs must already be
    // available when this activity is injected.
    WebViewCheckoutRedirectActivity_MembersInjector.injectGetWsPunchoutUC(instance,
        getGetWsPunchoutUC());
    WebViewCheckoutRedirectActivity_MembersInjector.injectCartManager(instance,
        provideCartManagerProvider.get());
    WebViewCheckoutRedirectActivity_MembersInjector.injectAnalyticsManager(instance,
        provideAnalyticsManagerProvider.get());
    return instance;
  }
}
