/*
 * Field injection for ActivateCardActivity, drawing from seven providers that are stored by the
 * constructor and create in one fixed order. Six of them fill fields that belong to
 * QuaravoActivity, and one fills the activity's own presenter. Each injectMembers call takes one
 * value from every provider. Storing providers calls none of them, so the injector can be built
 * before its dependencies can be produced.
 */
package es.braratra.elvatec.ui.wallet.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;

import javax.inject.Provider;

/**
 * Injects the six members declared on QuaravoActivity and then this activity's own presenter.
 */
public final class ActivateCardActivity_MembersInjector implements MembersInjector<ActivateCardActivity> {
  /**
   * These six providers map one to one onto the QuaravoActivity setters used in injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * The only provider whose target field is declared on ActivateCardActivity itself.
   */
  private final Provider<ActivateCardPresenter> presenterProvider;

  public ActivateCardActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ActivateCardPresenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivateCardActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ActivateCardPresenter> presenterProvider) {
    return new ActivateCardActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  /**
   * Base class fields are set first by delegating to QuaravoActivity_MembersInjector's static
   * setters, then the subclass field.
   */
  @Override
  public void injectMembers(ActivateCardActivity instance) {
    // These setters are static and take a QuaravoActivity, which is why an ActivateCardActivity
    // can be passed to them.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // The presenter is assigned last, so if any earlier get throws it remains null;
    // ActivateCardActivity.onDestroy checks for exactly that.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActivateCardActivity instance,
      ActivateCardPresenter presenter) {
    // Writes the package-visible presenter field directly, which is why this setter must live in
    // the activity's package.
    instance.presenter = presenter;
  }
}
