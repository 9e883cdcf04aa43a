/*
 * Dagger factory for RestricctionCODUC: get builds the use case with its no-argument constructor,
 * then sets the session and cart fields through the members injector.
 */
package es.braratra.elvatec.task.usecases.cod;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class RestricctionCODUC_Factory implements Factory<RestricctionCODUC> {
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  public RestricctionCODUC_Factory(Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  @Override
  public RestricctionCODUC get() {
    // Fields are assigned after construction, so the constructor cannot use them; each get call
    // asks both providers again and returns a new instance.
    RestricctionCODUC instance = newInstance();
    RestricctionCODUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    RestricctionCODUC_MembersInjector.injectMCartRepository(
        instance, mCartRepositoryProvider.get());
    return instance;
  }

  public static RestricctionCODUC_Factory create(Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new RestricctionCODUC_Factory(mSessionDataProvider, mCartRepositoryProvider);
  }

  /**
   * Returns an instance without its injected fields; executeUseCase reads both of them, so they
   * must be set before it runs.
   */
  public static RestricctionCODUC newInstance() {
    return new RestricctionCODUC();
  }
}
