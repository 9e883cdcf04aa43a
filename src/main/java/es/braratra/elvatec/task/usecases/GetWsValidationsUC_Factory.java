/*
 * Builds GetWsValidationsUC for Dagger. newInstance calls the empty constructor, then get fills
 * mConfWs and sessionData, in that order, through the static setters of
 * GetWsValidationsUC_MembersInjector. Each provider is read once per get call. create and the
 * constructor only store the two providers, and nothing is resolved until get runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsValidationsUC_Factory implements Factory<GetWsValidationsUC> {
  private final Provider<ConfWs> mConfWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsValidationsUC_Factory(
      Provider<ConfWs> mConfWsProvider, Provider<SessionData> sessionDataProvider) {
    this.mConfWsProvider = mConfWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsValidationsUC get() {
    GetWsValidationsUC instance = newInstance();
    GetWsValidationsUC_MembersInjector.injectMConfWs(instance, mConfWsProvider.get());
    GetWsValidationsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsValidationsUC_Factory create(
      Provider<ConfWs> mConfWsProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsValidationsUC_Factory(mConfWsProvider, sessionDataProvider);
  }

  public static GetWsValidationsUC newInstance() {
    return new GetWsValidationsUC();
  }
}
