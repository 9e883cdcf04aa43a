/*
 * Supplies GetMediaByStreamUC instances to Dagger. get() builds an instance with the no-argument
 * constructor and then sets olapicWs through GetMediaByStreamUC_MembersInjector. It takes a fresh
 * value from the provider each time. An instance from newInstance alone has no olapicWs until
 * something injects it.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.internal.Factory;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetMediaByStreamUC_Factory implements Factory<GetMediaByStreamUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  public GetMediaByStreamUC_Factory(Provider<OlapicWs> olapicWsProvider) {
    this.olapicWsProvider = olapicWsProvider;
  }

  @Override
  public GetMediaByStreamUC get() {
    GetMediaByStreamUC instance = newInstance();
    // createCall needs olapicWs, so this step must come before the instance is returned.
    GetMediaByStreamUC_MembersInjector.injectOlapicWs(instance, olapicWsProvider.get());
    return instance;
  }

  public static GetMediaByStreamUC_Factory create(Provider<OlapicWs> olapicWsProvider) {
    return new GetMediaByStreamUC_Factory(olapicWsProvider);
  }

  public static GetMediaByStreamUC newInstance() {
    return new GetMediaByStreamUC();
  }
}
