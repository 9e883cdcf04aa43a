/*
 * Builds web URLs for category microsites and lookbooks and classifies categories by their type
 * code. getMicrositeUrl picks a URL form per category. Each microsite URL is assembled from the
 * API endpoint with "/itxrest" removed, then the session store's lowercased country code, then the
 * selected language code only when it differs from the store's. Store data is read from the
 * session on every call.
 */
package es.braratra.elvatec.util.category;

import android.text.TextUtils;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UrlUtils;

public class MicrositeUtils {

    private static final String CATEGORY_ELEMENT = "?celement=";

    public static String formatMicrositeLandingUrl(String url){
        return UrlUtils.formatCountryLangUrl(url);
    }

    /**
     * True only for a non-null category with a non-null type of "1", "17", "44" or "45"; the null
     * check must come first because the helpers call methods on the type.
     */
    public static boolean isMicrosite(CategoryBO category) {
        boolean result = category != null &&
                category.getType() != null &&
                (isLookbookType(category.getType())
                        || isMicrositeType(category.getType()));
        return result;
    }

    public static boolean isMicrosite(CategoryDTO category) {
        boolean result = category != null &&
                category.getType() != null &&
                (isLookbookType(category.getType()) || isMicrositeType(category.getType()));
        return result;
    }

    /**
     * Calls equals on the argument, so callers must pass a non-null type.
     */
    private static boolean isLookbookType(String categoryType) {
        // 1 - 17 Lookbooks
        return categoryType.equals("1") || categoryType.equals("17");
    }

    private static boolean isMicrositeType(String categoryType) {
        return "44".equals(categoryType) || "45".equals(categoryType);
    }

    public static String getMicrositeUrl(String categoryId) {
        return getMicrositeBaseUrl() + "/c" + categoryId + ".html";
    }

    public static String getMicrositeUrl(CategoryBO category) {
        // Branch order matters: a lookbook URL override wins over the id-based microsite form, and
        // a clickable editorial returns its short description as the URL. Anything else, or null,
        // yields an empty string.
        if(category != null) {
            if (category.shouldModifyLookbokUrl()) {
                return getMicrositeBaseUrl() + "/" + category.getCategoryUrl() + CATEGORY_ELEMENT + category.getCategoryUrlParam();
            } else if (isMicrosite(category)) {
                return getMicrositeUrl(String.valueOf(category.getId()));
            } else if (category.isClickeableEditorial()) {
                return category.getShortDescription();
            }
        }
        return "";
    }

    public static String getEndpointBaseUrl() {
        return BrandConstants.ENDPOINT.replace("/itxrest", "");
    }

    public static boolean isLookbook(CategoryBO category) {
        // Returns true only when the resource flag is set and the category is a microsite by type
        // code.
        boolean checkFirst = ResourceUtil.getBoolean(R.bool.check_category_is_lookbook_first);
        return checkFirst && isMicrosite(category);
    }

    //pick endpoint + store country and language and create the microsite base url
    private static String getMicrositeBaseUrl() {
        String baseUrl = getEndpointBaseUrl();
        String countryCode = getCountryCodeLowerCased();
        String languageCode = getLanguageCode();
        // Example: endpoint "X/itxrest" becomes "X", then "X/" and "X/es", and "X/es/en" when the
        // selected language is "en".
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        baseUrl += countryCode;
        if (!TextUtils.isEmpty(languageCode)) {

            baseUrl += "/" + languageCode;
        }

        return baseUrl;
    }

    private static String getCountryCodeLowerCased(){
        StoreBO mainStore = DIManager.getAppComponent().getSessionData().getStore();

        // With no store or an empty country code this returns "", so the base URL ends in a bare
        // slash.
        if(mainStore != null && !TextUtils.isEmpty(mainStore.getCountryCode())){
            return mainStore.getCountryCode().toLowerCase();
        }else{
            return "";
        }
    }

    private static String getLanguageCode(){
        StoreBO mainStore = DIManager.getAppComponent().getSessionData().getStore();

        if(mainStore != null && !mainStore.selectedLanguageIsTheSameThatTheStore()){
            return mainStore.getSelectedLanguageCode();
        }else{
            return "";
        }
    }
}
