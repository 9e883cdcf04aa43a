/*
 * Fills every injected field of PersonalDataCompanyActivity from seven providers: six for fields
 * declared on QuaravoActivity and one for this activity's presenter. The providers are stored at
 * construction and read only when injectMembers runs, which calls get once on each.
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
 * Dagger members injector. It first fills the fields inherited from QuaravoActivity, then sets
 * this activity's own presenter.
 */
public final class PersonalDataCompanyActivity_MembersInjector implements MembersInjector<PersonalDataCompanyActivity> {
  /**
   * Each provider field feeds exactly one inject call in injectMembers, and the fields are
   * declared in the same order as the constructor parameters.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PersonalDataContract.EditPresenter> presenterProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public PersonalDataCompanyActivity_MembersInjector(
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
   * Takes the same providers in the same order as the constructor it wraps.
   */
  public static MembersInjector<PersonalDataCompanyActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PersonalDataContract.EditPresenter> presenterProvider) {
    return new PersonalDataCompanyActivity_MembersInjector(
        navigationManagerProvider,
        quaravoPresenterProvider,
        multimediaManagerProvider,
        mSessionDataProvider,
        mAnalyticsManagerProvider,
        appConfigRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataCompanyActivity instance) {
    // The base class fields are set through QuaravoActivity_MembersInjector's static helpers, in
    // constructor order, and the presenter is set last. Every call to injectMembers calls get on
    // every provider again.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the presenter field in PersonalDataCompanyActivity to
   * be non-private and this class to sit in the same package.
   */
  public static void injectPresenter(PersonalDataCompanyActivity instance,
      PersonalDataContract.EditPresenter presenter) {
    instance.presenter = presenter;
  }
}
