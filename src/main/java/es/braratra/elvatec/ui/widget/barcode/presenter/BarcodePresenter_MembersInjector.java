/*
 * Fills BarcodePresenter's non-private mGenerateBarCodeUC field. injectMembers does it from a
 * stored provider, and the static injectMGenerateBarCodeUC does it directly;
 * BarcodePresenter_Factory uses the static path after constructing each presenter.
 */
package es.braratra.elvatec.ui.widget.barcode.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;

import javax.inject.Provider;

public final class BarcodePresenter_MembersInjector implements MembersInjector<BarcodePresenter> {
  private final Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider;

  public BarcodePresenter_MembersInjector(Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider) {
    this.mGenerateBarCodeUCProvider = mGenerateBarCodeUCProvider;
  }

  public static MembersInjector<BarcodePresenter> create(Provider<GenerateBarCodeUC> mGenerateBarCodeUCProvider) {
    return new BarcodePresenter_MembersInjector(mGenerateBarCodeUCProvider);
  }

  @Override
  public void injectMembers(BarcodePresenter instance) {
    // The provider is asked for a use case on every call, so injecting the same presenter twice
    // replaces the field.
    injectMGenerateBarCodeUC(instance, mGenerateBarCodeUCProvider.get());
  }

  /**
   * Direct assignment works only because this class shares the presenter's package and the field
   * is not private; making the field private would break this.
   */
  public static void injectMGenerateBarCodeUC(BarcodePresenter instance,
      GenerateBarCodeUC mGenerateBarCodeUC) {
    instance.mGenerateBarCodeUC = mGenerateBarCodeUC;
  }
}
