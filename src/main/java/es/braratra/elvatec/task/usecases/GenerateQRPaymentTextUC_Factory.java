package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.QRManager;

import javax.inject.Provider;

/**
 * Builds a GenerateQRPaymentTextUC with its empty constructor and then sets its qrManager field
 * from the provider, which is read once per get call. The field is assigned after construction, so
 * the constructor cannot use qrManager. create only stores the provider.
 */
public final class GenerateQRPaymentTextUC_Factory implements Factory<GenerateQRPaymentTextUC> {
  private final Provider<QRManager> qrManagerProvider;

  public GenerateQRPaymentTextUC_Factory(Provider<QRManager> qrManagerProvider) {
    this.qrManagerProvider = qrManagerProvider;
  }

  @Override
  public GenerateQRPaymentTextUC get() {
    GenerateQRPaymentTextUC instance = newInstance();
    GenerateQRPaymentTextUC_MembersInjector.injectQrManager(instance, qrManagerProvider.get());
    return instance;
  }

  public static GenerateQRPaymentTextUC_Factory create(Provider<QRManager> qrManagerProvider) {
    return new GenerateQRPaymentTextUC_Factory(qrManagerProvider);
  }

  public static GenerateQRPaymentTextUC newInstance() {
    return new GenerateQRPaymentTextUC();
  }
}
