/*
 * Supplies a RecoveryPasswordPhoneLogonFragment with its NavigationManager. create and the
 * constructor only store the provider. injectMembers asks the provider for one instance at
 * injection time and passes it to the static setter, which writes the fragment's field directly.
 */
package es.braratra.elvatec.ui.user.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class RecoveryPasswordPhoneLogonFragment_MembersInjector
        implements MembersInjector<RecoveryPasswordPhoneLogonFragment> {
    private final Provider<NavigationManager> navigationManagerProvider;

    public RecoveryPasswordPhoneLogonFragment_MembersInjector(
            Provider<NavigationManager> navigationManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static MembersInjector<RecoveryPasswordPhoneLogonFragment> create(
            Provider<NavigationManager> navigationManagerProvider) {
        return new RecoveryPasswordPhoneLogonFragment_MembersInjector(
                navigationManagerProvider);
    }

    @Override
    public void injectMembers(RecoveryPasswordPhoneLogonFragment instance) {
        // The provider is queried on every injectMembers call, so whether fragments share one
        // NavigationManager depends on how that binding is scoped.
        injectNavigationManager(instance, navigationManagerProvider.get());
    }

    public static void injectNavigationManager(
            RecoveryPasswordPhoneLogonFragment instance,
            NavigationManager navigationManager) {
        // A plain field write, so navigationManager must not be private in the fragment.
        instance.navigationManager = navigationManager;
    }
}
