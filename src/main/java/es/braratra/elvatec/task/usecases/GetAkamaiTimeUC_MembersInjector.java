/*
 * Sets the one injected field, confWs, on an existing GetAkamaiTimeUC. Both injectMembers and the
 * factory go through the static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class GetAkamaiTimeUC_MembersInjector implements MembersInjector<GetAkamaiTimeUC> {
  private final Provider<ConfWs> confWsProvider;

  public GetAkamaiTimeUC_MembersInjector(Provider<ConfWs> confWsProvider) {
    this.confWsProvider = confWsProvider;
  }

  public static MembersInjector<GetAkamaiTimeUC> create(Provider<ConfWs> confWsProvider) {
    return new GetAkamaiTimeUC_MembersInjector(confWsProvider);
  }

  @Override
  public void injectMembers(GetAkamaiTimeUC instance) {
    injectConfWs(instance, confWsProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to live in the use case's
   * package.
   */
  public static void injectConfWs(GetAkamaiTimeUC instance, ConfWs confWs) {
    instance.confWs = confWs;
  }
}
