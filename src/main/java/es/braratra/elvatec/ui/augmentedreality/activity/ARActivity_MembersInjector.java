/*
 * Fills the injected fields of an ARActivity from eight providers, in a fixed order: first the six
 * fields it inherits from QuaravoActivity, set through the static setters of
 * QuaravoActivity_MembersInjector, then its own renderer and navigation manager through the two
 * setters here. Each injectMembers call asks every provider for a value once, so whether the
 * activity gets a shared or a fresh object is up to the providers. The static setters can also be
 * called on their own to set a single field.
 */
package es.braratra.elvatec.ui.augmentedreality.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.augmentedreality.renderers.ImageTargetRenderer;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Injects mRenderer and mNavigationManager into ARActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class ARActivity_MembersInjector implements MembersInjector<ARActivity> {
  /**
   * Feeds the navigationManager field of the QuaravoActivity base, not ARActivity's own
   * mNavigationManager, which has a separate provider of the same type.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ImageTargetRenderer> mRendererProvider;

  /**
   * Feeds ARActivity's own mNavigationManager; it may or may not hand back the same object as
   * navigationManagerProvider, depending on the binding behind it.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Parameters are in the same order as create's, and two of them share the NavigationManager
   * type, so swapping those two would still compile but fill the wrong fields.
   */
  public ARActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ImageTargetRenderer> mRendererProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mRendererProvider = mRendererProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  /**
   * Factory with the same argument order as the constructor, which it calls unchanged.
   */
  public static MembersInjector<ARActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ImageTargetRenderer> mRendererProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ARActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider,
        multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider,
        appConfigRepositoryProvider, mRendererProvider, mNavigationManagerProvider);
  }

  /**
   * The base class fields are set before the ARActivity fields, and every get() runs during this
   * call, so a provider that fails stops the injection partway through.
   */
  @Override
  public void injectMembers(ARActivity instance) {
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
    // The renderer comes from the provider here and is not built by the activity.
    injectMRenderer(instance, mRendererProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so mRenderer must stay visible to this package; a null argument is
   * stored as is.
   */
  public static void injectMRenderer(ARActivity instance, ImageTargetRenderer mRenderer) {
    instance.mRenderer = mRenderer;
  }

  public static void injectMNavigationManager(ARActivity instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
