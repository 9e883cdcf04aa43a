/*
 * Exposes recently viewed products as LiveData taken straight from RecentProductRepository and
 * forwards clear requests to it; both methods depend on the injection done in the constructor.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.di.DIManager;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link ViewModel} for
 * {@link RecentProductBO}.
 */
public class RecentProductViewModel extends ViewModel {
    @Inject RecentProductRepository mRecentProductRepository;

    public RecentProductViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    public LiveData<List<RecentProductBO>> getRecentProductsLiveData() {
        return mRecentProductRepository.getRecentProducts();
    }

    public void clear() {
        mRecentProductRepository.clear();
    }
}
