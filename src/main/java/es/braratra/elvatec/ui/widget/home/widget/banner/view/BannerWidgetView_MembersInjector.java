/*
 * Injects the session data, the presenter and the multimedia manager into a banner view by
 * assigning its fields directly. That works because those fields are not private and this class
 * shares the view's package. injectMembers fetches one value from each provider, and the static
 * setters let a single field be set on its own.
 */
package es.braratra.elvatec.ui.widget.home.widget.banner.view;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.widget.home.widget.banner.presenter.BannerWidgetPresenter;

import javax.inject.Provider;

public final class BannerWidgetView_MembersInjector implements MembersInjector<BannerWidgetView> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<BannerWidgetPresenter> presenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public BannerWidgetView_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<BannerWidgetPresenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.presenterProvider = presenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<BannerWidgetView> create(
      Provider<SessionData> sessionDataProvider,
      Provider<BannerWidgetPresenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new BannerWidgetView_MembersInjector(
        sessionDataProvider, presenterProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(BannerWidgetView instance) {
    // The session data must be set before setupImageUrl runs, since that method reads the store's
    // static URL from it.
    injectSessionData(instance, sessionDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  /**
   * Plain assignment with no check; a null value leaves the field null.
   */
  public static void injectSessionData(BannerWidgetView instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPresenter(BannerWidgetView instance, BannerWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMultimediaManager(
      BannerWidgetView instance, MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
