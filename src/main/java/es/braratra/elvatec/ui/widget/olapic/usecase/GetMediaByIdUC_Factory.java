/*
 * Supplies GetMediaByIdUC instances to Dagger. get() first builds an instance with the no-argument
 * constructor. It then sets olapicWs through GetMediaByIdUC_MembersInjector, using a value taken
 * from the provider on each call. newInstance on its own returns an instance whose olapicWs is
 * still unset.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.internal.Factory;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetMediaByIdUC_Factory implements Factory<GetMediaByIdUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  public GetMediaByIdUC_Factory(Provider<OlapicWs> olapicWsProvider) {
    this.olapicWsProvider = olapicWsProvider;
  }

  @Override
  public GetMediaByIdUC get() {
    GetMediaByIdUC instance = newInstance();
    // The field is filled only after construction, so the instance is usable only once this step
    // has run.
    GetMediaByIdUC_MembersInjector.injectOlapicWs(instance, olapicWsProvider.get());
    return instance;
  }

  public static GetMediaByIdUC_Factory create(Provider<OlapicWs> olapicWsProvider) {
    return new GetMediaByIdUC_Factory(olapicWsProvider);
  }

  public static GetMediaByIdUC newInstance() {
    return new GetMediaByIdUC();
  }
}
