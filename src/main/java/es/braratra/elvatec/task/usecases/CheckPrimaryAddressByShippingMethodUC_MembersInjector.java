/*
 * Sets the mUserWs field of a CheckPrimaryAddressByShippingMethodUC from a provider, either
 * through injectMembers or through the static injectMUserWs that the factory calls after
 * construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CheckPrimaryAddressByShippingMethodUC_MembersInjector implements MembersInjector<CheckPrimaryAddressByShippingMethodUC> {
    private final Provider<UserWs> mUserWsProvider;

    public CheckPrimaryAddressByShippingMethodUC_MembersInjector(Provider<UserWs> mUserWsProvider) {
        this.mUserWsProvider = mUserWsProvider;
    }

    public static MembersInjector<CheckPrimaryAddressByShippingMethodUC> create(Provider<UserWs> mUserWsProvider) {
        return new CheckPrimaryAddressByShippingMethodUC_MembersInjector(mUserWsProvider);
    }

    @Override
    public void injectMembers(CheckPrimaryAddressByShippingMethodUC instance) {
        // Asks the provider on every injection and replaces any previous value.
        injectMUserWs(instance, mUserWsProvider.get());
    }

    public static void injectMUserWs(CheckPrimaryAddressByShippingMethodUC instance, UserWs mUserWs) {
        // Direct assignment to the package-visible field, with no null check.
        instance.mUserWs = mUserWs;
    }
}
