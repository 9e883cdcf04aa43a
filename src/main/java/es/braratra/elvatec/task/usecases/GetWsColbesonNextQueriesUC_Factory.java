/*
 * Creates GetWsColbesonNextQueriesUC objects whose only injected dependency is a ColbensonWs.
 * get() constructs a fresh instance, then stores the provider's output in its colbensonWs field,
 * so each call yields a distinct use case, while whether the service is shared depends on the
 * provider's binding.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonNextQueriesUC_Factory implements Factory<GetWsColbesonNextQueriesUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public GetWsColbesonNextQueriesUC_Factory(Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  @Override
  public GetWsColbesonNextQueriesUC get() {
    GetWsColbesonNextQueriesUC instance = newInstance();
    GetWsColbesonNextQueriesUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    return instance;
  }

  public static GetWsColbesonNextQueriesUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new GetWsColbesonNextQueriesUC_Factory(colbensonWsProvider);
  }

  public static GetWsColbesonNextQueriesUC newInstance() {
    return new GetWsColbesonNextQueriesUC();
  }
}
