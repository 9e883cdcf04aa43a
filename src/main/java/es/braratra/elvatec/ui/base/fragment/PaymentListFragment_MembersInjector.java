/*
 * Fills a PaymentListFragment's injected fields from four Providers that are stored when the
 * injector is built but not read until injectMembers runs. Each call to injectMembers reads every
 * provider once, then writes the results in a fixed order: first the tabs presenter through the
 * QuaravoFragment injector helper, then the presenter, the session data and the wallet manager.
 * Each static inject method writes one field and can be called without an injector instance.
 */
package es.braratra.elvatec.ui.base.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;

import javax.inject.Provider;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
    /**
     * Providers are held unresolved, so building the injector fetches nothing and each injection
     * asks the provider again.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<PaymentListContract.Presenter> presenterProvider;

    private final Provider<SessionData> mSessionDataProvider;

    private final Provider<WalletManager> mWalletManagerProvider;

    public PaymentListFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<PaymentListContract.Presenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<WalletManager> mWalletManagerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.mSessionDataProvider = mSessionDataProvider;
        this.mWalletManagerProvider = mWalletManagerProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor, with the providers in the
     * same order.
     */
    public static MembersInjector<PaymentListFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<PaymentListContract.Presenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider,
            Provider<WalletManager> mWalletManagerProvider) {
        return new PaymentListFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider, mWalletManagerProvider);
    }


    @Override
    public void injectMembers(PaymentListFragment instance) {
        // The tabs presenter belongs to the QuaravoFragment superclass, so its helper is reused;
        // each get() is called per injection, so a scope on the provider decides whether instances
        // are shared.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        // Superclass state is filled first, so by the time the subclass fields are set the
        // inherited presenter is already present.
        injectPresenter(instance, presenterProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
        injectMWalletManager(instance, mWalletManagerProvider.get());
    }

    /**
     * Writes the field directly, which needs presenter to be visible from this package in
     * PaymentListFragment.
     */
    public static void injectPresenter(PaymentListFragment instance, PaymentListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Same direct field write as injectPresenter; a null SessionData passes straight through
     * unchecked.
     */
    public static void injectMSessionData(PaymentListFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }

    /**
     * Same direct field write; no check is made that the fragment has not already received a
     * WalletManager.
     */
    public static void injectMWalletManager(PaymentListFragment instance, WalletManager mWalletManager) {
        instance.mWalletManager = mWalletManager;
    }
}
