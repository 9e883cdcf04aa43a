/*
 * Supplies UpdateEmailFragment's dependencies. It keeps one provider per dependency, and
 * injectMembers obtains a value from each and writes it into the fragment's package-private
 * fields. The tabs presenter is declared by the parent fragment class, so it is set through that
 * class's injector. The static inject methods allow each field to be set on its own, for example
 * by a subclass injector.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;

import javax.inject.Provider;

public final class UpdateEmailFragment_MembersInjector
    implements MembersInjector<UpdateEmailFragment> {

  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<UpdateEmailContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public UpdateEmailFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<UpdateEmailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * create is a static factory that builds the same object as the constructor.
   */
  public static MembersInjector<UpdateEmailFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<UpdateEmailContract.Presenter> presenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new UpdateEmailFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(UpdateEmailFragment instance) {
    // The superclass field is set first through the base fragment's injector, and then this
    // class's own two fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectPresenter(
      UpdateEmailFragment instance, UpdateEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigationManager(
      UpdateEmailFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
