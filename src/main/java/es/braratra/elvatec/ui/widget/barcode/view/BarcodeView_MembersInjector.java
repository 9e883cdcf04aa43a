/*
 * Supplies BarcodeView's presenter field. injectMembers requests a presenter from the stored
 * provider and passes it to the static injectPresenter, which assigns it directly.
 */
package es.braratra.elvatec.ui.widget.barcode.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.barcode.presenter.BarcodePresenter;

import javax.inject.Provider;

public final class BarcodeView_MembersInjector implements MembersInjector<BarcodeView> {
  private final Provider<BarcodePresenter> presenterProvider;

  public BarcodeView_MembersInjector(Provider<BarcodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BarcodeView> create(Provider<BarcodePresenter> presenterProvider) {
    return new BarcodeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BarcodeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BarcodeView instance, BarcodePresenter presenter) {
    // Direct assignment requires the presenter field to stay non-private and this class to stay in
    // BarcodeView's package.
    instance.presenter = presenter;
  }
}
