/*
 * Supplies the SessionData field of the zip-code fragment from a provider, calling get once each
 * time a fragment is injected.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class SelectZipCodeFragment_MembersInjector implements MembersInjector<SelectZipCodeFragment> {
  private final Provider<SessionData> sessionDataProvider;

  public SelectZipCodeFragment_MembersInjector(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<SelectZipCodeFragment> create(
      Provider<SessionData> sessionDataProvider) {
    return new SelectZipCodeFragment_MembersInjector(sessionDataProvider);
  }

  @Override
  public void injectMembers(SelectZipCodeFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static setter for that single field; it assigns whatever value it is given, null included.
   */
  public static void injectSessionData(SelectZipCodeFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
