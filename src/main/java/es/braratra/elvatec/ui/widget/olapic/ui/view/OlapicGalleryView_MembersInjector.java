/*
 * Assigns an OlapicGalleryPresenter to the presenter field of an existing OlapicGalleryView. The
 * value comes either through injectMembers, which draws a fresh value from the provider on each
 * call, or through the static injectPresenter, which takes a value already resolved. The field is
 * written directly, so it must stay accessible from this package.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.view;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter;

import javax.inject.Provider;

public final class OlapicGalleryView_MembersInjector implements MembersInjector<OlapicGalleryView> {
  private final Provider<OlapicGalleryPresenter> presenterProvider;

  public OlapicGalleryView_MembersInjector(Provider<OlapicGalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OlapicGalleryView> create(
      Provider<OlapicGalleryPresenter> presenterProvider) {
    return new OlapicGalleryView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OlapicGalleryView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OlapicGalleryView instance,
      OlapicGalleryPresenter presenter) {
    instance.presenter = presenter;
  }
}
