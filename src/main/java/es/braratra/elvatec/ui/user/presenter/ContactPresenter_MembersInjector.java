/*
 * Fills ContactPresenter's four @Inject fields from Dagger Providers. injectMembers calls get() on
 * each provider once per call and assigns the results in a fixed order: analytics, handler, use
 * case, session data. The static inject methods write one field each. Injection must happen before
 * initializeView, which uses the handler, the use case and the session data.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  /**
   * Providers are kept instead of their values, so each injectMembers call asks them again.
   * Whether that yields a shared instance depends on the binding's scope.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public ContactPresenter_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Swapping two arguments of
   * different types fails to compile.
   */
  public static MembersInjector<ContactPresenter> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new ContactPresenter_MembersInjector(analyticsManagerProvider, useCaseHandlerProvider,
        getWsValueMSpotUCProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * A direct field write like this works only because the target field is package-private and both
   * classes share a package.
   */
  public static void injectAnalyticsManager(ContactPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(ContactPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsValueMSpotUC(ContactPresenter instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  public static void injectMSessionData(ContactPresenter instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
