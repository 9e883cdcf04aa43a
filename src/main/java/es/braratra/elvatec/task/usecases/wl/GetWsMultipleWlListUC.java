/*
 * Fetches a store's wish lists from the cart web service and returns them as WlListBO models.
 * createCall turns the request's index into an optional argument for serveCart.getList. onSuccess
 * maps the body twice. The first mapping gives WishCartBO entries, and its first entry is stored
 * in the shared WishCartManager; the second gives the list models passed to the caller. A null
 * body is sent to onError, which reports the HTTP status instead. Both injected fields must be set
 * before createCall or onSuccess runs, or those calls fail on a null reference.
 */
package es.braratra.elvatec.task.usecases.wl;

import android.util.Log;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.wishlist.WlListBO;
import es.braratra.elvatec.data.dto.object.wishlist.WlResponseDTO;
import es.braratra.elvatec.data.mapper.WlListCartMapper;
import es.braratra.elvatec.data.mapper.wishlist.WlListMapper;
import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsMultipleWlListUC extends UltimateUseCaseWS<GetWsMultipleWlListUC.RequestValues, GetWsMultipleWlListUC.ResponseValue, WlResponseDTO> {

  @Inject
  WishCartManager wishCartManager;
  @Inject
  ServCartWs serveCart;
  private static final String TAG = "GetWsMultipleWlListUC";

  @Inject
  public GetWsMultipleWlListUC() {

  }

  @Override
  public Call createCall(RequestValues requestValues) {
    // -1 is the unset default from RequestValues and becomes null, so the service gets no index;
    // any other value, for example 3, is boxed and passed through unchanged.
    Integer index = requestValues.getIndex() != -1 ? requestValues.getIndex() : null;
    return serveCart.getList(requestValues.storeId, index);
  }

  @Override
  public void onSuccess(RequestValues requestValues, Response<WlResponseDTO> aRawResponse, UseCaseCallback<ResponseValue> aUseCaseCallback) {
    Log.d(TAG, "onSuccess: " + aRawResponse.toString());
    WlResponseDTO response = aRawResponse.body();
    // A response with no body, such as one whose body could not be parsed, is treated as a failure
    // rather than as an empty result.
    if(response!=null){
      List<WishCartBO> currentWishlistInfoList = mapToNotify(response);
      // Only the first mapped entry updates the manager; when that list is empty, the manager
      // keeps whatever it held before.
      if (CollectionExtensions.isNotEmpty(currentWishlistInfoList)) {
        wishCartManager.setWishCartBO(currentWishlistInfoList.get(0));
      }
      // The caller receives the WlListBO mapping, not the WishCartBO list used above for the
      // manager.
      aUseCaseCallback.onSuccess(new ResponseValue(map(response)));
    }else{
      onError(requestValues, aUseCaseCallback, aRawResponse);
    }
  }

  @Override
  protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> aUseCaseCallback, Response aRawResponse) {
    // The error is built only from the raw response's status code and message; the body is not
    // read.
    UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
		useCaseErrorBO.setCode(aRawResponse.code());
		useCaseErrorBO.setDescription(aRawResponse.message());
		aUseCaseCallback.onError(useCaseErrorBO);
  }


  protected List<WlListBO> map(WlResponseDTO response) {
    return new WlListMapper().dtoToBo(response.getWlListDtos());
  }

  protected List<WishCartBO> mapToNotify(WlResponseDTO response) {
    return WlListCartMapper.dtoToBoList(response);
  }


  public static final class RequestValues extends UseCase.RequestValues {
    /**
     * Starts at -1, which createCall treats as "send no index".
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

    private List<WlListBO> mLists;

    public ResponseValue(List<WlListBO> aProductBOList) {
      mLists = aProductBOList;
    }

    public List<WlListBO> getLists() {
      return mLists;
    }
  }

}
