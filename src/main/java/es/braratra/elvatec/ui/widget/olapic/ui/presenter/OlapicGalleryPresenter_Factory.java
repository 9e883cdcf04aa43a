/*
 * Builds gallery presenters. Each get() creates a new presenter with the no-argument constructor,
 * then sets its three injected fields from the providers. It uses the members injector's static
 * setters to set those fields.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC;

import javax.inject.Provider;

public final class OlapicGalleryPresenter_Factory implements Factory<OlapicGalleryPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetMediaByStreamUC> getMediaByStreamUCProvider;

  private final Provider<OlapicManager> managerProvider;

  public OlapicGalleryPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByStreamUC> getMediaByStreamUCProvider,
      Provider<OlapicManager> managerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getMediaByStreamUCProvider = getMediaByStreamUCProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OlapicGalleryPresenter get() {
    // Fields are set only after construction, so the constructor must not use them. Each provider
    // is asked once per presenter built.
    OlapicGalleryPresenter instance = newInstance();
    OlapicGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    OlapicGalleryPresenter_MembersInjector.injectGetMediaByStreamUC(instance, getMediaByStreamUCProvider.get());
    OlapicGalleryPresenter_MembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  public static OlapicGalleryPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByStreamUC> getMediaByStreamUCProvider,
      Provider<OlapicManager> managerProvider) {
    return new OlapicGalleryPresenter_Factory(useCaseHandlerProvider, getMediaByStreamUCProvider, managerProvider);
  }

  /**
   * Returns a presenter with no fields set; its fields must be injected before it is used.
   */
  public static OlapicGalleryPresenter newInstance() {
    return new OlapicGalleryPresenter();
  }
}
