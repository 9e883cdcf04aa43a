/*
 * Builds the cart web-service call that lists the shipping methods for the current cart, and turns
 * the reply into a filtered list of ShippingMethodBO. createCall reads shipping options, the store
 * id and the cart id from the session and the cart manager. It then chooses one of several CartWs
 * overloads based on brand checks, gift-card state and a configuration object. onSuccess maps the
 * body, drops disabled methods except SuperExpress, and can also remove the methods the server
 * marks as filtered before it passes the list to the callback. cartWs and sessionData must be
 * injected before createCall runs.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.bo.XConfBO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.data.mapper.ShippingMethodMapper;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.task.usecases.helper.ShippingMethodOptionsKt;
import es.braratra.elvatec.task.usecases.helper.ShippingOptions;
import es.braratra.elvatec.ui.cart.util.ShippingUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsShippingMethodsUC extends UseCaseWS<GetWsShippingMethodsUC.RequestValues, GetWsShippingMethodsUC.ResponseValue, ShippingMethodsResponseDTO> {

	@Inject
    CartWs cartWs;
	
	@Inject
	SessionData sessionData;
	
	@Inject
    public GetWsShippingMethodsUC() {}
	
	@Override
	public Call createCall(GetWsShippingMethodsUC.RequestValues requestValues) {
        // The cart manager comes from the app component rather than from injection; getShopCart()
        // and getStore() are dereferenced below without checks, so a null cart or store throws
        // here.
        CartManager cartManager = DIManager.getAppComponent().getCartManager();

		ShippingOptions shippingOptions = ShippingMethodOptionsKt.getShippingOptions(sessionData);

		String zipCode = shippingOptions.getZipCode();
        Boolean excluded = shippingOptions.getExcluded();
        String searchType = shippingOptions.getSearchType();
        long option = shippingOptions.getOption();
        String country = shippingOptions.getValue();
		XConfBO balikCfg = shippingOptions.getXConfBO();

		Long storeId = sessionData.getStore().getId();
		Long cartId = cartManager.getShopCart().getId();
		
		// For either brand, a gift-card request returns early; only the second brand then gets its
		// own zip-code overloads, so the first brand without a gift card falls through to the
		// checks below.
		if(BrandsUtils.isStradivarius() || BrandsUtils.isPull()){
            // A virtual gift card request ignores the zip-code rules and uses the default overload
            // keyed by the cart id.
            if(cartManager.isAVirtualGiftCardRequest()){
                return getShipingMethods(zipCode, searchType, storeId, cartId);
            }

            if(BrandsUtils.isPull()){
				// A one-character zip code counts as missing: for example "08001" is sent, but "X"
				// or an empty value takes the overload without a zip code. Both branches pass the
				// literal "0" and option 1.
				if(!TextUtils.isEmpty(zipCode) && zipCode.length() != 1){
					return cartWs.getShipingMethods(storeId, cartId, zipCode, "0", 1L);
                }else {
					return cartWs.getShipingMethods(storeId, cartId, "0", 1L);
				}
            }
		}

		// Only when the configuration object exists and the option value equals "1" is the call
		// keyed by the request's catalogId instead of the cart id; catalogId is inherited, since
		// RequestValues declares no fields.
		if (balikCfg != null && !TextUtils.isEmpty(country) && "1".equals(country)){
				return cartWs.getShipingMethods(storeId, requestValues.catalogId, zipCode, searchType);
        }

		return getShipingMethods(zipCode, searchType, storeId, cartId);		
	}

    /**
     * Default overload: the numeric cart id is sent as a string, so a null cartId would throw on
     * toString.
     */
    private Call<ShippingMethodsResponseDTO> getShipingMethods(String zipCode, String searchType, Long storeId, Long cartId) {
        return cartWs.getShipingMethods(storeId, cartId.toString(), zipCode, searchType);
    }

	/**
	 * The body is used without a null check, so a reply with no body throws before the callback is
	 * reached.
	 */
	@Override
	public void onSuccess(Response<ShippingMethodsResponseDTO> response, UseCase.UseCaseCallback<GetWsShippingMethodsUC.ResponseValue> callback) {
		ShippingMethodsResponseDTO body = response.body();
		List<ShippingMethodBO> shippingMethods = ShippingMethodMapper.dtoToBO(body.getShippingMethods());
		// Iterates backwards so that removing index i doesn't shift elements not yet visited; with
		// [A disabled, B enabled], i=1 keeps B and i=0 removes A. This needs the mapper to return
		// a list that supports remove.
		for (int i = shippingMethods.size()-1; i>=0; i--) {
			// A method survives if it is enabled, or if its dbcode is SuperExpress even when it is
			// disabled.
			if(!shippingMethods.get(i).isShipMethodEnabled() && !"SuperExpress".equals(shippingMethods.get(i).getDbcode())) {
				shippingMethods.remove(i);
			}
		}


		// A boolean resource turns this step on per build; the helper's returned list replaces the
		// current one.
		if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.remove_filtered_shipping_methods)){
			shippingMethods = ShippingUtils.removeFilteredShippingMethods(body.getShippingMethodsFiltered(), shippingMethods);
		}

		callback.onSuccess(new GetWsShippingMethodsUC.ResponseValue(shippingMethods));
	}

    public static final class RequestValues extends UseCase.RequestValues {

	}

	/**
	 * Holds the list as passed, so the callback receives the same list object.
	 */
	public static final class ResponseValue implements UseCase.ResponseValue {

		private List<ShippingMethodBO> shippingMethods;

		public ResponseValue(List<ShippingMethodBO> shippingMethods) {
            this.shippingMethods = shippingMethods;
		}

		public List<ShippingMethodBO> getShippingMethods() {
			return shippingMethods;
		}
    }

}
