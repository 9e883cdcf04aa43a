/*
 * Builds ChineseUpdatePhoneValidationRequestUC instances as a Dagger Factory. get() first
 * constructs a bare instance through newInstance. It then sets mChinesePhoneLoginWs from the
 * stored provider through the members injector's static method.
 */
package es.braratra.elvatec.task.usecases.chinese_login_phone;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;

import javax.inject.Provider;

public final class ChineseUpdatePhoneValidationRequestUC_Factory implements Factory<ChineseUpdatePhoneValidationRequestUC> {
  private final Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider;

  public ChineseUpdatePhoneValidationRequestUC_Factory(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    this.mChinesePhoneLoginWsProvider = mChinesePhoneLoginWsProvider;
  }

  @Override
  public ChineseUpdatePhoneValidationRequestUC get() {
    ChineseUpdatePhoneValidationRequestUC instance = newInstance();
    // The provider is asked on every get(), so each call returns a new use case with whatever
    // service the provider returns then.
    ChineseUpdatePhoneValidationRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, mChinesePhoneLoginWsProvider.get());
    return instance;
  }

  public static ChineseUpdatePhoneValidationRequestUC_Factory create(
      Provider<ChinesePhoneLoginWs> mChinesePhoneLoginWsProvider) {
    return new ChineseUpdatePhoneValidationRequestUC_Factory(mChinesePhoneLoginWsProvider);
  }

  /**
   * Leaves mChinesePhoneLoginWs null, so the caller must inject it before createCall.
   */
  public static ChineseUpdatePhoneValidationRequestUC newInstance() {
    return new ChineseUpdatePhoneValidationRequestUC();
  }
}
