/*
 * Assigns OlapicManager to an existing OlapicUserGalleryView. The value comes either through
 * injectMembers, which draws a fresh value from the provider on each call, or through the static
 * injectOlapicManager, which takes a value already resolved. The field is written directly, so it
 * must stay accessible from this package.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;

import javax.inject.Provider;

public final class OlapicUserGalleryView_MembersInjector implements MembersInjector<OlapicUserGalleryView> {
  private final Provider<OlapicManager> olapicManagerProvider;

  public OlapicUserGalleryView_MembersInjector(Provider<OlapicManager> olapicManagerProvider) {
    this.olapicManagerProvider = olapicManagerProvider;
  }

  public static MembersInjector<OlapicUserGalleryView> create(
      Provider<OlapicManager> olapicManagerProvider) {
    return new OlapicUserGalleryView_MembersInjector(olapicManagerProvider);
  }

  @Override
  public void injectMembers(OlapicUserGalleryView instance) {
    injectOlapicManager(instance, olapicManagerProvider.get());
  }

  public static void injectOlapicManager(OlapicUserGalleryView instance,
      OlapicManager olapicManager) {
    instance.olapicManager = olapicManager;
  }
}
