/*
 * Fills the three dependency fields of a ReturnJapanBankFormPresenter that has already been
 * constructed. injectMembers pulls one value from each provider and hands it to the static
 * setters, which the factory also calls directly when it builds a presenter. The injector holds
 * only its providers, so one instance can serve many presenters.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ReturnJapanBankFormPresenter_MembersInjector implements MembersInjector<ReturnJapanBankFormPresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider;

  public ReturnJapanBankFormPresenter_MembersInjector(
      Provider<ReturnManager> returnManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getAccountTypeSpotUCProvider = getAccountTypeSpotUCProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ReturnJapanBankFormPresenter> create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider) {
    return new ReturnJapanBankFormPresenter_MembersInjector(returnManagerProvider, useCaseHandlerProvider, getAccountTypeSpotUCProvider);
  }

  /**
   * Fields are set in a fixed order: return manager, use case handler, then account type use case.
   * Each call takes fresh values from the providers.
   */
  @Override
  public void injectMembers(ReturnJapanBankFormPresenter instance) {
    injectReturnManager(instance, returnManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetAccountTypeSpotUC(instance, getAccountTypeSpotUCProvider.get());
  }

  /**
   * Assigns the presenter's field directly, so that field must not be private and the presenter
   * must stay in this package.
   */
  public static void injectReturnManager(ReturnJapanBankFormPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectUseCaseHandler(ReturnJapanBankFormPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetAccountTypeSpotUC(ReturnJapanBankFormPresenter instance,
      GetAccountTypeSpotUC getAccountTypeSpotUC) {
    instance.getAccountTypeSpotUC = getAccountTypeSpotUC;
  }
}
