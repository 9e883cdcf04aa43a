/*
 * Builds ChineseValidationCodeForLoginRequestUC instances as a Dagger Factory. get() makes a bare
 * instance through newInstance and then sets mChinesePhoneLoginWs from the stored provider through
 * the members injector's static method.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;

import javax.inject.Provider;

public final class ChineseValidationCodeForLoginRequestUC_Factory implements Factory<ChineseValidationCodeForLoginRequestUC> {
  private final Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider;

  public ChineseValidationCodeForLoginRequestUC_Factory(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    this.mChinesePhoneLoginWsProvider = mChinesePhoneLoginWsProvider;
  }

  @Override
  public ChineseValidationCodeForLoginRequestUC get() {
    ChineseValidationCodeForLoginRequestUC instance = newInstance();
    // The provider is queried on every get(), so each call yields a new use case with the service
    // the provider hands back at that moment.
    ChineseValidationCodeForLoginRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, mChinesePhoneLoginWsProvider.get());
    return instance;
  }

  public static ChineseValidationCodeForLoginRequestUC_Factory create(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    return new ChineseValidationCodeForLoginRequestUC_Factory(mChinesePhoneLoginWsProvider);
  }

  /**
   * The instance has no mChinesePhoneLoginWs, so createCall would fail until the field is
   * injected.
   */
  public static ChineseValidationCodeForLoginRequestUC newInstance() {
    return new ChineseValidationCodeForLoginRequestUC();
  }
}
