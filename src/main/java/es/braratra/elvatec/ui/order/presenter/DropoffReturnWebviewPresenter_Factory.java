/*
 * Creates DropoffReturnWebviewPresenter instances through Dagger's Factory interface. Each get()
 * builds a new presenter with the no-argument constructor and fills its use case handler and
 * return policy spot use case from the two providers, asking each provider once per call.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class DropoffReturnWebviewPresenter_Factory implements Factory<DropoffReturnWebviewPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider;

  public DropoffReturnWebviewPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getReturnPolicySpotUCProvider = getReturnPolicySpotUCProvider;
  }

  @Override
  public DropoffReturnWebviewPresenter get() {
    // Fields are set after construction. onPostCreate needs both of them before it runs.
    DropoffReturnWebviewPresenter instance = newInstance();
    DropoffReturnWebviewPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    DropoffReturnWebviewPresenter_MembersInjector.injectGetReturnPolicySpotUC(instance, getReturnPolicySpotUCProvider.get());
    return instance;
  }

  public static DropoffReturnWebviewPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider) {
    return new DropoffReturnWebviewPresenter_Factory(useCaseHandlerProvider, getReturnPolicySpotUCProvider);
  }

  /**
   * Returns a presenter whose use case handler and use case are still unset.
   */
  public static DropoffReturnWebviewPresenter newInstance() {
    return new DropoffReturnWebviewPresenter();
  }
}
