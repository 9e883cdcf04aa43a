/*
 * Injects three collaborators into an existing OpeningHoursRepository under Dagger's
 * MembersInjector contract. The constructor stores one provider per field. injectMembers asks each
 * provider for a value and hands it to a static helper that assigns the target's field directly.
 * Because the helpers assign the fields directly, those fields cannot be private in the
 * repository.
 */
package es.braratra.elvatec.ui.purchase.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class OpeningHoursRepository_MembersInjector implements MembersInjector<OpeningHoursRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Nothing here checks for null. A null provider only shows up as a NullPointerException when
   * injectMembers runs, not when the injector is built.
   */
  public OpeningHoursRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsDropPointsListUCProvider = getWsDropPointsListUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<OpeningHoursRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new OpeningHoursRepository_MembersInjector(useCaseHandlerProvider, getWsDropPointsListUCProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(OpeningHoursRepository instance) {
    // Fields are filled as handler, then drop-point use case, then session data. If a get()
    // throws, the fields after it stay unset. A provider that returns null stores null with no
    // check.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(OpeningHoursRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsDropPointsListUC(OpeningHoursRepository instance,
      GetWsDropPointsListUC getWsDropPointsListUC) {
    instance.getWsDropPointsListUC = getWsDropPointsListUC;
  }

  public static void injectSessionData(OpeningHoursRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
