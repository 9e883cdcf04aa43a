/*
 * Fills the injected fields of AddGiftCardFormFragment from two providers: injectMembers first
 * sets the base fragment's tabs presenter through QuaravoFragment_MembersInjector, then this
 * fragment's own presenter.
 */
package es.braratra.elvatec.ui.gift.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;

import javax.inject.Provider;

public final class AddGiftCardFormFragment_MembersInjector implements MembersInjector<AddGiftCardFormFragment> {
    /**
     * Supplies the presenter field declared by the base fragment.
     */
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    private final Provider<AddGiftCardPresenter> presenterProvider;

    public AddGiftCardFormFragment_MembersInjector(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<AddGiftCardPresenter> presenterProvider) {
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddGiftCardFormFragment> create(
            Provider<TabsContract.Presenter> tabsPresenterProvider,
            Provider<AddGiftCardPresenter> presenterProvider) {
        return new AddGiftCardFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
    }

    /**
     * Each call asks both providers again, so whether instances are shared depends on their scope.
     */
    @Override
    public void injectMembers(AddGiftCardFormFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, which is why presenter is not private; because the method is
     * static, it can set a presenter without any provider.
     */
    public static void injectPresenter(
            AddGiftCardFormFragment instance, AddGiftCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
