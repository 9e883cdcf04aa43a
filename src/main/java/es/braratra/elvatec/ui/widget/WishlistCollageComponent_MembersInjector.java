/*
 * Lets Dagger give WishlistCollageComponent its MultimediaManager. create wraps a provider, and
 * injectMembers fetches one manager from it on each call. The static injectMultimediaManager
 * assigns that manager to the component's field and can be called directly when an instance is
 * already at hand.
 */
package es.braratra.elvatec.ui.widget;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

public final class WishlistCollageComponent_MembersInjector implements MembersInjector<WishlistCollageComponent> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  public WishlistCollageComponent_MembersInjector(
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<WishlistCollageComponent> create(
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new WishlistCollageComponent_MembersInjector(multimediaManagerProvider);
  }

  @Override
  public void injectMembers(WishlistCollageComponent instance) {
    // The provider is asked anew on every call, so whether components share a manager depends on
    // how the provider is scoped.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectMultimediaManager(WishlistCollageComponent instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
