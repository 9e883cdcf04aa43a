/*
 * A Dagger members injector that fills the fragment's injected fields from two providers.
 * injectMembers first sets the tabs presenter through the base fragment's injector, then sets this
 * fragment's own presenter. It calls get on each provider at injection time, so each injection
 * receives whatever instance the provider supplies then.
 */
package es.braratra.elvatec.ui.sizeguide.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;

import javax.inject.Provider;

public final class MassimoSizeGuideFragment_MembersInjector implements MembersInjector<MassimoSizeGuideFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<MassimoSizeGuideContract.Presenter> presenterProvider;

  public MassimoSizeGuideFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MassimoSizeGuideContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MassimoSizeGuideFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<MassimoSizeGuideContract.Presenter> presenterProvider) {
    return new MassimoSizeGuideFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MassimoSizeGuideFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the package-private field directly, which works only because this class is in the
   * same package as the fragment.
   */
  public static void injectPresenter(MassimoSizeGuideFragment instance,
      MassimoSizeGuideContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
