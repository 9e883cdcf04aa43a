/*
 * Builds ReturnJapanBankFormPresenter instances for Dagger. It keeps one provider per dependency,
 * creates the presenter through its no-argument constructor, then fills its three fields with the
 * static setters of ReturnJapanBankFormPresenter_MembersInjector. The factory is obtained through
 * create and holds no state beyond its providers.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ReturnJapanBankFormPresenter_Factory implements Factory<ReturnJapanBankFormPresenter> {
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider;

  public ReturnJapanBankFormPresenter_Factory(Provider<ReturnManager> returnManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getAccountTypeSpotUCProvider = getAccountTypeSpotUCProvider;
  }

  @Override
  public ReturnJapanBankFormPresenter get() {
    // Every call builds a fresh presenter and asks each provider again, so whether dependencies
    // are shared between presenters depends on the providers' scopes, not on this factory.
    ReturnJapanBankFormPresenter instance = newInstance();
    ReturnJapanBankFormPresenter_MembersInjector.injectReturnManager(instance, returnManagerProvider.get());
    ReturnJapanBankFormPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    ReturnJapanBankFormPresenter_MembersInjector.injectGetAccountTypeSpotUC(instance, getAccountTypeSpotUCProvider.get());
    return instance;
  }

  public static ReturnJapanBankFormPresenter_Factory create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetAccountTypeSpotUC> getAccountTypeSpotUCProvider) {
    return new ReturnJapanBankFormPresenter_Factory(returnManagerProvider, useCaseHandlerProvider, getAccountTypeSpotUCProvider);
  }

  /**
   * The returned presenter has none of its dependencies set, so callers must inject its fields
   * before using it.
   */
  public static ReturnJapanBankFormPresenter newInstance() {
    return new ReturnJapanBankFormPresenter();
  }
}
