/*
 * Supplies a TeenPaySponsorDetailFragment with its SessionData and NavigationManager through
 * Dagger member injection. injectMembers asks each Provider for a value at call time and hands it
 * to a static setter, which writes the fragment's field directly. The setters can also be called
 * on their own with any values.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class TeenPaySponsorDetailFragment_MembersInjector implements MembersInjector<TeenPaySponsorDetailFragment>
{
    /**
     * Providers are kept instead of values, so each injectMembers call fetches from them anew.
     */
    private final Provider<SessionData> mSessionDataProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;

    public TeenPaySponsorDetailFragment_MembersInjector(Provider<SessionData> mSessionDataProvider,
        Provider<NavigationManager> mNavigationManagerProvider)
    {
        this.mSessionDataProvider = mSessionDataProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
    }

    public static MembersInjector<TeenPaySponsorDetailFragment> create(
        Provider<SessionData> mSessionDataProvider, Provider<NavigationManager> mNavigationManagerProvider)
    {
        return new TeenPaySponsorDetailFragment_MembersInjector(mSessionDataProvider, mNavigationManagerProvider);
    }

    @Override
    public void injectMembers(TeenPaySponsorDetailFragment instance)
    {
        // Session data is set before the navigation manager; both writes are plain field
        // assignments with no null check.
        injectMSessionData(instance, this.mSessionDataProvider.get());
        injectMNavigationManager(instance, this.mNavigationManagerProvider.get());
    }

    public static void injectMSessionData(TeenPaySponsorDetailFragment instance, SessionData mSessionData)
    {
        instance.mSessionData = mSessionData;
    }

    public static void injectMNavigationManager(
        TeenPaySponsorDetailFragment instance, NavigationManager mNavigationManager)
    {
        instance.mNavigationManager = mNavigationManager;
    }
}
