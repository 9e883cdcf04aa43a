/*
 * Requests shipping method groups for an order from the cart web service and returns them as
 * ShippingMethodGroupBO. A RequestValues is created with one of two constructors and then adjusted
 * with setters for delivery, store or drop-point data. createCall merges those values with
 * shipping options derived from mSessionData and the request's option. onSuccess maps the body,
 * lets the app's delivery-info manager process the groups, and reports an error when the result is
 * empty. Setters must be called before the call is built, because createCall reads the request
 * fields at that point.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO;
import es.braratra.elvatec.dataobject.shippingunique.dto.ShippingUniqueResponseDTO;
import es.braratra.elvatec.dataobject.shippingunique.mapper.ShippingMethodGroupMapper;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.task.usecases.helper.ShippingMethodOptionsKt;
import es.braratra.elvatec.task.usecases.helper.ShippingOptions;
import es.braratra.elvatec.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsShippingMethodsUniqueUC extends UseCaseWS<GetWsShippingMethodsUniqueUC.RequestValues,
		GetWsShippingMethodsUniqueUC.ResponseValue,
		ShippingUniqueResponseDTO> {

	private static final String TAG = "GetWsShippingMethodsUC";

	/**
	 * Sent as pageFrom whenever the request is not checking queue position; otherwise pageFrom is
	 * null.
	 */
	public static final String PAGE_FROM__NO_CHECKOUT = "no-checkout";

	/**
	 * Fixed shipping type passed on every call this use case makes.
	 */
	private static final int SHIPPING_TYPE = 1;


	@Inject CartWs mCartWs;
	@Inject SessionData mSessionData;

	/**
	 * Read when each RequestValues is created, so its value at that moment becomes that request's
	 * option.
	 */
	public static Long OPTION_DEFAULT_VALUE = 1L;

	@Inject
	public GetWsShippingMethodsUniqueUC() {}

	@Override
	public Call createCall(GetWsShippingMethodsUniqueUC.RequestValues requestValues) {
		// The options depend on the request's option, which is null for requests built with
		// fastSint true.
		ShippingOptions shippingOptions = ShippingMethodOptionsKt.getShippingOptions(mSessionData, requestValues.option);

		String requestZipCode = requestValues.zipCode;
		// Falls back to the session's zip code only when the request has none and has not been
		// allowed to call without one; with canCallWithoutZipCode true, the request's own empty or
		// null zip code is sent as is.
		String zipCode = (TextUtils.isEmpty(requestZipCode) && !requestValues.canCallWithoutZipCode)? shippingOptions.getZipCode(): requestZipCode;

		String searchType = shippingOptions.getSearchType();
		Long option = shippingOptions.getOption();
		Long storeId = mSessionData.getStore().getId();
		Long orderId = requestValues.orderId;
		// Null, zero and negative address ids are all sent as null; for example, 0 becomes null
		// and 42 stays 42.
		Long addressId = (requestValues.addressId != null && requestValues.addressId > 0)? requestValues.addressId: null;
		// checkQueuePosition defaults to true, so pageFrom is null unless
		// setCheckQueuePosition(false) was called.
		String pageFrom = (!requestValues.checkQueuePosition)? PAGE_FROM__NO_CHECKOUT: null;

		// The option sent here comes from shippingOptions, not directly from requestValues.option.
		return mCartWs.getShippingMethodsUnique(storeId, zipCode, searchType, option, addressId, orderId,
				requestValues.codShippingMethod, requestValues.stlocId, requestValues.countryIso, SHIPPING_TYPE,requestValues.fastSint,pageFrom);
	}

	@Override
	public void onSuccess(Response<ShippingUniqueResponseDTO> response,
			UseCase.UseCaseCallback<GetWsShippingMethodsUniqueUC.ResponseValue> callback) {

		// A missing body gives an empty list rather than an exception, and then follows the error
		// path below.
		final ShippingUniqueResponseDTO body = response.body();
		List<ShippingMethodGroupBO> shippingMethods = new ArrayList<>();

		if(body != null) {
			shippingMethods = new ShippingMethodGroupMapper().dtoToBo(body.getShippingUnique());
		}

		// Runs on every result, including an empty one, before the check that chooses success or
		// error.
		DIManager.getAppComponent().getCartItemDeliveryInfoManager().setupDeliveryInfoByOrderItem(shippingMethods);

		// An empty result is never reported as success; it goes to onError with the app's default
		// use-case error.
		if(CollectionExtensions.isNotEmpty(shippingMethods)){
			callback.onSuccess(new GetWsShippingMethodsUniqueUC.ResponseValue(shippingMethods));
		}else{
			callback.onError(AppUtils.getUseCaseErrorDefault());
		}
	}



	/**
	 * The two constructors cover the fast-sint flow and the country flow; the setters fill in the
	 * rest, and a later setter overwrites values from an earlier one.
	 */
	public static final class RequestValues extends UseCase.RequestValues {

	public static final long LONG = 1L;
	private Long addressId;
	private String zipCode;

	/**
	 * Boxed, so it stays null unless the fast-sint constructor sets it, and a null value is passed
	 * through to the web service.
	 */
	private Boolean fastSint = null;

	private boolean checkQueuePosition = true;
	/**
	 * Copied from OPTION_DEFAULT_VALUE at construction; the fast-sint constructor can clear it.
	 */
	private Long option = OPTION_DEFAULT_VALUE;
	/**
	 * Stored and returned to callers, but createCall does not send it.
	 */
	private Long shippingId = null;
	private Long codShippingMethod;
	private Long stlocId;

	private Long orderId;

	private boolean canCallWithoutZipCode;
	private String countryIso;

	/**
	 * The primitive flag is boxed into the field; when it is true, option becomes null, so
	 * getShippingOptions receives null.
	 */
	public RequestValues(Long orderId, Long stlocId, boolean fastSint ){
		this.orderId = orderId;
		this.fastSint = fastSint;
		this.stlocId = stlocId;

		if(fastSint){
			option = null;
		}
	}

	/**
	 * Leaves fastSint null and option at its default; the ISO code is sent with the call.
	 */
	public RequestValues(Long orderId, String countryIso) {
		this.orderId = orderId;
		this.countryIso = countryIso;
	}

	/**
	 * Replaces addressId and orderId but leaves any earlier zipCode in place.
	 */
	public void setDeliveryData(Long addressId, Long orderId) {
		this.addressId =  addressId;
		this.orderId = orderId;
	}

	public void setDeliveryData(Long addressId, String zipCode, Long orderId) {
		this.addressId =  addressId;
		this.zipCode = zipCode;
		this.orderId = orderId;
	}

	/**
	 * Delegates to the three-argument setDeliveryData, so address, zip code and order are replaced
	 * together with the store id and shipping method code.
	 */
	public void setStoreData(Long addressId, Long codShippingMethod,
							 String zipCode, Long stlocId, Long orderId) {
		setDeliveryData(addressId, zipCode, orderId);
		this.stlocId = stlocId;
		this.codShippingMethod = codShippingMethod;
	}

	public void setDroppointData(Long addressId, Long codShippingMethod,
								 String zipCode, Long orderId) {
		setDeliveryData(addressId, zipCode, orderId);
		this.codShippingMethod = codShippingMethod;
	}

	/**
	 * Pass true for canCallWithoutZipCode to keep an empty zip code instead of falling back to the
	 * session's.
	 */
	public void setZipCode(String zipCode, boolean canCallWithoutZipCode) {
		this.canCallWithoutZipCode = canCallWithoutZipCode;
		this.zipCode = zipCode;
	}

	public void setShippingId(Long shippingId) {
		this.shippingId = shippingId;
	}

	public Long getShippingId() {
		return this.shippingId;
	}

	public void setCodShippingMethod(@Nonnull Long codShippingMethod) {
		this.codShippingMethod = codShippingMethod;
	}

	public void setStlocId(@Nonnull Long stlocId) {
		this.stlocId = stlocId;
	}

	@Nonnull
	public Long getCodShippingMethod() {
		return codShippingMethod;
	}

	@Nonnull
	public Long getStlocId() {
		return stlocId;
	}

	public boolean shouldCheckQueuePosition() {
		return checkQueuePosition;
	}

	public void setCheckQueuePosition(boolean checkQueuePosition) {
		this.checkQueuePosition = checkQueuePosition;
	}

	
	/**
	 * Unboxes option, so this must not be called on a request whose option is null, such as one
	 * built with fastSint true.
	 */
	public long getOption() {
		return option;
	}
	}

	public static final class ResponseValue implements UseCase.ResponseValue {

		private List<ShippingMethodGroupBO> shippingMethods;

		public ResponseValue(List<ShippingMethodGroupBO> shippingMethods) {
			this.shippingMethods = shippingMethods;
		}

		public List<ShippingMethodGroupBO> getShippingMethods() {
			return shippingMethods;
		}
	}

}
