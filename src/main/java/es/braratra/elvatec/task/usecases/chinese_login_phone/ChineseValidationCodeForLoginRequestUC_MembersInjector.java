/*
 * Fills mChinesePhoneLoginWs on an existing ChineseValidationCodeForLoginRequestUC. injectMembers
 * pulls the value from the stored provider. The static injectMChinesePhoneLoginWs takes it
 * directly and is the path the factory uses.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;

import javax.inject.Provider;

public final class ChineseValidationCodeForLoginRequestUC_MembersInjector implements MembersInjector<ChineseValidationCodeForLoginRequestUC> {
  private final Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider;

  public ChineseValidationCodeForLoginRequestUC_MembersInjector(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    this.mChinesePhoneLoginWsProvider = mChinesePhoneLoginWsProvider;
  }

  public static MembersInjector<ChineseValidationCodeForLoginRequestUC> create(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    return new ChineseValidationCodeForLoginRequestUC_MembersInjector(mChinesePhoneLoginWsProvider);
  }

  @Override
  public void injectMembers(ChineseValidationCodeForLoginRequestUC instance) {
    // Queries the provider on each call, so every injected instance gets what the provider returns
    // at that time.
    injectMChinesePhoneLoginWs(instance, mChinesePhoneLoginWsProvider.get());
  }

  public static void injectMChinesePhoneLoginWs(ChineseValidationCodeForLoginRequestUC instance,
      ChinesePhoneLoginWs mChinesePhoneLoginWs) {
    // Assigns the package-private field directly, which requires this class to sit in the use
    // case's package. An earlier value is overwritten.
    instance.mChinesePhoneLoginWs = mChinesePhoneLoginWs;
  }
}
