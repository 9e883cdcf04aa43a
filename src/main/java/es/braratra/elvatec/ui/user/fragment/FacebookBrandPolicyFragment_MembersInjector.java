/*
 * Writes the four injected fields of a FacebookBrandPolicyFragment from stored Dagger providers.
 * injectMembers takes one value from each provider per call and writes them in a fixed order. The
 * static inject methods write a single field from a value already in hand, so other code can set
 * one field without a provider.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.user.contract.FacebookBrandPolicyContract;

import javax.inject.Provider;

/**
 * Sets the fragment's injected fields from Dagger providers, with the tabs presenter going through
 * the QuaravoFragment base injector first.
 */
public final class FacebookBrandPolicyFragment_MembersInjector implements
    MembersInjector<FacebookBrandPolicyFragment> {
  /**
   * Held unresolved, so every injectMembers call asks each provider again; whether that returns a
   * shared or a new instance depends on how the binding is scoped.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<FacebookBrandPolicyContract.Presenter> mPresenterProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  public FacebookBrandPolicyFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookBrandPolicyContract.Presenter> mPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SocialLoginManager> socialLoginManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.socialLoginManagerProvider = socialLoginManagerProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor.
   */
  public static MembersInjector<FacebookBrandPolicyFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<FacebookBrandPolicyContract.Presenter> mPresenterProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<SocialLoginManager> socialLoginManagerProvider) {
    return new FacebookBrandPolicyFragment_MembersInjector(tabsPresenterProvider, mPresenterProvider, mNavigationManagerProvider, socialLoginManagerProvider);
  }

  @Override
  public void injectMembers(FacebookBrandPolicyFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // After the base-class field come the presenter, the navigation manager and the social login
    // manager, in that order.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectSocialLoginManager(instance, socialLoginManagerProvider.get());
  }

  public static void injectMPresenter(FacebookBrandPolicyFragment instance,
      FacebookBrandPolicyContract.Presenter mPresenter) {
    // A plain field write, so mPresenter must stay non-private and visible from this package for
    // this to compile.
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigationManager(FacebookBrandPolicyFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectSocialLoginManager(FacebookBrandPolicyFragment instance,
      SocialLoginManager socialLoginManager) {
    instance.socialLoginManager = socialLoginManager;
  }
}
