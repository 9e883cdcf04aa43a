package es.braratra.elvatec.ui.wishCart.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects multimediaManager and formatManager into WishCartAdapter.
 */
public final class WishCartAdapter_MembersInjector implements MembersInjector<WishCartAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public WishCartAdapter_MembersInjector(Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<WishCartAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new WishCartAdapter_MembersInjector(multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(WishCartAdapter instance) {
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectMultimediaManager(WishCartAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(WishCartAdapter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
