package es.braratra.elvatec.ui.wishCart.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects sessionData, formatManager and multimediaManager into WishlistProductAdapter.
 */
public final class WishlistProductAdapter_MembersInjector
    implements MembersInjector<WishlistProductAdapter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public WishlistProductAdapter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<WishlistProductAdapter> create(
      Provider<SessionData> sessionDataProvider, Provider<FormatManager> formatManagerProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new WishlistProductAdapter_MembersInjector(sessionDataProvider, formatManagerProvider,
        multimediaManagerProvider);
  }

  @Override
  public void injectMembers(WishlistProductAdapter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectSessionData(WishlistProductAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(WishlistProductAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectMultimediaManager(WishlistProductAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
