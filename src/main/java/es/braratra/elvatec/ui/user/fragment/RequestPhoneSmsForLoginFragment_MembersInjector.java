package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.LoginContract;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the fragment's injected fields from three providers. The tabs
 * presenter is set through the base fragment's injector, then the login presenter and the
 * navigation manager are set directly. Each injectMembers call asks every provider for a value
 * once, so scoping is left to the providers. The static inject methods write the fields directly,
 * which needs them to be package-visible rather than private.
 */
public final class RequestPhoneSmsForLoginFragment_MembersInjector implements MembersInjector<RequestPhoneSmsForLoginFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  public RequestPhoneSmsForLoginFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  public static MembersInjector<RequestPhoneSmsForLoginFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new RequestPhoneSmsForLoginFragment_MembersInjector(tabsPresenterProvider, presenterProvider, mNavigationManagerProvider);
  }

  @Override
  public void injectMembers(RequestPhoneSmsForLoginFragment instance) {
    // The base-class field is filled first, then this class's own fields.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
  }

  /**
   * Usable without an injector instance, for example when another injector fills these fields one
   * at a time.
   */
  public static void injectPresenter(RequestPhoneSmsForLoginFragment instance,
      LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMNavigationManager(RequestPhoneSmsForLoginFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }
}
