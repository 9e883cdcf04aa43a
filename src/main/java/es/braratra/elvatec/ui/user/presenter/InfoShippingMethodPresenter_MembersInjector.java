/*
 * Copies a UseCaseHandler and a GetWsInfoShippingMethodsUC into the matching fields of an
 * InfoShippingMethodPresenter. Each Provider is queried once per injectMembers call. The static
 * inject methods make the same assignments without needing an injector instance.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class InfoShippingMethodPresenter_MembersInjector
    implements MembersInjector<InfoShippingMethodPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsInfoShippingMethodsUC> getWsInfoShippingMethodsUCProvider;

  public InfoShippingMethodPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsInfoShippingMethodsUC> getWsInfoShippingMethodsUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsInfoShippingMethodsUCProvider = getWsInfoShippingMethodsUCProvider;
  }

  public static MembersInjector<InfoShippingMethodPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsInfoShippingMethodsUC> getWsInfoShippingMethodsUCProvider) {
    return new InfoShippingMethodPresenter_MembersInjector(useCaseHandlerProvider, getWsInfoShippingMethodsUCProvider);
  }

  /**
   * Overwrites both fields on every call, so injecting the same presenter twice replaces the
   * earlier values with whatever the providers return now.
   */
  @Override
  public void injectMembers(InfoShippingMethodPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsInfoShippingMethodsUC(instance, getWsInfoShippingMethodsUCProvider.get());
  }

  public static void injectUseCaseHandler(InfoShippingMethodPresenter instance,
      UseCaseHandler useCaseHandler) {
    // Plain field write with no null check. It works because the presenter's field is reachable
    // from this package, which both classes share.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsInfoShippingMethodsUC(InfoShippingMethodPresenter instance,
      GetWsInfoShippingMethodsUC getWsInfoShippingMethodsUC) {
    instance.getWsInfoShippingMethodsUC = getWsInfoShippingMethodsUC;
  }
}
