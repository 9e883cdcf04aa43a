/*
 * Produces GetTicketLessQrCodeUC objects for Dagger. get() runs the no-argument constructor and
 * then sets the userWs and generateBarCodeUC fields through GetTicketLessQrCodeUC_MembersInjector,
 * taking one value from each stored provider per call. Because newInstance always constructs,
 * repeated get() calls return separate use-case objects.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetTicketLessQrCodeUC_Factory implements Factory<GetTicketLessQrCodeUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetTicketLessQrCodeUC_Factory(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  @Override
  public GetTicketLessQrCodeUC get() {
    GetTicketLessQrCodeUC instance = newInstance();
    GetTicketLessQrCodeUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    GetTicketLessQrCodeUC_MembersInjector.injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    return instance;
  }

  public static GetTicketLessQrCodeUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetTicketLessQrCodeUC_Factory(userWsProvider, generateBarCodeUCProvider);
  }

  /**
   * Leaves both dependency fields unset.
   */
  public static GetTicketLessQrCodeUC newInstance() {
    return new GetTicketLessQrCodeUC();
  }
}
