/*
 * Builds GetTicketlessQrPassbookUC objects for Dagger. get() calls the no-argument constructor,
 * then sets userWs and then generateBarCodeUC through GetTicketlessQrPassbookUC_MembersInjector,
 * each from one get() on its stored provider. It needs the same two dependencies, in the same
 * order, as GetTicketLessQrCodeUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetTicketlessQrPassbookUC_Factory implements Factory<GetTicketlessQrPassbookUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetTicketlessQrPassbookUC_Factory(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  @Override
  public GetTicketlessQrPassbookUC get() {
    GetTicketlessQrPassbookUC instance = newInstance();
    GetTicketlessQrPassbookUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    GetTicketlessQrPassbookUC_MembersInjector.injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    return instance;
  }

  public static GetTicketlessQrPassbookUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetTicketlessQrPassbookUC_Factory(userWsProvider, generateBarCodeUCProvider);
  }

  /**
   * Both dependency fields are left unset on the returned object.
   */
  public static GetTicketlessQrPassbookUC newInstance() {
    return new GetTicketlessQrPassbookUC();
  }
}
