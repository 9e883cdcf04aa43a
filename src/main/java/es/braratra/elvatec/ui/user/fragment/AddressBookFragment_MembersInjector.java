/*
 * Fills an AddressBookFragment's injected fields from two providers. The base fragment's tabs
 * presenter is set first, through QuaravoFragment_MembersInjector, and then this fragment's own
 * presenter. Providers are queried on every injectMembers call, not when the injector is built.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;

import javax.inject.Provider;

public final class AddressBookFragment_MembersInjector implements MembersInjector<AddressBookFragment> {
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;
    private final Provider<MyInfoContract.Presenter> presenterProvider;

    public AddressBookFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<MyInfoContract.Presenter> presenterProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressBookFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<MyInfoContract.Presenter> presenterProvider) {
        return new AddressBookFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AddressBookFragment instance) {
        // The superclass field is set before the subclass field, so the base fragment's dependency
        // is in place first.
        QuaravoFragment_MembersInjector.injectTabsPresenter(
                instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so it can assign the package-visible field directly, also without an injector
     * instance.
     */
    public static void injectPresenter(AddressBookFragment instance, MyInfoContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
