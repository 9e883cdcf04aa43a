/*
 * Supplies the MultimediaManager field of a BundleAdapter from a Provider. injectMembers fetches
 * one instance per call and delegates to the static injectMMultimediaManager, which writes the
 * package-visible field directly.
 */
package es.braratra.elvatec.ui.bundle.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

public final class BundleAdapter_MembersInjector implements MembersInjector<BundleAdapter> {
  private final Provider<MultimediaManager> mMultimediaManagerProvider;

  public BundleAdapter_MembersInjector(Provider<MultimediaManager> mMultimediaManagerProvider) {
    this.mMultimediaManagerProvider = mMultimediaManagerProvider;
  }

  public static MembersInjector<BundleAdapter> create(
      Provider<MultimediaManager> mMultimediaManagerProvider) {
    return new BundleAdapter_MembersInjector(mMultimediaManagerProvider);
  }

  @Override
  public void injectMembers(BundleAdapter instance) {
    // The provider is asked on every call, so its scoping decides whether adapters share one
    // manager.
    injectMMultimediaManager(instance, mMultimediaManagerProvider.get());
  }

  public static void injectMMultimediaManager(BundleAdapter instance,
      MultimediaManager mMultimediaManager) {
    instance.mMultimediaManager = mMultimediaManager;
  }
}
