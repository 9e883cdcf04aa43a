/*
 * Dagger factory for SearchWsNewColbensonLinksUC. get() constructs the object and then sets its
 * single colbensonWs field through the matching members injector, using one value from the
 * provider per call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class SearchWsNewColbensonLinksUC_Factory implements Factory<SearchWsNewColbensonLinksUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  public SearchWsNewColbensonLinksUC_Factory(Provider<ColbensonWs> colbensonWsProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
  }

  /**
   * The service is assigned right after construction, before the instance is returned.
   */
  @Override
  public SearchWsNewColbensonLinksUC get() {
    SearchWsNewColbensonLinksUC instance = newInstance();
    SearchWsNewColbensonLinksUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    return instance;
  }

  public static SearchWsNewColbensonLinksUC_Factory create(Provider<ColbensonWs> colbensonWsProvider) {
    return new SearchWsNewColbensonLinksUC_Factory(colbensonWsProvider);
  }

  public static SearchWsNewColbensonLinksUC newInstance() {
    return new SearchWsNewColbensonLinksUC();
  }
}
