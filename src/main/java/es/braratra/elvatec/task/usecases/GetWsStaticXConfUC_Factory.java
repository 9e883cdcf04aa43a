/*
 * Dagger factory that creates GetWsStaticXConfUC with its empty constructor and sets its single
 * ConfWs field through the members injector's static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetWsStaticXConfUC_Factory implements Factory<GetWsStaticXConfUC> {
  private final Provider<ConfWs> mConfWsProvider;

  public GetWsStaticXConfUC_Factory(Provider<ConfWs> mConfWsProvider) {
    this.mConfWsProvider = mConfWsProvider;
  }

  @Override
  public GetWsStaticXConfUC get() {
    // Builds a new instance per call; mConfWs stays null until the setter runs.
    GetWsStaticXConfUC instance = newInstance();
    GetWsStaticXConfUC_MembersInjector.injectMConfWs(instance, mConfWsProvider.get());
    return instance;
  }

  /**
   * Stores the provider only; it is resolved later, in get.
   */
  public static GetWsStaticXConfUC_Factory create(Provider<ConfWs> mConfWsProvider) {
    return new GetWsStaticXConfUC_Factory(mConfWsProvider);
  }

  public static GetWsStaticXConfUC newInstance() {
    return new GetWsStaticXConfUC();
  }
}
