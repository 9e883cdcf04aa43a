/*
 * Dagger factory that builds SearchWsColbensonListUC. get() creates the object with the
 * no-argument constructor and then fills its three injected fields through
 * SearchWsColbensonListUC_MembersInjector. Each field takes whatever its provider returns at that
 * call. create() only wraps the three providers, and newInstance() skips field injection, so its
 * result must be injected before any search runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class SearchWsColbensonListUC_Factory implements Factory<SearchWsColbensonListUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public SearchWsColbensonListUC_Factory(Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * Field setting follows construction, so the object is never handed out with unset services.
   */
  @Override
  public SearchWsColbensonListUC get() {
    SearchWsColbensonListUC instance = newInstance();
    SearchWsColbensonListUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    SearchWsColbensonListUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  public static SearchWsColbensonListUC_Factory create(Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new SearchWsColbensonListUC_Factory(colbensonWsProvider, getWsProductListWithDetailUCProvider, getWsProductStockListUCProvider);
  }

  /**
   * Returns an instance whose three injected fields are still unset.
   */
  public static SearchWsColbensonListUC newInstance() {
    return new SearchWsColbensonListUC();
  }
}
