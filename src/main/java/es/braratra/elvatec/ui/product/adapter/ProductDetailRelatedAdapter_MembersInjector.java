/*
 * Fills the three injected fields of ProductDetailRelatedAdapter from providers. injectMembers
 * asks each provider for one instance per call and assigns the bus, multimedia manager and format
 * manager in that order. The static inject methods each set a single field, so each can be applied
 * alone. create simply builds an injector from the three providers.
 */
package es.braratra.elvatec.ui.product.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class ProductDetailRelatedAdapter_MembersInjector implements MembersInjector<ProductDetailRelatedAdapter> {
  private final Provider<Bus> busProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public ProductDetailRelatedAdapter_MembersInjector(Provider<Bus> busProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.busProvider = busProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<ProductDetailRelatedAdapter> create(Provider<Bus> busProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new ProductDetailRelatedAdapter_MembersInjector(busProvider, multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailRelatedAdapter instance) {
    // Provider.get runs on every injection, so whether adapters share one instance depends on what
    // the provider returns.
    injectBus(instance, busProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Direct field writes work because the injector shares the adapter's package and the fields are
   * not private.
   */
  public static void injectBus(ProductDetailRelatedAdapter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectMultimediaManager(ProductDetailRelatedAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(ProductDetailRelatedAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
