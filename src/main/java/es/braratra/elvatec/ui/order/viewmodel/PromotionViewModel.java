/*
 * Exposes promotion-code state for the order summary. Adds, removals and refreshes go to
 * PromotionRepository, and the cart comes from CartRepository. getPromotion wraps the repository's
 * promotion LiveData so each emitted value first passes through an analytics step and then reaches
 * the view unchanged. A promotion stored with setUserPromo lets the no-argument add and remove
 * clicks act on its code; without one, those clicks do nothing.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UserPromotionBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.common.SingleLiveEvent;

import java.util.List;

import javax.inject.Inject;

public class PromotionViewModel extends ViewModel {

    @Inject
    PromotionRepository mPromotionRepository;

    @Inject
    CartRepository cartRepository;

    /**
     * Held only in memory. It is null until setUserPromo is called.
     */
    private UserPromotionBO userPromo;

    public PromotionViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Synchronized on this ViewModel instance, which guards only the lookup and not the LiveData
     * it returns.
     */
    public synchronized LiveData<Resource<Boolean>> getShowPromotion() {
        return mPromotionRepository.getShowPromotion();
    }

    public synchronized LiveData<Resource<List<PromoCodeBO>>> getPromotion() {
        // Each call builds a new mapped LiveData, and the mapping runs only while that LiveData
        // has an active observer. Observers from two calls therefore log analytics twice for each
        // emission.
        return Transformations.map(mPromotionRepository.getPromotion(), resource -> {
            if (resource != null) {
                // The last list item is treated as the code just added. For example, data [A, B]
                // reports B. SUCCESS with empty data logs nothing.
                if (CollectionExtensions.isNotEmpty(resource.data) && resource.status == Status.SUCCESS) {
                    PromoCodeBO promo = resource.data.get(resource.data.size() - 1);
                    AnalyticsHelper.INSTANCE.onSummaryCodeAddedSuccess(promo.getCode(), promo.getDescription());
                } else if (resource.status == Status.ERROR) {
                    // If the resource carries no error object, both values stay null. A non-null
                    // code is sent as its string form.
                    String errorCode = null;
                    String errorKey = null;
                    if (resource.error != null) {
                        errorCode = resource.error.getCode() != null ? resource.error.getCode().toString() : null;
                        errorKey = resource.error.getKey();
                    }
                    AnalyticsHelper.INSTANCE.onSummaryFormServerError(errorCode, errorKey, null);
                }
            }
            // The resource is returned as received, including null, so analytics never changes
            // what the view sees.
            return resource;
        });
    }

    public SingleLiveEvent<Resource> getPromotionAdditionLiveData() {
        return mPromotionRepository.getPromotionAdditionLiveData();
    }


    public SingleLiveEvent<Resource> getPromotionRemovalLiveData() {
        return mPromotionRepository.getPromotionRemovalLiveData();
    }

    public void checkForDataChange() {
        mPromotionRepository.checkForDataChange();
    }

    public void onPromoButtonClick(String code) {
        mPromotionRepository.onPromoButtonClick(code);
    }

    /**
     * Both no-argument click variants silently do nothing when no user promotion has been set.
     */
    public void onPromoButtonClick() {
        if (userPromo != null) {
            mPromotionRepository.onPromoButtonClick(userPromo.getCode());
        }
    }

    public void clearPromotion() {
        mPromotionRepository.clearPromotion();
    }

    public void onRemovePromoClick(String code) {
        mPromotionRepository.onRemovePromoClick(code);
    }

    public void onRemovePromoClick() {
        if (userPromo != null) {
            mPromotionRepository.onRemovePromoClick(userPromo.getCode());
        }
    }

    public LiveData<Resource<ShopCartBO>> getShopCartLiveData() {
        return cartRepository.getShoppingCart();
    }

    public boolean isRepayable() {
        // Looks up the cart repository through the app component instead of the injected field,
        // and reads the current cart value synchronously rather than through LiveData.
        return DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getRepayable();
    }

    public UserPromotionBO getUserPromo() {
        return userPromo;
    }

    public void setUserPromo(UserPromotionBO userPromo) {
        this.userPromo = userPromo;
    }
}
