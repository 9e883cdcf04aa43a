/*
 * Sets the olapicWs field on a GetStreamOfMediaUC that already exists, replacing whatever value
 * its constructor stored there. injectMembers takes a value from the stored provider on each call
 * and passes it to the static injectOlapicWs. The factory calls injectOlapicWs directly after the
 * constructor runs. Writing the package-private field works only because this class is in the same
 * package.
 */
package es.braratra.elvatec.ui.widget.olapic.usecase;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;

import javax.inject.Provider;

public final class GetStreamOfMediaUC_MembersInjector implements MembersInjector<GetStreamOfMediaUC> {
  private final Provider<OlapicWs> olapicWsProvider;

  public GetStreamOfMediaUC_MembersInjector(Provider<OlapicWs> olapicWsProvider) {
    this.olapicWsProvider = olapicWsProvider;
  }

  public static MembersInjector<GetStreamOfMediaUC> create(Provider<OlapicWs> olapicWsProvider) {
    return new GetStreamOfMediaUC_MembersInjector(olapicWsProvider);
  }

  @Override
  public void injectMembers(GetStreamOfMediaUC instance) {
    injectOlapicWs(instance, olapicWsProvider.get());
  }

  public static void injectOlapicWs(GetStreamOfMediaUC instance, OlapicWs olapicWs) {
    instance.olapicWs = olapicWs;
  }
}
