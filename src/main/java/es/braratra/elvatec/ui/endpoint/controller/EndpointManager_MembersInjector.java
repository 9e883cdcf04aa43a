/*
 * Sets the two injected fields of an EndpointManager from their providers. injectMembers fetches
 * one value from each provider per call and passes it to the matching static setter, session data
 * first, then the use case handler.
 */
package es.braratra.elvatec.ui.endpoint.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Injects sessionData and useCaseHandler into EndpointManager.
 */
public final class EndpointManager_MembersInjector implements MembersInjector<EndpointManager> {
  /**
   * Providers are stored rather than values, so each injection asks for its own instance, and
   * scoping decides whether instances are shared.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public EndpointManager_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  public static MembersInjector<EndpointManager> create(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new EndpointManager_MembersInjector(sessionDataProvider, useCaseHandlerProvider);
  }

  @Override
  public void injectMembers(EndpointManager instance) {
    // The order of the two setters does not matter, since neither reads the other field.
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * The static setters let a caller fill one field at a time without building the injector. They
   * write the package-private fields directly.
   */
  public static void injectSessionData(EndpointManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(EndpointManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
