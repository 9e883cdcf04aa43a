/*
 * Builds CreatePingWsColbensonUC instances for dependency injection: each is made with the empty
 * constructor, then colbensonWs is filled through CreatePingWsColbensonUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class CreatePingWsColbensonUC_Factory implements Factory<CreatePingWsColbensonUC> {
    private final Provider<ColbensonWs> colbensonWsProvider;

    public CreatePingWsColbensonUC_Factory(Provider<ColbensonWs> colbensonWsProvider) {
        this.colbensonWsProvider = colbensonWsProvider;
    }

    @Override
    public CreatePingWsColbensonUC get() {
        // Each get() makes a new use case and pulls one ColbensonWs from the provider.
        CreatePingWsColbensonUC instance = newInstance();
        CreatePingWsColbensonUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
        return instance;
    }

    public static CreatePingWsColbensonUC_Factory create(Provider<ColbensonWs> colbensonWsProvider) {
        return new CreatePingWsColbensonUC_Factory(colbensonWsProvider);
    }

    /**
     * No ColbensonWs is set on an instance made here.
     */
    public static CreatePingWsColbensonUC newInstance() {
        return new CreatePingWsColbensonUC();
    }
}
