/*
 * Fills a RegisterGenderFragment's injected fields from four providers held since construction.
 * injectMembers reads each provider once, in a fixed order: tabs presenter, presenter, session
 * data, then navigation manager. Each value is assigned through a static setter that writes the
 * field directly. The same setters are public, so a single field can be set without going through
 * injectMembers.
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
 * Injects RegisterGenderFragment; the tabs presenter is set through the QuaravoFragment base
 * injector.
 */
public final class RegisterGenderFragment_MembersInjector
        implements MembersInjector<RegisterGenderFragment> {
    /**
     * The constructor and create take the providers in this declaration order, so callers must
     * pass them positionally to match.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<RegisterContract.Presenter> presenterProvider;

    private final Provider<SessionData> sessionDataProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    public RegisterGenderFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<RegisterContract.Presenter> presenterProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<NavigationManager> navigationManagerProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static MembersInjector<RegisterGenderFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<RegisterContract.Presenter> presenterProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<NavigationManager> navigationManagerProvider) {
        return new RegisterGenderFragment_MembersInjector(
                tabsPresenterProvider, presenterProvider, sessionDataProvider,
                navigationManagerProvider);
    }

    @Override
    public void injectMembers(RegisterGenderFragment instance) {
        // The assignments run one after another; if a provider throws, the fields before it stay
        // set and those after it stay unset.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
    }

    /**
     * No null check is made, so whatever the provider returns, including null, is stored.
     */
    public static void injectPresenter(
            RegisterGenderFragment instance, RegisterContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The field here is named sessionData, unlike RegisterFragment's mSessionData, so the two
     * setters are not interchangeable.
     */
    public static void injectSessionData(
            RegisterGenderFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    /**
     * A plain field write, so navigationManager must be visible from this package.
     */
    public static void injectNavigationManager(
            RegisterGenderFragment instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }
}
