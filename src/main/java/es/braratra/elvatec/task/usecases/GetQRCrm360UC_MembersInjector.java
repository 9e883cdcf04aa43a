/*
 * Writes the user web service and a GenerateBarCodeUC into a GetQRCrm360UC that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly with values it fetched itself. Both setters assign package-visible
 * fields, so this class has to stay in the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetQRCrm360UC_MembersInjector implements MembersInjector<GetQRCrm360UC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  public GetQRCrm360UC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    this.userWsProvider = userWsProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
  }

  public static MembersInjector<GetQRCrm360UC> create(Provider<UserWs> userWsProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider) {
    return new GetQRCrm360UC_MembersInjector(userWsProvider, generateBarCodeUCProvider);
  }

  @Override
  public void injectMembers(GetQRCrm360UC instance) {
    injectUserWs(instance, userWsProvider.get());
    // The barcode use case is fetched from its own provider, so it is built or reused according to
    // that provider's scope.
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
  }

  public static void injectUserWs(GetQRCrm360UC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectGenerateBarCodeUC(
      GetQRCrm360UC instance, GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }
}
