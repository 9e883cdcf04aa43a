/*
 * Injects the activate gift-card fragment's dependencies by pulling one value from each of five
 * providers and writing it into the matching fragment field. The providers are only stored at
 * construction; nothing is resolved until injectMembers runs, and each call to it calls get() on
 * every provider again. The tabs presenter lives in the base fragment, so it is set through
 * QuaravoFragment_MembersInjector. The other four values go through this class's static inject
 * methods, which assign the fields directly, so those fields must be visible within this package.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.ActivateGuestGiftCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class StdPullGiftCardDetailActivateFragment_MembersInjector implements MembersInjector<StdPullGiftCardDetailActivateFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * Only keeps the providers; no dependency is created or checked here, so a broken provider
   * surfaces later, at injectMembers time.
   */
  public StdPullGiftCardDetailActivateFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.activateGuestGiftCardUCProvider = activateGuestGiftCardUCProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<StdPullGiftCardDetailActivateFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<ActivateGuestGiftCardUC> activateGuestGiftCardUCProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new StdPullGiftCardDetailActivateFragment_MembersInjector(tabsPresenterProvider, presenterProvider, useCaseHandlerProvider, activateGuestGiftCardUCProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(StdPullGiftCardDetailActivateFragment instance) {
    // The base-class field is filled first, then the subclass fields, and the providers are
    // resolved in exactly this order; a failing get() leaves the later fields unset.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectActivateGuestGiftCardUC(instance, activateGuestGiftCardUCProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Each static setter writes one field and needs no injector instance, so a single dependency can
   * be replaced on its own.
   */
  public static void injectPresenter(StdPullGiftCardDetailActivateFragment instance,
      GiftCardDetailBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUseCaseHandler(StdPullGiftCardDetailActivateFragment instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Only this activate fragment receives the activation use case; the balance fragment's injector
   * writes a balance use case instead.
   */
  public static void injectActivateGuestGiftCardUC(StdPullGiftCardDetailActivateFragment instance,
      ActivateGuestGiftCardUC activateGuestGiftCardUC) {
    instance.activateGuestGiftCardUC = activateGuestGiftCardUC;
  }

  public static void injectFormatManager(StdPullGiftCardDetailActivateFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
