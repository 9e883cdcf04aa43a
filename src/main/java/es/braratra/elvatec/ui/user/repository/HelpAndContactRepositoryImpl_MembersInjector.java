/*
 * Sets the sessionData field on an already built HelpAndContactRepositoryImpl, taking the value
 * from a SessionData Provider held since construction.
 */
package es.braratra.elvatec.ui.user.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class HelpAndContactRepositoryImpl_MembersInjector implements MembersInjector<HelpAndContactRepositoryImpl> {
  private final Provider<SessionData> sessionDataProvider;

  public HelpAndContactRepositoryImpl_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<HelpAndContactRepositoryImpl> create(
      Provider<SessionData> sessionDataProvider) {
    return new HelpAndContactRepositoryImpl_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(HelpAndContactRepositoryImpl instance) {
    // Asks the provider on every call, so each injected instance gets whatever the binding
    // supplies at that moment.
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectSessionData(HelpAndContactRepositoryImpl instance,
      SessionData sessionData) {
    // Plain field assignment with no null check; the field must be visible from this package.
    instance.sessionData = sessionData;
  }
}
