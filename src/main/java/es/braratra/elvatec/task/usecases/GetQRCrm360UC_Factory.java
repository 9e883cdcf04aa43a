/*
 * Builds GetQRCrm360UC objects: get makes a bare instance, then sets its user web service and a
 * GenerateBarCodeUC through the members injector's static setters. Both values are requested from
 * their providers on each get call, so the barcode use case placed inside depends on that
 * provider's scope.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetQRCrm360UC_Factory implements Factory<GetQRCrm360UC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetQRCrm360UC_Factory(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  @Override
  public GetQRCrm360UC get() {
    GetQRCrm360UC instance = newInstance();
    // The user web service is set before the barcode use case; both are in place once get returns.
    GetQRCrm360UC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    GetQRCrm360UC_MembersInjector.injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    return instance;
  }

  public static GetQRCrm360UC_Factory create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetQRCrm360UC_Factory(userWsProvider, generateBarCodeUCProvider);
  }

  public static GetQRCrm360UC newInstance() {
    return new GetQRCrm360UC();
  }
}
