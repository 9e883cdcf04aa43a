/*
 * Fills the injected fields of a CategoryListActivity from one Provider per field. create and the
 * constructor only store the providers, and injectMembers pulls a value from each provider when it
 * is handed an activity. The six fields CategoryListActivity inherits are set first through the
 * setters of QuaravoActivity_MembersInjector, then the five it declares itself through the static
 * inject methods here. The static setters can also be called on their own to set a single field,
 * for example from a test.
 */
package es.braratra.elvatec.ui.category.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.geofence.GeofenceManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Injects presenter, mSessionData, fragmentProviderManager, scheduledNotifications and
 * geofenceManager into CategoryListActivity, after the fields it inherits from QuaravoActivity.
 */
public final class CategoryListActivity_MembersInjector
    implements MembersInjector<CategoryListActivity> {
  /**
   * Providers for the inherited fields, kept in the order injectMembers sets them.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CategoryListContract.Presenter> presenterProvider;

  /**
   * Feeds the mSessionData field CategoryListActivity declares itself, while mSessionDataProvider
   * feeds the inherited one through QuaravoActivity_MembersInjector. Both have the same type, so
   * swapping them in a call to create or the constructor would still compile.
   */
  private final Provider<SessionData> mSessionDataProvider2;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  private final Provider<ScheduledNotifications> scheduledNotificationsProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Arguments are positional: inherited fields first, then the activity's own, in the order of the
   * fields above.
   */
  public CategoryListActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CategoryListContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider2,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.mSessionDataProvider2 = mSessionDataProvider2;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
    this.scheduledNotificationsProvider = scheduledNotificationsProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  /**
   * Only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<CategoryListActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CategoryListContract.Presenter> presenterProvider,
      Provider<SessionData> mSessionDataProvider2,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    return new CategoryListActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider,
        mSessionDataProvider2, fragmentProviderManagerProvider, scheduledNotificationsProvider,
        geofenceManagerProvider);
  }

  /**
   * Each provider's get is called once per injection, so a provider that returns a new object for
   * every call gives each activity its own instance.
   */
  @Override
  public void injectMembers(CategoryListActivity instance) {
    // Inherited fields go first, so by the time the activity's own fields are set, everything
    // QuaravoActivity needs is already in place.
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
    // CategoryListActivity.onCreate calls presenter.setActivityView right after injection, so this
    // field must be set by then.
    injectPresenter(instance, presenterProvider.get());
    // Writes the activity's own mSessionData field, which is separate from the inherited one set
    // by injectMSessionData above.
    injectMSessionData(instance, mSessionDataProvider2.get());
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
    injectScheduledNotifications(instance, scheduledNotificationsProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so presenter in CategoryListActivity must stay non-private and in
   * this package for the assignment to compile.
   */
  public static void injectPresenter(CategoryListActivity instance,
      CategoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMSessionData(CategoryListActivity instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectFragmentProviderManager(CategoryListActivity instance,
      FragmentProviderManager fragmentProviderManager) {
    instance.fragmentProviderManager = fragmentProviderManager;
  }

  public static void injectScheduledNotifications(CategoryListActivity instance,
      ScheduledNotifications scheduledNotifications) {
    instance.scheduledNotifications = scheduledNotifications;
  }

  /**
   * CategoryListActivity.onPostCreate uses this field to ask for the location permission, so
   * injection must happen before that callback.
   */
  public static void injectGeofenceManager(CategoryListActivity instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }
}
