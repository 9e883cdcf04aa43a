/*
 * Assigns the presenter field of an existing ShippingRangeSelectorView. injectMembers asks the
 * provider on each call, so whether views share one presenter depends on that provider's scope.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter;

import javax.inject.Provider;

/**
 * Injects presenter into ShippingRangeSelectorView.
 */
public final class ShippingRangeSelectorView_MembersInjector
    implements MembersInjector<ShippingRangeSelectorView> {
  private final Provider<ShippingRangeSelectorPresenter> presenterProvider;

  public ShippingRangeSelectorView_MembersInjector(
      Provider<ShippingRangeSelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShippingRangeSelectorView> create(
      Provider<ShippingRangeSelectorPresenter> presenterProvider) {
    return new ShippingRangeSelectorView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShippingRangeSelectorView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShippingRangeSelectorView instance,
      ShippingRangeSelectorPresenter presenter) {
    // The field is written directly, so presenter in the view cannot be private; a null presenter
    // is stored without a check.
    instance.presenter = presenter;
  }
}
