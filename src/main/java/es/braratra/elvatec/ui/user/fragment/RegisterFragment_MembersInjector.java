/*
 * Fills a RegisterFragment's injected fields from four providers. create and the constructor only
 * store the providers, and nothing is fetched until injectMembers runs. injectMembers pulls one
 * value from each provider and passes it to a static setter that assigns the fragment field
 * directly. The static setters can also be called on their own to set a single field.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.RegisterContract;

import javax.inject.Provider;

/**
 * Injects RegisterFragment; the tabs presenter field belongs to the QuaravoFragment base and is
 * set through its injector.
 */
public final class RegisterFragment_MembersInjector
        implements MembersInjector<RegisterFragment> {
    /**
     * Each of the four providers corresponds to exactly one field write in injectMembers.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<RegisterContract.Presenter> presenterProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<SessionData> mSessionDataProvider;

    public RegisterFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<RegisterContract.Presenter> presenterProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<SessionData> mSessionDataProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.mSessionDataProvider = mSessionDataProvider;
    }

    public static MembersInjector<RegisterFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<RegisterContract.Presenter> presenterProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<SessionData> mSessionDataProvider) {
        return new RegisterFragment_MembersInjector(
                tabsPresenterProvider,
                presenterProvider,
                navigationManagerProvider,
                mSessionDataProvider);
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        // The base-class field is set first, then the fragment's own fields. Because each get runs
        // in sequence, a provider that throws leaves the fields before it already assigned and
        // those after it untouched.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
    }

    /**
     * Assigns without a null check, so a null from the provider ends up in the field.
     */
    public static void injectPresenter(
            RegisterFragment instance, RegisterContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigationManager(
            RegisterFragment instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * The setter keeps the m prefix of the fragment's mSessionData field.
     */
    public static void injectMSessionData(
            RegisterFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }
}
