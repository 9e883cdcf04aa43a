/*
 * Sets the olapicWs field on a GetMediaByIdUC that already exists. injectMembers takes a value
 * from the stored provider each time and passes it to the static injectOlapicWs. The factory calls
 * injectOlapicWs directly, so both paths set the field the same way. The write reaches a
 * package-private field, which works only because this class is in the same package.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetMediaByIdUC_MembersInjector implements MembersInjector<GetMediaByIdUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  public GetMediaByIdUC_MembersInjector(Provider<OlapicWs> olapicWsProvider) {
    this.olapicWsProvider = olapicWsProvider;
  }

  public static MembersInjector<GetMediaByIdUC> create(Provider<OlapicWs> olapicWsProvider) {
    return new GetMediaByIdUC_MembersInjector(olapicWsProvider);
  }

  @Override
  public void injectMembers(GetMediaByIdUC instance) {
    injectOlapicWs(instance, olapicWsProvider.get());
  }

  public static void injectOlapicWs(GetMediaByIdUC instance, OlapicWs olapicWs) {
    instance.olapicWs = olapicWs;
  }
}
