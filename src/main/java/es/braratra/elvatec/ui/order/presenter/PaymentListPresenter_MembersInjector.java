/*
 * Fills the eleven injected fields of PaymentListPresenter for Dagger. It holds one Provider per
 * dependency, and injectMembers asks each provider for an instance in turn, writing it into the
 * matching field through a static inject method. The static methods assign the presenter's
 * package-private fields directly, which works because this class is in the same package. Each of
 * them can also be called on its own to set a single dependency.
 */
package es.braratra.elvatec.ui.order.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentsAndCardsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;

import javax.inject.Provider;

public final class PaymentListPresenter_MembersInjector implements MembersInjector<PaymentListPresenter> {

    /**
     * Providers are kept rather than instances, so each injectMembers call takes a new get() from
     * every provider. Whether that returns a new object or a shared one depends on how each
     * dependency is bound.
     */
    private final Provider<Bus> busProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<SessionData> sessionDataProvider;

    private final Provider<UseCaseHandler> useCaseHandlerProvider;

    private final Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider;

    private final Provider<GetWsCardsUC> getWsCardsUCProvider;

    private final Provider<GetWsPaymentMethodsUC> getWsPaymentMethodsUCProvider;

    private final Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider;

    private final Provider<RestricctionCODUC> restricctionCODUCProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<WalletManager> walletManagerProvider;

    /**
     * Stores the eleven providers; the parameter order matches create and the order of the fields.
     */
    public PaymentListPresenter_MembersInjector(Provider<Bus> busProvider, Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider, Provider<GetWsCardsUC> getWsCardsUCProvider, Provider<GetWsPaymentMethodsUC> getWsPaymentMethodsUCProvider, Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider, Provider<RestricctionCODUC> restricctionCODUCProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<WalletManager> walletManagerProvider) {
        this.busProvider = busProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.getWsPaymentsAndCardsUCProvider = getWsPaymentsAndCardsUCProvider;
        this.getWsCardsUCProvider = getWsCardsUCProvider;
        this.getWsPaymentMethodsUCProvider = getWsPaymentMethodsUCProvider;
        this.deleteWsWalletCardUCProvider = deleteWsWalletCardUCProvider;
        this.restricctionCODUCProvider = restricctionCODUCProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.walletManagerProvider = walletManagerProvider;
    }

    /**
     * Static factory that behaves exactly like calling the constructor with the same providers in
     * the same order.
     */
    public static MembersInjector<PaymentListPresenter> create(Provider<Bus> busProvider, Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsPaymentsAndCardsUC> getWsPaymentsAndCardsUCProvider, Provider<GetWsCardsUC> getWsCardsUCProvider, Provider<GetWsPaymentMethodsUC> getWsPaymentMethodsUCProvider, Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider, Provider<RestricctionCODUC> restricctionCODUCProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<WalletManager> walletManagerProvider) {
        return new PaymentListPresenter_MembersInjector(busProvider, cartManagerProvider, sessionDataProvider, useCaseHandlerProvider, getWsPaymentsAndCardsUCProvider, getWsCardsUCProvider, getWsPaymentMethodsUCProvider, deleteWsWalletCardUCProvider, restricctionCODUCProvider, analyticsManagerProvider, walletManagerProvider);
    }

    /**
     * Fields are set in declaration order, one get() per provider. If a provider throws, the
     * exception stops the remaining assignments and leaves the later fields unset.
     */
    @Override
    public void injectMembers(PaymentListPresenter instance) {
        injectBus(instance, busProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectGetWsPaymentsAndCardsUC(instance, getWsPaymentsAndCardsUCProvider.get());
        injectGetWsCardsUC(instance, getWsCardsUCProvider.get());
        injectGetWsPaymentMethodsUC(instance, getWsPaymentMethodsUCProvider.get());
        injectDeleteWsWalletCardUC(instance, deleteWsWalletCardUCProvider.get());
        injectRestricctionCODUC(instance, restricctionCODUCProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectWalletManager(instance, walletManagerProvider.get());
    }

    /**
     * Each static inject method only assigns its field, without checking the argument, so passing
     * null leaves that field null.
     */
    public static void injectBus(PaymentListPresenter instance, Bus bus) {
        instance.bus = bus;
    }

    public static void injectCartManager(PaymentListPresenter instance, CartManager cartManager) {
        instance.cartManager = cartManager;
    }

    public static void injectSessionData(PaymentListPresenter instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }

    public static void injectUseCaseHandler(PaymentListPresenter instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static void injectGetWsPaymentsAndCardsUC(PaymentListPresenter instance, GetWsPaymentsAndCardsUC getWsPaymentsAndCardsUC) {
        instance.getWsPaymentsAndCardsUC = getWsPaymentsAndCardsUC;
    }

    public static void injectGetWsCardsUC(PaymentListPresenter instance, GetWsCardsUC getWsCardsUC) {
        instance.getWsCardsUC = getWsCardsUC;
    }

    public static void injectGetWsPaymentMethodsUC(PaymentListPresenter instance, GetWsPaymentMethodsUC getWsPaymentMethodsUC) {
        instance.getWsPaymentMethodsUC = getWsPaymentMethodsUC;
    }

    public static void injectDeleteWsWalletCardUC(PaymentListPresenter instance, DeleteWsWalletCardUC deleteWsWalletCardUC) {
        instance.deleteWsWalletCardUC = deleteWsWalletCardUC;
    }

    /**
     * Supplies the use case that getCODRestricction runs after the combined load has succeeded.
     */
    public static void injectRestricctionCODUC(PaymentListPresenter instance, RestricctionCODUC restricctionCODUC) {
        instance.restricctionCODUC = restricctionCODUC;
    }

    public static void injectAnalyticsManager(PaymentListPresenter instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * Supplies the manager whose startSync is called after a card has been deleted successfully.
     */
    public static void injectWalletManager(PaymentListPresenter instance, WalletManager walletManager) {
        instance.walletManager = walletManager;
    }
}
