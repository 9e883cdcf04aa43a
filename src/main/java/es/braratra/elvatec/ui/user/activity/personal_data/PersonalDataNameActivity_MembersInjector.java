/*
 * Fills a PersonalDataNameActivity's injected fields from seven providers. The constructor and
 * create only store the providers. injectMembers calls get on each provider and passes the first
 * six values to the QuaravoActivity_MembersInjector setters for inherited fields. It then calls
 * injectPresenter with the seventh value, the screen's own EditPresenter.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;

import javax.inject.Provider;

/**
 * Fills the fields inherited from QuaravoActivity, then this screen's own presenter.
 */
public final class PersonalDataNameActivity_MembersInjector implements MembersInjector<PersonalDataNameActivity> {
  /**
   * The first six providers serve fields declared on the QuaravoActivity base. Their order here
   * matches the constructor, create and injectMembers.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Source of the EditPresenter that the activity drives from its lifecycle methods and its save
   * click.
   */
  private final Provider<PersonalDataContract.EditPresenter> presenterProvider;

  /**
   * Only stores the providers. No dependency is resolved until injectMembers runs, so building the
   * injector has no side effects.
   */
  public PersonalDataNameActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PersonalDataContract.EditPresenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument. Each parameter has a
   * distinct type, so passing them out of order fails to compile.
   */
  public static MembersInjector<PersonalDataNameActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PersonalDataContract.EditPresenter> presenterProvider) {
    return new PersonalDataNameActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataNameActivity instance) {
    // get is called on every provider for each injectMembers call, in this fixed order. A provider
    // that fails stops the injection partway, after the earlier fields have been set.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // The screen's presenter is set last, after all base-class fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It assigns whatever
   * it is given, null included.
   */
  public static void injectPresenter(PersonalDataNameActivity instance,
      PersonalDataContract.EditPresenter presenter) {
    instance.presenter = presenter;
  }
}
