/*
 * Sets the presenter field of an existing ShippingDateSelectorView from a provider, as Dagger's
 * MembersInjector contract requires; the field is package-private so this same-package class can
 * assign it directly.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter;

import javax.inject.Provider;

public final class ShippingDateSelectorView_MembersInjector implements MembersInjector<ShippingDateSelectorView> {
  private final Provider<ShippingDateSelectorPresenter> presenterProvider;

  public ShippingDateSelectorView_MembersInjector(
      Provider<ShippingDateSelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingDateSelectorView> create(
      Provider<ShippingDateSelectorPresenter> presenterProvider) {
    return new ShippingDateSelectorView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShippingDateSelectorView instance) {
    // Asks the provider on every call, so whether views share a presenter depends on that
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShippingDateSelectorView instance,
      ShippingDateSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
