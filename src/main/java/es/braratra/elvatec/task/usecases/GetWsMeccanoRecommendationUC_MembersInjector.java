/*
 * Writes the five dependencies of GetWsMeccanoRecommendationUC into an instance built elsewhere.
 * injectMembers resolves each stored Provider in turn and passes the value to a matching static
 * setter. GetWsMeccanoRecommendationUC_Factory calls the same setters right after it constructs an
 * instance, so both paths leave the object in the same state. Each setter writes exactly one field
 * and overwrites any value already there.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.MeccanoWs;

import javax.inject.Provider;

public final class GetWsMeccanoRecommendationUC_MembersInjector implements MembersInjector<GetWsMeccanoRecommendationUC> {
  private final Provider<MeccanoWs> meccanoWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Only the Providers are stored, and values are fetched on every injectMembers call; two
   * injected instances can therefore receive separate dependency objects, depending on how each
   * binding is provided.
   */
  public GetWsMeccanoRecommendationUC_MembersInjector(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.meccanoWsProvider = meccanoWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.getWsMeccanoRelatedsUCProvider = getWsMeccanoRelatedsUCProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * create returns the injector typed as MembersInjector, which hides the concrete class from
   * callers.
   */
  public static MembersInjector<GetWsMeccanoRecommendationUC> create(
      Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider, 
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsMeccanoRecommendationUC_MembersInjector(meccanoWsProvider, getWsProductListWithDetailUCProvider, getWsMeccanoRelatedsUCProvider, getWsProductDetailUCProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(GetWsMeccanoRecommendationUC instance) {
    // If one Provider throws, the fields set before it stay set and the later ones stay unset,
    // leaving the instance partly injected.
    injectMeccanoWs(instance, meccanoWsProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    injectGetWsMeccanoRelatedsUC(instance, getWsMeccanoRelatedsUCProvider.get());
    injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * The static setters assign the target's fields directly, so this injector must stay in the same
   * package as GetWsMeccanoRecommendationUC and its field names must match.
   */
  public static void injectMeccanoWs(GetWsMeccanoRecommendationUC instance, MeccanoWs meccanoWs) {
    instance.meccanoWs = meccanoWs;
  }

  public static void injectGetWsProductListWithDetailUC(GetWsMeccanoRecommendationUC instance, GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }

  public static void injectGetWsMeccanoRelatedsUC(GetWsMeccanoRecommendationUC instance, GetWsMeccanoRelatedsUC getWsMeccanoRelatedsUC) {
    instance.getWsMeccanoRelatedsUC = getWsMeccanoRelatedsUC;
  }

  public static void injectGetWsProductDetailUC(GetWsMeccanoRecommendationUC instance, GetWsProductDetailUC getWsProductDetailUC) {
    instance.getWsProductDetailUC = getWsProductDetailUC;
  }

  public static void injectGetWsProductStockListUC(GetWsMeccanoRecommendationUC instance, GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
