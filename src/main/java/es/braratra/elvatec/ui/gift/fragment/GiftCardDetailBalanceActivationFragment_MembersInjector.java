/*
 * Fills the injected fields of GiftCardDetailBalanceActivationFragment from five Providers.
 * injectMembers first sets the tabs presenter declared on the base fragment, then this class's
 * presenter, use case handler, format manager and session data, each through a static setter.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GiftCardDetailBalanceActivationFragment_MembersInjector implements MembersInjector<GiftCardDetailBalanceActivationFragment> {
  /**
   * One Provider per injected field; only the tabs presenter belongs to the base fragment rather
   * than to this class.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GiftCardDetailBalanceActivationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<GiftCardDetailBalanceActivationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GiftCardDetailBalanceActivationFragment_MembersInjector(tabsPresenterProvider, presenterProvider, useCaseHandlerProvider, formatManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailBalanceActivationFragment instance) {
    // get() is called on each provider for every injection, so whether instances are shared is
    // decided by the providers, not here.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectPresenter(GiftCardDetailBalanceActivationFragment instance,
      GiftCardDetailBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUseCaseHandler(GiftCardDetailBalanceActivationFragment instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectFormatManager(GiftCardDetailBalanceActivationFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(GiftCardDetailBalanceActivationFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
