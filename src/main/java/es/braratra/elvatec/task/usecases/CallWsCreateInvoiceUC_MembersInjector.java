/*
 * Sets the UserWs and BilleWs fields of a CallWsCreateInvoiceUC from Dagger providers. The factory
 * calls the static setters itself, and injectMembers does the same for an instance made elsewhere.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.BilleWs;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCreateInvoiceUC_MembersInjector implements MembersInjector<CallWsCreateInvoiceUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<BilleWs> billeWsProvider;

  public CallWsCreateInvoiceUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<BilleWs> billeWsProvider) {
    this.userWsProvider = userWsProvider;
    this.billeWsProvider = billeWsProvider;
  }

  public static MembersInjector<CallWsCreateInvoiceUC> create(Provider<UserWs> userWsProvider,
      Provider<BilleWs> billeWsProvider) {
    return new CallWsCreateInvoiceUC_MembersInjector(userWsProvider, billeWsProvider);
  }

  @Override
  public void injectMembers(CallWsCreateInvoiceUC instance) {
    // UserWs is injected before BilleWs. Whether each get returns a new or a shared object depends
    // on the provider's binding.
    injectUserWs(instance, userWsProvider.get());
    injectBilleWs(instance, billeWsProvider.get());
  }

  public static void injectUserWs(CallWsCreateInvoiceUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  /**
   * Direct write to a package-visible field, with no null check.
   */
  public static void injectBilleWs(CallWsCreateInvoiceUC instance, BilleWs billeWs) {
    instance.billeWs = billeWs;
  }
}
