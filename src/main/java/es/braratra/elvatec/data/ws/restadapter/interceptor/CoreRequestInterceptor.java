/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. intercept reads marker
 * headers from the original request and uses them to choose which common query parameters
 * addExtraParams appends to URLs containing BrandConstants.ENDPOINT. It then rewrites the API
 * version path segment, strips the marker headers, and adds the session user's token headers plus
 * the User-Agent, Version and extra headers. The Version value is 0.0.0 until setVersionHeader
 * replaces it.
 */
package es.braratra.elvatec.data.ws.restadapter.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.akamai.botman.CYFMonitor;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercept for inject extra headers into requests.
 */
public class CoreRequestInterceptor implements Interceptor {

    private static final String TAG = CoreRequestInterceptor.class.getSimpleName();

    /**
     * Marker header. processAkamaiBMHeader strips it, and when the akamai_bot_manager_is_active
     * resource is true it sends the sensor data under AKAMAI_HEADER instead.
     */
    private static final String AKAMAI = "AKAMAI";
    private static final String AKAMAI_HEADER = "X-acf-sensor-data";

    private static final String OWNER_ID = "ownerId";
    private static final String USER_ID = "userId";

    private Pair<String, String> userAgent;
    private Pair<String, String> versionHeader;
    private List<Pair<String, String>> extraHeaders;

    /**
     * Names of the marker headers that switch off parts of the rewriting. intercept only checks
     * that each one is non-empty, then removes it so it is not sent on.
     */
    private static final String NO_INCLUDE_APP_ID_VALUE = "NO_INCLUDE_APP_ID";
    private static final String NO_INCLUDE_CATALOG = "NO_INCLUDE_CATALOG";
    private static final String NO_INCLUDE_LANGUAGE_CATALOG_VALUE = "NO_INCLUDE_LANGUAGE_CATALOG";
    private static final String OWNER_ID_INSTEAD_OF_USER_ID = "OWNER_ID_INSTEAD_OF_USER_ID";

    /**
     * Header strings in "Name: value" form for the markers; any non-empty value, such as "Use",
     * turns the behaviour on.
     */
    public static final String NO_INCLUDE_APP_ID = NO_INCLUDE_APP_ID_VALUE + ": Use";
    public static final String NO_INCLUDE_LANGUAGE_CATALOG = NO_INCLUDE_LANGUAGE_CATALOG_VALUE + ": Use";
    public static final String SEND_OWNER_ID_INSTEAD_OF_USER_ID = OWNER_ID_INSTEAD_OF_USER_ID + ": Use";
    public static final String INCLUDE_AKAMAI = AKAMAI + ": Use";
    public static final String NO_CACHE = "Cache-Control: no-cache";
    /**
     * API_VERSION names the header whose value replaces the first path segment equal to APIV2.
     * API_VERSION_1 asks for segment 1.
     */
    public static final String API_VERSION = "Api_version";
    public static final String API_VERSION_1 = "Api_version:1";
    private static final String APIV2 = "2";

    //region initialization
    public CoreRequestInterceptor() {
        userAgent = new Pair<>("User-Agent", AppConstants.getUserAgent());
        versionHeader = new Pair<>("Version", "0.0.0");
        extraHeaders = new ArrayList<>();
    }
    //endregion

    //region public methods

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();
        HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();
        // Session data is looked up on every call, so a change of user or store applies to the
        // next request.
        SessionData sessionData = DIManager.getAppComponent().getSessionData();

        //if this header is included, the catalog id won't be added as a parameter
        String noIncludeCatalog = original.headers().get(NO_INCLUDE_CATALOG);
        //if this header is included, the language id won't be added as a parameter
        String noIncludeLanguageCatalogHeader = original.headers().get(NO_INCLUDE_LANGUAGE_CATALOG_VALUE);
        //if this header is included, the app id won't be added as a parameter
        String noIncludeAppIdHeader = original.headers().get(NO_INCLUDE_APP_ID_VALUE);
        //if this header is included, the ownerId header is sent instead of the userId one
        String ownerId = original.headers().get(OWNER_ID_INSTEAD_OF_USER_ID);

        // A missing header gives null, which TextUtils.isEmpty treats as empty, so the marker
        // counts as absent.
        boolean noIncludeLanguageCatalog = !TextUtils.isEmpty(noIncludeLanguageCatalogHeader);
        boolean noIncludeAppId = !TextUtils.isEmpty(noIncludeAppIdHeader);
        boolean noIncludeCatalogId = !TextUtils.isEmpty(noIncludeCatalog);
        boolean sendOwnerIdInsteadOfUserId = !TextUtils.isEmpty(ownerId);

        String url = originalHttpUrl.url().toString();

        // The flags are inverted because addExtraParams takes include flags. For example, a
        // request carrying NO_INCLUDE_APP_ID passes includeAppId false.
        if (!TextUtils.isEmpty(url) && url.contains(BrandConstants.ENDPOINT)) {
            addExtraParams(originalHttpUrl, urlBuilder, !noIncludeLanguageCatalog, !noIncludeAppId,
                    !noIncludeCatalogId, sessionData);
        }

        // The version rewrite applies to every URL, not only brand-endpoint ones. It must run
        // before build so that the rebuilt URL carries the new segment.
        processApiVersion(original, urlBuilder);

        HttpUrl url2 = urlBuilder.build();

        Request.Builder builder = original.newBuilder().url(url2);

        // The request builder starts as a copy of the original, so the version and marker headers
        // must be removed explicitly after they have been read.
        removeApiVersionHeader(original, builder);

        if (noIncludeLanguageCatalog) {
            builder.removeHeader(NO_INCLUDE_LANGUAGE_CATALOG_VALUE);
        }

        if (noIncludeAppId) {
            builder.removeHeader(NO_INCLUDE_APP_ID_VALUE);
        }

        if (noIncludeCatalogId) {
            builder.removeHeader(NO_INCLUDE_CATALOG);
        }

        if (sendOwnerIdInsteadOfUserId) {
            builder.removeHeader(OWNER_ID_INSTEAD_OF_USER_ID);
        }

        processAkamaiBMHeader(original, builder);

        //Case with no token we don't add user data.
        UserBO currentUser = sessionData.getData("CURRENT_USER_ENCRYPTED", UserBO.class);


        // User headers are sent only when a stored user has both WCToken and WCTrustedToken.
        // header() replaces any existing value for these names.
        if (currentUser != null) {
            if (currentUser.getWCToken() != null && currentUser.getWCTrustedToken() != null) {

                String headerName = USER_ID;
                String headerValue = currentUser.getUserId().toString();

                // With the owner marker, only the header name changes; the value is still the user
                // id.
                if (sendOwnerIdInsteadOfUserId) {
                    headerName = OWNER_ID;
                    headerValue = currentUser.getUserId().toString();
                }

                builder.header(headerName, headerValue)
                        .header("WCToken", currentUser.getWCToken())
                        .header("WCTrustedToken", currentUser.getWCTrustedToken());

                if (currentUser.getWCPersistent() != null) {
                    builder.header("WCPersistent", currentUser.getWCPersistent());
                }

            }
        }

        // addHeader appends rather than replaces, so a request that already declares User-Agent or
        // Version ends up with two values for that header.
        builder.addHeader(userAgent.first, userAgent.second);
        builder.addHeader(versionHeader.first, versionHeader.second);

        for (Pair<String, String> header : extraHeaders) {
            builder.addHeader(header.first, header.second);
        }

        Request request = builder.build();

        return chain.proceed(request);
    }

    /**
     * Decisions are read from the unmodified originalHttpUrl while edits go to urlBuilder, so
     * removing a parameter from the builder never hides its trigger.
     */
    private void addExtraParams(HttpUrl originalHttpUrl, HttpUrl.Builder urlBuilder,
                                boolean includeLanguageCatalog, boolean includeAppId,
                                boolean includeCatalogId, SessionData sessionData) {
        // Add the common requirements that all the service share into all requests.
        if (includeAppId) {
            urlBuilder.addQueryParameter("appId", AppConstants.APP_ID.toString());
        }

        // This is a substring match on the whole URL text. The trigger parameter is swapped for a
        // fixed brandId of 9.
        if (originalHttpUrl.toString().contains("includeBrandId")) {
            urlBuilder.addQueryParameter("brandId", "9");
            urlBuilder.removeAllQueryParameters("includeBrandId");
        }

        if (originalHttpUrl.toString().contains("storeHostName")) {
            changeUrlHostForIncomingStore(originalHttpUrl, urlBuilder);
        }

        // Both parameters need a stored store, and catalogId is added only alongside languageId.
        // Because they share one try, a failure while reading the selected language is logged and
        // catalogId is skipped too.
        if (includeLanguageCatalog && sessionData != null) {
            StoreBO store = sessionData.getStore();

            if (store != null) {
                try {
                    urlBuilder.addQueryParameter("languageId", store.getSelectedLanguage().getId().toString());
                    if (includeCatalogId) {
                        urlBuilder.addQueryParameter("catalogId", String.valueOf(StoreUtils.getCatalogId()));
                    }
                } catch (Exception e) {
                    AppUtils.log(e);
                }
            }
        }
    }

    private void processAkamaiBMHeader(Request original, Request.Builder builder) {
        if (!TextUtils.isEmpty(original.headers().get(AKAMAI))) {
            builder.removeHeader(AKAMAI);

            if (ResourceUtil.getBoolean(R.bool.akamai_bot_manager_is_active)) {
                builder.addHeader(AKAMAI_HEADER, CYFMonitor.getSensorData());
            }
        }
    }

    /**
     * Replaces only the first path segment exactly equal to "2". For example, /api/2/user with
     * Api_version 1 becomes /api/1/user. A URL with no such segment is left unchanged.
     */
    private void processApiVersion(Request original, HttpUrl.Builder urlBuilder) {
        final String apiVersion = original.headers().get(API_VERSION);
        if (!TextUtils.isEmpty(apiVersion)) {
            final List<String> pathSegments = original.url().encodedPathSegments();
            final int v2pathSegmentsIndex = CollectionsKt.indexOfFirst(pathSegments, pathSegment -> Objects.equals(pathSegment, APIV2));
            if (v2pathSegmentsIndex >= 0) {
                //this will replace "2"
                urlBuilder.setEncodedPathSegment(v2pathSegmentsIndex, apiVersion);
            }
        }
    }

    private void removeApiVersionHeader(Request original, Request.Builder builder) {
        if (!TextUtils.isEmpty(original.headers().get(API_VERSION))) {
            builder.removeHeader(API_VERSION);
        }
    }

    /**
     * To switch between Backend PRO endpoints in api, we pass storeHostName as param.
     */
    private void changeUrlHostForIncomingStore(HttpUrl originalHttpUrl, HttpUrl.Builder urlBuilder) {
        // The parameter is removed from the builder first, but its value is still read from the
        // original URL, which keeps it.
        urlBuilder.removeAllQueryParameters("storeHostName");
        String newHost = originalHttpUrl.queryParameter("storeHostName");

        if (isSwitchingBetweenProEndpoints(originalHttpUrl, newHost)) {
            urlBuilder.host(newHost);
        }
    }

    private boolean isSwitchingBetweenProEndpoints(HttpUrl originalHttpUrl, String newHost) {
        return !TextUtils.isEmpty(newHost) &&
                (originalHttpUrl.toString().startsWith("https://www.shop-global.example/itxrest/")
                        || (originalHttpUrl.toString().startsWith("https://www.shop-cn.example/itxrest/")))
                && ("https://www.shop-global.example/itxrest/".contains(newHost)
                || "https://www.shop-cn.example/itxrest/".contains(newHost));
    }

    /**
     * Returns this so the call can be chained. The new value applies to requests intercepted
     * afterwards.
     */
    public CoreRequestInterceptor setVersionHeader(String version) {

        versionHeader = new Pair<>("Version", version);

        return this;
    }
    //endregion

    //region private methods

    private String getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (!model.startsWith(manufacturer)) {

            model = manufacturer + "||" + model;
        }

        return model + "||Android" + Build.VERSION.RELEASE;
    }
    //endregion
}
