/*
 * Dagger factory for GetWsWishCartListByProductIds. That use case depends on a product-detail use
 * case and a FormatManager. get() constructs it with no arguments, then sets both fields through
 * the members injector, pulling one value from each provider per call.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GetWsWishCartListByProductIds_Factory implements Factory<GetWsWishCartListByProductIds> {
  /**
   * Supplies the GetWsProductListWithDetailUC dependency, which is stored in the use case's getWs
   * field.
   */
  private final Provider<GetWsProductListWithDetailUC> getWsProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public GetWsWishCartListByProductIds_Factory(Provider<GetWsProductListWithDetailUC> getWsProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.getWsProvider = getWsProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  @Override
  public GetWsWishCartListByProductIds get() {
    GetWsWishCartListByProductIds instance = newInstance();
    // Both fields are set after construction, because newInstance passes no dependencies.
    GetWsWishCartListByProductIds_MembersInjector.injectGetWs(instance, getWsProvider.get());
    GetWsWishCartListByProductIds_MembersInjector.injectFormatManager(instance, formatManagerProvider.get());
    return instance;
  }

  public static GetWsWishCartListByProductIds_Factory create(
      Provider<GetWsProductListWithDetailUC> getWsProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new GetWsWishCartListByProductIds_Factory(getWsProvider, formatManagerProvider);
  }

  /**
   * The instance returned here has getWs and formatManager unset until they are injected.
   */
  public static GetWsWishCartListByProductIds newInstance() {
    return new GetWsWishCartListByProductIds();
  }
}
