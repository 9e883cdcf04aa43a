/*
 * Fills ValidateSMSCodePresenter's five injected fields from javax.inject Providers as a Dagger
 * MembersInjector. The constructor and create only keep the providers. injectMembers then calls
 * get on each one and writes the result into the presenter's package-visible fields. The static
 * inject methods each assign a single field from a value the caller already has. The field order
 * here differs from the presenter's declaration order, but each assignment is independent, so the
 * order does not change the result.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ValidateSMSCodePresenter_MembersInjector implements MembersInjector<ValidateSMSCodePresenter> {
  /**
   * One provider is kept for each injected field of the presenter, including sessionData.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider;

  private final Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider;

  private final Provider<CallWsPasswordResetUC> callWsPasswordResetUCProvider;

  /**
   * create forwards its arguments in this same order; because all five provider types differ, a
   * mismatched order fails to compile.
   */
  public ValidateSMSCodePresenter_MembersInjector(Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider, Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider, Provider<CallWsPasswordResetUC> callWsPasswordResetUCProvider) {  
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsSMSValidationCodeUCProvider = callWsSMSValidationCodeUCProvider;
    this.recoverPasswordUCProvider = recoverPasswordUCProvider;
    this.callWsPasswordResetUCProvider = callWsPasswordResetUCProvider;
  }

  public static MembersInjector<ValidateSMSCodePresenter> create(Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider, Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider, Provider<CallWsPasswordResetUC> callWsPasswordResetUCProvider) {
      return new ValidateSMSCodePresenter_MembersInjector(sessionDataProvider, useCaseHandlerProvider, callWsSMSValidationCodeUCProvider, recoverPasswordUCProvider, callWsPasswordResetUCProvider);
  }

  @Override
  public void injectMembers(ValidateSMSCodePresenter instance) {
    // Each get runs on every call, so two injected presenters share an instance only if the
    // provider's scope makes it so.
    instance.sessionData = sessionDataProvider.get();
    instance.useCaseHandler = useCaseHandlerProvider.get();
    instance.callWsSMSValidationCodeUC = callWsSMSValidationCodeUCProvider.get();
    instance.recoverPasswordUC = recoverPasswordUCProvider.get();
    instance.callWsPasswordResetUC = callWsPasswordResetUCProvider.get();
  }

  public static void injectSessionData(ValidateSMSCodePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(ValidateSMSCodePresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * These static setters bypass the providers entirely and set just the named field on an existing
   * presenter.
   */
  public static void injectCallWsSMSValidationCodeUC(ValidateSMSCodePresenter instance, CallWsSMSValidationCodeUC callWsSMSValidationCodeUC) {
    instance.callWsSMSValidationCodeUC = callWsSMSValidationCodeUC;
  }

  public static void injectRecoverPasswordUC(ValidateSMSCodePresenter instance, CallWsRecoverPasswordUC recoverPasswordUC) {
    instance.recoverPasswordUC = recoverPasswordUC;
  }

  public static void injectCallWsPasswordResetUC(ValidateSMSCodePresenter instance, CallWsPasswordResetUC callWsPasswordResetUC) {
    instance.callWsPasswordResetUC = callWsPasswordResetUC;
  }
}
