/*
 * Produces GetWsCmsTranslationsUC objects on request. Each get() call builds a new instance with
 * the no-argument constructor, then asks the stored provider for a ConfWs and writes it into the
 * instance through the matching injector's static method.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsCmsTranslationsUC_Factory implements Factory<GetWsCmsTranslationsUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetWsCmsTranslationsUC_Factory(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  @Override
  public GetWsCmsTranslationsUC get() {
    GetWsCmsTranslationsUC instance = newInstance();
    // The provider is queried here, once per call, rather than in the constructor, so the factory
    // can exist before a ConfWs is available.
    GetWsCmsTranslationsUC_MembersInjector.injectConfWs(instance, confWsProvider.get());
    return instance;
  }

  public static GetWsCmsTranslationsUC_Factory create(Provider<ConfWs> confWsProvider) {
    return new GetWsCmsTranslationsUC_Factory(confWsProvider);
  }

  public static GetWsCmsTranslationsUC newInstance() {
    return new GetWsCmsTranslationsUC();
  }
}
