/*
 * Builds CallWsCreateInvoiceUC instances for Dagger. It constructs each with no arguments, then
 * sets the UserWs and BilleWs fields through the members injector. Every get gives a fresh
 * instance and does one provider lookup per field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.BilleWs;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCreateInvoiceUC_Factory implements Factory<CallWsCreateInvoiceUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<BilleWs> billeWsProvider;

  public CallWsCreateInvoiceUC_Factory(Provider<UserWs> userWsProvider,
      Provider<BilleWs> billeWsProvider) {
    this.userWsProvider = userWsProvider;
    this.billeWsProvider = billeWsProvider;
  }

  @Override
  public CallWsCreateInvoiceUC get() {
    // Fields are set only after the constructor returns, so the use case cannot rely on them
    // during construction.
    CallWsCreateInvoiceUC instance = newInstance();
    CallWsCreateInvoiceUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsCreateInvoiceUC_MembersInjector.injectBilleWs(instance, billeWsProvider.get());
    return instance;
  }

  /**
   * Just stores the providers; nothing is resolved until get is called.
   */
  public static CallWsCreateInvoiceUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<BilleWs> billeWsProvider) {
    return new CallWsCreateInvoiceUC_Factory(userWsProvider, billeWsProvider);
  }

  public static CallWsCreateInvoiceUC newInstance() {
    return new CallWsCreateInvoiceUC();
  }
}
