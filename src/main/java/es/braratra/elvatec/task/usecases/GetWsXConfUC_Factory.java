/*
 * Builds GetWsXConfUC instances for injection. get creates an instance with the no-argument
 * constructor, then fills its five injected fields from the providers. It uses the same static
 * setters as the members injector. Each get call asks every provider again, so the providers'
 * scoping decides whether collaborators are shared between instances.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsXConfUC_Factory implements Factory<GetWsXConfUC> {
  private final Provider<ConfWs> confWsProvider;

  private final Provider<GetWsStaticXConfUC> mGetWsStaticXConfUCProvider;

  private final Provider<GetWsValidationsUC> mGetWsValidationsfUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider;

  public GetWsXConfUC_Factory(Provider<ConfWs> confWsProvider,
      Provider<GetWsStaticXConfUC> mGetWsStaticXConfUCProvider,
      Provider<GetWsValidationsUC> mGetWsValidationsfUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider) {
    this.confWsProvider = confWsProvider;
    this.mGetWsStaticXConfUCProvider = mGetWsStaticXConfUCProvider;
    this.mGetWsValidationsfUCProvider = mGetWsValidationsfUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getCountryAgrupationsUCProvider = getCountryAgrupationsUCProvider;
  }

  @Override
  public GetWsXConfUC get() {
    // newInstance leaves every injected field null; the five injection steps that follow are what
    // let createCall and onSuccess work.
    GetWsXConfUC instance = newInstance();
    GetWsXConfUC_MembersInjector.injectConfWs(instance, confWsProvider.get());
    GetWsXConfUC_MembersInjector.injectMGetWsStaticXConfUC(instance, mGetWsStaticXConfUCProvider.get());
    GetWsXConfUC_MembersInjector.injectMGetWsValidationsfUC(instance, mGetWsValidationsfUCProvider.get());
    GetWsXConfUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsXConfUC_MembersInjector.injectGetCountryAgrupationsUC(instance, getCountryAgrupationsUCProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GetWsXConfUC_Factory create(Provider<ConfWs> confWsProvider,
      Provider<GetWsStaticXConfUC> mGetWsStaticXConfUCProvider,
      Provider<GetWsValidationsUC> mGetWsValidationsfUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider) {
    return new GetWsXConfUC_Factory(confWsProvider, mGetWsStaticXConfUCProvider, mGetWsValidationsfUCProvider, sessionDataProvider, getCountryAgrupationsUCProvider);
  }

  /**
   * Returns a bare instance with no fields injected; callers using it directly must inject the
   * members themselves.
   */
  public static GetWsXConfUC newInstance() {
    return new GetWsXConfUC();
  }
}
