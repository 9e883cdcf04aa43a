/*
 * Builds GetWsColbesonEmpathizeUC instances by calling the no-argument constructor and then
 * filling two fields, colbensonWs and sessionData, each taken from its own provider at the moment
 * get() runs. create() is a static shortcut to the constructor, and newInstance() only constructs,
 * leaving both fields null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonEmpathizeUC_Factory implements Factory<GetWsColbesonEmpathizeUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonEmpathizeUC_Factory(Provider<ColbensonWs> colbensonWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsColbesonEmpathizeUC get() {
    GetWsColbesonEmpathizeUC instance = newInstance();
    // Fields are set in declaration order; if the ColbensonWs provider throws, sessionData is
    // never fetched and no instance is returned.
    GetWsColbesonEmpathizeUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    GetWsColbesonEmpathizeUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsColbesonEmpathizeUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonEmpathizeUC_Factory(colbensonWsProvider, sessionDataProvider);
  }

  public static GetWsColbesonEmpathizeUC newInstance() {
    return new GetWsColbesonEmpathizeUC();
  }
}
