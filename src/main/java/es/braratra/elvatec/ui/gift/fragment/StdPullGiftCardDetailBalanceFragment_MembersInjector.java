/*
 * Injects the balance gift-card fragment's dependencies by pulling one value from each of five
 * providers and writing it into the matching fragment field. The providers are only stored at
 * construction, and each injectMembers call resolves all five again in a fixed order. The tabs
 * presenter belongs to the base fragment and is set through QuaravoFragment_MembersInjector. The
 * other four values go through this class's static setters, which assign the fields directly, so
 * those fields must not be private.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetGuestGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class StdPullGiftCardDetailBalanceFragment_MembersInjector implements MembersInjector<StdPullGiftCardDetailBalanceFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * Stores the providers without calling them, so a missing or failing binding only shows up when
   * injectMembers runs.
   */
  public StdPullGiftCardDetailBalanceFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getGuestGiftCardBalanceUCProvider = getGuestGiftCardBalanceUCProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, exposing only the MembersInjector
   * interface.
   */
  public static MembersInjector<StdPullGiftCardDetailBalanceFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailBalanceContract.Presenter> presenterProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetGuestGiftCardBalanceUC> getGuestGiftCardBalanceUCProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new StdPullGiftCardDetailBalanceFragment_MembersInjector(tabsPresenterProvider, presenterProvider, useCaseHandlerProvider, getGuestGiftCardBalanceUCProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(StdPullGiftCardDetailBalanceFragment instance) {
    // The base-class field is filled first and the fragment's own fields after it; if any get()
    // throws, the fields that follow stay unset.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetGuestGiftCardBalanceUC(instance, getGuestGiftCardBalanceUCProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called without an injector instance.
   */
  public static void injectPresenter(StdPullGiftCardDetailBalanceFragment instance,
      GiftCardDetailBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUseCaseHandler(StdPullGiftCardDetailBalanceFragment instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * This balance fragment receives the balance use case in place of the activation use case that
   * the activate fragment's injector sets.
   */
  public static void injectGetGuestGiftCardBalanceUC(StdPullGiftCardDetailBalanceFragment instance,
      GetGuestGiftCardBalanceUC getGuestGiftCardBalanceUC) {
    instance.getGuestGiftCardBalanceUC = getGuestGiftCardBalanceUC;
  }

  public static void injectFormatManager(StdPullGiftCardDetailBalanceFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
