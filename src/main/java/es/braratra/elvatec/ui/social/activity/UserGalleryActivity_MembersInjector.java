/*
 * Fills the @Inject fields of a UserGalleryActivity from eight providers held since construction.
 * injectMembers sets the base-class fields through QuaravoActivity_MembersInjector's static
 * setters, then sets the activity's own cartManager and mSessionData. Every provider is asked for
 * a value on each injectMembers call.
 */
package es.braratra.elvatec.ui.social.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

public final class UserGalleryActivity_MembersInjector implements MembersInjector<UserGalleryActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Feeds the session data field set through the base-class injector.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Feeds cartManager, which only this activity declares.
   */
  private final Provider<CartManager> cartManagerProvider;

  /**
   * Feeds the activity's own mSessionData, which onPostCreate reads for cart visibility. It is
   * kept apart from mSessionDataProvider because the two target different fields.
   */
  private final Provider<SessionData> sessionDataProvider;

  public UserGalleryActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Arguments are positional. Swapping the two SessionData providers would compile yet fill the
   * wrong fields.
   */
  public static MembersInjector<UserGalleryActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new UserGalleryActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, cartManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(UserGalleryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectMSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static setter that writes the package-private field, so it needs the activity's package.
   */
  public static void injectCartManager(UserGalleryActivity instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Sets the subclass field that onPostCreate reads; it is separate from the base-class setter
   * above.
   */
  public static void injectMSessionData(UserGalleryActivity instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
