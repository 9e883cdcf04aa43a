/*
 * Fills the two injected fields of an existing DropoffReturnWebviewPresenter. injectMembers draws
 * one value from each provider and writes it through the static methods, which are the same ones
 * the factory calls after construction. Those methods set package-visible fields directly, which
 * ties this class to the presenter's package.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetReturnPolicySpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class DropoffReturnWebviewPresenter_MembersInjector implements MembersInjector<DropoffReturnWebviewPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider;

  public DropoffReturnWebviewPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getReturnPolicySpotUCProvider = getReturnPolicySpotUCProvider;
  }

  /**
   * Wraps both providers in a MembersInjector for a presenter constructed elsewhere.
   */
  public static MembersInjector<DropoffReturnWebviewPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetReturnPolicySpotUC> getReturnPolicySpotUCProvider) {
    return new DropoffReturnWebviewPresenter_MembersInjector(useCaseHandlerProvider, getReturnPolicySpotUCProvider);
  }

  @Override
  public void injectMembers(DropoffReturnWebviewPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetReturnPolicySpotUC(instance, getReturnPolicySpotUCProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null from a provider is stored unchanged.
   */
  public static void injectUseCaseHandler(DropoffReturnWebviewPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetReturnPolicySpotUC(DropoffReturnWebviewPresenter instance,
      GetReturnPolicySpotUC getReturnPolicySpotUC) {
    instance.getReturnPolicySpotUC = getReturnPolicySpotUC;
  }
}
