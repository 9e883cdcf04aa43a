/*
 * Supplies a SizeGuideFragment with an MSpotsManager and a SessionData through Dagger's
 * MembersInjector contract. injectMembers takes one value from each provider, the spots manager
 * first, and passes each to a static inject method that assigns the matching fragment field
 * directly. The static methods can also be called on their own to set one field with a value
 * already at hand.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class SizeGuideFragment_MembersInjector implements MembersInjector<SizeGuideFragment> {
    private final Provider<MSpotsManager> spotsManagerProvider;

    private final Provider<SessionData> sessionDataProvider;

    public SizeGuideFragment_MembersInjector(Provider<MSpotsManager> spotsManagerProvider,
            Provider<SessionData> sessionDataProvider) {
        this.spotsManagerProvider = spotsManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    public static MembersInjector<SizeGuideFragment> create(Provider<MSpotsManager> spotsManagerProvider,
            Provider<SessionData> sessionDataProvider) {
        return new SizeGuideFragment_MembersInjector(spotsManagerProvider, sessionDataProvider);
    }

    @Override
    public void injectMembers(SizeGuideFragment instance) {
        // Each injection calls get on both providers, so the providers decide whether fragments
        // share instances or receive new ones.
        injectSpotsManager(instance, spotsManagerProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
    }

    public static void injectSpotsManager(SizeGuideFragment instance, MSpotsManager spotsManager) {
        instance.spotsManager = spotsManager;
    }

    public static void injectSessionData(SizeGuideFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }
}
