/*
 * Dagger members injector for PersonalDataPresenter. injectMembers takes a value from each of
 * three Providers and writes it into the presenter's useCaseHandler, getWsUserAddressUC and
 * analyticsManager fields through the static setters. The presenter uses all three on resume, so
 * injection has to finish before its onResume runs. The session data it reads comes from the app
 * component and is not injected here.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class PersonalDataPresenter_MembersInjector implements MembersInjector<PersonalDataPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PersonalDataPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressUCProvider = getWsUserAddressUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<PersonalDataPresenter> create(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PersonalDataPresenter_MembersInjector(useCaseHandlerProvider, getWsUserAddressUCProvider, analyticsManagerProvider);
  }

  /**
   * The Providers are asked again on every call, so injecting the same presenter twice can replace
   * its fields with new instances, depending on each Provider's scope.
   */
  @Override
  public void injectMembers(PersonalDataPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The static setters store their argument without checks and can be called alone to set a single
   * field.
   */
  public static void injectUseCaseHandler(PersonalDataPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressUC(PersonalDataPresenter instance,
      GetWsUserAddressUC getWsUserAddressUC) {
    instance.getWsUserAddressUC = getWsUserAddressUC;
  }

  public static void injectAnalyticsManager(PersonalDataPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
