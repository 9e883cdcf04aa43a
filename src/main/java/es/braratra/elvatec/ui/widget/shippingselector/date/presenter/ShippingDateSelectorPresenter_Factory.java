/*
 * Creates ShippingDateSelectorPresenter instances for Dagger. get() builds a presenter with its
 * empty constructor, then sets both injected fields from the providers through the members
 * injector's static setters. Each get() call returns a new presenter and asks each provider
 * exactly once.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC;

import javax.inject.Provider;

public final class ShippingDateSelectorPresenter_Factory implements Factory<ShippingDateSelectorPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetShippingDateUC> shippingDateUCProvider;

  public ShippingDateSelectorPresenter_Factory(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingDateUC> shippingDateUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.shippingDateUCProvider = shippingDateUCProvider;
  }

  @Override
  public ShippingDateSelectorPresenter get() {
    // The fields are set after construction because they are annotated fields rather than
    // constructor parameters.
    ShippingDateSelectorPresenter instance = newInstance();
    // The handler is set before the use case, matching the order injectMembers uses.
    ShippingDateSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ShippingDateSelectorPresenter_MembersInjector.injectShippingDateUC(instance, shippingDateUCProvider.get());
    return instance;
  }

  public static ShippingDateSelectorPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingDateUC> shippingDateUCProvider) {
    return new ShippingDateSelectorPresenter_Factory(useCaseHandlerProvider, shippingDateUCProvider);
  }

  /**
   * The returned presenter still has null handler and use case fields, so requests fail until both
   * are injected.
   */
  public static ShippingDateSelectorPresenter newInstance() {
    return new ShippingDateSelectorPresenter();
  }
}
