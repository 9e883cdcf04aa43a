/*
 * Sets the returnManager field of ReturnWireTransferPresenter from a Provider. create wraps the
 * provider, and each injectMembers call asks it for one value and assigns it through the static
 * setter. The setter writes the package-private field directly, so the class must share the
 * presenter's package.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;

import javax.inject.Provider;

public final class ReturnWireTransferPresenter_MembersInjector implements MembersInjector<ReturnWireTransferPresenter> {

    private final Provider<ReturnManager> returnManagerProvider;

    public ReturnWireTransferPresenter_MembersInjector(Provider<ReturnManager> returnManagerProvider) {
        this.returnManagerProvider = returnManagerProvider;
    }

    public static MembersInjector<ReturnWireTransferPresenter> create(Provider<ReturnManager> returnManagerProvider) {
        return new ReturnWireTransferPresenter_MembersInjector(returnManagerProvider);
    }

    @Override
    public void injectMembers(ReturnWireTransferPresenter instance) {
        injectReturnManager(instance, returnManagerProvider.get());
    }

    public static void injectReturnManager(ReturnWireTransferPresenter instance, ReturnManager returnManager) {
        instance.returnManager = returnManager;
    }
}
