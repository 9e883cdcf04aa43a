/*
 * Supplies a CartProductsRelatedAdapter with its MultimediaManager and FormatManager under
 * Dagger's MembersInjector contract. The injector holds one Provider per field, and injectMembers
 * takes a value from each provider and passes it to the matching static method, which writes it
 * straight into the adapter's field. The static methods need no injector instance, so either field
 * can also be set by itself.
 */
package es.braratra.elvatec.ui.widget.cart.related;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartProductsRelatedAdapter_MembersInjector
    implements MembersInjector<CartProductsRelatedAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CartProductsRelatedAdapter_MembersInjector(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<CartProductsRelatedAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CartProductsRelatedAdapter_MembersInjector(
        multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CartProductsRelatedAdapter instance) {
    // Both providers are asked for a value on every injection, so whether the adapter gets a
    // shared or a fresh instance depends on how each provider is scoped.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectMultimediaManager(
      CartProductsRelatedAdapter instance, MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(
      CartProductsRelatedAdapter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
