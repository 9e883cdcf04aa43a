/*
 * Enables or disables a subscription for an email address. Each request runs a use case through
 * the use case handler and is tracked by a LiveData returned to the caller. The LiveData starts in
 * the loading state and later becomes success or error, depending on the use case callback. On
 * success, the user held in the session also gets its subscription flag set to the requested
 * state.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import javax.inject.Inject;

public class ComingSoonBackSoonSubscriptionManager {

    @Inject
    ComingBackSoonSubscriptionUC mComingBackSoonSubscriptionUC;
    @Inject
    UseCaseHandler mUseCaseHandler;

    /**
     * The constructor does nothing. Both use case fields are filled by member injection after
     * construction, so calling a request method on an instance built with plain new would find
     * them null.
     */
    @Inject
    public ComingSoonBackSoonSubscriptionManager(){

    }

    public LiveData<Resource> requestEnableSubscription(String mail){
        return requestSubscription(mail, null, true);
    }

    /**
     * Same as the two-argument form with a null order reference.
     */
    public LiveData<Resource> requestDisableSubscription(String mail){
        return requestDisableSubscription(mail, null);
    }

    public LiveData<Resource> requestDisableSubscription(String mail, String orderRef){
        return requestSubscription(mail, orderRef, false);
    }

    private LiveData<Resource> requestSubscription(String mail, String orderRef, final boolean isEnable){
        // The LiveData is in the loading state before the request starts, so an observer attached
        // to the returned object first sees loading, then one success or error value.
        final QuaravoLiveData<Resource> requestStatus = new QuaravoLiveData<>();
        requestStatus.setValue(Resource.loading());

        mUseCaseHandler.execute(mComingBackSoonSubscriptionUC, new ComingBackSoonSubscriptionUC.RequestValues(isEnable, mail, orderRef), new UseCase.UseCaseCallback<ComingBackSoonSubscriptionUC.ResponseValue>() {
            @Override
            public void onSuccess(ComingBackSoonSubscriptionUC.ResponseValue response) {
                requestStatus.setValue(Resource.success());
                // The in-memory flag changes only after success. If the session has no user, only
                // the LiveData is updated.
                UserBO user = Session.user();

                if(user != null){
                    user.setSubscribedComingBackSoon(isEnable);
                }
            }

            @Override
            public void onError(UseCaseErrorBO useCaseErrorBO) {
                requestStatus.setValue(Resource.error(useCaseErrorBO));
            }
        });

        return requestStatus;
    }

}
