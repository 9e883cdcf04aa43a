/*
 * Assigns UpdateEmailPresenter's three injected fields from javax.inject Providers, implementing
 * Dagger's MembersInjector. create and the constructor only store the providers. Each
 * injectMembers call asks every provider for a value and writes it straight into the presenter's
 * package-visible fields. The static inject methods each set one field from a value the caller
 * already holds.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsUpdateEmailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class UpdateEmailPresenter_MembersInjector implements MembersInjector<UpdateEmailPresenter> {
  private final Provider<CallWsUpdateEmailUC> callWsUpdateEmailUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   */
  public UpdateEmailPresenter_MembersInjector(Provider<CallWsUpdateEmailUC> callWsUpdateEmailUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider) {  
    this.callWsUpdateEmailUCProvider = callWsUpdateEmailUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<UpdateEmailPresenter> create(Provider<CallWsUpdateEmailUC> callWsUpdateEmailUCProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<SessionData> sessionDataProvider) {
      return new UpdateEmailPresenter_MembersInjector(callWsUpdateEmailUCProvider, useCaseHandlerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(UpdateEmailPresenter instance) {
    // get is called anew on each injection, so whether two presenters share a dependency instance
    // depends on the provider's scope.
    instance.callWsUpdateEmailUC = callWsUpdateEmailUCProvider.get();
    instance.useCaseHandler = useCaseHandlerProvider.get();
    instance.sessionData = sessionDataProvider.get();
  }

  /**
   * Sets the field without going through a provider, for a caller that already has the dependency;
   * the other fields are left untouched.
   */
  public static void injectCallWsUpdateEmailUC(UpdateEmailPresenter instance, CallWsUpdateEmailUC callWsUpdateEmailUC) {
    instance.callWsUpdateEmailUC = callWsUpdateEmailUC;
  }

  public static void injectUseCaseHandler(UpdateEmailPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(UpdateEmailPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
