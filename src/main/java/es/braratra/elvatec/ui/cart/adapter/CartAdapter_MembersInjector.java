/*
 * Fills a CartAdapter's session data, product manager, multimedia manager, wishlist-cart manager
 * and format manager fields from five providers. injectMembers pulls one value from each provider
 * and hands it to a static setter, and those setters can also be called alone to set a single
 * field.
 */
package es.braratra.elvatec.ui.cart.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class CartAdapter_MembersInjector implements MembersInjector<CartAdapter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<ProductManager> mProductManagerProvider;

  private final Provider<MultimediaManager> mMultimediaManagerProvider;

  private final Provider<WishCartManager> mWishCartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CartAdapter_MembersInjector(Provider<SessionData> mSessionDataProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<MultimediaManager> mMultimediaManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
    this.mProductManagerProvider = mProductManagerProvider;
    this.mMultimediaManagerProvider = mMultimediaManagerProvider;
    this.mWishCartManagerProvider = mWishCartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<CartAdapter> create(Provider<SessionData> mSessionDataProvider,
      Provider<ProductManager> mProductManagerProvider,
      Provider<MultimediaManager> mMultimediaManagerProvider,
      Provider<WishCartManager> mWishCartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CartAdapter_MembersInjector(mSessionDataProvider, mProductManagerProvider, mMultimediaManagerProvider, mWishCartManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(CartAdapter instance) {
    // Fields are assigned in declaration order; each get call may return a fresh or a shared
    // instance depending on how the provider is scoped.
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMProductManager(instance, mProductManagerProvider.get());
    injectMMultimediaManager(instance, mMultimediaManagerProvider.get());
    injectMWishCartManager(instance, mWishCartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Each setter writes straight into a field of the adapter, so those fields must stay non-final
   * and visible to this package.
   */
  public static void injectMSessionData(CartAdapter instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMProductManager(CartAdapter instance, ProductManager mProductManager) {
    instance.mProductManager = mProductManager;
  }

  public static void injectMMultimediaManager(CartAdapter instance,
      MultimediaManager mMultimediaManager) {
    instance.mMultimediaManager = mMultimediaManager;
  }

  public static void injectMWishCartManager(CartAdapter instance,
      WishCartManager mWishCartManager) {
    instance.mWishCartManager = mWishCartManager;
  }

  /**
   * Unlike the other four fields, this one has no m prefix, so its setter is named
   * injectFormatManager.
   */
  public static void injectFormatManager(CartAdapter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
