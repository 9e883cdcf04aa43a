/*
 * Sets the olapicWs field on a GetMediaByStreamUC that already exists. injectMembers takes a value
 * from the stored provider on each call and passes it to the static injectOlapicWs. The factory
 * also calls injectOlapicWs directly, so both routes set the field the same way. This class writes
 * a package-private field and can do so only because it is in the same package.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetMediaByStreamUC_MembersInjector implements MembersInjector<GetMediaByStreamUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  public GetMediaByStreamUC_MembersInjector(Provider<OlapicWs> olapicWsProvider) {
    this.olapicWsProvider = olapicWsProvider;
  }

  public static MembersInjector<GetMediaByStreamUC> create(Provider<OlapicWs> olapicWsProvider) {
    return new GetMediaByStreamUC_MembersInjector(olapicWsProvider);
  }

  @Override
  public void injectMembers(GetMediaByStreamUC instance) {
    injectOlapicWs(instance, olapicWsProvider.get());
  }

  public static void injectOlapicWs(GetMediaByStreamUC instance, OlapicWs olapicWs) {
    instance.olapicWs = olapicWs;
  }
}
