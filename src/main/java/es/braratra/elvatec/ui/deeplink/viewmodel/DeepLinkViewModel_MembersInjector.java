/*
 * Fills the four @Inject fields of DeepLinkViewModel from javax.inject providers. The providers
 * are captured once at construction, either directly or through create. injectMembers then calls
 * get on each in a fixed order and hands every result to the matching static setter. The static
 * setters can also set a single field without a provider. They write package-private fields, which
 * is why this class sits in the same package as the ViewModel.
 */
package es.braratra.elvatec.ui.deeplink.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class DeepLinkViewModel_MembersInjector implements MembersInjector<DeepLinkViewModel> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsCategoryUC> getWsCategoryUCProvider;

  private final Provider<DeepLinkManager> mDeepLinkManagerProvider;

  public DeepLinkViewModel_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<DeepLinkManager> mDeepLinkManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsCategoryUCProvider = getWsCategoryUCProvider;
    this.mDeepLinkManagerProvider = mDeepLinkManagerProvider;
  }

  public static MembersInjector<DeepLinkViewModel> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsCategoryUC> getWsCategoryUCProvider,
      Provider<DeepLinkManager> mDeepLinkManagerProvider) {
    return new DeepLinkViewModel_MembersInjector(useCaseHandlerProvider, sessionDataProvider, getWsCategoryUCProvider, mDeepLinkManagerProvider);
  }

  /**
   * Calls get on every provider on each call, so whether instances are shared across ViewModels
   * depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(DeepLinkViewModel instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsCategoryUC(instance, getWsCategoryUCProvider.get());
    injectMDeepLinkManager(instance, mDeepLinkManagerProvider.get());
  }

  public static void injectUseCaseHandler(DeepLinkViewModel instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectSessionData(DeepLinkViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsCategoryUC(DeepLinkViewModel instance,
      GetWsCategoryUC getWsCategoryUC) {
    instance.getWsCategoryUC = getWsCategoryUC;
  }

  public static void injectMDeepLinkManager(DeepLinkViewModel instance,
      DeepLinkManager mDeepLinkManager) {
    instance.mDeepLinkManager = mDeepLinkManager;
  }
}
