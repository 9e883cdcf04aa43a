/*
 * Fills the colbensonWs field of a SearchWsNewColbensonLinksUC, either from its stored provider in
 * injectMembers or from a value passed to the static setter, which the factory uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class SearchWsNewColbensonLinksUC_MembersInjector implements MembersInjector<SearchWsNewColbensonLinksUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public SearchWsNewColbensonLinksUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  public static MembersInjector<SearchWsNewColbensonLinksUC> create(
      Provider<ColbensonWs> colbensonWsProvider) {
    return new SearchWsNewColbensonLinksUC_MembersInjector(colbensonWsProvider);
  }

  @Override
  public void injectMembers(SearchWsNewColbensonLinksUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
  }

  /**
   * Direct field assignment, so the field must stay visible within this package.
   */
  public static void injectColbensonWs(SearchWsNewColbensonLinksUC instance,
      ColbensonWs colbensonWs) {
    instance.colbensonWs = colbensonWs;
  }
}
