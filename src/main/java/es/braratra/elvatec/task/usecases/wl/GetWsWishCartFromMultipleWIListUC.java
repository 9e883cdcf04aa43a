/*
 * Fetches a store's wish lists from the cart web service and returns them as WishCartBO entries.
 * It uses the same request path as the WlListBO variant: a -1 index is sent as no index, and a
 * null body goes to onError with the HTTP code and message. Unlike that variant, the single
 * WishCartBO mapping both feeds the manager and becomes the result. Both injected fields must be
 * set before the use case runs.
 */
package es.braratra.elvatec.task.usecases.wl;

import android.util.Log;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.dto.object.wishlist.WlResponseDTO;
import es.braratra.elvatec.data.mapper.WlListCartMapper;
import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsWishCartFromMultipleWIListUC
        extends UltimateUseCaseWS<GetWsWishCartFromMultipleWIListUC.RequestValues, GetWsWishCartFromMultipleWIListUC.ResponseValue, WlResponseDTO> {

    @Inject
    WishCartManager wishCartManager;
    @Inject
    ServCartWs mWs;
    private static final String TAG = "GetWsWishCartFromWIList";

    @Inject
    public GetWsWishCartFromMultipleWIListUC() {

    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The default -1 maps to null, so no index is sent; other values, for example 0, are boxed
        // and passed to getList.
        Integer index = requestValues.getIndex() != -1 ? requestValues.getIndex() : null;
        return mWs.getList(requestValues.storeId, index);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<WlResponseDTO> aRawResponse, UseCaseCallback<ResponseValue> aUseCaseCallback) {
        Log.d(TAG, "onSuccess: " + aRawResponse.toString());
        WlResponseDTO response = aRawResponse.body();
        if (response!=null) {
            // The body is mapped once, and the same list serves both the manager update and the
            // response.
            List<WishCartBO> currentWishlistInfoList = map(response);
            // The first entry is stored only when the list is not empty; otherwise the manager
            // keeps its earlier value.
            if (CollectionExtensions.isNotEmpty(currentWishlistInfoList)) {
                wishCartManager.setWishCartBO(currentWishlistInfoList.get(0));
            }
            // The full mapped list is returned, including the entry already stored in the manager.
            aUseCaseCallback.onSuccess(new ResponseValue(currentWishlistInfoList));
        } else {
            onError(requestValues, aUseCaseCallback, aRawResponse);
        }
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> aUseCaseCallback, Response aRawResponse) {
        // Only the status code and message of the raw response are copied into the error.
        UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
        useCaseErrorBO.setCode(aRawResponse.code());
        useCaseErrorBO.setDescription(aRawResponse.message());
        aUseCaseCallback.onError(useCaseErrorBO);
    }

    protected List<WishCartBO> map(WlResponseDTO response) {
        return WlListCartMapper.dtoToBoList(response);
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * -1 means no index was chosen; createCall checks for this exact value.
         */
        int mIndex = -1;

        public int getIndex() {
            return mIndex;
        }

        public void setIndex(int aIndex) {
            mIndex = aIndex;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<WishCartBO> mWishCartBO;

        public ResponseValue(List<WishCartBO> aWishCartBO) {
            mWishCartBO = aWishCartBO;
        }

        public List<WishCartBO> getWishCartBO() {
            return mWishCartBO;
        }
    }
}
