/*
 * Holds seven providers and writes one instance from each into a LoginActivity. The constructor,
 * or create, stores the providers in order. injectMembers sends six instances to base-class fields
 * through QuaravoActivity_MembersInjector and the seventh through injectNavigationManager. The
 * providers are queried on every injectMembers call, so whether an activity gets shared or fresh
 * instances depends on how each provider is scoped.
 */
package es.braratra.elvatec.ui.user.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Fills the base QuaravoActivity fields first, then this class's own navigationManager.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Feeds the base-class field, while activityNavigationManagerProvider feeds LoginActivity's own
   * field. Both have the same type, so swapping them in the constructor or in create still
   * compiles but fills each field from the other provider.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NavigationManager> activityNavigationManagerProvider;

  /**
   * Arguments are positional and follow the same order as create; all seven must arrive in exactly
   * this order.
   */
  public LoginActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NavigationManager> activityNavigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.activityNavigationManagerProvider = activityNavigationManagerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NavigationManager> activityNavigationManagerProvider) {
    return new LoginActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, activityNavigationManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each field takes provider.get() at injection time. LoginActivity injects from both
    // configureActivityBuilder and onPostCreate, so this runs twice per activity and the second
    // pass overwrites the first.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectNavigationManager(instance, activityNavigationManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the field in LoginActivity cannot be private
   * and this class must stay in the same package.
   */
  public static void injectNavigationManager(LoginActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
