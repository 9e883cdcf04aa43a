/*
 * Sets the qrManager field of an existing GenerateQRPaymentTextUC. injectMembers reads the
 * provider once per call and passes the value to the static setter, which the factory also calls.
 * executeUseCase dereferences this field, so injection must happen before the use case runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.QRManager;

import javax.inject.Provider;

public final class GenerateQRPaymentTextUC_MembersInjector implements MembersInjector<GenerateQRPaymentTextUC> {
  private final Provider<QRManager> qrManagerProvider;

  public GenerateQRPaymentTextUC_MembersInjector(Provider<QRManager> qrManagerProvider) {
    this.qrManagerProvider = qrManagerProvider;
  }

  public static MembersInjector<GenerateQRPaymentTextUC> create(
      Provider<QRManager> qrManagerProvider) {
    return new GenerateQRPaymentTextUC_MembersInjector(qrManagerProvider);
  }

  @Override
  public void injectMembers(GenerateQRPaymentTextUC instance) {
    injectQrManager(instance, qrManagerProvider.get());
  }

  public static void injectQrManager(
      GenerateQRPaymentTextUC instance, QRManager qrManager) {
    instance.qrManager = qrManager;
  }
}
