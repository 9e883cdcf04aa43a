/*
 * Fills the three injected fields of GiftCardBalanceDetailFragment, each from its own provider:
 * injectMembers sets the base fragment's tabs presenter through QuaravoFragment_MembersInjector,
 * then the balance presenter, then the FormatManager.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.presenter.GiftCardBalancePresenter;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class GiftCardBalanceDetailFragment_MembersInjector implements MembersInjector<GiftCardBalanceDetailFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<GiftCardBalancePresenter> presenterProvider;

    private final Provider<FormatManager> formatManagerProvider;

    /**
     * Keeps the providers rather than values, so every injectMembers call asks them again.
     */
    public GiftCardBalanceDetailFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<GiftCardBalancePresenter> presenterProvider,
            Provider<FormatManager> formatManagerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.formatManagerProvider = formatManagerProvider;
    }

    public static MembersInjector<GiftCardBalanceDetailFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<GiftCardBalancePresenter> presenterProvider,
            Provider<FormatManager> formatManagerProvider) {
        return new GiftCardBalanceDetailFragment_MembersInjector(
                tabsPresenterProvider, presenterProvider, formatManagerProvider);
    }

    @Override
    public void injectMembers(GiftCardBalanceDetailFragment instance) {
        // The base class field is set first, and the fragment's own two fields follow. Whether the
        // instances from get() are shared depends on each provider's scope.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectFormatManager(instance, formatManagerProvider.get());
    }

    /**
     * Writes the package-visible field directly; because the method is static, it also accepts a
     * presenter without any provider.
     */
    public static void injectPresenter(
            GiftCardBalanceDetailFragment instance, GiftCardBalancePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct write for formatManager, which onBalanceReceived needs to format the balance.
     */
    public static void injectFormatManager(
            GiftCardBalanceDetailFragment instance, FormatManager formatManager) {
        instance.formatManager = formatManager;
    }
}
