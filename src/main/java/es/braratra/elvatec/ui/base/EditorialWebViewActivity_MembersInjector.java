/*
 * Fills the injected fields of EditorialWebViewActivity, each from its own Provider. It holds
 * twelve providers. The first six serve fields set through the static methods of
 * QuaravoActivity_MembersInjector, and the last six serve the six @Inject fields declared in the
 * activity itself. NavigationManager and AnalyticsManager each have two providers: one for the
 * inherited field and one for the activity's own field of the same name. injectMembers calls get()
 * on every provider once per call and assigns each result.
 */
package es.braratra.elvatec.ui.base;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

/**
 * Holds the twelve providers; instances are requested only when injectMembers runs, not when this
 * object is built.
 */
public final class EditorialWebViewActivity_MembersInjector implements MembersInjector<EditorialWebViewActivity> {
  /**
   * The first six providers feed fields that the QuaravoActivity_MembersInjector setters assign.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * A second NavigationManager provider, kept apart from navigationManagerProvider, that feeds the
   * activity's own navigationManager field.
   */
  private final Provider<NavigationManager> navigationManagerProvider2;

  private final Provider<CategoryManager> mCategoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  /**
   * Feeds the activity's own analyticsManager field, while mAnalyticsManagerProvider feeds the one
   * set through QuaravoActivity_MembersInjector.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  /**
   * Arguments are stored as given, so callers must pass them in this exact order; the two
   * NavigationManager and the two AnalyticsManager parameters share a type, so swapping them would
   * still compile.
   */
  public EditorialWebViewActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<CategoryManager> mCategoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.navigationManagerProvider2 = navigationManagerProvider2;
    this.mCategoryManagerProvider = mCategoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
  }

  /**
   * A static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<EditorialWebViewActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<NavigationManager> navigationManagerProvider2,
      Provider<CategoryManager> mCategoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider) {
    return new EditorialWebViewActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, gsonProvider, navigationManagerProvider2, mCategoryManagerProvider, productManagerProvider, analyticsManagerProvider, dashboardManagerProvider);
  }

  /**
   * Each get() runs on every call, so whether two injected activities share an instance depends on
   * how each provider is scoped.
   */
  @Override
  public void injectMembers(EditorialWebViewActivity instance) {
    // The fields handled by QuaravoActivity_MembersInjector are filled first, then the six
    // declared in EditorialWebViewActivity.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNavigationManager(instance, navigationManagerProvider2.get());
    injectMCategoryManager(instance, mCategoryManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
  }

  /**
   * These setters assign the activity's package-private fields directly, which works only because
   * this class is in the same package.
   */
  public static void injectGson(EditorialWebViewActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectNavigationManager(EditorialWebViewActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMCategoryManager(EditorialWebViewActivity instance,
      CategoryManager mCategoryManager) {
    instance.mCategoryManager = mCategoryManager;
  }

  public static void injectProductManager(EditorialWebViewActivity instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectAnalyticsManager(EditorialWebViewActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDashboardManager(EditorialWebViewActivity instance,
      DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }
}
