/*
 * Builds QRPayPresenter instances for Dagger. get() calls the no-argument constructor, then fills
 * the three injected fields through QRPayPresenter_MembersInjector's static setters. Each provider
 * is read afresh on every get() call. create and newInstance are static entry points.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class QRPayPresenter_Factory implements Factory<QRPayPresenter> {
  private final Provider<QRManager> qrManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider;

  public QRPayPresenter_Factory(Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider) {
    this.qrManagerProvider = qrManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.generateQRPaymentTextUCProvider = generateQRPaymentTextUCProvider;
  }

  /**
   * Returns a new presenter on each call, with the fields set in the order QR manager, use-case
   * handler, QR text use case.
   */
  @Override
  public QRPayPresenter get() {
    QRPayPresenter instance = newInstance();
    QRPayPresenter_MembersInjector.injectQrManager(instance, qrManagerProvider.get());
    QRPayPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    QRPayPresenter_MembersInjector.injectGenerateQRPaymentTextUC(instance, generateQRPaymentTextUCProvider.get());
    return instance;
  }

  /**
   * Stores the providers without querying them; nothing is resolved until get() runs.
   */
  public static QRPayPresenter_Factory create(Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GenerateQRPaymentTextUC> generateQRPaymentTextUCProvider) {
    return new QRPayPresenter_Factory(qrManagerProvider, useCaseHandlerProvider, generateQRPaymentTextUCProvider);
  }

  /**
   * Skips injection, so a presenter built only this way has null injected fields until the member
   * injector runs on it.
   */
  public static QRPayPresenter newInstance() {
    return new QRPayPresenter();
  }
}
