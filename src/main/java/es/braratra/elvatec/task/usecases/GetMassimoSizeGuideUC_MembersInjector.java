/*
 * Fills the sizeGuideWs field of an existing GetMassimoSizeGuideUC. injectMembers takes the
 * service from the stored provider, while the static injectSizeGuideWs takes it as an argument.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SizeGuideWs;

import javax.inject.Provider;

public final class GetMassimoSizeGuideUC_MembersInjector implements MembersInjector<GetMassimoSizeGuideUC> {
  private final Provider<SizeGuideWs> sizeGuideWsProvider;

  public GetMassimoSizeGuideUC_MembersInjector(Provider<SizeGuideWs> sizeGuideWsProvider) {
    this.sizeGuideWsProvider = sizeGuideWsProvider;
  }

  public static MembersInjector<GetMassimoSizeGuideUC> create(
      Provider<SizeGuideWs> sizeGuideWsProvider) {
    return new GetMassimoSizeGuideUC_MembersInjector(sizeGuideWsProvider);
  }

  @Override
  public void injectMembers(GetMassimoSizeGuideUC instance) {
    injectSizeGuideWs(instance, sizeGuideWsProvider.get());
  }

  public static void injectSizeGuideWs(GetMassimoSizeGuideUC instance, SizeGuideWs sizeGuideWs) {
    // Direct field assignment from this class requires the field to stay non-private within the
    // same package.
    instance.sizeGuideWs = sizeGuideWs;
  }
}
