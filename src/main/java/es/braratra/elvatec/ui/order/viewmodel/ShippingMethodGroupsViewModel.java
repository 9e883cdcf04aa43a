/*
 * Exposes the shipping method groups for a checkout screen and sends two analytics events. The
 * constructor injects its fields first and then asks ShippingRepository once for the groups, so
 * the same LiveData instance serves the view model's whole life and the getter just returns it.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;

import java.util.List;

import javax.inject.Inject;

public class ShippingMethodGroupsViewModel extends ViewModel {

    @Inject
    ShippingRepository shippingRepository;
    @Inject
    AnalyticsManager analyticsManager;

    LiveData<Resource<List<ShippingMethodGroupBO>>> shippingMethodGroups;

    public ShippingMethodGroupsViewModel() {
        DIManager.getAppComponent().inject(this);
        // Must follow injection, because shippingRepository is null until then. The two flags are
        // passed as fixed values on every construction.
        shippingMethodGroups = shippingRepository.getShippingMethodGroups(false, true);
    }

    public LiveData<Resource<List<ShippingMethodGroupBO>>> getShippingMethodGroups() {
        return shippingMethodGroups;
    }

    public void trackEventGoToSearcher() {
        analyticsManager.trackPickUpStorePhysicalStore("localizador", "envio", "ir_a_localizador", null);
    }

    /**
     * Sends the chosen shipping method's name as the event's last value.
     */
    public void tracClickSelectShippingMethod(String shippingMethod){
        analyticsManager.trackEventSteps("checkout", "envio", "seleccionar_envio", shippingMethod);
    }
}
