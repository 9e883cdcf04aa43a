/*
 * Builds the address of the session store's mobile home CMS JSON from its country and language,
 * with an optional gender-specific home path.
 */
package es.braratra.elvatec.data.repository.cms;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.StoreUtils;

public class CMSUrlGenerator {

	/**
	 * Returns an empty string when there is no session store or it has no selected language, and
	 * an empty languageCode falls back to the store's own. Example: gender "boys & girls", country
	 * "ES" and language "es" give base/home-boys-and-girls/mobile/ES-es.json. An empty gender
	 * gives base/home/mobile/ES-es.json, and any other gender is inserted verbatim.
	 */
	public static String getGenderUrl(String gender, String languageCode) {
		String url = "";

		StoreBO store = DIManager.getAppComponent().getSessionData().getStore();

		if(store != null && store.getSelectedLanguage() != null){
			String baseUrl = StoreUtils.getCMSUrlHome();
			if(TextUtils.isEmpty(languageCode))
				languageCode = store.getSelectedLanguage().getCode();
			if(!TextUtils.isEmpty(gender)) {
				if("boys & girls".equals(gender))
					gender = "boys-and-girls";
				url = String.format("%s/home-%s/mobile/%s-%s.json",baseUrl, gender, store.getCountryCode(), languageCode);
			} else
				url = String.format("%s/home/mobile/%s-%s.json", baseUrl, store.getCountryCode(), languageCode);

		}

		return url;

	}



}
