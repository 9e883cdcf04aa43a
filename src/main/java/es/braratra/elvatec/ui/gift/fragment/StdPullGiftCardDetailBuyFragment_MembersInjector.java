/*
 * Fills StdPullGiftCardDetailBuyFragment's injected fields from Dagger providers. The constructor,
 * or create, keeps one provider for each of the four fields to fill; injectMembers takes a value
 * from each and writes it in, beginning with the tabs presenter declared on QuaravoFragment and
 * then mPresenter, formatManager and sessionData. The static inject methods set one field each and
 * can be called on their own.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects mPresenter, formatManager and sessionData into StdPullGiftCardDetailBuyFragment, after
 * the fields it inherits from QuaravoFragment.
 */
public final class StdPullGiftCardDetailBuyFragment_MembersInjector
    implements MembersInjector<StdPullGiftCardDetailBuyFragment> {
  /**
   * Feeds the field inherited from QuaravoFragment, written through
   * QuaravoFragment_MembersInjector.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Providers are kept rather than values, so each injection asks them again.
   */
  public StdPullGiftCardDetailBuyFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<StdPullGiftCardDetailBuyFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<GiftCardDetailContract.BuyPresenter> mPresenterProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new StdPullGiftCardDetailBuyFragment_MembersInjector(tabsPresenterProvider,
        mPresenterProvider, formatManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(StdPullGiftCardDetailBuyFragment instance) {
    // The parent's field is written first, then the fragment's own fields in declaration order.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter, formatManager and sessionData must stay non-private
   * and the fragment must stay in this package.
   */
  public static void injectMPresenter(StdPullGiftCardDetailBuyFragment instance,
      GiftCardDetailContract.BuyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFormatManager(StdPullGiftCardDetailBuyFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(StdPullGiftCardDetailBuyFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
