/*
 * Describes GET calls to an external search and tracking service, each aimed at a caller-supplied
 * URL through @Url. The calls cover a ping that can create a user and session; suggestion,
 * related-tag, top-clicked and product searches; and click, conversion and query tracking hits.
 * The constants hold the query keys, a fixed scope value and relative endpoint paths for building
 * those URLs and arguments. Retrofit leaves out any @Query whose value is null and appends the
 * rest in declared order.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.TopClikedResponseDTO;
import es.braratra.elvatec.data.dto.response.ColbensonResponseDTO;
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO;
import es.braratra.elvatec.data.dto.response.RelatedTagsDTO;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ColbensonWs {

    String PARAM_SCOPE        = "scope";
    String PARAM_USER         = "user";
    String PARAM_SESSION      = "session";
    String PARAM_PAGE         = "page";
    String PARAM_LANG         = "lang";
    String PARAM_TITLE        = "title";
    String PARAM_URL          = "url";
    String PARAM_QUERY        = "q";
    String PARAM_STORE        = "store";

    /**
     * This is a fixed value for the scope key, but the search methods still take scope as an
     * argument rather than reading this constant.
     */
    String SCOPE_TRACKING_COLBENSON = "mobileappandroid";

    String URL_TRACKING_COLBENSON_CLICK      = "/services/track/click";
    String URL_TRACKING_COLBENSON_CONVERSION = "/services/track/conversion";
    String URL_TRACKING_COLBENSON_PING       = "/services/ping";
    String URL_TRACKING_COLBENSON_QUERY      = "/services/track/query";
    String URL_TRACKING_COLBENSON_TOPCLICKED = "/topclicked";

    /**
     * The Boolean flags are written as true or false, and passing null for either leaves that key
     * out of the request.
     */
    @GET
    Call<ColbensonUserSessionDTO> createPing(@Url
                                             String currentUrl,
                                             @Query(value = "createUser") Boolean createUser,
                                             @Query(value = "createSession") Boolean createSession);

    /**
     * This takes the same filters as relatedTags plus section. For example, lang es, store 1, rows
     * 5 and q shirt, with the rest null, send ?lang=es&store=1&rows=5&q=shirt.
     */
    @GET
    Call<ColbensonResponseDTO> getEmpathize(@Url
                                            String currentUrl,
                                            @Query(value = "lang") String lang,
                                            @Query(value = "warehouse") Long warehouse,
                                            @Query(value = "scope") String scope,
                                            @Query(value = "store") Long store,
                                            @Query(value = "catalogue") Long catalogue,
                                            @Query(value = "rows") Integer rows,
                                            @Query(value = "q") String query,
                                            @Query(value = "section") String section);

    /**
     * The body is read as a list of RelatedTagsDTO rather than one object, with the same parameter
     * order as getEmpathize minus section.
     */
    @GET
    Call<List<RelatedTagsDTO>> relatedTags(@Url String url,
                                           @Query("lang") String lang,
                                           @Query("warehouse") Long warehouse,
                                           @Query("scope") String scope,
                                           @Query("store") Long store,
                                           @Query("catalogue") Long catalogue,
                                           @Query("rows") Integer rows,
                                           @Query("q") String query);

    /**
     * This is the smallest search, sending only q, lang and store in that order. For example,
     * ("red shoes", "es", 1L) sends ?q=red%20shoes&lang=es&store=1.
     */
    @GET
    Call<ColbensonResponseDTO> searchProductLink(@Url
                                                 String currentUrl,
                                                 @Query(value = "q") String query,
                                                 @Query(value = "lang") String lang,
                                                 @Query(value = "store") Long store);

    /**
     * This is a paged search where rows and starts go out as decimal text, such as
     * rows=20&starts=40. Each null filter, flag or id is omitted, so a plain search needs only the
     * URL, q and whatever non-null values it wants.
     */
    @GET
    Call<ColbensonResponseDTO> searchProductList(@Url
                                                 String currentUrl,
                                                 @Query(value = "rows") Integer rows,
                                                 @Query(value = "starts") Integer starts,
                                                 @Query(value = "q") String query,
                                                 @Query(value = "lang") String storeLang,
                                                 @Query(value = "store") Long store,
                                                 @Query(value = "catalogue") Long catalogue,
                                                 @Query(value = "warehouse") Long warehouse,
                                                 @Query(value = "scope") String scope,
                                                 @Query(value = "filter") String filter,
                                                 @Query(value = "section") String section,
                                                 @Query(value = "isAdvanceSales") Boolean isAdvanceSales,
                                                 @Query(value = "advanceSalesCategoryIds") String advanceSalesCategoryIds,
                                                 @Query(value = "consent") Boolean consent);

    /**
     * This sends the map's pairs as query parameters in the map's iteration order. Retrofit throws
     * on a null key or value instead of skipping it.
     */
    @GET
    Call<Void> trackingSearchProductList(@Url String currentUrl,
                                         @QueryMap Map<String, String> tracks);

    /**
     * Same arguments as getEmpathize but without q, so no query term is sent.
     */
    @GET
    Call<TopClikedResponseDTO> topClicked(@Url
                                String currentUrl,
                                @Query(value = "lang") String lang,
                                @Query(value = "warehouse") Long warehouse,
                                @Query(value = "scope") String scope,
                                @Query(value = "store") Long store,
                                @Query(value = "catalogue") Long catalogue,
                                @Query(value = "rows") Integer rows,
                                @Query(value = "section") String section);

    /**
     * Here store is a primitive long, so it is always sent, even as store=0, while every other key
     * is dropped when null.
     */
    @GET
    Call<Void> trackingClickProductSearchedProductList(@Url String currentUrl,
                                                @Query(value = "q") String query,
                                    		    @Query(value = "title") String title,
                                                @Query(value = "url") String url,
                                                @Query(value = "scope") String scope,
                                                @Query(value = "user") String user,
                                                @Query(value = "session") String session,
                                                @Query(value = "page") String page,
                                                @Query(value = "lang") String lang,
                                                @Query(value = "store") long store);

    /**
     * Like the click call but adds type and follow, and takes store as a nullable Long, so a null
     * store is left out.
     */
    @GET
    Call<Void> trackingConversionProductSearchedProductList(@Url String currentUrl,
                                                  @Query(value = "q") String query,
                                                  @Query(value = "title") String title,
                                                  @Query(value = "url") String url,
                                                  @Query(value = "scope") String scope,
                                                  @Query(value = "user") String user,
                                                  @Query(value = "session") String session,
                                                  @Query(value = "page") String page,
                                                  @Query(value = "type") Integer type,
                                                  @Query(value = "follow") Boolean follow,
                                                  @Query(value = "lang") String lang,
                                                  @Query(value = "store") Long store);
}
