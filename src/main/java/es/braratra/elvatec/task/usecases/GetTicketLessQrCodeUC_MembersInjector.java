/*
 * Assigns userWs and generateBarCodeUC on an existing GetTicketLessQrCodeUC. injectMembers asks
 * each provider once and routes the values through the two static setters.
 * GetTicketLessQrCodeUC_Factory calls those setters directly after construction, so either route
 * writes the same two fields in the same order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetTicketLessQrCodeUC_MembersInjector implements MembersInjector<GetTicketLessQrCodeUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetTicketLessQrCodeUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  public static MembersInjector<GetTicketLessQrCodeUC> create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetTicketLessQrCodeUC_MembersInjector(userWsProvider, generateBarCodeUCProvider);
  }

  @Override
  public void injectMembers(GetTicketLessQrCodeUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
  }

  /**
   * Being static lets the factory set the field without holding an injector instance.
   */
  public static void injectUserWs(GetTicketLessQrCodeUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectGenerateBarCodeUC(GetTicketLessQrCodeUC instance,
      GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }
}
