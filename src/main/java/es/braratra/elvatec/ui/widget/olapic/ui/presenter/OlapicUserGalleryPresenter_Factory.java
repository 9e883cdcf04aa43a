/*
 * Builds OlapicUserGalleryPresenter instances for Dagger. It constructs the presenter with its
 * no-argument constructor, then fills its seven dependencies through the static setters of
 * OlapicUserGalleryPresenter_MembersInjector. Each dependency is held as a Provider, and get()
 * asks every provider again on each call. Whether two presenters share a manager or use case
 * therefore depends on how those providers are scoped. The static create method and the
 * constructor are two equivalent ways to build the factory.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the component calls get() each time a presenter is
 * needed; the class keeps no state besides the seven providers.
 */
public final class OlapicUserGalleryPresenter_Factory implements Factory<OlapicUserGalleryPresenter> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<OlapicManager> olapicManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetMediaByIdUC> getMediaByIdUCProvider;

  private final Provider<GetStreamOfMediaUC> getStreamOfMediaUCProvider;

  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is resolved until get(), so a
   * binding that fails throws there and not here.
   */
  public OlapicUserGalleryPresenter_Factory(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<OlapicManager> olapicManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByIdUC> getMediaByIdUCProvider,
      Provider<GetStreamOfMediaUC> getStreamOfMediaUCProvider,
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.olapicManagerProvider = olapicManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getMediaByIdUCProvider = getMediaByIdUCProvider;
    this.getStreamOfMediaUCProvider = getStreamOfMediaUCProvider;
    this.getWsProductByPartNumberUCProvider = getWsProductByPartNumberUCProvider;
  }

  @Override
  public OlapicUserGalleryPresenter get() {
    // The presenter is built empty and its fields are assigned afterwards. Its constructor
    // therefore cannot use any injected dependency, since all of them are null until the seven
    // lines below run.
    OlapicUserGalleryPresenter instance = newInstance();
    // Each provider is called here, in field order. If one throws, the presenter is left partly
    // filled and is never returned.
    OlapicUserGalleryPresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectProductManager(instance, productManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectOlapicManager(instance, olapicManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectGetMediaByIdUC(instance, getMediaByIdUCProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectGetStreamOfMediaUC(instance, getStreamOfMediaUCProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it wires the same seven providers as the constructor
   * does.
   */
  public static OlapicUserGalleryPresenter_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<OlapicManager> olapicManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByIdUC> getMediaByIdUCProvider,
      Provider<GetStreamOfMediaUC> getStreamOfMediaUCProvider,
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider) {
    return new OlapicUserGalleryPresenter_Factory(categoryManagerProvider, productManagerProvider, olapicManagerProvider, useCaseHandlerProvider, getMediaByIdUCProvider, getStreamOfMediaUCProvider, getWsProductByPartNumberUCProvider);
  }

  /**
   * get() also builds through this method, so any change to how the presenter is constructed
   * belongs here.
   */
  public static OlapicUserGalleryPresenter newInstance() {
    return new OlapicUserGalleryPresenter();
  }
}
