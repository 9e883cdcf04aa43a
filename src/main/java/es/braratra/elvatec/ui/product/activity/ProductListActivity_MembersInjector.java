/*
 * Sets the ten injected fields of ProductListActivity from ten providers, one provider per field.
 * Six of the fields belong to QuaravoActivity and are assigned through that class's static
 * injectors, and four are declared on ProductListActivity. SessionData has two providers:
 * mSessionDataProvider feeds the inherited field and sessionDataProvider feeds the subclass's own,
 * so the two fields may hold different instances depending on provider scope. Every provider's
 * get() is called exactly once per injectMembers call.
 */
package es.braratra.elvatec.ui.product.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Fills the inherited QuaravoActivity fields first, then the fields declared on
 * ProductListActivity itself.
 */
public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  /**
   * Fields follow the constructor's parameter order. The two SessionData providers share a type,
   * so swapping them still compiles but crosses the two fields.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * This one feeds the inherited QuaravoActivity field.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * This one feeds the field declared on ProductListActivity.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<FragmentProviderManager> mFragmentProviderManagerProvider;

  /**
   * Only stores the providers. No provider is called until injectMembers runs.
   */
  public ProductListActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.mFragmentProviderManagerProvider = mFragmentProviderManagerProvider;
  }

  /**
   * Passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<ProductListActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    return new ProductListActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, sessionDataProvider, wishCartManagerProvider, dashboardManagerProvider, mFragmentProviderManagerProvider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    // QuaravoActivity's static injectors are called with the ProductListActivity instance, so the
    // inherited fields are set without this class touching them.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // This sets ProductListActivity's own mSessionData, distinct from the inherited one set
    // through QuaravoActivity_MembersInjector above.
    injectMSessionData(instance, sessionDataProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
    injectMFragmentProviderManager(instance, mFragmentProviderManagerProvider.get());
  }

  /**
   * Has the same name as QuaravoActivity_MembersInjector.injectMSessionData, but it sets the
   * subclass's field. Calling the wrong class's method would fill the other field.
   */
  public static void injectMSessionData(ProductListActivity instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectWishCartManager(ProductListActivity instance,
      WishCartManager wishCartManager) {
    // Each of these static setters assigns one field directly and can be used without building the
    // injector.
    instance.wishCartManager = wishCartManager;
  }

  public static void injectDashboardManager(ProductListActivity instance,
      DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static void injectMFragmentProviderManager(ProductListActivity instance,
      FragmentProviderManager mFragmentProviderManager) {
    // Last assignment in injectMembers, so by the time this runs every inherited and declared
    // field has been set.
    instance.mFragmentProviderManager = mFragmentProviderManager;
  }
}
