/*
 * Fills the two injected fields of an existing ShippingRangeSelectorPresenter; the presenter's
 * factory also uses the static setters after construction.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC;

import javax.inject.Provider;

public final class ShippingRangeSelectorPresenter_MembersInjector implements MembersInjector<ShippingRangeSelectorPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetShippingRangeUC> shippingRangeUCProvider;

  public ShippingRangeSelectorPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingRangeUC> shippingRangeUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.shippingRangeUCProvider = shippingRangeUCProvider;
  }

  public static MembersInjector<ShippingRangeSelectorPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingRangeUC> shippingRangeUCProvider) {
    return new ShippingRangeSelectorPresenter_MembersInjector(useCaseHandlerProvider, shippingRangeUCProvider);
  }

  @Override
  public void injectMembers(ShippingRangeSelectorPresenter instance) {
    // Each call pulls a value from both providers, so whether presenters share them depends on the
    // providers' scope.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectShippingRangeUC(instance, shippingRangeUCProvider.get());
  }

  public static void injectUseCaseHandler(ShippingRangeSelectorPresenter instance,
      UseCaseHandler useCaseHandler) {
    // Assigns directly because the presenter's fields are package-private and this class is in the
    // same package.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectShippingRangeUC(ShippingRangeSelectorPresenter instance,
      GetShippingRangeUC shippingRangeUC) {
    // Must run before requestShippingRangeList, which passes this use case to the handler.
    instance.shippingRangeUC = shippingRangeUC;
  }
}
