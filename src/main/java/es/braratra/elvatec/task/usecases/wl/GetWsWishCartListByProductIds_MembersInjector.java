/*
 * Dagger members injector for an existing GetWsWishCartListByProductIds. It writes a
 * GetWsProductListWithDetailUC into getWs and a FormatManager into formatManager. injectMembers
 * pulls one value from each provider; the static helpers let the factory set the same fields
 * without holding an injector.
 */
package es.braratra.elvatec.task.usecases.wl;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GetWsWishCartListByProductIds_MembersInjector implements MembersInjector<GetWsWishCartListByProductIds> {
  private final Provider<GetWsProductListWithDetailUC> getWsProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public GetWsWishCartListByProductIds_MembersInjector(
      Provider<GetWsProductListWithDetailUC> getWsProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.getWsProvider = getWsProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<GetWsWishCartListByProductIds> create(
      Provider<GetWsProductListWithDetailUC> getWsProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new GetWsWishCartListByProductIds_MembersInjector(getWsProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(GetWsWishCartListByProductIds instance) {
    // The product use case is injected before the format manager; each call asks the providers
    // again.
    injectGetWs(instance, getWsProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectGetWs(GetWsWishCartListByProductIds instance,
      GetWsProductListWithDetailUC getWs) {
    // Assigns the package-visible field directly; whatever the provider returned, including null,
    // is stored.
    instance.getWs = getWs;
  }

  public static void injectFormatManager(GetWsWishCartListByProductIds instance,
      FormatManager formatManager) {
    // Same direct assignment for formatManager, with no check on the value.
    instance.formatManager = formatManager;
  }
}
