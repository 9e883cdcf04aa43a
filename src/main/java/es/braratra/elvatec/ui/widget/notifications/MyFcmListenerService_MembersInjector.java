/*
 * Sets the three injectable fields of MyFcmListenerService from Dagger providers. injectMembers
 * calls get on each provider and assigns the result straight to the field, which needs
 * package-level access for that. The static inject methods set a single field from a given value
 * without a provider. create is a factory equivalent to the constructor.
 */
package es.braratra.elvatec.ui.widget.notifications;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC;

import javax.inject.Provider;

public final class MyFcmListenerService_MembersInjector implements MembersInjector<MyFcmListenerService> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetNotificationUC> getNotificationUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public MyFcmListenerService_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetNotificationUC> getNotificationUCProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getNotificationUCProvider = getNotificationUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<MyFcmListenerService> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetNotificationUC> getNotificationUCProvider, Provider<SessionData> sessionDataProvider) {
    return new MyFcmListenerService_MembersInjector(useCaseHandlerProvider, getNotificationUCProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(MyFcmListenerService instance) {
    // Fields are set in the order handler, use case, session data. Each get may return a new or
    // shared instance depending on the provider's scope.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetNotificationUC(instance, getNotificationUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(MyFcmListenerService instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetNotificationUC(MyFcmListenerService instance,
      GetNotificationUC getNotificationUC) {
    instance.getNotificationUC = getNotificationUC;
  }

  public static void injectSessionData(MyFcmListenerService instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
