/*
 * Dagger factory that builds the use case with its no-argument constructor and then fills its two
 * injected fields from the providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.manager.DeepLinkManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchWsColbensonLinksUC_Factory implements Factory<SearchWsColbensonLinksUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public SearchWsColbensonLinksUC_Factory(Provider<ColbensonWs> colbensonWsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public SearchWsColbensonLinksUC get() {
    // Each get call makes a new instance and asks both providers again, so any sharing of the web
    // service or manager is up to the providers.
    SearchWsColbensonLinksUC instance = newInstance();
    SearchWsColbensonLinksUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    SearchWsColbensonLinksUC_MembersInjector.injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    return instance;
  }

  public static SearchWsColbensonLinksUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new SearchWsColbensonLinksUC_Factory(colbensonWsProvider, deepLinkManagerProvider);
  }

  // The returned instance has colbensonWs and deepLinkManager still null until they are injected.
  public static SearchWsColbensonLinksUC newInstance() {
    return new SearchWsColbensonLinksUC();
  }
}
