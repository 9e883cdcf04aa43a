/*
 * Sets the three injected fields of a ReturnReasonListPresenter, which its own constructor has
 * already built before this injector runs. injectMembers pulls a value from each provider and
 * passes it to one static setter per field, and those setters can also be called on their own. The
 * injector keeps no state besides its providers.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ReturnReasonListPresenter_MembersInjector implements MembersInjector<ReturnReasonListPresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<GetWsReturnReasonsListUC> getWsReturnReasonsListUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public ReturnReasonListPresenter_MembersInjector(Provider<ReturnManager> returnManagerProvider,
      Provider<GetWsReturnReasonsListUC> getWsReturnReasonsListUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.getWsReturnReasonsListUCProvider = getWsReturnReasonsListUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  public static MembersInjector<ReturnReasonListPresenter> create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<GetWsReturnReasonsListUC> getWsReturnReasonsListUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new ReturnReasonListPresenter_MembersInjector(returnManagerProvider, getWsReturnReasonsListUCProvider, useCaseHandlerProvider);
  }

  /**
   * Fields are set in this order: return manager, reasons use case, then use case handler. Every
   * call takes new values from the providers, so their scoping decides whether presenters share
   * them.
   */
  @Override
  public void injectMembers(ReturnReasonListPresenter instance) {
    injectReturnManager(instance, returnManagerProvider.get());
    injectGetWsReturnReasonsListUC(instance, getWsReturnReasonsListUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Writes the presenter's package-private field directly, so those fields must stay non-private
   * and the presenter must stay in this package.
   */
  public static void injectReturnManager(ReturnReasonListPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectGetWsReturnReasonsListUC(ReturnReasonListPresenter instance,
      GetWsReturnReasonsListUC getWsReturnReasonsListUC) {
    instance.getWsReturnReasonsListUC = getWsReturnReasonsListUC;
  }

  public static void injectUseCaseHandler(ReturnReasonListPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
