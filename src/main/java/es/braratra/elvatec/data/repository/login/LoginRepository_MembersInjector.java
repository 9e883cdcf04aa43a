/*
 * Sets the use-case and handler fields of a LoginRepository from eight Providers. The constructor
 * or create only stores the providers. injectMembers later asks each one for a value and writes it
 * into the matching field through a static helper. Each helper can also be called alone to set one
 * field. The helpers assign the fields directly, so every target field on LoginRepository must be
 * visible to this package.
 */
package es.braratra.elvatec.data.repository.login;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.NaverLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call asks every provider again.
 * Whether two repositories share a use case depends on how each provider is scoped, not on this
 * class.
 */
public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  /**
   * Each provider field pairs one-to-one with a LoginRepository field. It stays untouched until
   * injectMembers calls get.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<CallWsRecoverPasswordUC> mCallWsRecoverPasswordProvider;

  private final Provider<CallWsSMSValidationCodeUC> mCallWsSMSValidationCodeUCProvider;

  private final Provider<CallWsPasswordResetUC> mCallWsPasswordResetUCProvider;

  private final Provider<CallWsLoginInstagramUC> callWsLoginInstagramUCProvider;

  private final Provider<CallWsLoginWeChatUC> callWsLoginWeChatUCProvider;

  private final Provider<NaverLoginUC> naverLoginUCProvider;

  /**
   * The provider named for deleting a Naver token supplies a NaverLogoutUC. That value lands in
   * the deleteNaverTokenUC field.
   */
  private final Provider<NaverLogoutUC> deleteNaverTokenUCProvider;

  public LoginRepository_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CallWsRecoverPasswordUC> mCallWsRecoverPasswordProvider,
      Provider<CallWsSMSValidationCodeUC> mCallWsSMSValidationCodeUCProvider,
      Provider<CallWsPasswordResetUC> mCallWsPasswordResetUCProvider,
      Provider<CallWsLoginInstagramUC> callWsLoginInstagramUCProvider,
      Provider<CallWsLoginWeChatUC> callWsLoginWeChatUCProvider,
      Provider<NaverLoginUC> naverLoginUCProvider,
      Provider<NaverLogoutUC> deleteNaverTokenUCProvider) {
    // Only stores references and calls no get here, so building this injector creates no use case.
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mCallWsRecoverPasswordProvider = mCallWsRecoverPasswordProvider;
    this.mCallWsSMSValidationCodeUCProvider = mCallWsSMSValidationCodeUCProvider;
    this.mCallWsPasswordResetUCProvider = mCallWsPasswordResetUCProvider;
    this.callWsLoginInstagramUCProvider = callWsLoginInstagramUCProvider;
    this.callWsLoginWeChatUCProvider = callWsLoginWeChatUCProvider;
    this.naverLoginUCProvider = naverLoginUCProvider;
    this.deleteNaverTokenUCProvider = deleteNaverTokenUCProvider;
  }

  /**
   * Static factory that passes its eight arguments, in the same order, to the constructor.
   */
  public static MembersInjector<LoginRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<CallWsRecoverPasswordUC> mCallWsRecoverPasswordProvider,
      Provider<CallWsSMSValidationCodeUC> mCallWsSMSValidationCodeUCProvider,
      Provider<CallWsPasswordResetUC> mCallWsPasswordResetUCProvider,
      Provider<CallWsLoginInstagramUC> callWsLoginInstagramUCProvider,
      Provider<CallWsLoginWeChatUC> callWsLoginWeChatUCProvider,
      Provider<NaverLoginUC> naverLoginUCProvider,
      Provider<NaverLogoutUC> deleteNaverTokenUCProvider) {
    return new LoginRepository_MembersInjector(mUseCaseHandlerProvider, mCallWsRecoverPasswordProvider, mCallWsSMSValidationCodeUCProvider, mCallWsPasswordResetUCProvider, callWsLoginInstagramUCProvider, callWsLoginWeChatUCProvider, naverLoginUCProvider, deleteNaverTokenUCProvider);
  }

  @Override
  public void injectMembers(LoginRepository instance) {
    // Fills the fields in this fixed order. If a provider throws, the fields before it stay set
    // and the ones after it keep their old values.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMCallWsRecoverPassword(instance, mCallWsRecoverPasswordProvider.get());
    injectMCallWsSMSValidationCodeUC(instance, mCallWsSMSValidationCodeUCProvider.get());
    injectMCallWsPasswordResetUC(instance, mCallWsPasswordResetUCProvider.get());
    injectCallWsLoginInstagramUC(instance, callWsLoginInstagramUCProvider.get());
    injectCallWsLoginWeChatUC(instance, callWsLoginWeChatUCProvider.get());
    injectNaverLoginUC(instance, naverLoginUCProvider.get());
    injectDeleteNaverTokenUC(instance, deleteNaverTokenUCProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument clears the field. A later
   * call replaces any earlier value.
   */
  public static void injectMUseCaseHandler(LoginRepository instance, UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMCallWsRecoverPassword(LoginRepository instance,
      CallWsRecoverPasswordUC mCallWsRecoverPassword) {
    instance.mCallWsRecoverPassword = mCallWsRecoverPassword;
  }

  public static void injectMCallWsSMSValidationCodeUC(LoginRepository instance,
      CallWsSMSValidationCodeUC mCallWsSMSValidationCodeUC) {
    instance.mCallWsSMSValidationCodeUC = mCallWsSMSValidationCodeUC;
  }

  public static void injectMCallWsPasswordResetUC(LoginRepository instance,
      CallWsPasswordResetUC mCallWsPasswordResetUC) {
    instance.mCallWsPasswordResetUC = mCallWsPasswordResetUC;
  }

  public static void injectCallWsLoginInstagramUC(LoginRepository instance,
      CallWsLoginInstagramUC callWsLoginInstagramUC) {
    instance.callWsLoginInstagramUC = callWsLoginInstagramUC;
  }

  public static void injectCallWsLoginWeChatUC(LoginRepository instance,
      CallWsLoginWeChatUC callWsLoginWeChatUC) {
    instance.callWsLoginWeChatUC = callWsLoginWeChatUC;
  }

  /**
   * Lets a caller replace only the Naver login use case without running the full injectMembers
   * sequence.
   */
  public static void injectNaverLoginUC(LoginRepository instance, NaverLoginUC naverLoginUC) {
    instance.naverLoginUC = naverLoginUC;
  }

  /**
   * Names the field deleteNaverTokenUC even though the value is a NaverLogoutUC.
   */
  public static void injectDeleteNaverTokenUC(LoginRepository instance,
      NaverLogoutUC deleteNaverTokenUC) {
    instance.deleteNaverTokenUC = deleteNaverTokenUC;
  }
}
