/*
 * Fills the colbensonWs and sessionData fields of an existing GetWsColbesonEmpathizeUC.
 * injectMembers asks both providers for values on each call, in that order, and
 * GetWsColbesonEmpathizeUC_Factory calls the same two static setters one by one after
 * construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonEmpathizeUC_MembersInjector
    implements MembersInjector<GetWsColbesonEmpathizeUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonEmpathizeUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsColbesonEmpathizeUC> create(
      Provider<ColbensonWs> colbensonWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonEmpathizeUC_MembersInjector(colbensonWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsColbesonEmpathizeUC instance) {
    // If this provider throws, sessionData keeps its previous value, leaving the instance only
    // partly injected.
    injectColbensonWs(instance, colbensonWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectColbensonWs(GetWsColbesonEmpathizeUC instance, ColbensonWs colbensonWs) {
    // Direct assignments like this one require the target fields to be visible from this package;
    // repeated calls simply overwrite them.
    instance.colbensonWs = colbensonWs;
  }

  public static void injectSessionData(GetWsColbesonEmpathizeUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
