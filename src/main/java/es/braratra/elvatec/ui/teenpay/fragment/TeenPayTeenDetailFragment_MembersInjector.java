/*
 * Dagger member injector that writes SessionData and NavigationManager into a
 * TeenPayTeenDetailFragment's fields. create and the constructor only store the two Providers.
 * injectMembers pulls a value from each Provider at call time and passes it to the matching static
 * setter, which assigns the field directly.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class TeenPayTeenDetailFragment_MembersInjector implements MembersInjector<TeenPayTeenDetailFragment>
{
    /**
     * Stored as Providers so the values are resolved on each injectMembers call, not when the
     * injector is built.
     */
    private final Provider<SessionData> mSessionDataProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;

    public TeenPayTeenDetailFragment_MembersInjector(Provider<SessionData> mSessionDataProvider,
        Provider<NavigationManager> mNavigationManagerProvider)
    {
        this.mSessionDataProvider = mSessionDataProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
    }

    public static MembersInjector<TeenPayTeenDetailFragment> create(
        Provider<SessionData> mSessionDataProvider, Provider<NavigationManager> mNavigationManagerProvider)
    {
        return new TeenPayTeenDetailFragment_MembersInjector(mSessionDataProvider, mNavigationManagerProvider);
    }

    @Override
    public void injectMembers(TeenPayTeenDetailFragment instance)
    {
        // Session data is set first, then the navigation manager; neither setter checks for null.
        injectMSessionData(instance, this.mSessionDataProvider.get());
        injectMNavigationManager(instance, this.mNavigationManagerProvider.get());
    }

    public static void injectMSessionData(TeenPayTeenDetailFragment instance, SessionData mSessionData)
    {
        instance.mSessionData = mSessionData;
    }

    public static void injectMNavigationManager(TeenPayTeenDetailFragment instance,
        NavigationManager mNavigationManager)
    {
        instance.mNavigationManager = mNavigationManager;
    }
}
