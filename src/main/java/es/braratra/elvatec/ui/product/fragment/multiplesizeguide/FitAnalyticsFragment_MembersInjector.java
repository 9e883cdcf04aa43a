/*
 * Supplies a FitAnalyticsFragment with its SessionData through Dagger's MembersInjector contract.
 * injectMembers fetches a value from the provider on each call and passes it to injectSessionData,
 * which writes the fragment's field directly. That static method can also be called on its own
 * with a value already at hand.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class FitAnalyticsFragment_MembersInjector implements MembersInjector<FitAnalyticsFragment> {
    private final Provider<SessionData> sessionDataProvider;

    public FitAnalyticsFragment_MembersInjector(Provider<SessionData> sessionDataProvider) {
        this.sessionDataProvider = sessionDataProvider;
    }

    public static MembersInjector<FitAnalyticsFragment> create(Provider<SessionData> sessionDataProvider) {
        return new FitAnalyticsFragment_MembersInjector(sessionDataProvider);
    }

    @Override
    public void injectMembers(FitAnalyticsFragment instance) {
        injectSessionData(instance, sessionDataProvider.get());
    }

    public static void injectSessionData(FitAnalyticsFragment instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }
}
