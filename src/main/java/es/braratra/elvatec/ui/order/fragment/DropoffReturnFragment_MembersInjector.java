/*
 * Fills a DropoffReturnFragment's injected fields from three providers: the tabs presenter held by
 * the base fragment, the drop-off return presenter and the session data. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for a value at
 * that moment, so the provider's scoping decides whether instances are shared between fragments.
 * The static inject methods write the fragment's package-private fields directly, which is why
 * they must stay in the fragment's package.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnPresenter;

import javax.inject.Provider;

public final class DropoffReturnFragment_MembersInjector implements MembersInjector<DropoffReturnFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<DropoffReturnPresenter> presenterProvider;

    private final Provider<SessionData> mSessionDataProvider;

    public DropoffReturnFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<DropoffReturnPresenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.mSessionDataProvider = mSessionDataProvider;
    }

    public static MembersInjector<DropoffReturnFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<DropoffReturnPresenter> presenterProvider,
            Provider<SessionData> mSessionDataProvider) {
        return new DropoffReturnFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mSessionDataProvider);
    }

    @Override
    public void injectMembers(DropoffReturnFragment instance) {
        // The base fragment's field is set first, through the base class's own injector, and then
        // this class's two fields.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectMSessionData(instance, mSessionDataProvider.get());
    }

    /**
     * Plain assignment with no null check. Whatever the provider returned, including null, ends up
     * in the field.
     */
    public static void injectPresenter(DropoffReturnFragment instance, DropoffReturnPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMSessionData(DropoffReturnFragment instance, SessionData mSessionData) {
        instance.mSessionData = mSessionData;
    }
}
