/*
 * Fills the fragment's injected fields from providers: first the base fragment's tabs presenter,
 * then this fragment's own presenter. injectMembers must run before the fragment touches
 * presenter, which stays null until then.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter;

import javax.inject.Provider;

public final class OlapicUserGalleryFragment_MembersInjector implements MembersInjector<OlapicUserGalleryFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<OlapicUserGalleryPresenter> presenterProvider;

  public OlapicUserGalleryFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OlapicUserGalleryPresenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OlapicUserGalleryFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OlapicUserGalleryPresenter> presenterProvider) {
    return new OlapicUserGalleryFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OlapicUserGalleryFragment instance) {
    // The base class field is set before the subclass field. Each provider is asked for an
    // instance at the moment of injection.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the fragment and this class must share a
   * package.
   */
  public static void injectPresenter(OlapicUserGalleryFragment instance,
      OlapicUserGalleryPresenter presenter) {
    instance.presenter = presenter;
  }
}
