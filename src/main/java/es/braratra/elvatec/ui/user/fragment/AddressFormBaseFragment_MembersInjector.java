/*
 * Injects an AddressFormBaseFragment in three steps: the base fragment's tabs presenter, then the
 * session data, then the form presenter. Each value is taken from its provider at the moment
 * injectMembers runs.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.AddressFormContract;

import javax.inject.Provider;

public final class AddressFormBaseFragment_MembersInjector implements MembersInjector<AddressFormBaseFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<AddressFormContract.Presenter> presenterProvider;

    /**
     * Only stores the providers; no provider is called until injectMembers.
     */
    public AddressFormBaseFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<AddressFormContract.Presenter> presenterProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressFormBaseFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<SessionData> sessionDataProvider,
            Provider<AddressFormContract.Presenter> presenterProvider) {
        return new AddressFormBaseFragment_MembersInjector(tabsPresenterProvider, sessionDataProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddressFormBaseFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(
                instance, tabsPresenterProvider.get());
        // Session data is assigned before the presenter, after the base-class tabs presenter. Each
        // step replaces whatever value the field held before.
        injectSessionData(instance, sessionDataProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static setter that assigns one field directly, so a single dependency can be set without the
     * other providers.
     */
    public static void injectSessionData(AddressFormBaseFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    /**
     * Like injectSessionData, writes the package-visible presenter field directly and does no
     * check on the value passed in.
     */
    public static void injectPresenter(AddressFormBaseFragment instance, AddressFormContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
