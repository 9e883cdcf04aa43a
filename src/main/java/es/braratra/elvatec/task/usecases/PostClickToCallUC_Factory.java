/*
 * Supplies PostClickToCallUC to Dagger. Each get() constructs a new instance, then fills mCartWs
 * and mSessionData from the two stored providers through PostClickToCallUC_MembersInjector, which
 * readies the object for createCall. create() only wraps the providers. An object from
 * newInstance() still has both fields unset.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class PostClickToCallUC_Factory implements Factory<PostClickToCallUC> {
  private final Provider<CartWs> mCartWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public PostClickToCallUC_Factory(
      Provider<CartWs> mCartWsProvider, Provider<SessionData> mSessionDataProvider) {
    this.mCartWsProvider = mCartWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public PostClickToCallUC get() {
    PostClickToCallUC instance = newInstance();
    // Each provider is asked once per get(), so whether instances are shared depends on how the
    // providers are scoped.
    PostClickToCallUC_MembersInjector.injectMCartWs(instance, mCartWsProvider.get());
    PostClickToCallUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static PostClickToCallUC_Factory create(
      Provider<CartWs> mCartWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new PostClickToCallUC_Factory(mCartWsProvider, mSessionDataProvider);
  }

  public static PostClickToCallUC newInstance() {
    return new PostClickToCallUC();
  }
}
