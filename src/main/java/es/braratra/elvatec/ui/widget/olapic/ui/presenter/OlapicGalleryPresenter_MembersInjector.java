/*
 * Sets the three injected fields of an existing gallery presenter from providers. The factory also
 * uses these static setters after constructing a presenter, so both paths fill the fields in the
 * same way and order.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC;

import javax.inject.Provider;

public final class OlapicGalleryPresenter_MembersInjector implements MembersInjector<OlapicGalleryPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetMediaByStreamUC> getMediaByStreamUCProvider;

  private final Provider<OlapicManager> managerProvider;

  public OlapicGalleryPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByStreamUC> getMediaByStreamUCProvider,
      Provider<OlapicManager> managerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getMediaByStreamUCProvider = getMediaByStreamUCProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<OlapicGalleryPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByStreamUC> getMediaByStreamUCProvider,
      Provider<OlapicManager> managerProvider) {
    return new OlapicGalleryPresenter_MembersInjector(useCaseHandlerProvider, getMediaByStreamUCProvider, managerProvider);
  }

  @Override
  public void injectMembers(OlapicGalleryPresenter instance) {
    // Every call queries each provider again. Two presenters may therefore receive different
    // instances, depending on how each provider is scoped.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetMediaByStreamUC(instance, getMediaByStreamUCProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Writes the package-private field directly, which ties this class to the presenter's package.
   */
  public static void injectUseCaseHandler(OlapicGalleryPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetMediaByStreamUC(OlapicGalleryPresenter instance,
      GetMediaByStreamUC getMediaByStreamUC) {
    instance.getMediaByStreamUC = getMediaByStreamUC;
  }

  public static void injectManager(OlapicGalleryPresenter instance, OlapicManager manager) {
    instance.manager = manager;
  }
}
