/*
 * Fills the @Inject fields of SocialGalleryFragment from two providers. One is the tabs presenter
 * declared on the QuaravoFragment base class, which is set through that class's own injector. The
 * other is the fragment's product list adapter. Instances are requested from the providers at
 * injection time, not at construction.
 */
package es.braratra.elvatec.ui.social.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;

import javax.inject.Provider;

public final class SocialGalleryFragment_MembersInjector implements MembersInjector<SocialGalleryFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<ProductListAdapter> adapterProvider;

  public SocialGalleryFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductListAdapter> adapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SocialGalleryFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<ProductListAdapter> adapterProvider) {
    return new SocialGalleryFragment_MembersInjector(tabsPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SocialGalleryFragment instance) {
    // The base-class field is written first, then the subclass field.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly; this works because adapter is package-private and this class
   * shares the fragment's package.
   */
  public static void injectAdapter(SocialGalleryFragment instance, ProductListAdapter adapter) {
    instance.adapter = adapter;
  }
}
