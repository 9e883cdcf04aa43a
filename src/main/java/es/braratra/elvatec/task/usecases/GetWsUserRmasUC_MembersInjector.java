/*
 * Sets the OrderWs field of a GetWsUserRmasUC that already exists. injectMembers takes a value
 * from the stored provider and passes it to the static injectMOrderWs, which the factory also
 * calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsUserRmasUC_MembersInjector implements MembersInjector<GetWsUserRmasUC> {
  private final Provider<OrderWs> mOrderWsProvider;

  public GetWsUserRmasUC_MembersInjector(Provider<OrderWs> mOrderWsProvider) {
    this.mOrderWsProvider = mOrderWsProvider;
  }

  @Override
  public void injectMembers(GetWsUserRmasUC instance) {
    injectMOrderWs(instance, mOrderWsProvider.get());
  }

  public static MembersInjector<GetWsUserRmasUC> create(Provider<OrderWs> mOrderWsProvider) {
    return new GetWsUserRmasUC_MembersInjector(mOrderWsProvider);
  }

  public static void injectMOrderWs(
      GetWsUserRmasUC instance, OrderWs mOrderWs) {
    // A direct write works because mOrderWs is package-private and this class is in the same
    // package.
    instance.mOrderWs = mOrderWs;
  }
}
