/*
 * Fills the three dependency fields of a SelectDropBoxPresenter: the use case handler, the pack
 * station use case and the session data. injectMembers calls get on each stored provider once per
 * call, in that order. Each value goes to a static setter that assigns the presenter's field
 * directly. The setters can also be called on their own to set a single field.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectDropBoxPresenter_MembersInjector implements MembersInjector<SelectDropBoxPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * Keeps the providers as given. A null provider is accepted here and only fails when
   * injectMembers calls get on it.
   */
  public SelectDropBoxPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPackStationsUCProvider = getWsPackStationsUCProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<SelectDropBoxPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPackStationsUC> getWsPackStationsUCProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new SelectDropBoxPresenter_MembersInjector(useCaseHandlerProvider, getWsPackStationsUCProvider, mSessionDataProvider);
  }

  /**
   * If a provider throws, the fields already set stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(SelectDropBoxPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectUseCaseHandler(SelectDropBoxPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPackStationsUC(SelectDropBoxPresenter instance,
      GetWsPackStationsUC getWsPackStationsUC) {
    instance.getWsPackStationsUC = getWsPackStationsUC;
  }

  /**
   * Assigns the field directly, so the presenter's mSessionData must stay reachable from this
   * package.
   */
  public static void injectMSessionData(SelectDropBoxPresenter instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
