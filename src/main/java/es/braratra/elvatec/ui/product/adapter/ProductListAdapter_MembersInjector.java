/*
 * Supplies a ProductListAdapter with seven shared services by writing them directly into its
 * fields. The injector holds one Provider per service. injectMembers asks each provider for an
 * instance at the moment of injection and assigns it through a static helper, in the order those
 * helpers are called. The static helpers can also be called directly to set a single field without
 * going through a provider.
 */
package es.braratra.elvatec.ui.product.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class ProductListAdapter_MembersInjector implements MembersInjector<ProductListAdapter> {
  /**
   * Providers are stored rather than instances, so each injectMembers call fetches values from
   * them. Whether they return the same object each time depends on how each provider is set up.
   */
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SearchManager> mSearchManagerProvider;

  private final Provider<ModularFilterManager> mFilterManagerProvider;

  public ProductListAdapter_MembersInjector(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<Bus> busProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<ModularFilterManager> mFilterManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.busProvider = busProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mSearchManagerProvider = mSearchManagerProvider;
    this.mFilterManagerProvider = mFilterManagerProvider;
  }

  /**
   * Only forwards its arguments to the constructor in the same order. All seven provider types
   * differ, so swapping two arguments fails to compile.
   */
  public static MembersInjector<ProductListAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<Bus> busProvider,
      Provider<FormatManager> formatManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<SearchManager> mSearchManagerProvider,
      Provider<ModularFilterManager> mFilterManagerProvider) {
    return new ProductListAdapter_MembersInjector(multimediaManagerProvider,
        wishCartManagerProvider, busProvider, formatManagerProvider, sessionDataProvider,
        mSearchManagerProvider, mFilterManagerProvider);
  }

  @Override
  public void injectMembers(ProductListAdapter instance) {
    // Each get() runs here, not in the constructor, so services are resolved only when an adapter
    // is injected. A provider that throws stops injection and leaves the later fields unset.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMSearchManager(instance, mSearchManagerProvider.get());
    injectMFilterManager(instance, mFilterManagerProvider.get());
  }

  /**
   * Plain field write with no null check: passing null leaves the adapter's field null.
   */
  public static void injectMultimediaManager(ProductListAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectWishCartManager(ProductListAdapter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectBus(ProductListAdapter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectFormatManager(ProductListAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(ProductListAdapter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMSearchManager(ProductListAdapter instance,
      SearchManager mSearchManager) {
    instance.mSearchManager = mSearchManager;
  }

  public static void injectMFilterManager(ProductListAdapter instance,
      ModularFilterManager mFilterManager) {
    instance.mFilterManager = mFilterManager;
  }
}
