/*
 * Sets the two injected fields of ImageWidgetView, the session data and the presenter, from their
 * providers. injectMembers fetches both values on every call and writes them through the static
 * helpers, which assign the package-private fields directly. Either helper can also be called
 * alone to set a single field.
 */
package es.braratra.elvatec.ui.widget.home.widget.image.view;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.widget.home.widget.image.presenter.ImageWidgetPresenter;

import javax.inject.Provider;

public final class ImageWidgetView_MembersInjector implements MembersInjector<ImageWidgetView> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ImageWidgetPresenter> presenterProvider;

  public ImageWidgetView_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<ImageWidgetPresenter> presenterProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageWidgetView> create(
      Provider<SessionData> sessionDataProvider, 
      Provider<ImageWidgetPresenter> presenterProvider) {
    return new ImageWidgetView_MembersInjector(sessionDataProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ImageWidgetView instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the package-private field, which is why this class sits in the same
   * package as ImageWidgetView.
   */
  public static void injectSessionData(ImageWidgetView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPresenter(ImageWidgetView instance, ImageWidgetPresenter presenter) {
    instance.presenter = presenter;
  }
}
