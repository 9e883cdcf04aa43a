/*
 * Sets DeepLinkPresenter's deepLinkManager field. injectMembers takes a fresh value from the
 * provider on each call and passes it to the static injectDeepLinkManager, which assigns the
 * package-private field directly.
 */
package es.braratra.elvatec.ui.deeplink.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.DeepLinkManager;

import javax.inject.Provider;

public final class DeepLinkPresenter_MembersInjector implements MembersInjector<DeepLinkPresenter> {
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public DeepLinkPresenter_MembersInjector(Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static MembersInjector<DeepLinkPresenter> create(
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new DeepLinkPresenter_MembersInjector(deepLinkManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkPresenter instance) {
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
  }

  public static void injectDeepLinkManager(
      DeepLinkPresenter instance, DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
