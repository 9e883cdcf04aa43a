/*
 * Dagger provider for BarcodePresenter. get builds a presenter with the empty constructor and then
 * sets its GenerateBarCodeUC field from the stored provider, so each call returns a new presenter
 * that holds a use case obtained from that provider.
 */
package es.braratra.elvatec.ui.widget.barcode.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;

import javax.inject.Provider;

public final class BarcodePresenter_Factory implements Factory<BarcodePresenter> {
  private final Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider;

  public BarcodePresenter_Factory(Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider) {
    this.mGenerateBarCodeUCProvider = mGenerateBarCodeUCProvider;
  }

  @Override
  public BarcodePresenter get() {
    BarcodePresenter instance = newInstance();
    // Injection happens after construction because the use case is a field, not a constructor
    // argument.
    BarcodePresenter_MembersInjector.injectMGenerateBarCodeUC(instance, mGenerateBarCodeUCProvider.get());
    return instance;
  }

  public static BarcodePresenter_Factory create(Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider) {
    return new BarcodePresenter_Factory(mGenerateBarCodeUCProvider);
  }

  /**
   * The returned presenter has no use case yet, and build would fail on it until
   * mGenerateBarCodeUC is injected.
   */
  public static BarcodePresenter newInstance() {
    return new BarcodePresenter();
  }
}
