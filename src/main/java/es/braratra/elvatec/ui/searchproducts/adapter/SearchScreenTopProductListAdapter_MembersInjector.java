/*
 * Sets the adapter's two @Inject fields from Dagger providers. injectMembers takes one value from
 * each provider's get() and assigns it through the static setters, multimedia manager first and
 * format manager second. The static create factory and the setters let the component build the
 * injector or set a single field directly. The adapter calls this through its app component inside
 * its own constructor, before computing row sizes.
 */
package es.braratra.elvatec.ui.searchproducts.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SearchScreenTopProductListAdapter_MembersInjector implements MembersInjector<SearchScreenTopProductListAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public SearchScreenTopProductListAdapter_MembersInjector(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SearchScreenTopProductListAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new SearchScreenTopProductListAdapter_MembersInjector(multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(SearchScreenTopProductListAdapter instance) {
    // Each call asks the providers again, so the provider's scope decides whether the adapter gets
    // a shared or a new instance.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectMultimediaManager(SearchScreenTopProductListAdapter instance,
      MultimediaManager multimediaManager) {
    // Assigns straight to the package-private field, which works because this class is in the
    // adapter's package.
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(SearchScreenTopProductListAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
