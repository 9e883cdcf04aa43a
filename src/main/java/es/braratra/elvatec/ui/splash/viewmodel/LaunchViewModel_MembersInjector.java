/*
 * Sets four fields of a LaunchViewModel from providers held since construction: session data, the
 * CMS repository, the use case handler and the notification-reading use case. create and the
 * constructor only store the providers. injectMembers calls each provider's get once per injected
 * instance and passes the value to the matching static setter.
 */
package es.braratra.elvatec.ui.splash.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC;

import javax.inject.Provider;

/**
 * Injects sessionData, cmsRepository, useCaseHandler and readNotificationsUC into LaunchViewModel.
 */
public final class LaunchViewModel_MembersInjector implements MembersInjector<LaunchViewModel> {
  /**
   * Kept as providers, so nothing is created or looked up until injectMembers runs.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ReadNotificationsUC> readNotificationsUCProvider;

  public LaunchViewModel_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ReadNotificationsUC> readNotificationsUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.readNotificationsUCProvider = readNotificationsUCProvider;
  }

  public static MembersInjector<LaunchViewModel> create(Provider<SessionData> sessionDataProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ReadNotificationsUC> readNotificationsUCProvider) {
    return new LaunchViewModel_MembersInjector(sessionDataProvider, cmsRepositoryProvider,
        useCaseHandlerProvider, readNotificationsUCProvider);
  }

  /**
   * No parent injector is called here, unlike the activity and presenter injectors. The four
   * fields are set in declaration order, and no setter checks for null.
   */
  @Override
  public void injectMembers(LaunchViewModel instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectReadNotificationsUC(instance, readNotificationsUCProvider.get());
  }

  /**
   * Each setter is public and static, so a single field can be set without building the whole
   * injector.
   */
  public static void injectSessionData(LaunchViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCmsRepository(LaunchViewModel instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }

  public static void injectUseCaseHandler(LaunchViewModel instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectReadNotificationsUC(LaunchViewModel instance,
      ReadNotificationsUC readNotificationsUC) {
    instance.readNotificationsUC = readNotificationsUC;
  }
}
