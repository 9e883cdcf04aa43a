/*
 * Collects what the COD check needs from remote config, resources, the cart, the checkout request
 * and the session, packs it into a CodRestrictionData and reports CodRestrictionChecker's verdict.
 * The verdict is computed only when both a session user id and a cart shipping kind exist;
 * otherwise false is reported. The two restricted zip-code lists come from session strings
 * separated by "|", and each list is switched on by its own config setting.
 */
package es.braratra.elvatec.task.usecases.cod;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;

import javax.inject.Inject;

public class RestricctionCODUC extends UseCase<RestricctionCODUC.RequestValues, RestricctionCODUC.ResponseValue> {

	// DEPENDENCIES
	@Inject CartRepository mCartRepository;
	@Inject SessionData mSessionData;


	@Inject
	public RestricctionCODUC(){
	}

	@Override
	public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {

		// Allowed users are separated by "#" and restricted stores by ","; e.g. "12#34" gives the
		// ids "12" and "34".
		String codAllowedUsers = AppConfiguration.getCodAllowedUsersValue();

		String codRestrictedPlaces = AppConfiguration.getCodRestrictedPlacesValue();

		// The shipping kind comes from the cart; with no shipping bundle it stays null and the
		// check below is skipped.
		ShippingBundleBO shoppingBundle = mCartRepository.getShoppingCartValue().getShipping();
		String shippingKind = null;
		if(shoppingBundle != null){
			shippingKind = shoppingBundle.getKind();
		}

		CheckoutRequestBO checkoutRequest = mCartRepository.getChekoutRequestValue();
		if(shippingDataNotNull(checkoutRequest)){
			checkoutRequest.getShippingBundle().getShippingData().getStoreId();
		}

		String[] restrictedPlaces = codRestrictedPlaces.split(",");

		UserBO user = mSessionData.getUser();

		Long userId = null;

		if(user != null){
			userId = user.getUserId();
		}
		String []allowUsers = codAllowedUsers.split("#");

		boolean shouldRestrictUsers = AppConfiguration.isRestrictedUsersCodEnabled();

		// List one feeds the zip check for pickup and delivery kinds, and list two feeds the zip
		// check for any kind.
		String[] zipCodes1 =getRestrictedZipCodes();
		String[] zipCodes2 = getRestrictedZipCodesV2();

		String newCodByShippingMethod = AppConfiguration.getCodRestrictedShippingMethodsValue();
		String userZipCode = null;
		if (shippingDataNotNull(checkoutRequest)){
			userZipCode = checkoutRequest.getShippingBundle().getShippingData().getZipCode();
		}
		boolean isNewCodByShippingMethod = AppConfiguration.isNewCodEnabled();

		// Without a checkout request the payment is treated as not combined.
		boolean isCombinedPayment = checkoutRequest != null && checkoutRequest.isCombinedPayment();

		boolean isEnablePosoditxAllCountries = ResourceUtil.getBoolean(R.bool.enable_posoditx_all_countries);

		boolean showCodDubai = ResourceUtil.getBoolean(R.bool.show_COD_on_Dubai);

		boolean restrict = false;

		// Without a user id or a shipping kind, COD is reported as not restricted.
		if (userId != null && shippingKind != null) {

			// CodCountryHelperImpl reads the current country through CountryUtils.
			CodRestrictionData codRestrictionData = new CodRestrictionData(userId, shippingKind, userZipCode, new CodCountryHelperImpl());
			codRestrictionData.setRestrictedLocals(restrictedPlaces);
			codRestrictionData.setShouldRestrictUsers(shouldRestrictUsers);
			codRestrictionData.setEnabledUsers(allowUsers);
			// The physical store id comes from the checkout shipping data, or null when it is missing.
			codRestrictionData.setIdPhysicalStore(shippingDataNotNull(checkoutRequest) ? checkoutRequest.getShippingBundle().getShippingData().getStoreId() : null);
			codRestrictionData.setRestrictedZipCodes(zipCodes1);
			codRestrictionData.setRestrictedZipCodes2(zipCodes2);
			// A null config value leaves CodRestrictionData's own method list in place.
			if (newCodByShippingMethod != null) {
				codRestrictionData.setNewCodRestrictionByShippingMethod(newCodByShippingMethod);
			}
			codRestrictionData.setNewCodByShippingMethod(isNewCodByShippingMethod);
			codRestrictionData.setCombinedPayment(isCombinedPayment);
			codRestrictionData.setEnablePosoditxAllCountries(isEnablePosoditxAllCountries);
			codRestrictionData.setShowCODDubai(showCodDubai);
			// isNoCodInPickupChina returns true, so China enables COD only for non-pickup kinds.
			codRestrictionData.setNoCodInPickupChina(isNoCodInPickupChina());

			restrict = CodRestrictionChecker.isCodRestricted(codRestrictionData);


		}

		// Every path reports success, so callers read isRestrict rather than waiting for an error.
		callback.onSuccess(new ResponseValue(restrict));
	}

	/**
	 * Guards every read of the checkout shipping data used for the store id and the zip code.
	 */
	private boolean shippingDataNotNull(CheckoutRequestBO checkoutRequestBO) {
		return  checkoutRequestBO != null
				&& checkoutRequestBO.getShippingBundle() != null
				&& checkoutRequestBO.getShippingBundle().getShippingData() != null;
	}

	/**
	 * Read when zipcode COD validation is on in config, or when the resource flag says config
	 * should not control it. The session string under ZIPCODE_COD_RESTRICTED is split on "|", so
	 * "28001|28002" gives two codes; otherwise the result is an empty array that matches nothing.
	 */
	private String[] getRestrictedZipCodesV2() {
		String[] zipCodes = new String[0];
		boolean canContinue = false;
		String data;

		if (AppConfiguration.isZipcodeCodValidationEnabled() || !ResourceUtil.getBoolean(R.bool.should_use_config_to_validate_zipcode_when_cod_or_pod_payment)){
			canContinue = true;
		}

		if(canContinue && mSessionData.getString("ZIPCODE_COD_RESTRICTED") != null) {
			data = mSessionData.getString("ZIPCODE_COD_RESTRICTED");
			zipCodes = data.split("\\|");
		}

		return zipCodes;

	}

	/**
	 * Read only when filter-by-zipcode is enabled in config and the session holds
	 * ZIPCODE_RESTRICTED; otherwise the result is empty.
	 */
	private String[] getRestrictedZipCodes(){

		String[] zipCodes = new String[0];

		if(AppConfiguration.isFilterPaymentCodByZipcodeEnabled()){
			String data = mSessionData.getString("ZIPCODE_RESTRICTED");
			if(data != null) {
				zipCodes = data.split("\\|");
			}
		}
		return zipCodes;
	}


	private boolean isNoCodInPickupChina() {
		return true;
	}

	// *** USE CASE VALUES *** //

	public static final class RequestValues extends UseCase.RequestValues {
	}

	/**
	 * restrict is true when COD is restricted for the current cart.
	 */
	public static final class ResponseValue implements UseCase.ResponseValue {

		private boolean restrict;

		public ResponseValue(boolean restrict) {
			this.restrict = restrict;
		}

		public boolean isRestrict() {
			return restrict;
		}

	}

}
