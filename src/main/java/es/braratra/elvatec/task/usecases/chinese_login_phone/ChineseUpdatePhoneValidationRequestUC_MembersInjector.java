/*
 * Fills mChinesePhoneLoginWs on an existing ChineseUpdatePhoneValidationRequestUC. injectMembers
 * pulls the value from the stored provider, while the static injectMChinesePhoneLoginWs takes it
 * as an argument and is also what the factory uses.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;

import javax.inject.Provider;

public final class ChineseUpdatePhoneValidationRequestUC_MembersInjector implements MembersInjector<ChineseUpdatePhoneValidationRequestUC> {
  private final Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider;

  public ChineseUpdatePhoneValidationRequestUC_MembersInjector(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    this.mChinesePhoneLoginWsProvider = mChinesePhoneLoginWsProvider;
  }

  public static MembersInjector<ChineseUpdatePhoneValidationRequestUC> create(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    return new ChineseUpdatePhoneValidationRequestUC_MembersInjector(mChinesePhoneLoginWsProvider);
  }

  @Override
  public void injectMembers(ChineseUpdatePhoneValidationRequestUC instance) {
    // Asks the provider each time, so injecting two instances may give them different or shared
    // services, as the provider decides.
    injectMChinesePhoneLoginWs(instance, mChinesePhoneLoginWsProvider.get());
  }

  public static void injectMChinesePhoneLoginWs(ChineseUpdatePhoneValidationRequestUC instance,
      ChinesePhoneLoginWs mChinesePhoneLoginWs) {
    // Assigns the package-private field directly, so this class must share the use case's package.
    // A value set earlier is replaced.
    instance.mChinesePhoneLoginWs = mChinesePhoneLoginWs;
  }
}
