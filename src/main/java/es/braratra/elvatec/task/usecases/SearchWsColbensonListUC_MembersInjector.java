/*
 * Sets the three package-visible injected fields of a SearchWsColbensonListUC. A Dagger component
 * can use injectMembers with the stored providers. The factory calls the static setters directly
 * with values it has already obtained. Each provider is asked once per injectMembers call, in the
 * order colbensonWs, detail use case, stock use case, and the value is assigned as given. These
 * setters are the only shown code that fills the fields createCall and onSuccess depend on.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class SearchWsColbensonListUC_MembersInjector implements MembersInjector<SearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public SearchWsColbensonListUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<SearchWsColbensonListUC> create(
      Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new SearchWsColbensonListUC_MembersInjector(colbensonWsProvider, getWsProductListWithDetailUCProvider, getWsProductStockListUCProvider);
  }

  /**
   * Calls the same static setters the factory uses, so both routes fill the fields identically.
   */
  @Override
  public void injectMembers(SearchWsColbensonListUC instance) {
    injectColbensonWs(instance, colbensonWsProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to stay non-private and in this package.
   */
  public static void injectColbensonWs(SearchWsColbensonListUC instance, ColbensonWs colbensonWs) {
    instance.colbensonWs = colbensonWs;
  }

  public static void injectGetWsProductListWithDetailUC(SearchWsColbensonListUC instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }

  public static void injectGetWsProductStockListUC(SearchWsColbensonListUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
