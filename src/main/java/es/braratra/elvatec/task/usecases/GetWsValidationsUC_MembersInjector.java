/*
 * Fills the two injected fields of a GetWsValidationsUC that already exists. injectMembers asks
 * each stored provider for a value and passes it to the matching static setter. The factory calls
 * the same setters directly after construction, so both paths set mConfWs before sessionData, and
 * each call asks the providers again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsValidationsUC_MembersInjector
    implements MembersInjector<GetWsValidationsUC> {
  private final Provider<ConfWs> mConfWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsValidationsUC_MembersInjector(
      Provider<ConfWs> mConfWsProvider, Provider<SessionData> sessionDataProvider) {
    this.mConfWsProvider = mConfWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public void injectMembers(GetWsValidationsUC instance) {
    injectMConfWs(instance, mConfWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static MembersInjector<GetWsValidationsUC> create(
      Provider<ConfWs> mConfWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsValidationsUC_MembersInjector(mConfWsProvider, sessionDataProvider);
  }

  public static void injectMConfWs(GetWsValidationsUC instance, ConfWs mConfWs) {
    // These plain writes rely on package access, because both target fields of GetWsValidationsUC
    // are package-private.
    instance.mConfWs = mConfWs;
  }

  public static void injectSessionData(
      GetWsValidationsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
