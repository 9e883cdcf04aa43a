/*
 * Sets the Buy gift-card fragment's injected dependencies from four providers. injectMembers first
 * fills the field declared by the base fragment class through that class's own injector, and then
 * sets the presenter, the format manager and the session data. The static inject methods each set
 * one field directly, so a caller can assign a single dependency without building an injector.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GiftCardDetailBuyFragment_MembersInjector
    implements MembersInjector<GiftCardDetailBuyFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call. Whether that value is shared
   * or new depends on how the provider was bound.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GiftCardDetailBuyFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * This factory is equivalent to calling the constructor and returns the injector as its
   * interface type.
   */
  public static MembersInjector<GiftCardDetailBuyFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new GiftCardDetailBuyFragment_MembersInjector(tabsPresenterProvider, mPresenterProvider, formatManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailBuyFragment instance) {
    // The base class's field is set first, using the base injector's static helper, and this
    // fragment's own fields follow.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * This writes the field directly, so the field must be visible to this class and therefore
   * cannot be private.
   */
  public static void injectMPresenter(GiftCardDetailBuyFragment instance,
      GiftCardDetailContract.BuyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFormatManager(GiftCardDetailBuyFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(GiftCardDetailBuyFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
