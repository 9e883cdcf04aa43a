/*
 * Sets a DroppointFormFragment's injected fields from three providers: the base fragment's tabs
 * presenter, the DropPointFormContract presenter and the session data. The providers are stored at
 * creation and queried again on every injectMembers call, so each injection receives whatever its
 * provider yields at that moment. The presenter is typed by the contract interface, so the
 * concrete presenter is chosen where the provider is bound, not here. The static setters assign
 * the fragment's package-private fields directly and do no null checks.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;

import javax.inject.Provider;

public final class DroppointFormFragment_MembersInjector implements MembersInjector<DroppointFormFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<DropPointFormContract.Presenter> presenterProvider;

    private final Provider<SessionData> mSessionDataProvider;

    public DroppointFormFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<DropPointFormContract.Presenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.mSessionDataProvider = mSessionDataProvider;
    }

    public static MembersInjector<DroppointFormFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<DropPointFormContract.Presenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider) {
        return new DroppointFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider);
    }

    @Override
    public void injectMembers(DroppointFormFragment instance) {
        // The base-class field is filled first, through the base fragment's injector, and then
        // this class's presenter and session data.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
    }

    public static void injectPresenter(DroppointFormFragment instance, DropPointFormContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMSessionData(DroppointFormFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }
}
