/*
 * Fills userWs and generateBarCodeUC on an already-built GetTicketlessQrPassbookUC. injectMembers
 * pulls one value from each provider and passes it to the matching static setter.
 * GetTicketlessQrPassbookUC_Factory calls those same setters after construction, so both routes
 * give the object the same dependencies in the same order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetTicketlessQrPassbookUC_MembersInjector implements MembersInjector<GetTicketlessQrPassbookUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetTicketlessQrPassbookUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  public static MembersInjector<GetTicketlessQrPassbookUC> create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetTicketlessQrPassbookUC_MembersInjector(userWsProvider, generateBarCodeUCProvider);
  }

  @Override
  public void injectMembers(GetTicketlessQrPassbookUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
  }

  /**
   * Plain assignment; a null from the provider would be stored as is.
   */
  public static void injectUserWs(GetTicketlessQrPassbookUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectGenerateBarCodeUC(GetTicketlessQrPassbookUC instance,
      GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }
}
