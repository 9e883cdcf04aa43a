/*
 * Fills the four injected fields of a SelectItxLocationPresenter: the use case handler and the
 * three location use cases. Providers are captured by the constructor or by create. injectMembers
 * calls get on each one once, in field order, and each value is written by a static inject method
 * that assigns the presenter's package-visible field directly.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectItxLocationPresenter_MembersInjector implements MembersInjector<SelectItxLocationPresenter> {
  /**
   * Providers rather than values are held, so each injection asks for its values again. Whether
   * those values are shared depends on the provider.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsItxDpStatesUC> getWsItxDpStatesUCProvider;

  private final Provider<GetWsItxDpMunicipalitiesUC> getWsItxDpMunicipalitiesUCProvider;

  private final Provider<GetWsItxDpColoniesUC> getWsItxDpColoniesUCProvider;

  public SelectItxLocationPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsItxDpStatesUC> getWsItxDpStatesUCProvider, Provider<GetWsItxDpMunicipalitiesUC> getWsItxDpMunicipalitiesUCProvider, Provider<GetWsItxDpColoniesUC> getWsItxDpColoniesUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsItxDpStatesUCProvider = getWsItxDpStatesUCProvider;
    this.getWsItxDpMunicipalitiesUCProvider = getWsItxDpMunicipalitiesUCProvider;
    this.getWsItxDpColoniesUCProvider = getWsItxDpColoniesUCProvider;
  }

  public static MembersInjector<SelectItxLocationPresenter> create(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsItxDpStatesUC> getWsItxDpStatesUCProvider, Provider<GetWsItxDpMunicipalitiesUC> getWsItxDpMunicipalitiesUCProvider, Provider<GetWsItxDpColoniesUC> getWsItxDpColoniesUCProvider) {
    return new SelectItxLocationPresenter_MembersInjector(useCaseHandlerProvider, getWsItxDpStatesUCProvider, getWsItxDpMunicipalitiesUCProvider, getWsItxDpColoniesUCProvider);
  }

  @Override
  public void injectMembers(SelectItxLocationPresenter instance) {
    // These fields should be in place before initializeView, because it immediately runs
    // getWsItxDpStatesUC through useCaseHandler.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsItxDpStatesUC(instance, getWsItxDpStatesUCProvider.get());
    injectGetWsItxDpMunicipalitiesUC(instance, getWsItxDpMunicipalitiesUCProvider.get());
    injectGetWsItxDpColoniesUC(instance, getWsItxDpColoniesUCProvider.get());
  }

  /**
   * A plain assignment with no check; a null argument leaves the field null. The same holds for
   * the three methods below.
   */
  public static void injectUseCaseHandler(SelectItxLocationPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsItxDpStatesUC(SelectItxLocationPresenter instance,
      GetWsItxDpStatesUC getWsItxDpStatesUC) {
    instance.getWsItxDpStatesUC = getWsItxDpStatesUC;
  }

  public static void injectGetWsItxDpMunicipalitiesUC(SelectItxLocationPresenter instance,
      GetWsItxDpMunicipalitiesUC getWsItxDpMunicipalitiesUC) {
    instance.getWsItxDpMunicipalitiesUC = getWsItxDpMunicipalitiesUC;
  }

  public static void injectGetWsItxDpColoniesUC(SelectItxLocationPresenter instance,
      GetWsItxDpColoniesUC getWsItxDpColoniesUC) {
    instance.getWsItxDpColoniesUC = getWsItxDpColoniesUC;
  }
}
