/*
 * Creates CheckPrimaryAddressByShippingMethodUC instances for dependency injection, building each
 * with its no-argument constructor and then setting mUserWs from the provider through
 * CheckPrimaryAddressByShippingMethodUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CheckPrimaryAddressByShippingMethodUC_Factory implements Factory<CheckPrimaryAddressByShippingMethodUC> {
    private final Provider<UserWs> mUserWsProvider;

    public CheckPrimaryAddressByShippingMethodUC_Factory(Provider<UserWs> mUserWsProvider) {
        this.mUserWsProvider = mUserWsProvider;
    }

    @Override
    public CheckPrimaryAddressByShippingMethodUC get() {
        // Every get() returns a new use case; the provider's scoping decides whether the UserWs is
        // shared.
        CheckPrimaryAddressByShippingMethodUC instance = newInstance();
        CheckPrimaryAddressByShippingMethodUC_MembersInjector.injectMUserWs(instance, mUserWsProvider.get());
        return instance;
    }

    public static CheckPrimaryAddressByShippingMethodUC_Factory create(Provider<UserWs> mUserWsProvider) {
        return new CheckPrimaryAddressByShippingMethodUC_Factory(mUserWsProvider);
    }

    /**
     * An instance returned here has no UserWs until it is injected.
     */
    public static CheckPrimaryAddressByShippingMethodUC newInstance() {
        return new CheckPrimaryAddressByShippingMethodUC();
    }
}
