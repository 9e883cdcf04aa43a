/*
 * Sets the colbensonWs field of a CreatePingWsColbensonUC from a provider, either through
 * injectMembers or through the static injectColbensonWs that the factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class CreatePingWsColbensonUC_MembersInjector implements MembersInjector<CreatePingWsColbensonUC> {
    private final Provider<ColbensonWs> colbensonWsProvider;

    public CreatePingWsColbensonUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider) {
        this.colbensonWsProvider = colbensonWsProvider;
    }

    public static MembersInjector<CreatePingWsColbensonUC> create(Provider<ColbensonWs> colbensonWsProvider) {
        return new CreatePingWsColbensonUC_MembersInjector(colbensonWsProvider);
    }

    @Override
    public void injectMembers(CreatePingWsColbensonUC instance) {
        // Fetches from the provider on each call, replacing any earlier value.
        injectColbensonWs(instance, colbensonWsProvider.get());
    }

    public static void injectColbensonWs(CreatePingWsColbensonUC instance, ColbensonWs colbensonWs) {
        // Assigns the package-visible field directly, with no null check.
        instance.colbensonWs = colbensonWs;
    }
}
