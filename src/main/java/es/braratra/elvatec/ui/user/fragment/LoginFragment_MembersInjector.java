/*
 * Injects five dependencies into a LoginFragment for Dagger. Each Provider is held from
 * construction, and injectMembers takes one instance from each Provider and writes it into the
 * fragment's fields. The tabs presenter is set first, through QuaravoFragment_MembersInjector, and
 * then the four login-specific fields follow in a fixed order. The static inject methods let a
 * caller set a single field directly, without going through the Providers.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.LoginContract;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {

    /**
     * Providers are stored rather than instances, so every injectMembers call asks them again.
     * Whether that yields a fresh or shared object depends on how each Provider is bound.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<LoginContract.Presenter> presenterProvider;

    private final Provider<WalletManager> walletManagerProvider;

    private final Provider<SessionData> mSessionDataProvider;

    public LoginFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<LoginContract.Presenter> presenterProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<SessionData> mSessionDataProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;

        this.navigationManagerProvider = navigationManagerProvider;
        this.presenterProvider = presenterProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.mSessionDataProvider = mSessionDataProvider;
    }

    /**
     * Static factory equivalent to the constructor. It returns the MembersInjector interface, so
     * callers need not reference this class.
     */
    public static MembersInjector<LoginFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<LoginContract.Presenter> presenterProvider,
            Provider<WalletManager> walletManagerProvider,
            Provider<SessionData> mSessionDataProvider) {
        return new LoginFragment_MembersInjector(
                tabsPresenterProvider,
                navigationManagerProvider,
                presenterProvider,
                walletManagerProvider,
                mSessionDataProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // The base-class field is assigned by the base class's own injector method, so that
        // field's wiring is kept in one place.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectWalletManager(instance, walletManagerProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
    }

    /**
     * Each static injector is a plain field assignment. This requires the target fields to be
     * visible from this package, so they cannot be private.
     */
    public static void injectNavigationManager(
            LoginFragment instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectPresenter(LoginFragment instance, LoginContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectWalletManager(LoginFragment instance, WalletManager walletManager) {
        instance.walletManager = walletManager;
    }

    public static void injectMSessionData(LoginFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }
}
