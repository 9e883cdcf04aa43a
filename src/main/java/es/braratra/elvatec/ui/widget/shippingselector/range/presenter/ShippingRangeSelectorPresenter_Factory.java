/*
 * Builds ShippingRangeSelectorPresenter instances for Dagger: each get call creates one with the
 * no-argument constructor and then fills its two injected fields from the providers.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC;

import javax.inject.Provider;

public final class ShippingRangeSelectorPresenter_Factory implements Factory<ShippingRangeSelectorPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetShippingRangeUC> shippingRangeUCProvider;

  public ShippingRangeSelectorPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingRangeUC> shippingRangeUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.shippingRangeUCProvider = shippingRangeUCProvider;
  }

  @Override
  public ShippingRangeSelectorPresenter get() {
    // Constructor first, then fields through the members injector's static setters; a presenter
    // from newInstance alone has a null handler and a null use case.
    ShippingRangeSelectorPresenter instance = newInstance();
    ShippingRangeSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ShippingRangeSelectorPresenter_MembersInjector.injectShippingRangeUC(instance, shippingRangeUCProvider.get());
    return instance;
  }

  public static ShippingRangeSelectorPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingRangeUC> shippingRangeUCProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new ShippingRangeSelectorPresenter_Factory(useCaseHandlerProvider, shippingRangeUCProvider);
  }

  public static ShippingRangeSelectorPresenter newInstance() {
    return new ShippingRangeSelectorPresenter();
  }
}
