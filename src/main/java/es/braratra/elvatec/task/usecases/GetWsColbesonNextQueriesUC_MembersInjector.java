/*
 * Writes a ColbensonWs into the colbensonWs field of a GetWsColbesonNextQueriesUC created
 * elsewhere. injectMembers pulls the value from the provider on every call, and the static
 * injectColbensonWs performs the same assignment for callers that already hold a ColbensonWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonNextQueriesUC_MembersInjector implements MembersInjector<GetWsColbesonNextQueriesUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public GetWsColbesonNextQueriesUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  public static MembersInjector<GetWsColbesonNextQueriesUC> create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new GetWsColbesonNextQueriesUC_MembersInjector(colbensonWsProvider);
  }

  @Override
  public void injectMembers(GetWsColbesonNextQueriesUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
  }

  public static void injectColbensonWs(GetWsColbesonNextQueriesUC instance,
      ColbensonWs colbensonWs) {
    // The field is assigned directly, so it cannot be private.
    instance.colbensonWs = colbensonWs;
  }
}
