/*
 * Fills the sessionData field of a SettingsProfileClubFeelFragment from a Provider.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class SettingsProfileClubFeelFragment_MembersInjector implements MembersInjector<SettingsProfileClubFeelFragment> {
  private final Provider<SessionData> sessionDataProvider;

  public SettingsProfileClubFeelFragment_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SettingsProfileClubFeelFragment> create(
      Provider<SessionData> sessionDataProvider) {
    return new SettingsProfileClubFeelFragment_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(SettingsProfileClubFeelFragment instance) {
    // Calls get on every injection, so each fragment receives whatever the provider returns at
    // that moment.
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the field exactly as given, so a null SessionData passes through unchanged.
   */
  public static void injectSessionData(SettingsProfileClubFeelFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
