/*
 * Fills a ProductDetailActivity's injectable fields from seven javax.inject providers under the
 * dagger.MembersInjector contract. create, or the constructor, only stores the providers. Each
 * injectMembers call invokes get() once on every provider, passes the six QuaravoActivity values
 * to QuaravoActivity_MembersInjector's static setters, and then assigns the controller through
 * injectActivityController.
 */
package es.braratra.elvatec.ui.product.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract;

import javax.inject.Provider;

/**
 * Sets the QuaravoActivity fields first, then the activity controller that ProductDetailActivity
 * declares on its own.
 */
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * These six providers feed QuaravoActivity fields, in the same order as the constructor and
   * create parameters; reordering two arguments of the same type would still compile.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ProductDetailActivityControllerContract> activityControllerProvider;

  /**
   * Stores the providers without calling them, so a failure to build a dependency appears only
   * when injectMembers runs.
   */
  public ProductDetailActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProductDetailActivityControllerContract> activityControllerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.activityControllerProvider = activityControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProductDetailActivityControllerContract> activityControllerProvider) {
    return new ProductDetailActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, activityControllerProvider);
  }

  /**
   * Fresh values are requested on every call, so whether activities share an instance depends on
   * each provider's scoping. The controller is assigned last, after all superclass fields.
   */
  @Override
  public void injectMembers(ProductDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
  }

  /**
   * Public and static, so the controller can be set without the other fields. It writes the
   * package-visible field directly and does not reject null.
   */
  public static void injectActivityController(ProductDetailActivity instance,
      ProductDetailActivityControllerContract activityController) {
    instance.activityController = activityController;
  }
}
