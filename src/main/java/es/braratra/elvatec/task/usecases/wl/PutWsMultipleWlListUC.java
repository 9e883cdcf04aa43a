/*
 * Sends a store's wish lists to the cart web service through putList and returns the lists in the
 * server's reply. createCall wraps the request's WlListBO models in a new WlResponseDTO. onSuccess
 * maps the reply twice: the WishCartBO mapping updates the shared WishCartManager with its first
 * entry, and the WlListBO mapping goes to the caller. A null body is passed to onError, which this
 * class inherits rather than overrides.
 */
package es.braratra.elvatec.task.usecases.wl;

import android.util.Log;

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

public class PutWsMultipleWlListUC extends UltimateUseCaseWS<PutWsMultipleWlListUC.RequestValues, PutWsMultipleWlListUC.ResponseValue, WlResponseDTO> {

  @Inject
  ServCartWs serveCartWs;
  @Inject
  WishCartManager wishCartManager;

  private static final String TAG = "PutWsMultipleWlListUC";
  @Inject
  public PutWsMultipleWlListUC() {

  }

  @Override
  public Call createCall(RequestValues requestValues) {
    // The outgoing body is the same DTO type as the response; only its list field is filled from
    // the request.
    WlResponseDTO wishListBO = new WlResponseDTO();
    // Whatever getLists holds, including an empty list, is converted as given; no filtering
    // happens here.
    wishListBO.setWlListDtos(new WlListMapper().boToDto(requestValues.getLists()));
    return serveCartWs.putList(requestValues.storeId, wishListBO);
  }

  @Override
  public void onSuccess(RequestValues requestValues, Response<WlResponseDTO> aRawResponse, UseCaseCallback<ResponseValue> aUseCaseCallback) {
    Log.d(TAG, "onSuccess: " + aRawResponse.toString());
    WlResponseDTO response = aRawResponse.body();
    if (response != null) {
      // Uses the same mapping as the fetch use cases, so after a save the manager reflects the
      // server's reply rather than the lists that were sent.
      List<WishCartBO> currentWishlistInfoList = WlListCartMapper.dtoToBoList(response);
      // When no WishCartBO entry results, the manager is left unchanged.
      if (CollectionExtensions.isNotEmpty(currentWishlistInfoList)) {
        wishCartManager.setWishCartBO(currentWishlistInfoList.get(0));
      }
      // The result is built from the response body, so it can differ from the lists sent in the
      // request.
      aUseCaseCallback.onSuccess(new ResponseValue(map(response)));
    } else {
      // This class does not define onError, so the base class's version handles the null body.
      onError(requestValues, aUseCaseCallback, aRawResponse);
    }
  }

  protected List<WlListBO> map(WlResponseDTO response) {
    return new WlListMapper().dtoToBo(response.getWlListDtos());
  }

  public static final class RequestValues extends UseCase.RequestValues {
    /**
     * Set once in the constructor and never reassigned; createCall reads it to build the outgoing
     * DTO.
     */
    private List<WlListBO> mLists;
    public RequestValues(List<WlListBO> aLists) {
      mLists = aLists;
    }

    public List<WlListBO> getLists() {
      return mLists;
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
