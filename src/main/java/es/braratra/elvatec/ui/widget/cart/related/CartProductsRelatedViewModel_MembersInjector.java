/*
 * Fills the three injected fields of a CartProductsRelatedViewModel: its AppDispatchers and the
 * two use cases for the product list with detail and for recommendations. The injector keeps one
 * Provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static method, which assigns the field directly. Because those static methods need no injector,
 * a single field can be assigned on its own.
 */
package es.braratra.elvatec.ui.widget.cart.related;

import dagger.MembersInjector;

import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;

import javax.inject.Provider;

public final class CartProductsRelatedViewModel_MembersInjector
    implements MembersInjector<CartProductsRelatedViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider;

  public CartProductsRelatedViewModel_MembersInjector(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.getWsMeccanoRecommendationUCProvider = getWsMeccanoRecommendationUCProvider;
  }

  /**
   * The factory does nothing beyond the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CartProductsRelatedViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRecommendationUC> getWsMeccanoRecommendationUCProvider) {
    return new CartProductsRelatedViewModel_MembersInjector(
        dispatchersProvider,
        getWsProductListWithDetailUCProvider,
        getWsMeccanoRecommendationUCProvider);
  }

  @Override
  public void injectMembers(CartProductsRelatedViewModel instance) {
    // The fields are assigned one after another in this order, so a provider that throws leaves
    // the fields after it unset.
    injectDispatchers(instance, dispatchersProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    injectGetWsMeccanoRecommendationUC(instance, getWsMeccanoRecommendationUCProvider.get());
  }

  /**
   * The field is assigned without a null check, so passing null simply clears it.
   */
  public static void injectDispatchers(
      CartProductsRelatedViewModel instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectGetWsProductListWithDetailUC(
      CartProductsRelatedViewModel instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }

  public static void injectGetWsMeccanoRecommendationUC(
      CartProductsRelatedViewModel instance,
      GetWsMeccanoRecommendationUC getWsMeccanoRecommendationUC) {
    instance.getWsMeccanoRecommendationUC = getWsMeccanoRecommendationUC;
  }
}
