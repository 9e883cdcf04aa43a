/*
 * Dagger members injector that gives a ReturnChineseBankSearchPresenter its use-case handler, its
 * bank search use case and the shared return manager. The three providers are kept from
 * construction. Each injectMembers call draws one value from each provider and assigns it through
 * static setters that write the presenter's package-visible fields.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ReturnChineseBankSearchPresenter_MembersInjector implements MembersInjector<ReturnChineseBankSearchPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsChineseBanksUC> getWsChineseBanksUCProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  public ReturnChineseBankSearchPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsChineseBanksUC> getWsChineseBanksUCProvider,
      Provider<ReturnManager> returnManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsChineseBanksUCProvider = getWsChineseBanksUCProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ReturnChineseBankSearchPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsChineseBanksUC> getWsChineseBanksUCProvider,
      Provider<ReturnManager> returnManagerProvider) {
    return new ReturnChineseBankSearchPresenter_MembersInjector(useCaseHandlerProvider, getWsChineseBanksUCProvider, returnManagerProvider);
  }

  /**
   * The return manager injected here must be the same instance the bank form presenter receives,
   * since the chosen bank is handed over through it. Whether it is the same depends on how its
   * provider is scoped.
   */
  @Override
  public void injectMembers(ReturnChineseBankSearchPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsChineseBanksUC(instance, getWsChineseBanksUCProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  public static void injectUseCaseHandler(ReturnChineseBankSearchPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsChineseBanksUC(ReturnChineseBankSearchPresenter instance,
      GetWsChineseBanksUC getWsChineseBanksUC) {
    instance.getWsChineseBanksUC = getWsChineseBanksUC;
  }

  public static void injectReturnManager(ReturnChineseBankSearchPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
