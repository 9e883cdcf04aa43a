/*
 * Fills TabPaginatorFragment's fields from six providers. injectMembers first sets the inherited
 * tabs presenter through the QuaravoFragment injector's public static setter. It then sets the
 * wallet manager, the fragment's own tabs presenter, event bus, session data and navigation
 * manager through the setters in this class. Each setter assigns the field directly, with no null
 * check.
 */
package es.braratra.elvatec.ui.menu.fragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;

import javax.inject.Provider;

/**
 * Injects TabPaginatorFragment, whose tabs presenter field from QuaravoFragment and its own
 * mTabsPresenter are filled from two separate providers of the same type.
 */
public final class TabPaginatorFragment_MembersInjector implements MembersInjector<TabPaginatorFragment> {
    /**
     * Feeds the inherited field through the base injector's setter, not a setter declared here.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<WalletManager> mWalletManagerProvider;

    /**
     * This has the same type as tabsPresenterProvider. Only argument position tells the two apart,
     * so swapping them would still compile and silently exchange the sources.
     */
    private final Provider<TabsContract.Presenter> mTabsPresenterProvider;

    private final Provider<Bus> mBusProvider;

    private final Provider<SessionData> mSessionDataProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    /**
     * Arguments one and three are both presenter providers. Callers must keep this order, which
     * create repeats.
     */
    public TabPaginatorFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
                                                Provider<WalletManager> mWalletManagerProvider,
                                                Provider<TabsContract.Presenter> mTabsPresenterProvider,
                                                Provider<Bus> mBusProvider,
                                                Provider<SessionData> mSessionDataProvider,
                                                Provider<NavigationManager> mNavigationManagerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.mWalletManagerProvider = mWalletManagerProvider;
        this.mTabsPresenterProvider = mTabsPresenterProvider;
        this.mBusProvider = mBusProvider;
        this.mSessionDataProvider = mSessionDataProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
    }

    public static MembersInjector<TabPaginatorFragment> create(Provider<TabsContract.Presenter> tabsPresenterProvider,
                                                               Provider<WalletManager> mWalletManagerProvider,
                                                               Provider<TabsContract.Presenter> mTabsPresenterProvider,
                                                               Provider<Bus> mBusProvider,
                                                               Provider<SessionData> mSessionDataProvider,
                                                               Provider<NavigationManager> mNavigationManagerProvider) {
        return new TabPaginatorFragment_MembersInjector(tabsPresenterProvider, mWalletManagerProvider, mTabsPresenterProvider, mBusProvider, mSessionDataProvider, mNavigationManagerProvider);
    }

    @Override
    public void injectMembers(TabPaginatorFragment instance) {
        // The inherited field is set first, using the base class setter, before this subclass's
        // own fields.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectMWalletManager(instance, mWalletManagerProvider.get());
        injectMTabsPresenter(instance, mTabsPresenterProvider.get());
        // The Otto Bus is only stored here. Registering the fragment on it is left to the
        // fragment.
        injectMBus(instance, mBusProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
    }

    /**
     * Direct field writes require these target fields to be visible from this package.
     */
    public static void injectMWalletManager(TabPaginatorFragment instance, WalletManager mWalletManager) {
        instance.mWalletManager = mWalletManager;
    }

    public static void injectMTabsPresenter(TabPaginatorFragment instance, TabsContract.Presenter mTabsPresenter) {
        instance.mTabsPresenter = mTabsPresenter;
    }

    public static void injectMBus(TabPaginatorFragment instance, Bus mBus) {
        instance.mBus = mBus;
    }

    public static void injectMSessionData(TabPaginatorFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }

    public static void injectMNavigationManager(TabPaginatorFragment instance, NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }
}
