/*
 * Fills the seven injectable fields of an OlapicUserGalleryPresenter that already exists. An
 * instance holds one provider per field, and injectMembers pulls a value from each and passes it
 * to the matching static inject method. OlapicUserGalleryPresenter_Factory calls those same static
 * methods directly, so both paths assign the same fields in the same order. The presenter's fields
 * are written directly, so they must stay non-private for these assignments to compile from this
 * class.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductByPartNumberUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can inject a presenter it did not construct
 * itself.
 */
public final class OlapicUserGalleryPresenter_MembersInjector implements MembersInjector<OlapicUserGalleryPresenter> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<OlapicManager> olapicManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetMediaByIdUC> getMediaByIdUCProvider;

  private final Provider<GetStreamOfMediaUC> getStreamOfMediaUCProvider;

  private final Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider;

  /**
   * Keeps the providers unresolved; values are fetched anew on every injectMembers call.
   */
  public OlapicUserGalleryPresenter_MembersInjector(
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

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract.
   */
  public static MembersInjector<OlapicUserGalleryPresenter> create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<OlapicManager> olapicManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMediaByIdUC> getMediaByIdUCProvider,
      Provider<GetStreamOfMediaUC> getStreamOfMediaUCProvider,
      Provider<GetWsProductByPartNumberUC> getWsProductByPartNumberUCProvider) {
    return new OlapicUserGalleryPresenter_MembersInjector(categoryManagerProvider, productManagerProvider, olapicManagerProvider, useCaseHandlerProvider, getMediaByIdUCProvider, getStreamOfMediaUCProvider, getWsProductByPartNumberUCProvider);
  }

  /**
   * Calling this twice on one presenter replaces every field with fresh provider values. No field
   * is skipped or checked for an earlier value.
   */
  @Override
  public void injectMembers(OlapicUserGalleryPresenter instance) {
    // Same order as the factory's get(). If a provider throws, the fields after it keep whatever
    // values they had.
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectOlapicManager(instance, olapicManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetMediaByIdUC(instance, getMediaByIdUCProvider.get());
    injectGetStreamOfMediaUC(instance, getStreamOfMediaUCProvider.get());
    injectGetWsProductByPartNumberUC(instance, getWsProductByPartNumberUCProvider.get());
  }

  /**
   * The static setters take values that are already resolved, so the factory can use them without
   * building an injector. Each one assigns without checks, so a null argument leaves the field
   * null.
   */
  public static void injectCategoryManager(OlapicUserGalleryPresenter instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectProductManager(OlapicUserGalleryPresenter instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectOlapicManager(OlapicUserGalleryPresenter instance,
      OlapicManager olapicManager) {
    instance.olapicManager = olapicManager;
  }

  public static void injectUseCaseHandler(OlapicUserGalleryPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetMediaByIdUC(OlapicUserGalleryPresenter instance,
      GetMediaByIdUC getMediaByIdUC) {
    instance.getMediaByIdUC = getMediaByIdUC;
  }

  public static void injectGetStreamOfMediaUC(OlapicUserGalleryPresenter instance,
      GetStreamOfMediaUC getStreamOfMediaUC) {
    instance.getStreamOfMediaUC = getStreamOfMediaUC;
  }

  /**
   * A new presenter dependency needs a provider field, a setter like this one, and a call in both
   * injectMembers and the factory's get().
   */
  public static void injectGetWsProductByPartNumberUC(
      OlapicUserGalleryPresenter instance, GetWsProductByPartNumberUC getWsProductByPartNumberUC) {
    instance.getWsProductByPartNumberUC = getWsProductByPartNumberUC;
  }
}
