/*
 * Base for use cases that fetch the wish cart by running the injected GetWsWishCartUC
 * synchronously. The result is wrapped in this class's own ResponseValue. Subclasses call
 * getWishCartDetail after their own web-service step, and a missing cart or a network failure is
 * reported as the default mapped error.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;

import java.io.IOException;

import javax.inject.Inject;

public abstract class WishCartUseCaseWS <Q extends UseCase.RequestValues, E> extends UseCaseWS<Q,WishCartUseCaseWS.ResponseValue,E> {

    /**
     * Package-private fields set by WishCartUseCaseWS_MembersInjector.
     */
    @Inject SessionData sessionData;
    @Inject GetWsWishCartUC getWsWishCartUC;
    @Inject WishCartManager wishCartManager;


    /**
     * requestValues is not passed on; the nested use case always receives a new, empty
     * GetWsWishCartUC request.
     */
    protected void getWishCartDetail(final Q requestValues, final UseCaseCallback<WishCartUseCaseWS.ResponseValue> useCaseCallback){
        try {
            GetWsWishCartUC.ResponseValue responseUseCase = getWsWishCartUC.executeSynchronous(new GetWsWishCartUC.RequestValues()).getResponse();

            // A null response or a null cart both give the same default error, so callers cannot
            // tell them apart.
            if (responseUseCase != null && responseUseCase.getWishCartBO() != null) {
                WishCartBO wishCartBO = responseUseCase.getWishCartBO();
                useCaseCallback.onSuccess(new ResponseValue(wishCartBO));

            } else {
                useCaseCallback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
            }
        } catch (IOException e) {
            useCaseCallback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }


    /**
     * Holds the fetched cart for the callback; the cart is assigned once in the constructor and
     * has no setter.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private WishCartBO wishCartBO;

        public ResponseValue(WishCartBO wishCartBO) {
            this.wishCartBO = wishCartBO;
        }

        public WishCartBO getWishCartBO() {
            return wishCartBO;
        }
    }
}
