/*
 * Fills the injected fields of an existing GetWsXConfUC from five providers. injectMembers
 * resolves each provider once per call and assigns the result through one static setter per field.
 * The factory calls the same setters directly after building a new instance. The setters write the
 * fields directly, which compiles because those fields are package-private and this class shares
 * their package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsXConfUC_MembersInjector implements MembersInjector<GetWsXConfUC> {
  private final Provider<ConfWs> confWsProvider;

  private final Provider<GetWsStaticXConfUC> mGetWsStaticXConfUCProvider;

  private final Provider<GetWsValidationsUC> mGetWsValidationsfUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider;

  public GetWsXConfUC_MembersInjector(Provider<ConfWs> confWsProvider,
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

  /**
   * Returns a new injector each time; the providers are held, not resolved.
   */
  public static MembersInjector<GetWsXConfUC> create(Provider<ConfWs> confWsProvider,
      Provider<GetWsStaticXConfUC> mGetWsStaticXConfUCProvider,
      Provider<GetWsValidationsUC> mGetWsValidationsfUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetCountryAgrupationsUC> getCountryAgrupationsUCProvider) {
    return new GetWsXConfUC_MembersInjector(confWsProvider, mGetWsStaticXConfUCProvider, mGetWsValidationsfUCProvider, sessionDataProvider, getCountryAgrupationsUCProvider);
  }

  @Override
  public void injectMembers(GetWsXConfUC instance) {
    injectConfWs(instance, confWsProvider.get());
    injectMGetWsStaticXConfUC(instance, mGetWsStaticXConfUCProvider.get());
    injectMGetWsValidationsfUC(instance, mGetWsValidationsfUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetCountryAgrupationsUC(instance, getCountryAgrupationsUCProvider.get());
  }

  /**
   * No check is made: whatever the provider yields, including null, is stored as is.
   */
  public static void injectConfWs(GetWsXConfUC instance, ConfWs confWs) {
    instance.confWs = confWs;
  }

  public static void injectMGetWsStaticXConfUC(GetWsXConfUC instance,
      GetWsStaticXConfUC mGetWsStaticXConfUC) {
    instance.mGetWsStaticXConfUC = mGetWsStaticXConfUC;
  }

  public static void injectMGetWsValidationsfUC(GetWsXConfUC instance,
      GetWsValidationsUC mGetWsValidationsfUC) {
    instance.mGetWsValidationsfUC = mGetWsValidationsfUC;
  }

  public static void injectSessionData(GetWsXConfUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Sets the use case that onSuccess runs to refresh the country grouping.
   */
  public static void injectGetCountryAgrupationsUC(GetWsXConfUC instance,
      GetCountryAgrupationsUC getCountryAgrupationsUC) {
    instance.getCountryAgrupationsUC = getCountryAgrupationsUC;
  }
}
