/*
 * Base for use cases that load the current store's wallet cards as a sorted list. It reads the
 * store from the injected session data, calls the wallet service synchronously and maps the
 * returned cards to business objects. It reports them through the callback as a GetWsCardsUC
 * response. Subclasses call getUserWalletCards from their own flow.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.WalletCardResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentMethodMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class WalletCardUseCaseWS<Q extends UseCase.RequestValues, E> extends UseCaseWS<Q, GetWsCardsUC.ResponseValue, E> {

    @Inject
    protected CartManager cartManager;

    @Inject
    protected SessionData sessionData;

    @Inject
    protected WalletWs walletWs;

    /* ----------------------------------------------------------- *
     *  --------------------------            SERVICE CALL
     * ----------------------------------------------------------- */
    protected void getUserWalletCards(Q requestValues, final UseCaseCallback<GetWsCardsUC.ResponseValue> useCaseCallback){
        try {
            StoreBO storeBO = sessionData.getStore();

            // The second argument is always null here.
            Call<WalletCardResponseDTO> call = walletWs.getWalletCards(storeBO.getId(), null);
            Response<WalletCardResponseDTO> response = call.execute();

            if (response.isSuccessful()){

                WalletCardResponseDTO walletCardResponseDTO = response.body();

                // Starts empty so a 2xx reply with no body, or with a null card list, still
                // reports success with zero cards.
                List cardsBO = new ArrayList<>();
                if (walletCardResponseDTO != null && walletCardResponseDTO.getWalletCards() != null) {
                    cardsBO.addAll(PaymentMethodMapper.walletDtoToBO(response.body().getWalletCards()));
                    // Sorts by the elements' natural ordering, so the mapped card type must be
                    // Comparable or this throws at runtime.
                    Collections.sort(cardsBO);
                }

                useCaseCallback.onSuccess(new GetWsCardsUC.ResponseValue(cardsBO));

            } else {
                // Non-2xx replies go through the inherited onError with the response, which keeps
                // the error body available there.
                onError(requestValues, useCaseCallback, response);
            }
        } catch (IOException e) {
            // A network failure has no response to read, so a default error is built and mapped
            // instead.
            useCaseCallback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }
}
