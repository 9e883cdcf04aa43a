/*
 * Supplies a ClubFeelViewModel with its CRM repository, session data and CMS translations
 * repository through Dagger's MembersInjector interface. The constructor and create keep one
 * provider per dependency. injectMembers pulls a value from each provider and passes it to a
 * static setter that assigns the view model's field directly. The static setters can also be
 * called on their own to set a single field, which requires the target fields to be visible from
 * this package.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;

import javax.inject.Provider;

public final class ClubFeelViewModel_MembersInjector implements MembersInjector<ClubFeelViewModel> {
  private final Provider<UserCrmRepository> userCrmRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The leading capital matches the view model field CMSTranslationsRepository, which
   * injectCMSTranslationsRepository writes.
   */
  private final Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider;

  public ClubFeelViewModel_MembersInjector(
      Provider<UserCrmRepository> userCrmRepositoryProvider,
      Provider<SessionData> sessionDataProvider, 
      Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider) {
    this.userCrmRepositoryProvider = userCrmRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.CMSTranslationsRepositoryProvider = CMSTranslationsRepositoryProvider;
  }

  public static MembersInjector<ClubFeelViewModel> create(
      Provider<UserCrmRepository> userCrmRepositoryProvider,
      Provider<SessionData> sessionDataProvider, 
      Provider<CMSTranslationsRepository> CMSTranslationsRepositoryProvider) {
    return new ClubFeelViewModel_MembersInjector(userCrmRepositoryProvider, sessionDataProvider,CMSTranslationsRepositoryProvider);
  }

  @Override
  public void injectMembers(ClubFeelViewModel instance) {
    // Fields are assigned in this order: user CRM repository, then session data, then
    // translations. Each get() happens at injection time, not when the injector is created.
    injectUserCrmRepository(instance, userCrmRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCMSTranslationsRepository(instance, CMSTranslationsRepositoryProvider.get());
  }

  public static void injectUserCrmRepository(ClubFeelViewModel instance,
      UserCrmRepository userCrmRepository) {
    instance.userCrmRepository = userCrmRepository;
  }

  public static void injectSessionData(ClubFeelViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCMSTranslationsRepository(ClubFeelViewModel instance,
                                                     CMSTranslationsRepository CMSTranslationsRepository) {
    instance.CMSTranslationsRepository = CMSTranslationsRepository;
  }
}
