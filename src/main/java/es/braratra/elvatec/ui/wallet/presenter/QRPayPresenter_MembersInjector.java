/*
 * Fills QRPayPresenter's three injected fields from Dagger providers. injectMembers reads each
 * provider once per call and hands the value to a static setter. The factory also uses those
 * setters after building a presenter with its constructor. The setters write package-private
 * fields, so this class must share the presenter's package.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class QRPayPresenter_MembersInjector implements MembersInjector<QRPayPresenter> {
  private final Provider<QRManager> qrManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider;

  /**
   * Only stores the providers; their values are fetched when injectMembers runs.
   */
  public QRPayPresenter_MembersInjector(Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider) {
    this.qrManagerProvider = qrManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.generateQRPaymentTextUCProvider = generateQRPaymentTextUCProvider;
  }

  public static MembersInjector<QRPayPresenter> create(Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider) {
    return new QRPayPresenter_MembersInjector(qrManagerProvider, useCaseHandlerProvider, generateQRPaymentTextUCProvider);
  }

  /**
   * Reads all three providers on every call, so repeated injection may replace the fields with new
   * instances when the providers are unscoped.
   */
  @Override
  public void injectMembers(QRPayPresenter instance) {
    injectQrManager(instance, qrManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGenerateQRPaymentTextUC(instance, generateQRPaymentTextUCProvider.get());
  }

  /**
   * Direct field write with no checks; the other two setters work the same way.
   */
  public static void injectQrManager(QRPayPresenter instance, QRManager qrManager) {
    instance.qrManager = qrManager;
  }

  public static void injectUseCaseHandler(QRPayPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGenerateQRPaymentTextUC(QRPayPresenter instance,
      GenerateQRPaymentTextUC generateQRPaymentTextUC) {
    instance.generateQRPaymentTextUC = generateQRPaymentTextUC;
  }
}
