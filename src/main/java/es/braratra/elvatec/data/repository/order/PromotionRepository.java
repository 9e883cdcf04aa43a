/*
 * Keeps the promotion state of the checkout as observable resources: whether the store shows a
 * promo-code entry, the promo codes applied to the cart, and the one-shot outcome of each add or
 * remove request. Reads come from in-memory state, the session's store and CartManager's shop
 * cart. Adds and removes run through the use case handler and, on success, replace the cart in
 * CartManager, post a PromotionsChangedEvent on the bus and publish the cart's new promotion list.
 * When unbound payments are enabled, an add first runs the cart repository's unbound-payment
 * checkout and adds the code only if that checkout succeeds.
 */
package es.braratra.elvatec.data.repository.order;

import androidx.lifecycle.LiveData;

import com.squareup.otto.Bus;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PromoCodeBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.UserPromotionBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.events.PromotionsChangedEvent;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionRepository {

    @Inject
    Bus mBus;
    @Inject
    AddWsPromoCodeUC mAddWsPromoCodeUC;
    @Inject
    DeleteWsPromoCodeUC mDeleteWsPromoCodeUC;
    @Inject
    SessionData mSessionData;
    @Inject
    CartManager mCartManager;
    @Inject
    CartRepository cartRepository;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    UseCaseHandler mUseCaseHandler;


    /**
     * mShowPromotion carries the store's show-promo-code flag. mPromotion carries the cart's promo
     * codes, but add and remove also set it to loading or error while a request runs, so its
     * observers see request progress as well as data.
     */
    private QuaravoLiveData<Resource<Boolean>> mShowPromotion = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<List<PromoCodeBO>>> mPromotion = new QuaravoLiveData<>();
    /**
     * Addition and removal outcomes go out separately from mPromotion, so a screen can react to
     * one request's loading, success or error without reading the list.
     */
    private SingleLiveEvent<Resource> promotionAdditionLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource> promotionRemovalLiveData = new SingleLiveEvent<>();

    public PromotionRepository() {
        DIManager.getAppComponent().inject(this);
    }

    /**
     * Synchronized together with getPromotion, so two callers cannot both pass the canRequestData
     * check and fetch twice. The same LiveData instance is always returned, so earlier observers
     * also get later values.
     */
    public synchronized LiveData<Resource<Boolean>> getShowPromotion() {
        if (Resource.canRequestData(mShowPromotion)) {
            fetchShowPromotion();
        }
        return mShowPromotion;
    }

    public synchronized LiveData<Resource<List<PromoCodeBO>>> getPromotion() {
        if (Resource.canRequestData(mPromotion)) {
            fetchPromotion();
        }
        return mPromotion;
    }

    public SingleLiveEvent<Resource> getPromotionAdditionLiveData() {
        return promotionAdditionLiveData;
    }

    public SingleLiveEvent<Resource> getPromotionRemovalLiveData() {
        return promotionRemovalLiveData;
    }

    /**
     * Re-reads the cart without the canRequestData check, so mPromotion picks up a cart that was
     * changed elsewhere.
     */
    public void checkForDataChange() {
        fetchPromotion();
    }

    private void fetchShowPromotion() {
        // The flag is read synchronously and published at once as success, never as loading or
        // error.
        StoreBO storeBO = mSessionData.getStore();

        mShowPromotion.setValue(Resource.success(storeBO.getShowPromoCode()));
    }

    private void fetchPromotion() {
        ShopCartBO shopCartBo = mCartManager.getShopCart();

        // A null promotion list and an empty one both become an empty list, so observers always
        // get a non-null list from this path; a cart with no promotions yields success([]).
        if (shopCartBo.getPromotion() != null && !shopCartBo.getPromotion().isEmpty()) {
            mPromotion.setValue(Resource.success(shopCartBo.getPromotion()));
        } else {
            mPromotion.setValue(Resource.success(new ArrayList<>()));
        }
    }

    public void onPromoButtonClick(final String promoCode) {
        // mPromotion goes to loading before the branch, so the list shows progress during the
        // unbound-payment checkout as well.
        mPromotion.setValue(Resource.loading());

        if (AppConfiguration.isUnboundPaymentsEnabled()) {
            checkOutUnboundPayment(promoCode);
        } else {
            addPromoCode(promoCode);
        }
    }

    private void checkOutUnboundPayment(final String promoCode) {
        // Only SUCCESS goes on to add the code. ERROR forwards the checkout error to mPromotion,
        // and any other status is ignored. promotionAdditionLiveData is not set on this path.
        cartRepository.callWsChekoutUnboundPayment(resource -> {
            switch (resource.status) {
                case SUCCESS:
                    addPromoCode(promoCode);
                    break;
                case ERROR:
                    mPromotion.setValue(Resource.error(resource.error));
                    break;
                default:
                    break;
            }
        });
    }

    private void addPromoCode(final String promoCode) {
        // The addition event goes to loading here, after any checkout step, so it covers only the
        // promo-code request itself.
        promotionAdditionLiveData.setValue(Resource.loading());
        mUseCaseHandler.execute(mAddWsPromoCodeUC, new AddWsPromoCodeUC.RequestValues(promoCode),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue outputData) {
                        // The new cart is stored in CartManager before the bus event, so
                        // subscribers that read the cart see the updated one. Only then are the
                        // list and the addition result published.
                        ShopCartBO shopcart = outputData.getShopcart();
                        mCartManager.setShopCartBO(shopcart);
                        mBus.post(new PromotionsChangedEvent());

                        mPromotion.setValue(Resource.success(shopcart.getPromotion()));
                        promotionAdditionLiveData.setValue(Resource.success());
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO ucError) {
                        // Both mPromotion and the addition event carry the same error, and a
                        // failure analytics event is recorded.
                        mPromotion.setValue(Resource.error(ucError));
                        promotionAdditionLiveData.setValue(Resource.error(ucError));
                        notifyTrackerPromoCodeFailure(String.valueOf(ucError.getCode()), ucError.getDescription());
                    }
                });

    }

    public void onRemovePromoClick(final String promoCode) {
        // Removal has no unbound-payment step: the removal event and the list both go to loading
        // at once.
        promotionRemovalLiveData.setValue(Resource.loading());
        mPromotion.setValue(Resource.loading());
        mUseCaseHandler.execute(mDeleteWsPromoCodeUC, new DeleteWsPromoCodeUC.RequestValues(promoCode),
                new UseCaseUiCallback<ShopCartUseCaseWS.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(ShopCartUseCaseWS.ResponseValue outputData) {
                        ShopCartBO shopcart = outputData.getShopcart();

                        mCartManager.setShopCartBO(shopcart);
                        mBus.post(new PromotionsChangedEvent());

                        mPromotion.setValue(Resource.success(shopcart.getPromotion()));
                        // The matching session-user promotion is marked inactive after the list is
                        // published and before removal success is emitted.
                        deactivateUserPromotion(promoCode);
                        promotionRemovalLiveData.setValue(Resource.success());
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO ucError) {
                        mPromotion.setValue(Resource.error(ucError));
                        notifyTrackerPromoCodeFailure(String.valueOf(ucError.getCode()), ucError.getDescription());
                        promotionRemovalLiveData.setValue(Resource.error(ucError));
                    }
                });
    }

    /**
     * Sets active to false on every user promotion whose code equals promoCode, not just the first
     * match. A null session user or a null promotion list leaves everything unchanged.
     */
    private void deactivateUserPromotion(String promoCode) {
        UserBO user = Session.user();
        if (null != user) {
            List<UserPromotionBO> userPromotionBOList = user.getUserPromotion();
            if (null != userPromotionBOList) {
                for (UserPromotionBO up : userPromotionBOList) {
                    if (promoCode.equals(up.getCode())) {
                        up.setActive(false);
                    }
                }
            }
        }
    }

    public void clearPromotion() {
        // Publishes success with no data, unlike fetchPromotion, which publishes an empty list.
        mPromotion.setValue(Resource.success());
    }

    private void notifyTrackerPromoCodeFailure(String error_code, String error_description) {
        // The same fixed checkout event is sent for both add and remove failures.
        mAnalyticsManager.trackEvent("checkout", "resumen_compra", "error_pago", "promo_code");
    }

}
