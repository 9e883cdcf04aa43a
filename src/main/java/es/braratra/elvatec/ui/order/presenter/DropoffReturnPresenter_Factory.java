/*
 * Builds DropoffReturnPresenter instances through Dagger's Factory interface. Each get() creates a
 * fresh presenter with its no-argument constructor, then assigns its four injected fields through
 * the members injector's static methods. Providers are held instead of values, so every get() asks
 * each provider again and receives whatever scoping that provider applies.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.GetReturnSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class DropoffReturnPresenter_Factory implements Factory<DropoffReturnPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<GetReturnSpotUC> getReturnSpotUCProvider;
  private final Provider<MSpotsManager> mSpotsManagerProvider;
  private final Provider<SessionData> mSessionDataProvider;

  public DropoffReturnPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnSpotUC> getReturnSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getReturnSpotUCProvider = getReturnSpotUCProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public DropoffReturnPresenter get() {
    // The constructor has already read the page value. Field injection must finish before
    // initializeView, because requestReturnSpot uses useCaseHandler and getReturnSpotUC
    // immediately.
    DropoffReturnPresenter instance = newInstance();
    DropoffReturnPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectGetReturnSpotUC(instance, getReturnSpotUCProvider.get());
    DropoffReturnPresenter_MembersInjector.injectMSpotsManager(instance, mSpotsManagerProvider.get());
    DropoffReturnPresenter_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry for wiring the four providers. The arguments are passed straight to the
   * constructor in the same order.
   */
  public static DropoffReturnPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnSpotUC> getReturnSpotUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> mSessionDataProvider) {
    return new DropoffReturnPresenter_Factory(useCaseHandlerProvider, getReturnSpotUCProvider, mSpotsManagerProvider, mSessionDataProvider);
  }

  /**
   * Returns a presenter with no injected fields. Anyone using this alone must set them before
   * initializeView runs.
   */
  public static DropoffReturnPresenter newInstance() {
    return new DropoffReturnPresenter();
  }
}
