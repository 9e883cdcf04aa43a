/*
 * Supplies SmsRepository's five injected fields for Dagger. The constructor or create stores one
 * Provider per field. injectMembers then asks each provider for an instance and writes it into the
 * target through a matching static setter. The setters assign the fields directly, which works
 * only because SmsRepository shares this package and keeps those fields non-private. Renaming or
 * privatising any of them requires matching changes here.
 */
package es.braratra.elvatec.data.repository.chinese_login;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsUpdatePhoneLogonUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC;

import javax.inject.Provider;

public final class SmsRepository_MembersInjector implements MembersInjector<SmsRepository> {
  /**
   * Providers are kept for the injector's lifetime and get() is called again on every injection,
   * so whether repositories share an instance depends on each binding's scope, not on this class.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<ChineseValidationCodeForLoginRequestUC>
      mChineseValidationCodeForLoginRequestUCProvider;

  private final Provider<ChineseUpdatePhoneValidationRequestUC>
      mChineseUpdatePhoneValidationRequestUCProvider;

  private final Provider<CallWsUpdatePhoneLogonUC> updatePhoneLogonUCProvider;

  private final Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider;

  public SmsRepository_MembersInjector(Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ChineseValidationCodeForLoginRequestUC> mChineseValidationCodeForLoginRequestUCProvider,
      Provider<ChineseUpdatePhoneValidationRequestUC> mChineseUpdatePhoneValidationRequestUCProvider,
      Provider<CallWsUpdatePhoneLogonUC> updatePhoneLogonUCProvider,
      Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mChineseValidationCodeForLoginRequestUCProvider = mChineseValidationCodeForLoginRequestUCProvider;
    this.mChineseUpdatePhoneValidationRequestUCProvider = mChineseUpdatePhoneValidationRequestUCProvider;
    this.updatePhoneLogonUCProvider = updatePhoneLogonUCProvider;
    this.recoverPasswordUCProvider = recoverPasswordUCProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached, and the result is equivalent to
   * calling the constructor directly.
   */
  public static MembersInjector<SmsRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ChineseValidationCodeForLoginRequestUC> mChineseValidationCodeForLoginRequestUCProvider,
      Provider<ChineseUpdatePhoneValidationRequestUC> mChineseUpdatePhoneValidationRequestUCProvider,
      Provider<CallWsUpdatePhoneLogonUC> updatePhoneLogonUCProvider,
      Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider) {
    return new SmsRepository_MembersInjector(mUseCaseHandlerProvider, mChineseValidationCodeForLoginRequestUCProvider, mChineseUpdatePhoneValidationRequestUCProvider, updatePhoneLogonUCProvider, recoverPasswordUCProvider);
  }

  @Override
  public void injectMembers(SmsRepository instance) {
    // Fields are filled in declaration order with one provider call each; if a provider throws,
    // the fields after it keep their previous value on the instance.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMChineseValidationCodeForLoginRequestUC(instance, mChineseValidationCodeForLoginRequestUCProvider.get());
    injectMChineseUpdatePhoneValidationRequestUC(instance, mChineseUpdatePhoneValidationRequestUCProvider.get());
    injectUpdatePhoneLogonUC(instance, updatePhoneLogonUCProvider.get());
    injectRecoverPasswordUC(instance, recoverPasswordUCProvider.get());
  }

  /**
   * Public static setter so a single field can be injected without a full injector; it overwrites
   * any value already present without checks.
   */
  public static void injectMUseCaseHandler(SmsRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMChineseValidationCodeForLoginRequestUC(SmsRepository instance,
      ChineseValidationCodeForLoginRequestUC mChineseValidationCodeForLoginRequestUC) {
    instance.mChineseValidationCodeForLoginRequestUC = mChineseValidationCodeForLoginRequestUC;
  }

  public static void injectMChineseUpdatePhoneValidationRequestUC(SmsRepository instance,
      ChineseUpdatePhoneValidationRequestUC mChineseUpdatePhoneValidationRequestUC) {
    instance.mChineseUpdatePhoneValidationRequestUC = mChineseUpdatePhoneValidationRequestUC;
  }

  public static void injectUpdatePhoneLogonUC(SmsRepository instance,
      CallWsUpdatePhoneLogonUC updatePhoneLogonUC) {
    instance.updatePhoneLogonUC = updatePhoneLogonUC;
  }

  public static void injectRecoverPasswordUC(SmsRepository instance,
      CallWsRecoverPasswordUC recoverPasswordUC) {
    instance.recoverPasswordUC = recoverPasswordUC;
  }
}
