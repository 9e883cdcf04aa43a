/*
 * Injects a SlideProductWidgetView's presenter, productManager and multimediaManager fields from
 * three providers. injectMembers takes one value from each provider in that order and assigns it
 * through the matching static setter. The view's initialize method triggers this injection through
 * the app component. It does so right after inflating, so the fields are ready before
 * onFinishInflate uses the presenter. The setters write package-visible fields directly, which is
 * why this class shares the view's package.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter;

import javax.inject.Provider;

public final class SlideProductWidgetView_MembersInjector implements MembersInjector<SlideProductWidgetView> {
  private final Provider<SlideProductWidgetPresenter> presenterProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public SlideProductWidgetView_MembersInjector(Provider<SlideProductWidgetPresenter> presenterProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.productManagerProvider = productManagerProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<SlideProductWidgetView> create(
      Provider<SlideProductWidgetPresenter> presenterProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new SlideProductWidgetView_MembersInjector(presenterProvider, productManagerProvider, multimediaManagerProvider);
  }

  /**
   * Each injection asks every provider again, so the view gets whatever presenter its provider
   * returns at that moment.
   */
  @Override
  public void injectMembers(SlideProductWidgetView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  /**
   * Writes the field directly; onFinishInflate then calls onCreateView on it, so it must not be
   * null there.
   */
  public static void injectPresenter(SlideProductWidgetView instance,
      SlideProductWidgetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProductManager(SlideProductWidgetView instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectMultimediaManager(SlideProductWidgetView instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
