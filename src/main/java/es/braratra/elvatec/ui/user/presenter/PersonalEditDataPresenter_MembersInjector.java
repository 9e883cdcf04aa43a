/*
 * Dagger members injector for PersonalEditDataPresenter. It keeps four Providers, and on
 * injectMembers it takes one value from each and stores it in the presenter's useCaseHandler,
 * getWsUserAddressUC, callWsAddOrUpdateUserAddressUC and sessionData fields. The presenter runs
 * both use cases through the handler and reads sessionData on every resume, so all four must be in
 * place before onResume runs.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Holds only Providers and asks them again on each injectMembers call, so whether presenters share
 * an instance follows each Provider's scope.
 */
public final class PersonalEditDataPresenter_MembersInjector implements MembersInjector<PersonalEditDataPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The four parameter types all differ, so passing the Providers in the wrong order fails to
   * compile instead of injecting the wrong object.
   */
  public PersonalEditDataPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressUCProvider = getWsUserAddressUCProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<PersonalEditDataPresenter> create(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PersonalEditDataPresenter_MembersInjector(useCaseHandlerProvider, getWsUserAddressUCProvider, callWsAddOrUpdateUserAddressUCProvider, sessionDataProvider);
  }

  /**
   * A Provider that throws in get() stops injection partway, and the fields after it are not set
   * by this call.
   */
  @Override
  public void injectMembers(PersonalEditDataPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(PersonalEditDataPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressUC(PersonalEditDataPresenter instance,
      GetWsUserAddressUC getWsUserAddressUC) {
    instance.getWsUserAddressUC = getWsUserAddressUC;
  }

  public static void injectCallWsAddOrUpdateUserAddressUC(PersonalEditDataPresenter instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }

  /**
   * Like the other static setters, this stores the value without checks, so a null argument is
   * kept as given.
   */
  public static void injectSessionData(PersonalEditDataPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
