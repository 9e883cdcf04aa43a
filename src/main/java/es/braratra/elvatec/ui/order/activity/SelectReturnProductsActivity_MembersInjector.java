/*
 * Fills the injectable fields of a SelectReturnProductsActivity from seven providers. Six of them
 * are set through QuaravoActivity_MembersInjector's static helpers into fields declared in
 * QuaravoActivity, and mFragmentProviderManager is set directly. Values are fetched from every
 * provider on each injectMembers call, so whether activities share an instance depends on how each
 * binding is scoped.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

public final class SelectReturnProductsActivity_MembersInjector implements MembersInjector<SelectReturnProductsActivity> {
  /**
   * Each provider is held as given and queried only inside injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * This is the only member specific to this activity; the others are inherited from
   * QuaravoActivity.
   */
  private final Provider<FragmentProviderManager> mFragmentProviderManagerProvider;

  /**
   * Only stores the providers; no values are fetched here.
   */
  public SelectReturnProductsActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mFragmentProviderManagerProvider = mFragmentProviderManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<SelectReturnProductsActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    return new SelectReturnProductsActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, mFragmentProviderManagerProvider);
  }

  /**
   * Base-class fields are set first and mFragmentProviderManager last, so fields are filled
   * superclass first.
   */
  @Override
  public void injectMembers(SelectReturnProductsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectMFragmentProviderManager(instance, mFragmentProviderManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the
   * activity's package.
   */
  public static void injectMFragmentProviderManager(SelectReturnProductsActivity instance,
      FragmentProviderManager mFragmentProviderManager) {
    instance.mFragmentProviderManager = mFragmentProviderManager;
  }
}
