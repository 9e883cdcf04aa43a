/*
 * Fills the two injected fields of an already constructed RestricctionCODUC, its session data and
 * its cart repository. injectMembers pulls both values from the providers this injector holds. The
 * static setters take ready values instead, so a factory that has already fetched them can assign
 * them without an injector instance. Both paths write the same two fields, session data first.
 */
package es.braratra.elvatec.task.usecases.cod;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class RestricctionCODUC_MembersInjector implements MembersInjector<RestricctionCODUC> {
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  public RestricctionCODUC_MembersInjector(Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  public static MembersInjector<RestricctionCODUC> create(Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new RestricctionCODUC_MembersInjector(mSessionDataProvider, mCartRepositoryProvider);
  }

  @Override
  public void injectMembers(RestricctionCODUC instance) {
    // Each call asks both providers again, so whether separate instances share one SessionData or
    // CartRepository depends on how each provider is bound, not on this class.
    instance.mSessionData = mSessionDataProvider.get();
    instance.mCartRepository = mCartRepositoryProvider.get();
  }

  /**
   * Writes exactly the field that injectMembers writes, so a caller using these static setters
   * must call both of them to leave the target in the same state.
   */
  public static void injectMSessionData(RestricctionCODUC instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMCartRepository(RestricctionCODUC instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
