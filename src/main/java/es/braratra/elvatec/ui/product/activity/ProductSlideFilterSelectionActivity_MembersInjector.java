/*
 * Dagger members injector for ProductSlideFilterSelectionActivity. The constructor and create take
 * eight providers: the first six are for fields inherited from QuaravoActivity, and the last two
 * are for filterManager and analyticsManager. injectMembers takes one value from each provider and
 * writes them in that order, inherited fields first. The activity's two own fields are written
 * through static helpers that can also be called on their own.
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
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;

import javax.inject.Provider;

/**
 * Injects filterManager and analyticsManager into ProductSlideFilterSelectionActivity, after the
 * fields it inherits from QuaravoActivity.
 */
public final class ProductSlideFilterSelectionActivity_MembersInjector
    implements MembersInjector<ProductSlideFilterSelectionActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * This provider and analyticsManagerProvider below both supply AnalyticsManager. This one fills
   * the field inherited from QuaravoActivity, the other fills the activity's own field, so each
   * injection makes two get() calls for that type.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ModularFilterManager> filterManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Two parameters have the same type, Provider<AnalyticsManager>, so swapping them still
   * compiles. Only their position decides which field each one fills.
   */
  public ProductSlideFilterSelectionActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ModularFilterManager> filterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Plain factory with the same parameter order as the constructor, including the two
   * AnalyticsManager providers.
   */
  public static MembersInjector<ProductSlideFilterSelectionActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ModularFilterManager> filterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductSlideFilterSelectionActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, filterManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * The fields stay null until this runs. The activity asks for injection in onCreate, before
   * onPostCreate reads filterManager.
   */
  @Override
  public void injectMembers(ProductSlideFilterSelectionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        appConfigRepositoryProvider.get());
    // The activity's own fields are written after all the inherited ones.
    injectFilterManager(instance, filterManagerProvider.get());
    // Fills the activity's own analyticsManager. It is the same instance as the inherited one only
    // if AnalyticsManager is bound to give a single instance.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static, so one field can be set without building the injector. It writes the activity's field
   * directly, which therefore cannot be private.
   */
  public static void injectFilterManager(ProductSlideFilterSelectionActivity instance,
      ModularFilterManager filterManager) {
    instance.filterManager = filterManager;
  }

  public static void injectAnalyticsManager(ProductSlideFilterSelectionActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
