/*
 * Fills the injected fields of ContactQuestionFragment from three providers: the tabs presenter
 * declared on QuaravoFragment, then navigationManager, then mPresenter. The constructor and create
 * only store the providers, so no value is fetched until injectMembers runs. Each injectMembers
 * call takes one value from each provider. The static inject methods each set a single field and
 * can be called on their own.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;

import javax.inject.Provider;

/**
 * Injects navigationManager and mPresenter into ContactQuestionFragment, after the fields it
 * inherits from QuaravoFragment.
 */
public final class ContactQuestionFragment_MembersInjector
    implements MembersInjector<ContactQuestionFragment> {
  /**
   * Supplies the field inherited from QuaravoFragment, which is set through that class's own
   * injector.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ContactQuestionContract.Presenter> mPresenterProvider;

  public ContactQuestionFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContactQuestionContract.Presenter> mPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactQuestionFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ContactQuestionContract.Presenter> mPresenterProvider) {
    return new ContactQuestionFragment_MembersInjector(tabsPresenterProvider,
        navigationManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactQuestionFragment instance) {
    // The base class field is set first; whether get returns a shared or new instance depends on
    // the binding's scope.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectNavigationManager(ContactQuestionFragment instance,
      NavigationManager navigationManager) {
    // Assigns the field directly, which works because it is not private and this class is in the
    // same package.
    instance.navigationManager = navigationManager;
  }

  public static void injectMPresenter(ContactQuestionFragment instance,
      ContactQuestionContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
