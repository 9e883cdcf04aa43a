/*
 * Sets the two injected fields of RelatedPopupPresenter through Dagger's MembersInjector. The
 * use-case provider and the handler provider are stored at construction. Each injectMembers call
 * takes one value from each provider and writes it straight into the presenter's fields. The
 * static helpers set a single field from a value the caller already has.
 */
package es.braratra.elvatec.ui.product.view.adapter.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RelatedPopupPresenter_MembersInjector implements MembersInjector<RelatedPopupPresenter> {
  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public RelatedPopupPresenter_MembersInjector(
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  public static MembersInjector<RelatedPopupPresenter> create(
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new RelatedPopupPresenter_MembersInjector(getWsProductStockListUCProvider, useCaseHandlerProvider);
  }

  @Override
  public void injectMembers(RelatedPopupPresenter instance) {
    // Whether each get returns a new or shared instance depends on how the provider is set up, not
    // on this class.
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package.
   */
  public static void injectGetWsProductStockListUC(RelatedPopupPresenter instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  public static void injectUseCaseHandler(RelatedPopupPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
