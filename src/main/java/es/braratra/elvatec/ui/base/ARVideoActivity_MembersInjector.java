/*
 * Dagger members injector for ARVideoActivity. It holds one Provider per injected field. On each
 * injectMembers call it asks every provider for a value and writes that value into the activity.
 * Six of the values go to fields declared in QuaravoActivity through that class's static
 * injectors. The seventh goes to cmsNavigationManager through this class's own static method.
 * DIManager's component triggers this injection from ARVideoActivity.onPostCreate.
 */
package es.braratra.elvatec.ui.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;

import javax.inject.Provider;

/**
 * Fills the fields inherited from QuaravoActivity through that class's own injector methods, then
 * sets the one field this activity adds.
 */
public final class ARVideoActivity_MembersInjector implements MembersInjector<ARVideoActivity> {
  /**
   * The fields are final and set only in the constructor, so the wiring is fixed once the injector
   * is built.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CmsNavigationManager> cmsNavigationManagerProvider;

  /**
   * The parameter order matters: create() and any caller must pass the providers in this exact
   * sequence, since several share the same shape and could be swapped silently.
   */
  public ARVideoActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CmsNavigationManager> cmsNavigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.cmsNavigationManagerProvider = cmsNavigationManagerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it just wraps them in a
   * new injector.
   */
  public static MembersInjector<ARVideoActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CmsNavigationManager> cmsNavigationManagerProvider) {
    return new ARVideoActivity_MembersInjector(
        navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, cmsNavigationManagerProvider);
  }

  @Override
  public void injectMembers(ARVideoActivity instance) {
    // Each provider is queried once per injection, so whether the activity gets a shared or a
    // fresh object depends on that provider's scope. The inherited fields are filled first,
    // through QuaravoActivity's injectors, and then the field this class adds.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectCmsNavigationManager(instance, cmsNavigationManagerProvider.get());
  }

  /**
   * Kept static and public so it can be called without an injector instance, the same way this
   * class calls QuaravoActivity_MembersInjector. It writes the package-visible field directly,
   * which is why the field cannot be private.
   */
  public static void injectCmsNavigationManager(ARVideoActivity instance,
      CmsNavigationManager cmsNavigationManager) {
    instance.cmsNavigationManager = cmsNavigationManager;
  }
}
