package es.braratra.elvatec.util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import es.braratra.elvatec.data.bo.StoreBO;

public class UrlUtils {

    private static final String COUNTRY_CODE = "{country_code}";
    private static final String LANGUAGE_CODE = "{language_code}";
    private static final String SLASH = "/";
    private static final String QUERY_START = "?";
    /**
     * Web pages of the brand per country and language; relative page paths hang from it.
     */
    private static final String WEB_COUNTRY_LANG_URL = "https://www.shop.example/" + COUNTRY_CODE + SLASH + LANGUAGE_CODE + SLASH;

    private UrlUtils() {
    }

    /**
     * Fills {country_code} and {language_code} with the current store's codes, in lower case.
     */
    public static String formatCountryLangUrl(String url) {
        return formatCountryLangUrl(url, false);
    }

    /**
     * Fills {country_code} and {language_code} with the current store's codes, the country in upper
     * case when asked ("MX" rather than "mx"). Without a store the placeholders stay.
     */
    public static String formatCountryLangUrl(String url, boolean upperCaseCountry) {
        StoreBO store = StoreUtils.getStore();
        if (url == null || store == null) {
            return url;
        }
        String country = store.getCountryCode() != null ? store.getCountryCode() : "";
        country = upperCaseCountry ? country.toUpperCase(Locale.ROOT) : country.toLowerCase(Locale.ROOT);
        String language = store.getSelectedLanguageCode() != null ? store.getSelectedLanguageCode().toLowerCase(Locale.ROOT) : "";
        return url.replace(COUNTRY_CODE, country).replace(LANGUAGE_CODE, language);
    }

    /**
     * A page path of the brand's web, e.g. "page/guide.html", as a full url for the current store's
     * country and language.
     */
    public static String formatDefaultCountryLangUrl(String path) {
        String page = path != null && path.startsWith(SLASH) ? path.substring(1) : path;
        return formatCountryLangUrl(WEB_COUNTRY_LANG_URL + (page != null ? page : ""));
    }

    /**
     * Joins the parts with single slashes: ("https://a/", "/b", "c") gives "https://a/b/c". Null
     * parts are skipped.
     */
    public static String construct(String base, String... parts) {
        StringBuilder builder = new StringBuilder(base != null ? base : "");
        if (parts != null) {
            for (String part : parts) {
                if (part == null) {
                    continue;
                }
                boolean endsWithSlash = builder.length() > 0 && builder.charAt(builder.length() - 1) == '/';
                boolean startsWithSlash = part.startsWith(SLASH);
                if (endsWithSlash && startsWithSlash) {
                    builder.append(part.substring(1));
                } else if (!endsWithSlash && !startsWithSlash && builder.length() > 0) {
                    builder.append(SLASH).append(part);
                } else {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    public static String getUrlWithoutQueryParams(String url) {
        if (url == null) {
            return null;
        }
        int queryStart = url.indexOf(QUERY_START);
        return queryStart >= 0 ? url.substring(0, queryStart) : url;
    }

    /**
     * The query parameters in their order; for a repeated name the first value is kept.
     */
    public static Map<String, String> getQueryParamsMap(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url != null && url.contains(QUERY_START)) {
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
