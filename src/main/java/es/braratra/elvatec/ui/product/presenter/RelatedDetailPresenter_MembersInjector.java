/*
 * Fills the two injected fields of a RelatedDetailPresenter from javax.inject providers, as a
 * Dagger MembersInjector; the providers are kept from construction, and each injectMembers call
 * draws one value from each and assigns it.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RelatedDetailPresenter_MembersInjector implements MembersInjector<RelatedDetailPresenter> {
  private final Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Stores the providers without calling them.
   */
  public RelatedDetailPresenter_MembersInjector(
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.getWideEyesRelatedProductsUCProvider = getWideEyesRelatedProductsUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Static factory with the constructor's argument order.
   */
  public static MembersInjector<RelatedDetailPresenter> create(
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new RelatedDetailPresenter_MembersInjector(
        getWideEyesRelatedProductsUCProvider, useCaseHandlerProvider);
  }

  /**
   * Sets the use case first and the handler second; if the first provider throws, neither field is
   * written.
   */
  @Override
  public void injectMembers(RelatedDetailPresenter instance) {
    injectGetWideEyesRelatedProductsUC(
        instance, getWideEyesRelatedProductsUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Plain assignment to the presenter's package-visible field, usable on its own to set just this
   * dependency.
   */
  public static void injectGetWideEyesRelatedProductsUC(
      RelatedDetailPresenter instance,
      GetWideEyesRelatedProductsUC getWideEyesRelatedProductsUC) {
    instance.getWideEyesRelatedProductsUC = getWideEyesRelatedProductsUC;
  }

  public static void injectUseCaseHandler(
      RelatedDetailPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
