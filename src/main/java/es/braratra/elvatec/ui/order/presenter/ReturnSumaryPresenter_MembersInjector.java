/*
 * Fills the six injected fields of ReturnSumaryPresenter from javax.inject Providers through the
 * Dagger MembersInjector interface. create only wraps the providers. Each injectMembers call asks
 * every provider for a value once and assigns it through the matching static setter. Whether
 * repeated calls yield the same objects depends on each provider's scope. The setters write the
 * presenter's package-private fields directly, so this class must stay in the presenter's package.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ReturnSumaryPresenter_MembersInjector implements MembersInjector<ReturnSumaryPresenter> {

    private final Provider<UseCaseHandler> useCaseHandlerProvider;
    private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
    private final Provider<ReturnManager> returnManagerProvider;
    private final Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    /**
     * Stores each provider without calling it; no dependency is resolved until injectMembers runs.
     */
    public ReturnSumaryPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider, Provider<ReturnManager> returnManagerProvider, Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
        this.returnManagerProvider = returnManagerProvider;
        this.callWsReturnOrderUCProvider = callWsReturnOrderUCProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<ReturnSumaryPresenter> create(Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider, Provider<ReturnManager> returnManagerProvider, Provider<CallWsReturnOrderUC> callWsReturnOrderUCProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new ReturnSumaryPresenter_MembersInjector(useCaseHandlerProvider, getWsUserAddressBookUCProvider, returnManagerProvider, callWsReturnOrderUCProvider, sessionDataProvider, mAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(ReturnSumaryPresenter instance) {
        // Provider.get() is called here, at injection time, so a failure in any dependency
        // surfaces during injection rather than later in the presenter.
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        injectReturnManager(instance, returnManagerProvider.get());
        injectCallWsReturnOrderUC(instance, callWsReturnOrderUCProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    /**
     * Assigns the field directly. This needs the field to stay non-private and this class to stay
     * in the same package; a private field would stop this from compiling.
     */
    public static void injectUseCaseHandler(ReturnSumaryPresenter instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectGetWsUserAddressBookUC(ReturnSumaryPresenter instance, GetWsUserAddressBookUC getWsUserAddressBookUC) {
        instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
    }

    public static void injectReturnManager(ReturnSumaryPresenter instance, ReturnManager returnManager) {
        instance.returnManager = returnManager;
    }

    public static void injectCallWsReturnOrderUC(ReturnSumaryPresenter instance, CallWsReturnOrderUC callWsReturnOrderUC) {
        instance.callWsReturnOrderUC = callWsReturnOrderUC;
    }

    public static void injectSessionData(ReturnSumaryPresenter instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectMAnalyticsManager(ReturnSumaryPresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
