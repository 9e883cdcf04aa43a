/*
 * Dagger members injector for ProductDetailInfoActivity. It holds one Provider per injected field,
 * passed to the constructor or create in a fixed order. injectMembers takes a value from each
 * provider and writes it into the activity. It fills the six fields inherited from QuaravoActivity
 * first, through that class's static helpers, and then the activity's own adapterProviderManager.
 * Until injectMembers runs, all of these fields stay null.
 */
package es.braratra.elvatec.ui.product.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AdapterProviderManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Injects adapterProviderManager into ProductDetailInfoActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class ProductDetailInfoActivity_MembersInjector
    implements MembersInjector<ProductDetailInfoActivity> {
  /**
   * The first six providers belong to the fields inherited from QuaravoActivity, in the same order
   * that injectMembers fills them; only the last one is for a field declared in
   * ProductDetailInfoActivity.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AdapterProviderManager> adapterProviderManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public ProductDetailInfoActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AdapterProviderManager> adapterProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.adapterProviderManagerProvider = adapterProviderManagerProvider;
  }

  /**
   * Plain factory with the same parameter order as the constructor; each provider must be passed
   * in its own position.
   */
  public static MembersInjector<ProductDetailInfoActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AdapterProviderManager> adapterProviderManagerProvider) {
    return new ProductDetailInfoActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, adapterProviderManagerProvider);
  }

  /**
   * Calls get() once per provider for each injection, so whether two activities share an instance
   * depends on how each type is bound, not on this class.
   */
  @Override
  public void injectMembers(ProductDetailInfoActivity instance) {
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
    // The activity's own field is written last, after every inherited one.
    injectAdapterProviderManager(instance, adapterProviderManagerProvider.get());
  }

  /**
   * Static, so this single field can be set without building the injector. It writes straight into
   * the activity's field, which therefore cannot be private.
   */
  public static void injectAdapterProviderManager(ProductDetailInfoActivity instance,
      AdapterProviderManager adapterProviderManager) {
    instance.adapterProviderManager = adapterProviderManager;
  }
}
