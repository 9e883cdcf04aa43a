/*
 * Builds the address of a CMS JSON document from the request, the session store and build flags,
 * then fetches it through CMSWs and returns the raw body together with the requested gender.
 * createCall runs getCMSUrl, which takes the first non-empty source in a fixed order. The order
 * is: a gender value that is itself a .json url, a deep-link url kept in the session on
 * preproduction or debug builds, a forced url, and then a url built from root, optional gender
 * segment, optional vip folder and a country-language file name. A 404 reply becomes a not-found
 * error, and other failures go to the base class.
 */
package es.braratra.elvatec.task.usecases.cms;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.CMSWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.UserUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Gets information from the CMS.
 */
public class GetCMSDataUC extends UltimateUseCaseWS<GetCMSDataUC.RequestValues, GetCMSDataUC.ResponseValue, String> {

	/**
	 * Read from resources once, when the class is initialised, and concatenated into the home-page
	 * format strings below.
	 */
	private static final String HOME_PAGE = ResourceUtil.getString(R.string.cms_home_page);

	private static final String SLUG_BOYS_AND_GIRLS = "boys-and-girls";
	private static final String SLUG_HIGHTLIGHTS = "highlights";

	private static final String URL_WITHOUT_VERSION = "%s/" + HOME_PAGE + "/";
	private static final String URL_WITH_VERSION = "%s/%s/" + HOME_PAGE + "/";

	private static final String URL_WITHOUT_VERSION_GENERE = ResourceUtil.getString(R.string.cms_url_format_without_version);
	private static final String URL_WITH_VERSION_GENERE = ResourceUtil.getString(R.string.cms_url_format_with_version);

	/**
	 * Carries its own trailing slash so the file name can be appended straight after it.
	 */
	private static final String VIP_IDENTIFIER = "vip/";
	private static final String URL_NAME_FILE = "%s-%s.json";

	private static final String URL_SLUG_DEBUG_TS = "?ts=%s";


	// DEPENDENCIES
	@Inject CMSWs mCMSWs;

	@Inject SessionData mSessionData;


	@Inject
	public GetCMSDataUC(){

	}


	@Override
	public Call createCall(RequestValues requestValues) {
		String url = getCMSUrl(requestValues);
		return mCMSWs.getCMSData(url);
	}

	private String getCMSUrl(GetCMSDataUC.RequestValues requestValues) {
		// A gender value containing ".json" is used directly as the CMS url
		String urlCms = requestValues.getGender();

		// A gender such as "woman" is cleared here only for choosing the url; the original value
		// is read again from requestValues when the gender segment is built.
		if(TextUtils.isEmpty(urlCms)  || !urlCms.contains(".json") ) {
			urlCms = "";
		}

		// FOR DEEP LINKS
		if(TextUtils.isEmpty(urlCms)){
			QuaravoApplication quaravoApplication = QuaravoApplication.get();
			// The deep-link url stored under CMS_URL_FROM_DEEP_LINK is used only on preproduction
			// or debug builds.
			if(quaravoApplication.isPreproductionVersion() || quaravoApplication.isDebugVersion()){
				String urlFromDeepLink = mSessionData.getData("CMS_URL_FROM_DEEP_LINK", String.class);
				if(!TextUtils.isEmpty(urlFromDeepLink)){
					urlCms = urlFromDeepLink;
				}
			}
		}

		if (TextUtils.isEmpty(urlCms)) {
			// With no forced url and no store or selected language, neither branch runs and the
			// empty string is returned as the url.
			StoreBO store = mSessionData.getStore();
			if (requestValues != null && !TextUtils.isEmpty(requestValues.getForceCMSUrl())) {
				urlCms = requestValues.getForceCMSUrl();
			} else if (requestValues != null && store != null && store.getSelectedLanguage() != null) {
				String rootUrl = StoreUtils.getCMSUrlHome();

				String version = "";

				// LANGUAGE

				String language;
				// A forced language replaces the store's language code in the file name only; the
				// country still comes from the store.
				if (!TextUtils.isEmpty(requestValues.getForceLanguage())) {
					language = requestValues.getForceLanguage();
				} else {
					language = store.getSelectedLanguage().getCode();
				}

				// COUNTRY
				String countryCode = getCountryCode(store);

				// SET URL

				// If is not requested for specific genre
				if (TextUtils.isEmpty(requestValues.getGender())) {
					if (TextUtils.isEmpty(version)) {
						urlCms = String.format(URL_WITHOUT_VERSION, rootUrl);
					} else {
						urlCms = String.format(URL_WITH_VERSION, rootUrl, version);
					}
				}
				// If is requested for specific genre
				else {
					// The raw gender is mapped to its CMS slug first; a value with no mapping goes
					// into the url unchanged.
					String gender = getFinalGenderName(requestValues.getGender());

					if (TextUtils.isEmpty(version)) {
						urlCms = String.format(URL_WITHOUT_VERSION_GENERE, rootUrl, gender);
					} else {
						urlCms = String.format(URL_WITH_VERSION_GENERE, rootUrl, version, gender);
					}
				}
				// END SET URL

				if (UserUtils.isInPrivateSales() || UserUtils.isFeelUser()) {
					// Private-sales or feel users read from a vip subfolder, e.g.
					// ".../vip/ES-en.json" instead of ".../ES-en.json".
					urlCms = urlCms + VIP_IDENTIFIER;
				}

				// Country comes before language: country "ES" with language "en" gives
				// "ES-en.json", or "WW-en.json" when worldwide is active.
				String fileName = String.format(URL_NAME_FILE, countryCode, language);
				urlCms = urlCms + fileName;
			}
		}
		return urlCms;
	}

	/**
	 * Uses one of two mappings, chosen by store config: gender-configurable stores turn "woman"
	 * and "man" into configured url segments, while other stores turn "boys & girls" into
	 * "boys-and-girls" and keep "highlights"; any other value is returned as given.
	 */
	private String getFinalGenderName(String gender) {
		// IS CMS CONFIGURATED BY GENDER?
		if (StoreUtils.isCMSconfigurableByGender()) {
			if ("woman".equals(gender)) {
				gender = AppConfiguration.getCMSWomanUrl();
			} else if ("man".equals(gender)) {
				gender = AppConfiguration.getCMSManUrl();
			}
		} else {
			if ("boys & girls".equals(gender)) {
				gender = SLUG_BOYS_AND_GIRLS;
			} else if ("highlights".equals(gender)) {
				gender = SLUG_HIGHTLIGHTS;
			}
		}

		return gender;
	}

	@Override
	public void onSuccess(RequestValues requestValues, Response<String> response, UseCaseCallback<ResponseValue> useCaseCallback) {
		// The request's gender is returned with the body so a caller with several requests in
		// flight can match each reply to its section; the body is passed on unparsed.
		useCaseCallback.onSuccess(new ResponseValue(requestValues.getGender(), response.body()));
	}

	@Override
	protected void onError(final RequestValues value, final UseCaseCallback<ResponseValue> callback, final Response response) {
		UseCaseErrorBO useCaseError;
		// Only a 404 gets its own error with a localized not-found text; a null response or any
		// other status goes to the base handling.
		if (response != null && response.code() == 404) {
			useCaseError = new UseCaseErrorBO();
			useCaseError.setCode(404);
			useCaseError.setDescription(ResourceUtil.getString(R.string.not_found));
			callback.onError(useCaseError);
		} else {
			super.onError(value,callback,response);
		}
	}

	/**
	 * Return the country code used in the CMS file name: "WW" when worldwide is active
	 * for the current store, otherwise the store's country code.
	 */
	private String getCountryCode(StoreBO storeBO) {
		String countryCode;
		if (StoreUtils.isWorldWideActiveForCurrentStore()) {
			countryCode = "WW";
		} else {
			countryCode = storeBO.getCountryCode();
		}
		return countryCode;
	}

	/**
	 * Add "now" timestamp to a URL
	 */
	private String addTimeStampToUrl(String urlCms) {
		// Only the slug is used as the format pattern, so the url is appended as it is.
		String finalUrl = urlCms + String.format(URL_SLUG_DEBUG_TS, System.currentTimeMillis());

		return finalUrl;
	}

	// *** USE CASE VALUES *** //

	public static final class RequestValues extends UseCase.RequestValues {

		/**
		 * The optional overrides stay null until set, and getCMSUrl treats null or empty as not
		 * set.
		 */
		private String mForceLanguage = null;

		private String mGender;

		private String forceCMSUrl = null;


		public RequestValues(String gender) {
			this.mGender = gender;
		}


		public String getForceLanguage() {
			return mForceLanguage;
		}


		public void setForceLanguage(String forceLanguage) {
			this.mForceLanguage = forceLanguage;
		}


		public String getGender() {
			return mGender;
		}

		public String getForceCMSUrl() {
			return forceCMSUrl;
		}

		public void setForceCMSUrl(String forceCMSUrl) {
			this.forceCMSUrl = forceCMSUrl;
		}

	}


	public static final class ResponseValue implements UseCase.ResponseValue {

		private String mGender;

		private String jsonResponse;


		public ResponseValue(String gender, String jsonResponse) {
			this.mGender = gender;
			this.jsonResponse = jsonResponse;
		}


		public String getGender() {
			return mGender;
		}


		public String getJsonResponse() {
			return jsonResponse;
		}

	}

}
