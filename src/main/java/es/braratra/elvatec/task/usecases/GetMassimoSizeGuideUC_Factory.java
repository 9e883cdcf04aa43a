/*
 * Builds GetMassimoSizeGuideUC for injection in two steps. newInstance() runs the empty
 * constructor, then get() fills sizeGuideWs through the members injector's static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SizeGuideWs;

import javax.inject.Provider;

public final class GetMassimoSizeGuideUC_Factory implements Factory<GetMassimoSizeGuideUC> {
  private final Provider<SizeGuideWs> sizeGuideWsProvider;

  public GetMassimoSizeGuideUC_Factory(Provider<SizeGuideWs> sizeGuideWsProvider) {
    this.sizeGuideWsProvider = sizeGuideWsProvider;
  }

  @Override
  public GetMassimoSizeGuideUC get() {
    // Construction comes first because the service is a field, not a constructor argument; an
    // instance from newInstance() alone keeps sizeGuideWs null.
    GetMassimoSizeGuideUC instance = newInstance();
    GetMassimoSizeGuideUC_MembersInjector.injectSizeGuideWs(instance, sizeGuideWsProvider.get());
    return instance;
  }

  public static GetMassimoSizeGuideUC_Factory create(Provider<SizeGuideWs> sizeGuideWsProvider) {
    return new GetMassimoSizeGuideUC_Factory(sizeGuideWsProvider);
  }

  public static GetMassimoSizeGuideUC newInstance() {
    return new GetMassimoSizeGuideUC();
  }
}
