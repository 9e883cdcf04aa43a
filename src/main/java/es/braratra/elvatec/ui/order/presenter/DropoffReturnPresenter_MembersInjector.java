/*
 * Assigns the injected fields of an already constructed DropoffReturnPresenter. injectMembers
 * draws one value from each of the four providers and writes it through the static inject methods.
 * The factory calls those same static methods directly after construction. They write the
 * presenter's package-visible fields, which is why this class must live in the presenter's
 * package.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class DropoffReturnPresenter_MembersInjector implements MembersInjector<DropoffReturnPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<GetReturnSpotUC> getReturnSpotUCProvider;
  private final Provider<MSpotsManager> mSpotsManagerProvider;
  private final Provider<SessionData> mSessionDataProvider;

  public DropoffReturnPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnSpotUC> getReturnSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getReturnSpotUCProvider = getReturnSpotUCProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * Wraps the four providers in a MembersInjector for callers that hold a presenter built
   * elsewhere.
   */
  public static MembersInjector<DropoffReturnPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnSpotUC> getReturnSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> mSessionDataProvider) {
    return new DropoffReturnPresenter_MembersInjector(useCaseHandlerProvider, getReturnSpotUCProvider, mSpotsManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(DropoffReturnPresenter instance) {
    // Each call to injectMembers asks every provider again, so injecting twice may replace fields
    // with new instances, depending on the providers' scoping.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetReturnSpotUC(instance, getReturnSpotUCProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Each static injector is a plain field assignment with no null check, so a null from a provider
   * is stored as is.
   */
  public static void injectUseCaseHandler(DropoffReturnPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetReturnSpotUC(DropoffReturnPresenter instance,
      GetReturnSpotUC getReturnSpotUC) {
    instance.getReturnSpotUC = getReturnSpotUC;
  }

  public static void injectMSpotsManager(DropoffReturnPresenter instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectMSessionData(DropoffReturnPresenter instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
