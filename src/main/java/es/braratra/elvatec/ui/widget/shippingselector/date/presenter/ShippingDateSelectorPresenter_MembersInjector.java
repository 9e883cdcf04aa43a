/*
 * Sets the presenter's two injected fields. injectMembers takes one value from each provider and
 * passes it to the matching static setter. The factory calls those same setters directly after
 * construction.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC;

import javax.inject.Provider;

public final class ShippingDateSelectorPresenter_MembersInjector implements MembersInjector<ShippingDateSelectorPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetShippingDateUC> shippingDateUCProvider;

  public ShippingDateSelectorPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingDateUC> shippingDateUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.shippingDateUCProvider = shippingDateUCProvider;
  }

  public static MembersInjector<ShippingDateSelectorPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetShippingDateUC> shippingDateUCProvider) {
    return new ShippingDateSelectorPresenter_MembersInjector(useCaseHandlerProvider, shippingDateUCProvider);
  }

  @Override
  public void injectMembers(ShippingDateSelectorPresenter instance) {
    // The setters do no null checks, so a provider that returns null leaves the corresponding
    // field null.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectShippingDateUC(instance, shippingDateUCProvider.get());
  }

  public static void injectUseCaseHandler(ShippingDateSelectorPresenter instance,
      UseCaseHandler useCaseHandler) {
    // This writes the package-visible field directly, which is why the injector sits in the
    // presenter's package.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectShippingDateUC(ShippingDateSelectorPresenter instance,
      GetShippingDateUC shippingDateUC) {
    instance.shippingDateUC = shippingDateUC;
  }
}
