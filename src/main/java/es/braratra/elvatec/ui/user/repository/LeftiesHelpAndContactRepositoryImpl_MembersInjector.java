/*
 * Reads a stored SessionData Provider in injectMembers and writes the result into the sessionData
 * field of a LeftiesHelpAndContactRepositoryImpl.
 */
package es.braratra.elvatec.ui.user.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class LeftiesHelpAndContactRepositoryImpl_MembersInjector implements MembersInjector<LeftiesHelpAndContactRepositoryImpl> {
  private final Provider<SessionData> sessionDataProvider;

  public LeftiesHelpAndContactRepositoryImpl_MembersInjector(
      Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<LeftiesHelpAndContactRepositoryImpl> create(
      Provider<SessionData> sessionDataProvider) {
    return new LeftiesHelpAndContactRepositoryImpl_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(LeftiesHelpAndContactRepositoryImpl instance) {
    // One get per injection, so repeated calls on the same instance overwrite sessionData with the
    // latest provided value.
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSessionData(LeftiesHelpAndContactRepositoryImpl instance,
      SessionData sessionData) {
    // No null check; a null from the caller lands in the field as is.
    instance.sessionData = sessionData;
  }
}
