/*
 * Supplies the networking objects for injection: a cookie store and cookie manager feed a shared
 * OkHttpClient, which, with a Gson built from a customised GsonBuilder, backs several Retrofit
 * instances, and each service interface is created from one of those Retrofits. The default client
 * is cached, cookie-aware and uses 20-second timeouts, and on API levels below 22 it also tries to
 * switch to TLS 1.2. A second client, qualified as "unsafe", uses 50-second timeouts and its own
 * cache directory. The "integrationChat", "servcart" and "safecart" Retrofits derive their base
 * URL from ENDPOINT by text replacement. ENDPOINT is static mutable state read when a Retrofit is
 * provided, so it must be set before the singleton Retrofits are first built.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import es.braratra.android.project.api.wishlist.dto.GiftlistEventTypeTextsDTO;
import es.braratra.android.project.toolsdebug.DebugTools;
import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.constants.enums.CatalogType;
import es.braratra.elvatec.constants.enums.Continent;
import es.braratra.elvatec.constants.enums.StoreType;
import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.OrderDate;
import es.braratra.elvatec.data.dto.object.ChinaListDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.dto.object.ShippingDataDTO;
import es.braratra.elvatec.data.dto.response.OrderPreviewResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.BilleWs;
import es.braratra.elvatec.data.ws.BookingWs;
import es.braratra.elvatec.data.ws.CMSWs;
import es.braratra.elvatec.data.ws.CaptchaWs;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;
import es.braratra.elvatec.data.ws.ColbensonWs;
import es.braratra.elvatec.data.ws.ConfWs;
import es.braratra.elvatec.data.ws.FileWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.data.ws.GiftListWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.data.ws.IntegrationChatWs;
import es.braratra.elvatec.data.ws.MeccanoWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.PushWs;
import es.braratra.elvatec.data.ws.SafeCartWs;
import es.braratra.elvatec.data.ws.ServCartWs;
import es.braratra.elvatec.data.ws.SizeGuideWs;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.data.ws.TeenPayWs;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.data.ws.WideEyesWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.data.ws.restadapter.interceptor.CoreRequestInterceptor;
import es.braratra.elvatec.data.ws.restadapter.serializer.BankChinaDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.ByteArrayToBase64TypeAdapter;
import es.braratra.elvatec.data.ws.restadapter.serializer.CatalogTypeDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.ContinentDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.GiftListEventTextsSerializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.ILinkDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.MovementDate;
import es.braratra.elvatec.data.ws.restadapter.serializer.MovementDateDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.OrderDateDeserealizer;
import es.braratra.elvatec.data.ws.restadapter.serializer.OrderPreviewDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.PhoneDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.ShippingDataSerializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.StoreTypeDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.WidgetDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.WidgetTextStyleDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.WidgetTypeDeserializer;
import es.braratra.elvatec.data.ws.restadapter.serializer.XMediaLocationDeserializer;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetTextStyle;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.data.dto.ILinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.IWidgetDTO;
import es.braratra.elvatec.ui.widget.olapic.data.ws.OlapicWs;
import es.braratra.elvatec.util.cookie.CustomCookieStore;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Module of dagger. Allows us to inject instances.
 */
@dagger.Module
public class ApiModule {

    /**
     * Directory name under the app cache dir for the default client's HTTP cache; the "unsafe"
     * client appends "_unsafe", so the two clients never open the same directory.
     */
    public static final String CACHE_FILE_NAME = "http_cache";
    /**
     * Maximum size of each HTTP cache in bytes, 1024 * 1024 * 25 = 26,214,400, applied separately
     * to each of the two cache directories.
     */
    private static final Integer DISK_CACHE_SIZE = 1024 * 1024 * 25; // 25MB
    /**
     * Base URL for the default Retrofit, which Retrofit requires to end in "/"; the "2/" suffix
     * here and the "/" added by setENDPOINT both ensure that. Being static and mutable, its value
     * at the moment a Retrofit is provided is the one that Retrofit keeps.
     */
    public static String ENDPOINT = BrandConstants.ENDPOINT + "2/";

    /**
     * One cookie store per component, shared through the cookie manager by both clients built
     * here.
     */
    @Provides @Singleton
    CookieStore provideCookieStore() {
        return new CustomCookieStore();
    }

    /**
     * ACCEPT_ALL stores every cookie a server sends; the manager wraps the shared store, so both
     * OkHttp clients read and write the same cookies.
     */
    @Provides @Singleton
    CookieManager provideCookieManager(CookieStore cookieStore) {
        return new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);
    }

    @Provides @Singleton
    OkHttpClient provideOkHttpClient(Application application, Interceptor requesterInterceptor, CookieManager cookieManager, DebugTools debugtools) {
        // Builds the configured builder first and then applies the pre-API-22 TLS settings to it,
        // so the TLS step works on the final builder, debug interceptors included.
        return enableTls12OnPreLollipop(buildOkHttpClient(application, requesterInterceptor, cookieManager, debugtools)).build();
    }

    /**
     * Assembles the default builder in a fixed order: the request interceptor goes in first, so
     * debug application interceptors added afterwards see each request after it has run.
     */
    private OkHttpClient.Builder buildOkHttpClient(Application application, Interceptor requesterInterceptor, CookieManager cookieManager, DebugTools debugtools) {
        File cacheFile = new File(application.getCacheDir(), CACHE_FILE_NAME);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(requesterInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cache(new Cache(cacheFile, DISK_CACHE_SIZE));

        // Adapts the java.net CookieManager to OkHttp's cookie jar interface, so cookies persist
        // across requests through the shared store.
        builder.cookieJar(new JavaNetCookieJar(cookieManager));

        if (needUnsafeClient()) {
            builder = getUnsafeOkHttpClient(builder);
        }

        // Added last, so among the application interceptors these run after the request
        // interceptor.
        addDebugInterceptors(debugtools, builder);

        return builder;
    }

    // Forces TLS 1.2 on devices below API 22
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder clientBuilder) {
        // Only API levels below 22 are changed; on 22 and above the builder is returned untouched.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                // A TLSv1.2 context initialised with nulls uses the installed providers' default
                // key managers, trust managers and random source.
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, null, null);

                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore loads the system default trusted certificates; OkHttp needs that
                // X509TrustManager passed explicitly alongside a custom socket factory.
                trustManagerFactory.init((KeyStore) null);
                // Takes the first X509TrustManager from the factory's array, or null when there is
                // none.
                X509TrustManager trustManager = (X509TrustManager)
                        CollectionsKt.firstOrNull(
                                CollectionUtils.asMutableList(
                                        trustManagerFactory.getTrustManagers()),
                                it -> it instanceof X509TrustManager);
                // Without an X509TrustManager nothing is changed, so the client keeps OkHttp's
                // default TLS setup.
                if (trustManager != null) {
                    clientBuilder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()),
                            trustManager);

                    // Copies the MODERN_TLS spec but limits its protocol versions to TLS 1.2 only.
                    ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .tlsVersions(TlsVersion.TLS_1_2)
                            .build();

                    // The list replaces OkHttp's defaults: the TLS 1.2 spec first, then
                    // COMPATIBLE_TLS, then CLEARTEXT, so plain http URLs can still connect.
                    List<ConnectionSpec> specs = new ArrayList<>();
                    specs.add(cs);
                    specs.add(ConnectionSpec.COMPATIBLE_TLS);
                    specs.add(ConnectionSpec.CLEARTEXT);

                    clientBuilder.connectionSpecs(specs);
                }
            } catch (Exception e) {
                // Any failure, for instance TLSv1.2 not being available, is only logged; settings
                // applied before the failure stay on the builder, and the builder is still
                // returned.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", e);
            }
        }
        return clientBuilder;
    }

    /** When true, the default client skips certificate and host verification **/
    private boolean needUnsafeClient() {
        return false;
    }

    /**
     * Client under the "unsafe" qualifier: 50-second timeouts, its own cache directory, a
     * separately provided request interceptor and the shared cookie manager, with no TLS 1.2 step
     * and no call to getUnsafeOkHttpClient.
     */
    @Provides
    @Named("unsafe") @Singleton
    OkHttpClient provideUnsafeOkHttpClient(Application application, Interceptor requesterInterceptor, CookieManager cookieManager, DebugTools debugtools) {
        File cacheFile = new File(application.getCacheDir(), CACHE_FILE_NAME + "_unsafe");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(requesterInterceptor)
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .cache(new Cache(cacheFile, DISK_CACHE_SIZE));

        builder.cookieJar(new JavaNetCookieJar(cookieManager));

        addDebugInterceptors(debugtools, builder);

        return builder.build();
    }

    /**
     * Both DebugTools interceptors are optional and a null result is skipped; the network
     * interceptor sits next to the actual network call, while the other is an application
     * interceptor added after those already on the builder.
     */
    private void addDebugInterceptors(DebugTools debugtools, OkHttpClient.Builder builder) {
        Interceptor networkInterceptor = debugtools.getNetworkInterceptor();
        if(networkInterceptor != null){
            builder.addNetworkInterceptor(networkInterceptor);
        }
        Interceptor interceptor = debugtools.getInterceptor();
        if(interceptor != null){
            builder.addInterceptor(interceptor);
        }
    }

    /**
     * Singleton builder that getGson turns into the shared Gson; IDENTITY keeps JSON keys
     * identical to Java field names, and each registration routes one type through its own
     * serializer or deserializer.
     */
    @Provides @Singleton
    public GsonBuilder getGsonBuilder(){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        gsonBuilder.registerTypeAdapter(Continent.class, new ContinentDeserializer());
        gsonBuilder.registerTypeAdapter(CatalogType.class, new CatalogTypeDeserializer());
        gsonBuilder.registerTypeAdapter(StoreType.class, new StoreTypeDeserializer());
        gsonBuilder.registerTypeAdapter(OrderPreviewResponseDTO.class, new OrderPreviewDeserializer());
        gsonBuilder.registerTypeAdapter(ShippingDataDTO.class, new ShippingDataSerializer());
        gsonBuilder.registerTypeAdapter(MovementDate.class,new MovementDateDeserializer());
        gsonBuilder.registerTypeHierarchyAdapter(byte[].class, new ByteArrayToBase64TypeAdapter());
        gsonBuilder.registerTypeAdapter(OrderDate.class, new OrderDateDeserealizer());
        gsonBuilder.registerTypeAdapter(ChinaListDTO.class,new BankChinaDeserializer());
        gsonBuilder.registerTypeAdapter(XMediaLocation.class, new XMediaLocationDeserializer());
        gsonBuilder.registerTypeAdapter(WidgetTextStyle.class, new WidgetTextStyleDeserializer());
        gsonBuilder.registerTypeAdapter(WidgetType.class, new WidgetTypeDeserializer());
        gsonBuilder.registerTypeAdapter(IWidgetDTO.class, new WidgetDeserializer());
        gsonBuilder.registerTypeAdapter(ILinkDTO.class, new ILinkDeserializer());
        gsonBuilder.registerTypeAdapter(PhoneDTO.class, new PhoneDeserializer());
        gsonBuilder.registerTypeAdapter(GiftlistEventTypeTextsDTO.class, new GiftListEventTextsSerializer());

        // Lenient mode lets parsing accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        gsonBuilder.setLenient();
        return gsonBuilder;
    }

    /**
     * Created once from the singleton builder; changes made to that builder afterwards do not
     * reach this Gson.
     */
    @Provides @Singleton
    public Gson getGson(GsonBuilder gsonBuilder){
        return gsonBuilder.create();
    }

    /**
     * Unscoped, so every injection point, each OkHttpClient provider included, receives its own
     * CoreRequestInterceptor with the version header already set.
     */
    @Provides
    public Interceptor getInterceptor(){
        CoreRequestInterceptor interceptor = new CoreRequestInterceptor();
        interceptor.setVersionHeader("1.2.2");
        return interceptor;
    }

    /**
     * As a singleton, this keeps whatever ENDPOINT held when it was first provided.
     */
    @Provides @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(okHttpClient, gson, ENDPOINT);
    }

    /**
     * The scalars converter is registered before Gson, so String and primitive bodies are handled
     * as plain text and every other type falls through to JSON.
     */
    private Retrofit buildRetrofit(OkHttpClient okHttpClient, Gson gson, String endpoint) {
        return new Retrofit.Builder().client(okHttpClient)
                    .baseUrl(endpoint)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
    }

    @Provides @Singleton @Named("integrationChat")
    Retrofit provideIntegrationChatRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Replaces every "itxrest" in the URL, so ".../itxrest/2/" becomes
        // ".../integration/chat/2/"; if ENDPOINT contains no "itxrest", the default URL is used
        // unchanged.
        String endpoint = ENDPOINT.replace("itxrest", "integration/chat");
        return buildRetrofit(okHttpClient, gson, endpoint);
    }

    @Provides @Singleton  @Named("servcart")
    Retrofit provideServcartRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Example: ".../itxrest/2/" becomes ".../itxrestservcart/2/".
        String endpoint = ENDPOINT.replace("itxrest", "itxrestservcart");
        return buildRetrofit(okHttpClient, gson, endpoint);
    }

    @Provides @Singleton  @Named("safecart")
    Retrofit provideSafeCartRetrofit(OkHttpClient okHttpClient, Gson gson) {
        String endpoint = ENDPOINT.replace("itxrest", "itxrestservcart");
        // Same base URL as "servcart", but the client comes from newBuilder, so it keeps the
        // shared client's interceptors, cookie jar, cache and connection pool while cutting
        // connect and read timeouts to 5 seconds.
        return buildRetrofit(okHttpClient.newBuilder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build(), gson, endpoint);
    }

    /**
     * Not a singleton, so each time this Retrofit is provided it is built anew and reads ENDPOINT
     * again.
     */
    @Provides @Named("unsafe")
    Retrofit provideUnsafeRetrofit(@Named("unsafe") OkHttpClient okHttpClient, Gson gson) {
        return buildRetrofit(okHttpClient, gson, ENDPOINT);
    }

    public static void setENDPOINT(String endpoint){
        // Appends "/" to the given value, so ".../itxrest/2" becomes ".../itxrest/2/"; only
        // Retrofits provided after this call pick up the new value.
        ENDPOINT = endpoint + "/";
    }

    public static String getENDPOINT() {
        return ENDPOINT;
    }

    public static String getHost() {
        Uri uri = Uri.parse(getENDPOINT());
        return uri.getScheme() + "://" + uri.getHost();
    }

    // to enable unsafe client http mode (No ssl certificates, no host verify)
    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        // Passes null so the overload below starts from a fresh OkHttpClient.Builder.
        return ApiModule.getUnsafeOkHttpClient(null);
    }

    public static OkHttpClient.Builder getUnsafeOkHttpClient(OkHttpClient.Builder builder) {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    @Override
                    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
                    }

                    @Override
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[0];
                    }
                }
            };
            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // A null builder is replaced with a new one, so both overloads return a configured
            // builder.
            if (builder == null) {
                builder = new OkHttpClient.Builder();
            }

            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustAllCerts[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });

            return builder;
        } catch (Exception e) {
            // Checked exceptions from the SSLContext setup are rethrown unchecked, so callers need
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each service provider below is unscoped: every injection creates a new proxy for its
     * interface from the Retrofit named in its parameter, the unqualified default one unless a
     * qualifier is given.
     */
    @Provides ColbensonWs provideColbensonWS(Retrofit retrofit) {
        return retrofit.create(ColbensonWs.class);
    }

    @Provides CartWs provideCartWS(Retrofit retrofit){
        return retrofit.create(CartWs.class);
    }

    @Provides GoogleMapsAPIWs provideGoogleMapsAPIWs(Retrofit retrofit) {
        return retrofit.create(GoogleMapsAPIWs.class);
    }

    /**
     * Uses the "unsafe" Retrofit, so these calls go through the 50-second client rather than the
     * default one.
     */
    @Provides WideEyesWs provideWideEyesWS(@Named("unsafe") Retrofit retrofit){
        return retrofit.create(WideEyesWs.class);
    }

    @Provides BilleWs provideBilleWS(Retrofit retrofit){
        return retrofit.create(BilleWs.class);
    }

    @Provides CategoryWs provideCategoryWS(Retrofit retrofit){
        return retrofit.create(CategoryWs.class);
    }

    @Provides ConfWs provideConfWS(Retrofit retrofit){
        return retrofit.create(ConfWs.class);
    }

    @Provides ProductWs provideProductWS(Retrofit retrofit) {
        return retrofit.create(ProductWs.class);
    }

    @Provides SpotWs provideSpotWS(Retrofit retrofit){
        return retrofit.create(SpotWs.class);
    }

    @Provides UserWs provideUserWs(Retrofit retrofit){
        return retrofit.create(UserWs.class);
    }

    @Provides WishWs provideWishWs(Retrofit retrofit){
        return retrofit.create(WishWs.class);
    }

    /**
     * Bound to the "servcart" Retrofit and its rewritten base URL.
     */
    @Provides ServCartWs provideServCartWs(@Named("servcart") Retrofit retrofit){
        return retrofit.create(ServCartWs.class);
    }

    /**
     * Bound to the "safecart" Retrofit and its 5-second timeouts.
     */
    @Provides SafeCartWs provideSafeCartWs(@Named("safecart") Retrofit retrofit) {
        return retrofit.create(SafeCartWs.class);
    }

    /**
     * Bound to the "integrationChat" Retrofit and its rewritten base URL.
     */
    @Provides IntegrationChatWs provideIntegrationChatWs(@Named("integrationChat") Retrofit retrofit){
        return retrofit.create(IntegrationChatWs.class);
    }

    @Provides StoreWs provideStoreWS(Retrofit retrofit){
        return retrofit.create(StoreWs.class);
    }

    @Provides CaptchaWs provideCaptchaWs(Retrofit retrofit){
        return retrofit.create(CaptchaWs.class);
    }

    @Provides AddressWs provideAddressWs(Retrofit retrofit){
        return retrofit.create(AddressWs.class);
    }

    @Provides OrderWs provideOrderWs(Retrofit retrofit){
        return retrofit.create(OrderWs.class);
    }

    @Provides StockWs provideStockWs(Retrofit retrofit){
        return retrofit.create(StockWs.class);
    }

    @Provides WalletWs provideWalletWs(Retrofit retrofit){
        return retrofit.create(WalletWs.class);
    }

    @Provides BookingWs provideBookingWs(Retrofit retrofit){
        return retrofit.create(BookingWs.class);
    }

    @Provides FileWs provideFileWs(Retrofit retrofit){
        return retrofit.create(FileWs.class);
    }

    @Provides PushWs providePushWs(Retrofit retrofit){
        return retrofit.create(PushWs.class);
    }

    @Provides GiftCardWs provideGiftCardWs(Retrofit retrofit){
        return retrofit.create(GiftCardWs.class);
    }

    @Provides GiftListWs provideGiftListWs(Retrofit retrofit){
        return retrofit.create(GiftListWs.class);
    }

    @Provides OlapicWs provideOlapicWs(Retrofit retrofit) {
        return retrofit.create(OlapicWs.class);
    }

    @Provides SizeGuideWs provideSizeGuideWs(Retrofit retrofit){
        return retrofit.create(SizeGuideWs.class);
    }

    @Provides CMSWs provideCMSWs(Retrofit retrofit){
        return retrofit.create(CMSWs.class);
    }

    @Provides
    TeenPayWs provideTeenPayWs(Retrofit retrofit) {
        return retrofit.create(TeenPayWs.class);
    }

    @Provides
    ChinesePhoneLoginWs provideChinePhoneLoginWs(Retrofit retrofit) {
        return retrofit.create(ChinesePhoneLoginWs.class);
    }

    @Provides
    MeccanoWs provideMeccanoWS(Retrofit retrofit) {
        return retrofit.create(MeccanoWs.class);
    }
}
