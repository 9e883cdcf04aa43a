/*
 * Sets the web-service and deep-link fields of an existing use case, either both at once from the
 * stored providers or one at a time through the static methods, which the factory also calls.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.manager.DeepLinkManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchWsColbensonLinksUC_MembersInjector implements MembersInjector<SearchWsColbensonLinksUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public SearchWsColbensonLinksUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static MembersInjector<SearchWsColbensonLinksUC> create(
      Provider<ColbensonWs> colbensonWsProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new SearchWsColbensonLinksUC_MembersInjector(colbensonWsProvider, deepLinkManagerProvider);
  }

  // Takes a fresh value from each provider on every call and overwrites any fields already set.
  @Override
  public void injectMembers(SearchWsColbensonLinksUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  // Writes the package-private field directly, which needs this class to share the use case's
  // package.
  public static void injectColbensonWs(SearchWsColbensonLinksUC instance,
      ColbensonWs colbensonWs) {
    instance.colbensonWs = colbensonWs;
  }

  public static void injectDeepLinkManager(SearchWsColbensonLinksUC instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
