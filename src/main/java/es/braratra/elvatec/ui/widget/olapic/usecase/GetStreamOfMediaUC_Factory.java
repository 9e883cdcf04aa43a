/*
 * Supplies GetStreamOfMediaUC instances to Dagger using two providers of OlapicWs. get() passes a
 * value from the first provider to the constructor. It then replaces olapicWs with a value from
 * the second provider through the members injector. The field therefore ends up holding the second
 * provider's value. newInstance alone returns an instance that holds only the constructor's value.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.internal.Factory;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetStreamOfMediaUC_Factory implements Factory<GetStreamOfMediaUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  private final Provider<OlapicWs> olapicWsProvider2;

  public GetStreamOfMediaUC_Factory(Provider<OlapicWs> olapicWsProvider,
      Provider<OlapicWs> olapicWsProvider2) {
    this.olapicWsProvider = olapicWsProvider;
    this.olapicWsProvider2 = olapicWsProvider2;
  }

  @Override
  public GetStreamOfMediaUC get() {
    GetStreamOfMediaUC instance = newInstance(olapicWsProvider.get());
    // This runs after the constructor, so it is the value createCall later uses. If both providers
    // return the same object, the field does not change.
    GetStreamOfMediaUC_MembersInjector.injectOlapicWs(instance, olapicWsProvider2.get());
    return instance;
  }

  public static GetStreamOfMediaUC_Factory create(Provider<OlapicWs> olapicWsProvider,
      Provider<OlapicWs> olapicWsProvider2) {
    return new GetStreamOfMediaUC_Factory(olapicWsProvider, olapicWsProvider2);
  }

  public static GetStreamOfMediaUC newInstance(OlapicWs olapicWs) {
    return new GetStreamOfMediaUC(olapicWs);
  }
}
