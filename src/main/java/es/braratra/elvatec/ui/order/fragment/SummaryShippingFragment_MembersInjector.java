/*
 * Fills the injectable fields of a shipping summary fragment from Dagger providers. The
 * constructor, or the create factory, stores one Provider per dependency. injectMembers then calls
 * get on each provider in a fixed order and writes the result into the matching field, starting
 * with the tabs presenter field that the base fragment's injector handles. The static inject
 * methods each set a single field and can be called on their own. Every injectMembers call asks
 * each Provider again, so whether two fragments share an instance depends on how that provider's
 * binding is scoped.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ViewModelProviderManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryShippingFragment_MembersInjector implements MembersInjector<SummaryShippingFragment>{

    /**
     * One Provider per injected field. None is resolved until injectMembers runs, so building this
     * object creates no dependency.
     */
    private final Provider<ViewModelProviderManager> mViewModelProviderManagerProvider;
    private final Provider<FormatManager> formatManagerProvider;
    private final Provider<MultimediaManager> multimediaManagerProvider;
    private final Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider;
    private final Provider<CartManager> cartManagerProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;
    private final Provider<TabsContract.Presenter> tabsPresenterProvider;

    /**
     * The tabs presenter provider comes first, matching the order in which injectMembers sets the
     * base fragment's field before the fragment's own fields.
     */
    public SummaryShippingFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<ViewModelProviderManager> mViewModelProviderManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<MultimediaManager> multimediaManagerProvider, Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider, Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<CronosIntegrationManager> cronosIntegrationManagerProvider){
        this.tabsPresenterProvider = tabsPresenterProvider;
        this.mViewModelProviderManagerProvider = mViewModelProviderManagerProvider;
        this.formatManagerProvider = formatManagerProvider;
        this.multimediaManagerProvider = multimediaManagerProvider;
        this.shippingMethodsInteractorProvider = shippingMethodsInteractorProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<SummaryShippingFragment> create(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<ViewModelProviderManager> mViewModelProviderManagerProvider, Provider<FormatManager> formatManagerProvider, Provider<MultimediaManager> multimediaManagerProvider, Provider<ShippingMethodsInteractor> shippingMethodsInteractorProvider, Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<CronosIntegrationManager> cronosIntegrationManagerProvider){
        return new SummaryShippingFragment_MembersInjector(tabsPresenterProvider, mViewModelProviderManagerProvider, formatManagerProvider, multimediaManagerProvider, shippingMethodsInteractorProvider, cartManagerProvider, sessionDataProvider, mNavigationManagerProvider, cronosIntegrationManagerProvider);
    }

    @Override
    public void injectMembers(SummaryShippingFragment instance){
        // The field declared by the base fragment is set through the base fragment's own injector
        // helper, and the fragment's own fields follow. Each get() may build a new object or
        // return a shared one, depending on its binding.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
        injectMViewModelProviderManager(instance, mViewModelProviderManagerProvider.get());
        injectFormatManager(instance, formatManagerProvider.get());
        injectMultimediaManager(instance, multimediaManagerProvider.get());
        injectShippingMethodsInteractor(instance, shippingMethodsInteractorProvider.get());
        injectCartManager(instance, cartManagerProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
    }

    /**
     * Public and static so that other code can set this one field without a full injectMembers
     * pass. There is no null check, so a null argument is stored as is.
     */
    public static void injectMViewModelProviderManager(SummaryShippingFragment instance, ViewModelProviderManager mViewModelProviderManager){
        instance.mViewModelProviderManager = mViewModelProviderManager;
    }

    public static void injectFormatManager(SummaryShippingFragment instance, FormatManager formatManager){
        instance.formatManager = formatManager;
    }

    public static void injectMultimediaManager(SummaryShippingFragment instance, MultimediaManager multimediaManager){
        instance.multimediaManager = multimediaManager;
    }

    /**
     * Assigns the interactor directly to the fragment's field, which therefore cannot be private.
     */
    public static void injectShippingMethodsInteractor(SummaryShippingFragment instance, ShippingMethodsInteractor shippingMethodsInteractor){
        instance.shippingMethodsInteractor = shippingMethodsInteractor;
    }

    public static void injectCartManager(SummaryShippingFragment instance, CartManager cartManager){
        instance.cartManager = cartManager;
    }

    public static void injectSessionData(SummaryShippingFragment instance, SessionData sessionData){
        instance.sessionData = sessionData;
    }

    public static void injectMNavigationManager(SummaryShippingFragment instance, NavigationManager mNavigationManager){
        instance.mNavigationManager = mNavigationManager;
    }

    /**
     * This is the last field injectMembers writes, so fragment code that reads any of these fields
     * must run after injection has finished.
     */
    public static void injectCronosIntegrationManager(SummaryShippingFragment instance, CronosIntegrationManager cronosIntegrationManager){
        instance.cronosIntegrationManager = cronosIntegrationManager;
    }
}
