/*
 * Builds Google Tag Manager data-layer payloads for screen views, events and e-commerce actions,
 * and pushes them only when PrivacyHelper grants Tag Manager permission. Each track method runs
 * cleanDatalayer to null the shared keys, fills a fresh map from nested helper maps, then hands it
 * to pushAndLogDataLayer. getDefaultTracker must run first: the track methods read the static
 * mTagManager and otherwise fail inside their own catch, pushing nothing. Navigation state kept in
 * fields and in the section and page-type stacks is read while payloads are built, and some
 * builders write back into it or into the products passed. Cart snapshots are compared to emit
 * quantity-change events.
 */
package es.braratra.elvatec.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ProductCartTrackerBO;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CartUtils;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.LocaleHelper;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.SizeUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Esta clase es la encargada de guardar todo lo relacionado con los eventos que se disparan al tracker de googleAnalytics
 */
public class AnalyticsManager {

    //region CONSTANTS
    private static final String TAG = AnalyticsManager.class.getSimpleName();
    private static final String LOG_TAG = String.format("%s - (OLD) GoogleTagManager", "Indilytics");
    private static final String NORMAL_VIEW = "2";
    //endregion

    /**
     * Application level {@link TagManager}.
     */
    public static TagManager mTagManager;

    /**
     * Injected cart source. The cart, order, payment, delivery and discount builders read its shop
     * cart, item count, total and checkout request directly, so the order screens need a cart and
     * a checkout request to exist when they are tracked.
     */
    @Inject
    CartManager cartmanger;

    /**
     * Injected wishlist source. It feeds the wishlist impression window, the WISHLIST checkout
     * screen and the add-all-to-cart payload, all of which read its wish cart items.
     */
    @Inject
    WishCartManager wishCartManager;

    /**
     * Injected session holder for store, locale currency, address, user and login state. The
     * e-commerce builders call getStore().getLocale() with no check, so they need a store to be
     * set; the context and page builders check for a missing store and fall back instead.
     */
    @Inject
    SessionData sessionData;

    @Inject
    FormatManager formatManager;

    /**
     * Only onScrollEvent reads it, using its full product list to find where each product's
     * category run starts.
     */
    @Inject
    ProductManager productManager;

    //region MEMBERS
    private ContainerHolder mContainerHolder;
    /**
     * Name of the root category, set from the first element of the root-first path by
     * getCategoryPathSlashFull and reported as category, consumerProduct and as the suffix of the
     * section dimension.
     */
    private String gender;
    private String family;
    private String subFamily;
    /**
     * Lowercased category path of the grid on screen, as set by getCategoryPathSlashFull or
     * setGridPath. getGridPath turns null into "undefined", and list names are built as
     * "parrilla_" plus this value.
     */
    private String path;
    /**
     * Set by productRelatedSelected and productRecentSelected and cleared after related
     * impressions are pushed. While true, add-to-cart and detail action lists report
     * "productos_relacionados" ahead of every other list name.
     */
    private boolean relatedSelected;
    /**
     * When true, related click objects and action lists report "vistos_recientemente" as list
     * name.
     */
    private boolean isRecentelyProduct;
    /**
     * Lookbook mode flag. It changes the detail page title, the event category, the product label
     * prefix and the list names used by several ecommerce builders.
     */
    private boolean isLookBook;
    /**
     * Key of the look being viewed; trackEventCD66 stores its label here, and lookbook detail
     * screens and product labels put it in front of their own values.
     */
    private String lookBookKey;
    /**
     * Category name used in lookbook page titles and list names such as "lookbook_" plus this
     * value.
     */
    private String lookBookCategory;
    /**
     * Recomputed by every trackScreen call from the screen name and set to false by
     * trackScreenProductDetail. While true, product detail and colour events take their category
     * from getHomeByGender.
     */
    private boolean isHomeCategory;
    private String productSubFamily;
    private boolean firtCategoryCharge;
    /**
     * Overwritten by each product detail or stock screen with the second dash-separated part of
     * the product reference.
     */
    private String season;
    /**
     * Filled from the category path. getCategoryGridScroll does not touch it, but the family and
     * section dimensions read it.
     */
    private String productSubcategory;
    /**
     * Filled from the category path; getCategoryGridScroll replaces an empty value with
     * "undefined" and getSection109 turns "undefined" back into an empty string, so its value
     * depends on which builder ran last.
     */
    private String productSubSubcategory;
    private String cartProducts;
    private boolean onBackClick;
    private ProductBO productBO;

    /**
     * Quantity per cart item id taken by onchangeCartItemListenerInit;
     * onchangeCartItemListenerFinal compares the live cart against it.
     */
    private Map<Long, Long> cartInit;
    private Map<Long, Long> cartAfterModify;
    /**
     * Ids of cart lines deleted since the last snapshot; a new snapshot or a delete with id 0
     * replaces it with an empty map.
     */
    private Map<Long, Long> cartDelete;

    /**
     * Cart lines as they were at the last snapshot, kept so deleted lines can still be reported
     * after they leave the live cart.
     */
    private List<CartItemBO> cartItemBOs;

    /**
     * Absolute quantity change of the last modified cart line, as a string. When not null it
     * replaces the line quantity in getProductWishCartObjectToDataLayer, which removal payloads
     * use.
     */
    private String productModifQuantity;
    private String ref;
    private boolean isHeaderSearch;
    private int pullSearchPosition;
    /**
     * Sections pushed as the user navigates; the top element is the section part of every page
     * URL, and an empty stack reads as "".
     */
    private Stack<String> mSectionStack = new Stack<>();
    /**
     * Page types pushed alongside the sections; the top element is the page-type part of every
     * page URL, and an empty stack reads as "".
     */
    private Stack<String> mPageTypeStack = new Stack<>();
    private String paymentMethodKind;
    private String serverError;
    private boolean pullMaleGender;
    private boolean navigateFromCart;
    private boolean navigateFromCheckout;
    private boolean navigateFromNewAddress;
    private String giftTicketMessage;
    private int productGridPosition;
    private String totalFilterCount = "0";
    /**
     * Deep-link URI whose UTM parameters go into the next pageview from trackScreen or
     * trackScreenProductDetail; both set it back to null after reading, so the parameters are sent
     * once.
     */
    protected Uri uriData;
    /**
     * Referrer of the deep link; its host can stand in for a missing utm_source, and its q or
     * utm_term parameter wins over the link's own term.
     */
    private Uri uriReferrer;
    /**
     * When true, utm_source is reported as "google-app" whatever the deep link says.
     */
    private boolean isQuickSearchBox;
    private String productFamily;
    /**
     * Float total, as a string, written by every getProductsInCart and convertProductsInWishAdd
     * call and read as netAmount by the purchase payment object.
     */
    private String totalCartTrack;
    public boolean isLookBook() {
        return isLookBook;
    }

    boolean send = true;

    private CategoryBO categoryObject;
    private Long mProductId;
    /**
     * When true, list names become "buscador" instead of "parrilla_" plus grid path, detail pages
     * use page type "buscador", and product events start with category "buscador".
     */
    private boolean searchMode;
    /**
     * Gives product detail events the category "scan", ahead of home and lookbook.
     */
    private boolean scanProduct;
    /**
     * Fallback bundle for trackPageViewProduct when it is called with null; its detail reference
     * also becomes ref after that pageview.
     */
    private ProductBundleBO productBundle;
    private int auxPhotoPosition;
    int rollinDx = 0;
    private boolean autoScan;

    // endregion

    // region INITIALIZATION
    public synchronized TagManager getDefaultTracker(Context context) {
        // Lazily creates the shared static TagManager and starts loading the container; later
        // calls skip straight to returning it. The dispatch period and verbose logging are set
        // before the container request, and every track method depends on this having run at least
        // once.
        if (mTagManager == null) {
            mTagManager = TagManager.getInstance(context);
            setupDispatchPeriodByEnvirotment(context);
            mTagManager.setVerboseLoggingEnabled(true);

            // Prefers a saved or network container over the default one bundled in raw resources;
            // the container id comes from a string resource.
            PendingResult<ContainerHolder> pending =
                    mTagManager.loadContainerPreferNonDefault(ResourceUtil.getString(es.braratra.elvatec.R.string.gtm_container_id_pro),
                            es.braratra.elvatec.R.raw.gtm_container_pro);

            // The onResult method will be called as soon as one of the following happens:
            //     1. a saved container is loaded
            //     2. if there is no saved container, a network container is loaded
            //     3. the 2-second timeout occurs
            pending.setResultCallback(new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    // The holder is kept before the status check, so it is stored even when
                    // loading failed.
                    mContainerHolder = containerHolder;
                    Container container = containerHolder.getContainer();
                    // On a failed load nothing is registered and no listener is attached; only an
                    // error is logged.
                    if (!containerHolder.getStatus().isSuccess()) {
                        Log.e(TAG, "failure loading container");
                        return;
                    }
                    // A loaded container is added to the static list and gets a listener that
                    // takes no action on refresh.
                    ContainerLoadedCallback.registerCallbacksForContainer(container);
                    containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
                }
            }, 2, TimeUnit.SECONDS);

        }
        return mTagManager;
    }

    // endregion

    // region GET_CLIENT_ID
    public String getClientId()
    {
       // Creates a new Analytics tracker for a fixed property id on each call and reads its "&cid"
       // field, which holds the client id kept by the Analytics library.
       Tracker tracker = GoogleAnalytics.getInstance(QuaravoApplication.get()).newTracker("UA-000-1");
        return tracker.get("&cid");

    }

    // endregion

    // region TRACKERS
    /* Tracking screen view */
    public void trackScreen(String name) {
        // Plain pageview with context, page and main user objects. A name containing
        // "pagina_inicio" turns the home-category flag on and any other name turns it off, which
        // decides the category later product detail and colour events use. UTMs are attached only
        // while uriData is set, and are consumed here.
        cleanDatalayer();
        try {
            if(name.contains("pagina_inicio")){
                setHomeCategory(true);
            }else
            {
                setHomeCategory(false);
            }

            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserObjectToDataLayerMain());
            if (uriData != null) {
                pushMap.put("utms", getUtmsObjectToDataLayer(uriData));
                uriData = null;
            }
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }


    /**
     * Pageview that carries a product object holding only the given reference; trackOnInfo and
     * trackProductCares use it for info screens. ecommerce is pushed as null so no product list
     * from an earlier push stays in the data layer.
     */
    public void trackScreenCD20(String name , String reference) {
        cleanDatalayer();
        try {

            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserObjectToDataLayerMain());
            pushMap.put("product", getProductCD20SingleObjectToDataLayer(reference));
            pushMap.remove("ecommerce");
            pushMap.put("ecommerce",null);

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /* Tracking screen view */
    public void trackScreenPhysicalStore(String name, int storeFound) {
        // Store locator pageview; storeFound is reported as is under store, next to the full user
        // object.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserObjectToDataLayer());
            pushMap.put("store", getStoreFoundObjectToDataLayer(storeFound));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }


    /* Tracking screen view resumen compra*/
    public void trackScreenOrderSummary(String name) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserConfirmationObjectToDataLayer());
            pushMap.put("customData", getStoreDetailDimensions());
            pushMap.put("store", getStoreObjectToDataLayer());
            pushMap.put("order", getCD60Payment());
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }


    /* Tracking screen view */
    public void trackScreenOrderRepay(String name) {
        // Repay pageview: same user and payment objects as the summary, but customData store is
        // null and no top-level store is added.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserConfirmationObjectToDataLayer());
            pushMap.put("customData", getStoreDetailDimensionsRepay());
            pushMap.put("order", getCD60Payment());
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /* Tracking screen view */
    public void trackScreenOrderConfirmation(String name) {
        // Convenience form with no gift ticket, so savedData in the order payment is "no".
        trackScreenOrderConfirmation(name, false);
    }

    /* Tracking screen view */
    public void trackScreenOrderConfirmation(String name, boolean hasGiftTicket) {
        // Purchase confirmation pageview. The ecommerce entry is built before order, and that
        // order matters: getProductsInCart, called while building the purchase product list,
        // refreshes totalCartTrack, which the order payment then reports as netAmount. Both
        // entries need the cart manager's shop cart and checkout request.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserObjectToDataLayerPurchase());
            pushMap.put("customData", getStoreOrderConfirmationDetailDimensions());
            pushMap.put("store", getStoreIdObjectToDataLayer());
            pushMap.put("ecommerce", getActionListPurchaseP());
            pushMap.put("order", addOrderObjectToDataLayer(hasGiftTicket));

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * The Tag Manager data layer keeps pushed keys between pushes, so each track method starts by
     * pushing null for these keys; without it ecommerce, product or user data from an earlier hit
     * would carry into the next one. context, page, store and look are not in this list, which is
     * why several methods push store as null themselves.
     */
    protected void cleanDatalayer(){
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("ecommerce", null);
            pushMap.put("products", null);
            pushMap.put("customData", null);
            pushMap.put("cart", null);
            pushMap.put("category", null);
            pushMap.put("product",null);
            pushMap.put("searchEngine", null);
            pushMap.put("order", null);
            pushMap.put("user", null);
            pushMap.put("utms", null);
            pushMap.put("event", null);
            pushMap.put("eventData", null);

            // Goes through the same permission check as every other push, so without permission
            // nothing is cleared either.
            pushAndLogDataLayer(mDataLayer,pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }


    /**
     * Tracking screen view
     */
    public void trackScreenProductDetail(String screenName, Object item) {
        // Product detail pageview. item must be a ProductBundleBO because it is cast to both
        // ProductBO and ProductBundleBO; any other type throws into the catch and nothing is
        // pushed.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            ProductBO productBO = (ProductBO) item;
            Map<String, Object> pushMap = new HashMap<>();

            // A product page is never a home page, so later product events fall back to scan,
            // lookbook or grid categories.
            setHomeCategory(false);
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer((ProductBundleBO) item));
            // Page choice: search mode gives page type "buscador"; lookbook mode gives a title of
            // category, dash, key and "/detalles_look" plus a look object; otherwise the given
            // screen name.
            if (isSearchMode()) {
                pushMap.put("page", getPageSerachObjectToDataLayer(screenName));
            } else if(isLookBook()) {
                pushMap.put("look",getLookCD66ObjectToDataLayer(getLookBookKey()));
                pushMap.put("page", getPageObjectToDataLayer(getLookBookCategory() + "-" + getLookBookKey() + "/detalles_look"));
            }else{
                pushMap.put("page", getPageObjectToDataLayer(screenName));

            }

           // Refreshes the shared season from the reference, or from the display reference when
           // the reference is null.
           season  = getSeasonrByReference(productBO.getProductDetail().getReference()!=null?productBO.getProductDetail().getReference():productBO.getProductDetail().getDisplayReference());
            // One brand uses the category variant without itemsNumber and viewType, and does not
            // add the full user object.
            if  (BrandsUtils.isPull()){
                pushMap.put("category", getCategoryPullObjectToDataLayer(getGender(), season ,productBO.getFamily(),productBO.getSubFamily(),0));
            }else {
                pushMap.put("category", getCategoryObjectToDataLayer(getGender(), season ,productBO.getFamily(),productBO.getSubFamily(),0));
                pushMap.put("user", getUserObjectToDataLayer());
            }
            pushMap.put("customData", getProductDetailDimensions((ProductBundleBO) item));
            pushMap.put("product", getProductDetailDimensionsObjectToDataLayer((ProductBundleBO) item));
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
            // UTMs from a deep link are sent once here and cleared.
            if (uriData != null) {
                pushMap.put("utms", getUtmsObjectToDataLayer(uriData));
                uriData = null;
            }
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Tracking screen view
     */
    public void trackScreenProductStock(String screenName, Object item, String size) {
        // Stock screen pageview built from the stored productBO, set through setProductBO, not
        // from item: the screen name prefix from PartNumberUtils.getMocacocaOrMocaca, the season
        // and the category all read that field. The product entry adds the chosen size converted
        // by SizeUtils.
        cleanDatalayer();
        try {

            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            String screen = PartNumberUtils.getMocacocaOrMocaca(productBO)+ screenName;

            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer((ProductBundleBO) item));
            if (isSearchMode()) {
                pushMap.put("page", getPageObjectToDataLayer(screen));
            } else {
                pushMap.put("page", getPageSerachObjectToDataLayer(screen));
            }
            pushMap.put("page", getPageObjectToDataLayer(screen));
            season  = getSeasonrByReference(productBO.getProductDetail().getReference()!=null?productBO.getProductDetail().getReference():productBO.getProductDetail().getDisplayReference());
            if (BrandsUtils.isPull()){
                pushMap.put("category", getCategoryPullObjectToDataLayer(getGender(),season ,productBO.getFamily(), productBO.getSubFamily(), 0));
            } else {
                pushMap.put("category", getCategoryObjectToDataLayer(getGender(), season, productBO.getFamily(), productBO.getSubFamily(), 0));
                pushMap.put("user", getUserObjectToDataLayer());
            }
            pushMap.put("customData", getProductDetailDimensions((ProductBundleBO) item));
            pushMap.put("product", getProductStockDimensionsObjectToDataLayer((ProductBundleBO) item,size));
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Search results pageview. A null list becomes an empty impressions array, and searchEngine
     * carries the term with resultCount.
     */
    public void trackScreenProductListSearch(String name, int resultSearch, Object productslist, String search, int resultCount) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserSimpleObjectToDataLayer());
            if (productslist != null) {
                pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer((ArrayList<ProductBO>) productslist, getGridPath()));
            } else {
                pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(null, getGridPath()));
            }
            pushMap.put("searchEngine", getSearchEnginePageViewObjectToDataLayer(search, resultCount));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }


    /**
     * The search text, when not null, is appended to the page title; searchEngine carries only the
     * term.
     */
    public void trackHomeScreenSearch(String name, String searcText, Object productsList) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(searcText != null ? name + searcText : name));
            pushMap.put("user", getUserSimpleObjectToDataLayer());
            pushMap.put("searchEngine", DataLayer.mapOf("searchTerm", searcText));
            if (productsList != null) {
                pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer((ArrayList<ProductBO>) productsList, getGridPath()));
            } else {
                pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(null, getGridPath()));
            }

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Zero-result search pageview: searchResultNr is 0 and impressions is an empty list.
     */
    public void trackScreenProductListEmptySearch(String name, String search) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            pushMap.put("user", getUserSimpleObjectToDataLayer());
            pushMap.put("searchEngine", getSearchEngineEmptyObjectToDataLayer(search, 0));
            pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(new ArrayList<>(), getGridPath()));

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Tracking screen view
     *
     */
    public void trackScreenCheckout(String name, AnalyticsTracker status) {
        // Checkout funnel pageview by step. Steps 1 to 3 send the checkout action with the step
        // number and every cart line. A null status throws at the switch and nothing is pushed.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(name));
            // store is not cleared by cleanDatalayer, so it is nulled here.
            pushMap.put("store", null);

            switch (status) {
                case STEP1:
                    pushMap.put("user", getUserSingleObjectToDataLayer());
                    pushMap.put("ecommerce", getActionListCheckout(1));
                    // An empty-cart screen, whose name contains "vacia", gets no cart counts.
                    if (!name.contains("vacia"))
                        pushMap.put("cart", getCartObjectToDataLayer());
                    break;
                case STEP2:
                    pushMap.put("user", getUserSingleObjectToDataLayer());
                    pushMap.put("ecommerce", getActionListCheckout(2));
                    pushMap.put("cart", getCartCD31ObjectToDataLayer());
                    // For every brand but two, step 2 adds whether the checkout request already
                    // holds payment data.
                    if (!(BrandsUtils.isUterque() || BrandsUtils.isPull())){
                        pushMap.put("order", getCD40Payment());
                    }
                    break;
                case STEP3:
                    pushMap.put("user", getUserSingleObjectToDataLayer());
                    pushMap.put("ecommerce", getActionListCheckout(3));
                    pushMap.put("cart", getCartCD31ObjectToDataLayer());
                    break;
                case WISHLIST:
                    // WISHLIST sends only the wish products with currency, and no user object.
                    pushMap.put("ecommerce", getActionListWishlist(1));
                    break;
            }

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Scan history pageview. Each ScanBO becomes a throwaway ProductBO whose family holds the part
     * number, which getProducImpressionScankObjectToDataLayer then reports as reference.
     */
    public void trackScreenProductListScan(String screen, Object scanProductList) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "pageview");
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("page", getPageObjectToDataLayer(screen));
            pushMap.put("user", getUserObjectToDataLayer());

            ArrayList<ScanBO> list = ((ArrayList<ScanBO>) scanProductList);
            ArrayList<ProductBO> products = new ArrayList<>();
            for (int x = 0; x < list.size(); x++) {
                ProductBO item = new ProductBO();
                item.setFamily(list.get(x).getPartnumber());
                item.setName(ProductUtilsKt.getTitleProductFormatted(list.get(x).getName()));
                products.add(item);
            }
            pushMap.put("ecommerce", getEcommerceProductScannedObjectToDataLayer(products));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Generic event push; the payload comes from getEventMapParams, which is protected, so a
     * subclass can change the map for every generic event.
     */
    public void trackEvent(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            pushAndLogDataLayer(mDataLayer, getEventMapParams(cf, category, action, label));
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Event map with event name "analyticsEvent", the four-part eventData and the minimal user
     * object.
     */
    protected Map<String, Object> getEventMapParams(String cf, String category, String action, String label){
        Map<String, Object> pushMap = new HashMap<>();
        pushMap.put("event", "analyticsEvent");
        pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
        pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        return pushMap;
    }

    /**
     * Event whose customData product holds only a reference, taken from the label itself.
     */
    public void trackEventCD20(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD20Single(label));
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("store", null);
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Adds the quick-buy flag, from whether the wallet is set up, under customData order payment.
     */
    public void trackEventCD38(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("customData", getCD38());
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Adds the gift-ticket flag under customData order payment; hasGiftTicket also refreshes
     * giftTicketMessage.
     */
    public void trackEventCD39(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("store", null);
            pushMap.put("customData", getCD39());
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Stores the label as lookbook key before pushing, so the lookbook detail screens and product
     * labels that follow reuse it.
     */
    public void trackEventCD66(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            setLookBookKey(label);
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
            pushMap.put("customData", getLookObjectCD66(label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * The label is reported as a zip code under customData store.
     */
    public void trackEventCD75(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
            pushMap.put("customData", getCD75SearchStore(label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * The label is reported as sort type under customData category.
     */
    public void trackEventCD79(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
            pushMap.put("customData", getCD79(label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * customData error holds the shipping kind and the first payment method kind, so without a
     * checkout request with payment data the exception skips the push.
     */
    public void trackEventError(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getErrorServer());
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("store", null);
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Same event shape as trackEventError but with no customData.
     */
    public void trackEventErrorWishlist(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("store", null);
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * The event label becomes the session store's country code, a dash and the label, so "XX" and
     * "12345" give "XX-12345", while customData keeps the bare label as zip code.
     */
    public void trackPickUpStoreSearch(String cf, String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD75SearchStore(label));
            pushMap.put("user", getUserSingleObjectToDataLayer());
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action, sessionData.getStore().getCountryCode() + "-" + label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }


    /**
     * The label is reported as storeId under customData store.
     */
    public void trackPickUpStorePhysicalStore(String cf, String category,String action, String label){
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD83(label));
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("user", getUserSingleObjectToDataLayer());

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }


    /**
     * The label is reported as dropPoint under customData store.
     */
    public void trackPickUpDropPhysicalStore(String cf, String category,String action, String label){
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD84(label));
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("user", getUserSingleObjectToDataLayer());

            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Takes the id from the first extra present, in the order PHYSICAL-STORE, PHYSICAL-STOCK,
     * DROP-POINT; with none of them the id stays "". The id is both the customData storeId and the
     * event label.
     */
    public void trackCallStore(String cf, String category,String action, Intent intent){
        cleanDatalayer();
        try {
            String storeId = "";
            if (intent.hasExtra("PHYSICAL-STORE")) {
                PhysicalStoreBO physicalStoreBO = intent.getParcelableExtra("PHYSICAL-STORE");
                storeId = String.valueOf(physicalStoreBO.getId());
            } else if (intent.hasExtra("PHYSICAL-STOCK")) {
                PhysicalStoreBO stockBO = intent.getParcelableExtra("PHYSICAL-STOCK");
                storeId = String.valueOf(stockBO.getId());
            }else if (intent.hasExtra("DROP-POINT")) {
                DropPointBO dropPointBO = intent.getParcelableExtra("DROP-POINT");
                storeId = String.valueOf(dropPointBO.getId());
            }

            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD83(storeId));
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,storeId));


            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }



    /**
     * Checkout step event with the minimal user; store and customData are nulled explicitly.
     */
    public void trackEventSteps(String cf, String category,String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            cleanDatalayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("user", getUserSingleObjectToDataLayer());
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushMap.put("store", null);
            pushMap.put("customData", null);
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }


    /**
     * Payment accepted event; customData order carries the gift-ticket and saved-data flags plus
     * orderType "teen" or "estandar".
     */
    public void trackEventPaymentAcepted(String cf , String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD60Order());
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Trackin Event PRODUCT
     *
     * @param label if empty on PRODUCT_DETAIL, the product part number is sent
     */

    public void trackEventProduct(String cf, String category, String action, String label, AnalyticsTracker status, Object productBundleBO) {
        // Central product event. status picks the customData and ecommerce builders, and
        // productBundleBO must match the cast each case makes: ProductBO, ProductBundleBO,
        // CartItemBO or a list. A wrong type throws into the catch and nothing is sent. eventData
        // is built last, so category and label changes made inside the switch are what get sent.
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();

            // Search mode sets "buscador" first; any case below that assigns its own category
            // overrides it.
            if (isSearchMode()) {
                category = "buscador";
            }

            pushMap.put("event", "analyticsEvent");
            pushMap.put("store", null);


            switch (status) {
                case PRODUCT_AVIABILITY:
                    pushMap.put("customData", getCD20((ProductBO) productBundleBO));
                    break;
                case PRODUCT_DETAIL:
                    // Precedence for the detail category: scan, then home, then lookbook,
                    // otherwise "parrilla".
                    if (scanProduct) {
                        category = "scan";
                    } else if (isHomeCategory()) {
                        category = getHomeByGender();
                    } else if (isLookBook()){
                        category = "lookbook";
                    }else {
                        category = "parrilla";
                    }

                    ProductBundleBO pBundle = (ProductBundleBO) productBundleBO;
                    // One brand gets the detail custom data without family fields; lookbook mode
                    // adds the look key.
                    if(BrandsUtils.isPull()){
                        pushMap.put("customData", getProductDetailPullDimensions((ProductBundleBO) productBundleBO));
                    }else if(isLookBook()) {
                        pushMap.put("customData", getProductDetailLookDimensions((ProductBundleBO) productBundleBO));
                    }else{
                        pushMap.put("customData", getProductDetailDimensions((ProductBundleBO) productBundleBO));
                    }
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                    pushMap.put("ecommerce", getEcommerceProductDetailObjectToDataLayer(pBundle));
                    // A null label throws here. An empty label becomes the first size's part
                    // number trimmed by getPartNumberByLongReference, e.g. "ABCDEFGHIJK-L" gives
                    // "ABCDEFGH-L"; a product without colours or sizes throws.
                    if (label.equalsIgnoreCase("")) {
                        SizeBO size = pBundle.getProductDetail().getColors().get(0).getSizes().get(0);
                        String partNumber = getPartNumberByLongReference(size.getPartnumber());
                        label = partNumber;
                    }
                    // In lookbook mode the label becomes key, a dash and the label.
                    if (isLookBook()) {
                        label = getLookBookKey() + "-" + label;
                    }
                    break;
                case PRODUCT_SELECT_COLOR:
                    pushMap.put("customData", getCD20Color((ProductBO) productBundleBO));
                    if (isHomeCategory()) {
                        category = getHomeByGender();
                    }
                    break;
                case PRODUCT_SELECT_SIZE:
                    pushMap.put("customData", getCD20Size((ProductBO) productBundleBO));
                    break;
                case PRODUCT_ADD_CART:
                    pushMap.put("customData", getProductCartObject((ProductBundleBO) productBundleBO));
                    pushMap.put("ecommerce", getEcommerceProductDetailAddCartObjectToDataLayer((ProductBundleBO) productBundleBO));
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                    break;
                // A wishlist line is turned into a bundle first, so the same cart product object
                // as a normal add can be built.
                case PRODUCT_ADD_FROM_WISH:
                    CartItemBO cartItemAddBO = (CartItemBO) productBundleBO;
                    pushMap.put("customData", getProductCartObject(convertCartItemToBundle(cartItemAddBO)));
                    pushMap.put("ecommerce", getEcommerceProductDetailAddCartFromWishObjectToDataLayer(cartItemAddBO));
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                   break;
                case PRODUCT_BACK_SOON:
                    pushMap.put("customData", getProductBackCommingObject((ProductBO) productBundleBO));
                    break;
                case PRODUCT_COMING_SOON:
                    pushMap.put("customData", getProductBackCommingObject((ProductBO) productBundleBO));
                    break;
                // Related and recently viewed clicks share one payload; action and category are
                // forced to the cross-product values, with "lookbook" as category in lookbook
                // mode.
                case PRODUCT_RELATED:
                case PRODUCT_RECENTLY:
                    ProductBO prodRel = ((ProductBO) productBundleBO);
                    pushMap.put("ecommerce", getEcommerceProductDetailRelatedObjectToDataLayer(prodRel));
                    pushMap.put("customData", getPhotAuxRelatedClick(prodRel));
                    action = "ver_producto_cross";
                    category = "ficha_producto";
                    if(isLookBook()){
                        category = "lookbook";
                    }


                    break;
                // The cart counts are read when the event fires, so they reflect the cart after
                // the change.
                case PRODUCT_INCREASE_CART:
                    pushMap.put("cart", getCartObjectToDataLayer());
                    CartItemBO item = (CartItemBO) productBundleBO;
                    String reference = getPartNumberByLongReference(item.getReference());
                    pushMap.put("customData", getCD20Ref(reference));
                    pushMap.put("ecommerce", getAddActionIncreaseCart((CartItemBO) productBundleBO));
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                    category = "cesta";
                    break;
                case PRODUCT_DECREASE_CART:
                    CartItemBO itemSelected = (CartItemBO) productBundleBO;
                    String refSelect = getPartNumberByLongReference(itemSelected.getReference());
                    pushMap.put("customData", getCD20Ref(refSelect));
                    pushMap.put("ecommerce", getAddActionDecreaseCart((CartItemBO) productBundleBO));
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                    category = "cesta";
                    break;
                // Deletions use the remove action, the same builder as decreases.
                case PRODUCT_DELETE_CART:
                    CartItemBO itemDelete = (CartItemBO) productBundleBO;
                    String refDelete = getPartNumberByLongReference(itemDelete.getReference());
                    pushMap.put("customData", getCD20Ref(refDelete));
                    pushMap.put("ecommerce", getAddActionDecreaseCart((CartItemBO) productBundleBO));
                    pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                    category = "cesta";
                    break;
                case PRODUCT_DELETE_WISHLIST:
                    CartItemBO itemWish = (CartItemBO) productBundleBO;
                    // The label sent is PartNumberUtils.getMocacoca of the wishlist line, whatever
                    // the caller passed.
                    label = PartNumberUtils.getMocacoca(itemWish);
                    String ref = getPartNumberByLongReference(itemWish.getReference());
                    pushMap.put("customData", getCD20Ref(ref));
                    pushMap.put("ecommerce", getAddActionDecreaseCart((CartItemBO) productBundleBO));
                    break;
                case PRODUCT_ADD_ALL:
                    List<ProductBO> itemWishList = (List<ProductBO>) productBundleBO;
                    // The add-all payload reads the whole wishlist from wishCartManager.
                    pushMap.put("ecommerce", getAddAllWish());
                    break;

                case PRODUCT_ADD_TO_WISH:
                    CartItemBO itemWishAdd = (CartItemBO) productBundleBO;
                    String refWishAdd = getPartNumberByLongReference(itemWishAdd.getReference());
                    pushMap.put("customData", getCD20Ref(refWishAdd));
                    break;

                case PRODUCT_DELETE_CART_SLIDE:
                    CartItemBO itemSelectedSlide = (CartItemBO) productBundleBO;
                    String refSelectSlide = getPartNumberByLongReference(itemSelectedSlide.getReference());
                    pushMap.put("customData", getCD20Ref(refSelectSlide));
                    pushMap.put("ecommerce", getAddActionDecreaseCartSlide((CartItemBO) productBundleBO));
                    category = "cesta";
                    break;
            }

            // Built after the switch so overridden category, action and label are included.
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf,category,action,label));
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log(ex);
        }
    }

    /**
     * Impression push for related products, a grid window or the wishlist. For WISHLIST_SCROLL the
     * items come from wishCartManager and scrollPosition is the first index reported; the other
     * cases take the list from impressionObject.
     */
    public void trackEventImpressions(AnalyticsTracker status, Object impressionObject, int scrollPosition) {
        cleanDatalayer();
        try {
            DataLayer mDataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("category", getUserObjectToDataLayer());
            pushMap.put("context", getContextObjectToDataLayer());
            pushMap.put("event", "impression");
            pushMap.remove("ecommerce");
            switch (status) {
                case PRODUCT_RELATED:
                    pushMap.put("ecommerce", getEcommerceProductRelatedObjectToDataLayer((ArrayList<ProductBO>) impressionObject));
                    // The related flag is cleared once related impressions go out, so later
                    // add-to-cart and detail lists stop reporting related products.
                    setRelatedSelected(false);
                    break;
                case PRODUCT_SCROLL_GRID:
                    pushMap.put("ecommerce", getEcommerceProductScrollObjectToDataLayer((ArrayList<ProductBO>) impressionObject, getGridPath()));
                    break;
                case WISHLIST_SCROLL:
                    ArrayList<CartItemBO> listBO = new ArrayList<>();
                    List<CartItemBO> listCart = wishCartManager.getWishCartBO().getWishCartItems();
                    int scroll = listCart.size();
                    pushMap.put("ecommerce", getEcommerceProductWishCartItemsObjectToDataLayer(listCart, scrollPosition));
                    break;
            }
            pushAndLogDataLayer(mDataLayer, pushMap);
        } catch (Exception ex) {
            AppUtils.log( ex);
        }
    }

    /**
     * The event label is the search term; searchEngine carries term and result count, and
     * customData repeats the term.
     */
    public void trackEventSearchProduct(String cf,String category, String action, String label,String searchTerm, int searchResultNr) {
        cleanDatalayer();
        try {
            DataLayer dataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf, category, action, searchTerm));
            pushMap.put("searchEngine", getSearchEngineObjectToDataLayer(searchTerm, searchResultNr));
            pushMap.put("customData", getSearchEngine49(searchTerm));

            pushAndLogDataLayer(dataLayer, pushMap);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Auxiliary photo click with a fixed photo object and the minimal user.
     */
    public void trackEventAuxPhotoClick(String cf,String category, String action, String label,String photoScreen) {
        cleanDatalayer();
        try {
            DataLayer dataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf, category, action, label));
            pushMap.put("customData", getPhotAuxClick());
            pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());


            pushAndLogDataLayer(dataLayer, pushMap);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }


    /**
     * The label is sent both as filter name in customData and as event label.
     */
    public void trackEventFilter(String cf,String category, String action, String label) {
        cleanDatalayer();
        try {
            DataLayer dataLayer = mTagManager.getDataLayer();
            Map<String, Object> pushMap = new HashMap<>();
            pushMap.put("event", "analyticsEvent");
            pushMap.put("customData", getCD78(label));
            pushMap.put("eventData", getEventDataObjectToDataLayer(cf, category, action, label));
            pushMap.put("store", null);
            pushAndLogDataLayer(dataLayer, pushMap);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }
    /**
     * Joins the values stored for key with commas in list order, e.g. ["red", "blue"] gives
     * "red,blue". It is called only with keys taken from myHash.
     */
    private String getGroupFilterValues(String key,HashMap<String,List<String>> myHash){
        StringBuilder values = new StringBuilder();
        for (String group: myHash.get(key)) {
            // An empty builder means nothing has been added yet, so the first value is taken
            // without a leading comma.
            if ("".equals(values.toString())) {
                values = new StringBuilder(group);
            } else {
                values.append(",");
                values.append(group);
            }
        }
        return values.toString();
    }

    /**
     * Groups the applied filters by group value and pushes one event per group, labelled group,
     * dash and joined values: two colour filters red and blue and one size M give
     * "colour-red,blue" and "size-M". Group order follows HashMap iteration, not filter order, and
     * cleanDatalayer runs once before all the pushes.
     */
    public void trackEventPutFilter(String cf,String category, String action, List<AttributeBO> filters) {
        cleanDatalayer();
        try {
            HashMap<String,List<String>> myHash = new HashMap<>();
            for(int x=0;x < filters.size();x++){
                // Appends to the group's list when one exists, otherwise starts a new list for
                // that group.
                if(myHash.containsKey(filters.get(x).getGroupFilter().getValue())){
                    if(myHash.get(filters.get(x).getGroupFilter().getValue()) != null) {
                        myHash.get(filters.get(x).getGroupFilter().getValue()).add(filters.get(x).getValue());
                    }else {
                        List<String> values = new ArrayList<>();
                        values.add(filters.get(x).getValue());
                        myHash.put(filters.get(x).getGroupFilter().getValue(),values);
                    }
                }else{
                    List<String> values = new ArrayList<>();
                    values.add(filters.get(x).getValue());
                    myHash.put(filters.get(x).getGroupFilter().getValue(),values);
                }
            }

            for (String key: myHash.keySet()){
                String values = getGroupFilterValues(key,myHash);
                DataLayer dataLayer = mTagManager.getDataLayer();
                Map<String, Object> pushMap = new HashMap<>();
                pushMap.put("event", "analyticsEvent");
                String label =key + "-" + values;
                pushMap.put("customData", getCD78(key));
                pushMap.put("eventData", getEventDataObjectToDataLayer(cf, category, action, label));
                pushMap.put("store", null);
                pushMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                pushAndLogDataLayer(dataLayer, pushMap);
            }

        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Scan event, sent only when the bundle has product detail. The reference built from the
     * detail reference and the first colour id goes into customData, the label suffix and the scan
     * click ecommerce object.
     */
    public void trackEventScan(String cf,String category, String action, String label, ProductBundleBO item) {
        cleanDatalayer();
        try {
            if(item.getProductDetail()!=null) {

                String reference = PartNumberUtils.getMocacoca(item.getDetailReference(),item.getProductDetail().getColors().get(0).getId());
                DataLayer dataLayer = mTagManager.getDataLayer();
                Map<String, Object> pushMap = new HashMap<>();
                pushMap.put("event", "analyticsEvent");
                pushMap.put("customData", getCD20Single(reference));
                pushMap.put("eventData", getEventDataObjectToDataLayer(cf, category, action, label + "-" + reference));
                pushMap.put("ecommerce", getEcommerceProductDetailScanObjectToDataLayer(item));

                pushAndLogDataLayer(dataLayer,pushMap);

            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    //endregion

    //region GETTERS_SETTERS
    public String getPaymentMethodKind() {
        return paymentMethodKind;
    }

    public void setPaymentMethodKind(String paymentMethodKind) {
        this.paymentMethodKind = paymentMethodKind;
    }

    public ProductBundleBO getProductBundle() {
        return productBundle;
    }

    public void setProductBundle(ProductBundleBO productBundle) {
        this.productBundle = productBundle;
    }

    public boolean isAutoScan() {
        return autoScan;
    }

    public void setAutoScan(boolean autoScan) {
        this.autoScan = autoScan;
    }

    public void setScanProduct(boolean scanProduct) {
        this.scanProduct = scanProduct;
    }

    public void setProductId(Long productId) {
        this.mProductId = productId;
    }

    public Long getProductId() {
        return this.mProductId;
    }


    /**
     * Pops the current section; popping an empty stack is ignored, so an extra pop does not crash.
     */
    public void popSection() {
        if (mSectionStack != null)
            try {
                mSectionStack.pop();
            } catch (EmptyStackException e) {
                //Empty stack
            }
    }

    /**
     * Makes section the top of the stack, and so the section of every following page URL.
     */
    public void pushSection(String section) {
        if (mSectionStack != null)
            mSectionStack.push(section);
    }

    /**
     * Makes pageType the top of the stack, and so the page type of every following page URL.
     */
    public void pushPageType(String pageType) {
        if (mPageTypeStack != null)
            mPageTypeStack.push(pageType);
    }

    /**
     * Top section, or "" when nothing has been pushed.
     */
    public String peekSection() {
        if (mSectionStack != null)
            try {
                return mSectionStack.peek();
            } catch (EmptyStackException e) {
                //Empty stack
            }
        return "";
    }

    /**
     * Top page type, or "" when nothing has been pushed.
     */
    public String peekPageType() {
        if (mPageTypeStack != null)
            try {
                return mPageTypeStack.peek();
            } catch (EmptyStackException e) {
                //Empty stack
            }
        return "";
    }

    //ENDREGION


    //region PRIVATE_METHODS
    private void setupDispatchPeriodByEnvirotment(Context context) {
            // Sets the Analytics local dispatch period to 5 seconds.
            GoogleAnalytics.getInstance(context).setLocalDispatchPeriod(5);
    }
    /**
     * Builds "im/app-android/<store>/<section>/<pageType>/<viewType>"; e.g. section "catalogo",
     * page type "ficha_producto" and view "X/more_info" end in
     * "catalogo/ficha_producto/X/more_info". Without a session store the store part comes from
     * setStoreName.
     */
    private String generatePagename(String section, String pageType, String viewType) {
        String storeId = sessionData != null && sessionData.getStore() != null ?
                AppUtils.generateStoreIdToAnalytics(sessionData.getStore()) : setStoreName();
        StringBuilder sb = new StringBuilder();
        sb.append("im").append("/").append("app-android")
                .append("/").append(storeId)
                .append("/").append(section).append("/").append(pageType).append("/")
                .append(viewType);

        return sb.toString();
    }

    //endregion

    //region GET_DATA

    /*GENERAL ******************************************************************************* */
    protected Map<String, Object> getUtmsObjectToDataLayer(Uri uriData) {

        // Resolves UTM values from the deep link and its referrer. Source: the quick search box
        // flag forces "google-app", else utm_source, else the referrer host. Medium defaults to
        // "organic". E.g. a link with only utm_campaign and a referrer with host h and q=shoes
        // gives source h, medium "organic" and term "shoes".
        String source = uriData.getQueryParameter("utm_source");
        if (isQuickSearchBox)
            source = "google-app";
        else if (source == null && uriReferrer != null)
            source = uriReferrer.getHost();


        String medium = uriData.getQueryParameter("utm_medium") == null ? "organic" : uriData.getQueryParameter("utm_medium");

        String term = null;

        // Term priority: the referrer's q, then the referrer's utm_term, then the link's own
        // utm_term.
        if (uriReferrer != null) {
            Set<String> param = uriReferrer.getQueryParameterNames();
            //check parameters
            if (param.contains("q"))
                term = uriReferrer.getQueryParameter("q");
            else if (param.contains("utm_term"))
                term = uriReferrer.getQueryParameter("utm_term");
        }


        if (term == null)
            term = uriData.getQueryParameter("utm_term");




        return DataLayer.mapOf(
                "utm_campaign", uriData.getQueryParameter("utm_campaign"),
                "utm_source", source,
                "utm_medium", medium,
                "utm_term", term,
                "utm_content", uriData.getQueryParameter("utm_content"),
                "gclid", uriData.getQueryParameter("gclid")
        );

    }

    /**
     * Context shared by pageviews: platform, app version, store id, language and open state.
     * Without a session or store the id comes from the no-argument generator and isOpenStore is
     * "cerrada".
     */
    protected Map<String, Object> getContextObjectToDataLayer() {

        boolean isStoreOpened = sessionData != null && sessionData.getStore() != null && sessionData.getStore().getOpenForSale();
        String storeId = sessionData != null && sessionData.getStore() != null ?
                AppUtils.generateStoreIdToAnalytics(sessionData.getStore()) : AppUtils.generateStoreIdToAnalytics();

        return DataLayer.mapOf(
                "platform", "app-android",
                "codeVersion", AppUtils.getVersionName(),
                "storeId", storeId,
                "language", LocaleHelper.getLanguage(QuaravoApplication.get()),
                "isOpenStore", isStoreOpened ? "abierta" : "cerrada"
        );
    }

    /**
     * Page object from the current stack tops; viewType is both the last URL segment and the page
     * title.
     */
    protected Map<String, Object> getPageObjectToDataLayer(String viewType) {
        return DataLayer.mapOf(
                "pageURL", generatePagename(peekSection(), peekPageType(), viewType),
                "section", peekSection(),
                "pageType", peekPageType(),

                "pageTitle", viewType
        );
    }

    /**
     * Same as the page object but with page type fixed to "buscador" while section stays from the
     * stack.
     */
    private Map<String, Object> getPageSerachObjectToDataLayer(String viewType) {
        return DataLayer.mapOf(
                "pageURL", generatePagename(peekSection(), peekPageType(), viewType),
                "section", peekSection(),
                "pageType", "buscador",
                "pageTitle", viewType
        );
    }

    /**
     * Minimal user object, only login state and id; protected so subclasses can call or override
     * it.
     */
    protected Map<String, Object> getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer() {
        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId", getUserId()
        );
    }

    /**
     * Full user object: login state, id, type, quick-buy flag from wallet setup, and client type
     * "empresa" or "particular" from the session address, null when there is no address.
     */
    private Map<String, Object> getUserObjectToDataLayer() {

        String isQuicklyBuy = AnalyticsUtil.isWalletSetUp() ? "si" : "no";
        String companyType  = null;

        if (sessionData.getAddress() != null) {
            companyType = sessionData.getAddress().isCompany() ? "empresa" : "particular";
        }


        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "quickBuy", isQuicklyBuy,
                "clientType", companyType
        );
    }
    /**
     * Like the full user object but without quickBuy.
     */
    private Map<String, Object> getUserSimpleObjectToDataLayer() {
        String companyType = null;

        if (sessionData.getAddress() != null) {
            companyType = sessionData.getAddress().isCompany() ? "empresa" : "particular";
        }

        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId",  getUserId(),
                "userType", getUserType(),
                "clientType", companyType
        );
    }
    /**
     * Same two fields as the minimal protected variant.
     */
    private Map<String, Object> getUserSingleObjectToDataLayer() {
        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId", getUserId()
        );
    }

    /**
     * Used by the order summary and repay screens: adds quickBuy but no client type.
     */
    private Map<String, Object> getUserConfirmationObjectToDataLayer() {
        String isQuicklyBuy = AnalyticsUtil.isWalletSetUp() ? "si" : "no";
        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "quickBuy",isQuicklyBuy

        );
    }
    /**
     * User object for plain pageviews: login, id, type and client type, without quickBuy.
     */
    protected Map<String, Object> getUserObjectToDataLayerMain() {
        String companyType = null;

        if (sessionData.getAddress() != null) {
            companyType = sessionData.getAddress().isCompany() ? "empresa" : "particular";
        }

        return DataLayer.mapOf(
        "isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "clientType", companyType
        );
    }
    /**
     * Purchase user object; isBuyer is "si" or "no" from the session user and null when there is
     * no user.
     */
    private Map<String, Object> getUserObjectToDataLayerPurchase() throws Exception {

        String isBuyer = null;
        String companyType = null;

        if (sessionData.getUser() != null) {
            isBuyer = sessionData.getUser().getBuyer() ? "si" : "no";
        }

        if (sessionData.getAddress() != null) {
            companyType = sessionData.getAddress().isCompany() ? "empresa" : "particular";
        }

        return DataLayer.mapOf(
                "isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "isBuyer", isBuyer,
                "clientType", companyType
        );
    }

    /**
     * Category object for detail custom data: season from the reference or display reference,
     * category from gender, subcategories from fields, viewType fixed to "cat_2".
     */
    private Map<String, Object> getCategoryObjectDetailToDataLayer(ProductBO productBundleBO) {
        String seasonId = getSeasonrByReference(productBundleBO.getProductDetail().getReference()!=null?productBundleBO.getProductDetail().getReference():productBundleBO.getProductDetail().getDisplayReference());
        return DataLayer.mapOf(
                "season", seasonId,
                "category", gender,
                "subcategory", getProductSubcategory(),
                "subsubcategory",  getProductSubSubcategory(),
                "itemsNumber", null,
                "viewType", "cat_2"
        );
    }


    /**
     * Variant without sub-subcategory and viewType.
     */
    private Map<String, Object> getCategoryObjectDetailPullToDataLayer(ProductBO productBundleBO) {
        String seasonId = getSeasonrByReference(productBundleBO.getProductDetail().getReference()!=null?productBundleBO.getProductDetail().getReference():productBundleBO.getProductDetail().getDisplayReference());
        return DataLayer.mapOf(
                "season", seasonId,
                "category", gender,
                "subcategory", getProductSubcategory(),
                "itemsNumber",null

        );
    }

    /**
     * Delegates with metadata on, so season is included.
     */
    private Map<String, Object> getCategoryObjectToDataLayer(String gender, String seasson, String family , String subCategory,int itemNumber) {
        return getCategoryObjectToDataLayer(gender, seasson, family, subCategory, itemNumber, true);
    }

    /**
     * Category and subcategories come from the manager's fields; of the arguments only seasson,
     * itemNumber and metadata shape the result. The map from DataLayer.mapOf is then extended with
     * season when metadata is true.
     */
    private Map<String, Object> getCategoryObjectToDataLayer(String gender, String seasson, String family , String subCategory,int itemNumber, boolean metadata) {
            Map<String, Object> data =  DataLayer.mapOf(
                    "category", getGender(),
                    "subcategory", getProductSubcategory(),
                    "subsubcategory",  getProductSubSubcategory(),
                    "itemsNumber", itemNumber,
                    "viewType", "cat_2"
            );
        if (metadata) {
            data.put("season", seasson);
        }
        return data;
    }

    /**
     * Variant whose category and season come from the arguments, with no itemsNumber or viewType.
     */
    private Map<String, Object> getCategoryPullObjectToDataLayer(String gender, String season, String family , String subCategory,int itemNumber) {
        return DataLayer.mapOf(
                "season", season,
                "category", gender,
                "subcategory", getProductSubcategory(),
                "subsubcategory",  getProductSubSubcategory()
        );
    }

    /**
     * Cart line product. dimension109 takes the first character of the tracker id, or the second
     * when the first is "0", plus "_undefined": "01234567-X" gives "1_undefined" and "51234567-X"
     * gives "5_undefined". An empty tracker id makes substring throw, which ends the calling push.
     */
    private Map<String, Object> getProductCartObjectToDataLayer(ProductCartTrackerBO productItem) {
        return DataLayer.mapOf(
                "name", productItem.getName(),
                "id", productItem.getIdProductTracker(),
                "fitReference", productItem.getFitReference(),
                "quantity", productItem.getQuantity(),

                "dimension96", productItem.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(productItem.getSize()),
                "dimension109", productItem.getIdProductTracker().substring(0,1).equalsIgnoreCase("0")?productItem.getIdProductTracker().substring(1,2) + "_undefined":productItem.getIdProductTracker().substring(0,1) + "_undefined",

                "model", "",
                "family", "undefined",
                "subfamily", "undefined",

                "price", productItem.getPrice(),
                "category", getCategoryGridScroll(productItem.getSection(), getFamily(), productItem.getSubFamily())
        );
    }

    /**
     * Personalizamos el producto indicando la lista wishlist.
     */
    private Map<String, Object> getProductWishCartObjectToDataLayer(ProductCartTrackerBO productItem) {
        // Quantity prefers productModifQuantity, the delta from onchangeCartItemListenerFinal,
        // over the line quantity; dimension109 here has no "_undefined" suffix.
        return DataLayer.mapOf(
                "list","wishlist",
                "name", productItem.getName(),
                "id", productItem.getIdProductTracker(),
                "fitReference", productItem.getFitReference(),
                "quantity", getProductModifQuantity()!=null?getProductModifQuantity():productItem.getQuantity(),


                "dimension96", productItem.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(productItem.getSize()),
                "dimension109", productItem.getIdProductTracker().substring(0,1).equalsIgnoreCase("0")?productItem.getIdProductTracker().substring(1,2):productItem.getIdProductTracker().substring(0,1),

                "model", "",
                "family", "undefined",
                "subfamily", "undefined",

                "price", productItem.getPrice(),
                "category",   getCategoryGridScroll( productItem.getSection(),getFamily(),productItem.getSubFamily())
        );
    }

    /**
     * Same product fields as the wishlist variant without list, category or quantity override.
     */
    private Map<String, Object> getProductCartSlideObjectToDataLayer(ProductCartTrackerBO productItem) {
        return DataLayer.mapOf(
                "name", productItem.getName(),
                "id", productItem.getIdProductTracker(),
                "fitReference", productItem.getFitReference(),
                "quantity", productItem.getQuantity(),

                "dimension96", productItem.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(productItem.getSize()),
                "dimension109", productItem.getIdProductTracker().substring(0,1).equalsIgnoreCase("0")?productItem.getIdProductTracker().substring(1,2):productItem.getIdProductTracker().substring(0,1),

                "model", "",
                "family", "undefined",
                "subfamily", "undefined",

                "price", productItem.getPrice()
        );
    }

    /**
     * Purchase product line: the line's own quantity, no list and no category.
     */
    private Map<String, Object> getProductCartObjectToDataLayerPurchase(ProductCartTrackerBO productItem) {
        return DataLayer.mapOf(


                "name", productItem.getName(),
                "id", productItem.getIdProductTracker(),
                "fitReference", productItem.getFitReference(),
                "quantity", productItem.getQuantity(),

                "dimension96", productItem.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(productItem.getSize()),
                "dimension109", productItem.getIdProductTracker().substring(0,1).equalsIgnoreCase("0")?productItem.getIdProductTracker().substring(1,2):productItem.getIdProductTracker().substring(0,1),

                "model", "",
                "family", "undefined",
                "subfamily", "undefined",

                "price", productItem.getPrice()
        );
    }

    /**
     * id is the detail reference, or the first size's part number trimmed when the reference is
     * null. position is the stored grid position plus one, so index 0 is reported as 1.
     */
    private Map<String, Object> getProductDetailClickObjectToDataLayer(ProductBundleBO productItem) {

        String id = productItem.getProductDetail().getReference() == null ? getPartNumberByLongReference(productItem.getProductDetail().getColors().get(0).getSizes().get(0).getPartnumber()) : productItem.getProductDetail().getReference();

        return DataLayer.mapOf(
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath(),
                "name", productItem.getProductBO().getName(),
                "id", id,

                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category",  getCategoryGridScroll( productItem.getSection(),getFamily(),productItem.getSubFamily()),
                "position", getProductGridPosition() + 1,

                "dimension96", productItem.getCurrentColorId(),
                "key", productItem.getId(),
                "dimension107", "undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115","undefined",
                "dimension116","undefined"
        );
    }

    /**
     * Related click product; list follows the recently viewed flag, position is the product's own
     * grid position plus one.
     */
    private Map<String, Object> getProductDetailRelatedClickObjectToDataLayer(ProductBO productItem) {

        return DataLayer.mapOf(
                "list", isRecentelyProduct ? "vistos_recientemente" : "productos_relacionados",
                "name", productItem.getName(),
                "id", productItem.getProductDetail().getReference(),
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category", getCategoryGridScroll( productItem.getSection(),getFamily(),productItem.getSubFamily()),
                "position", productItem.getGridPosition() + 1,
                "dimension96", productItem.getCurrentColorId(),
                "key", productItem.getId(),
                "dimension107", "undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115","undefined",
                "dimension116","undefined"
        );
    }


    /**
     * Add-to-cart product; quantity is always 1 and size is the detail description converted by
     * SizeUtils, with the category taken from the bundle's family.
     */
    private Map<String, Object> getProductDetailClickAddCartObjectToDataLayer(ProductBundleBO productItem) {

        String id = productItem.getProductDetail().getReference() == null ? getPartNumberByLongReference(productItem.getProductDetail().getColors().get(0).getSizes().get(0).getPartnumber()) : productItem.getProductDetail().getReference();

        return DataLayer.mapOf(
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath(),
                "name", productItem.getProductBO().getName(),
                "id", id,
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category",  getCategoryGridScroll( productItem.getSection(),productItem.getFamily(),productItem.getSubFamily()),
                "position", productItem.getGridPosition() + 1,

                "dimension96", productItem.getCurrentColorId(),
                "dimension97", SizeUtils.convertSizesToNumber(productItem.getProductDetail().getDescription()),
                "key", productItem.getId(),
                "dimension107", "undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined",

                "quantity",  1
        );
    }


    /**
     * Scan click product with list "scan" and the detail reference as id.
     */
    private Map<String, Object> getProductDetailClickScanObjectToDataLayer(ProductBundleBO productItem) {

        return DataLayer.mapOf(
                "list", "scan",
                "name", productItem.getProductBO().getName(),
                "id", productItem.getProductDetail().getReference(),
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category", getCategoryGridScroll( productItem.getSection(),productItem.getFamily(),productItem.getSubFamily()),

                "position", productItem.getGridPosition() + 1,
                "dimension96",  productItem.getCurrentColorId(),
                "key", productItem.getId() ,
                "dimension107","undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined"
        );
    }

    /**
     * dimension96 is the first colour id, or "undefined" when the colour list is null or empty; id
     * falls back to the trimmed first size part number.
     */
    private Map<String, Object> getProductDetailPageViewObjectToDataLayer(ProductBundleBO productItem) {

        String id = productItem.getProductDetail().getReference() == null ? getPartNumberByLongReference(productItem.getProductDetail().getColors().get(0).getSizes().get(0).getPartnumber()) : productItem.getProductDetail().getReference();

        String currentColor = productItem.getProductDetail().getColors() == null || productItem.getProductDetail().getColors().size()<=0?"undefined":String.valueOf(productItem.getProductDetail().getColors().get(0).getId());

        return DataLayer.mapOf(
                "name", productItem.getProductBO().getName(),
                "id", id,
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category",  getCategoryGridScroll( productItem.getSection(),productItem.getFamily(),productItem.getSubFamily()),
                "position", productItem.getGridPosition() + 1,
                "dimension96", currentColor,
                "key", productItem.getId(),
                "dimension107", "undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined"
        );
    }

    /**
     * Grid impression for one product. A product without its own path gets the current grid path
     * written into it. Argument evaluation order matters: the category entry runs
     * getCategoryGridScroll, which may set productSubSubcategory to "undefined", before
     * dimension109 runs getSection109, which turns it back to "".
     */
    private Map<String, Object> getProducImpressionScrollObjectToDataLayer(ProductBO productItem, String gridPath) {

        if(TextUtils.isEmpty(productItem.getPathSelf())) {
            productItem.setPathSelf(path);
        }

        ColorBO colorBOSelected = productItem.getCurrentColor();
        String currentColorId = colorBOSelected != null ? colorBOSelected.getId() : null;
        // id is the detail reference; without one, the selected colour's first size part number
        // trimmed, or "" when there is no colour or no sizes.
        String colorSelectedPN = (productItem.getProductDetail().getReference() == null ? (colorBOSelected != null && CollectionExtensions.isNotEmpty(colorBOSelected.getSizes())) ? getPartNumberByLongReference(colorBOSelected.getSizes().get(0).getPartnumber()) : "" : productItem.getProductDetail().getReference());
        if (colorSelectedPN == null) {
            colorSelectedPN = String.valueOf(productItem.getId());
        }

        return DataLayer.mapOf(
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath(),
                "name", productItem.getName(),
                "id", colorSelectedPN,
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category", getCategoryGridScroll( productItem.getSection(),productItem.getFamily(),productItem.getSubFamily()),
                "list", isSearchMode() ? "buscador" : "parrilla_" + productItem.getPathSelf(),
                "position", productItem.getGridPosition() + 1,

                "dimension96", currentColorId,
                "key", productItem.getId(),
                "dimension107", "undefined",
                "dimension109", getSection109(productItem),
                "dimension111",getFamily111(),


                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined"


        );

    }
    /**
     * Scan impression: the reference is the family field, which trackScreenProductListScan filled
     * with the part number.
     */
    private Map<String, Object> getProducImpressionScankObjectToDataLayer(ProductBO productItem) {

        return DataLayer.mapOf(
                "list", "scan",
                "name", productItem.getName(),
                "reference", productItem.getFamily()
        );

    }

    /**
     * Related impression; colour is the first related colour, so a product without related colours
     * throws.
     */
    private Map<String, Object> getProducImpressionRelatedObjectToDataLayer(ProductBO productItem) {

        return DataLayer.mapOf(
                "list", "productos_relacionados",
                "name", productItem.getName(),
                "id", productItem.getProductDetail().getReference(),
                "price", String.valueOf(productItem.getProductDetail().getMinPrice()),
                "category", getCategoryGridScroll( productItem.getSection(),getFamily(),productItem.getSubFamily()),
                "position", productItem.getGridPosition() + 1,


                "dimension96", productItem.getColorsForRelatedProducts().get(0).getId(),
                "key", productItem.getId(),
                "dimension107","undefined",
                "dimension109", getSection109(productItem),

                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined"
        );

    }

    /**
     * price is the whole-number price divided by quantity with integer division, e.g. 2995 and 2
     * give "1497"; a quantity of 0 throws and the impression push is skipped. position is the
     * index in the full wishlist.
     */
    private Map<String, Object> getProducImpressionWishCartObjectToDataLayer(CartItemBO productItem, int position) {

        return DataLayer.mapOf(
                "list","wishlist",
                "name", productItem.getName(),
                "id", productItem.getReference(),
                "price", String.valueOf(productItem.getPrice().intValue()/productItem.getQuantity().longValue()),
                "position", position,

                "dimension96", productItem.getColorId(),
                "key", productItem.getId(),
                "dimension107","undefined",
                "dimension109", getSection109Cart(productItem),


                "dimension111", getFamily111(),
                "dimension113", getSubFamilyCD113Cart(productItem),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116","undefined"

        );

    }

    /**
     * Colour selection product: reference and current colour, with no size.
     */
    private Map<String, Object> getProductDetailWithoutSizeObjectToDataLayer(ProductBO productItem) {

        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color", productItem.getCurrentColorId(),
                "talla", null,
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null
        );

    }

    /**
     * Availability product: reference, current colour and size taken from the detail description.
     */
    private Map<String, Object> getProductDetailObjectToDataLayer(ProductBO productItem) {

        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color", productItem.getCurrentColorId(),
                "talla", productItem.getProductDetail().getDescription(),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null
        );

    }


    private Map<String, Object> getProductCD20SingleObjectToDataLayer(String reference) {

        return DataLayer.mapOf(
                "reference", reference
        );

    }
    /**
     * A three-character size loses its first character, e.g. "038" becomes "38", and the shortened
     * value is written back into the product detail, so a second call on the same product leaves
     * it at two characters.
     */
    private Map<String, Object> getProductDetailObjectSizeToDataLayer(ProductBO productItem) {
        String size = productItem.getProductDetail().getDescription();
        if (size.length() == 3) {
            size = size.substring(1,3);
            productItem.getProductDetail().setDescription(size);
        }
        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "talla", productItem.getProductDetail().getDescription(),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null
        );

    }

    private Map<String, Object> getProductCD20ObjectToDataLayer(String reference) {

        return DataLayer.mapOf(
                "reference", reference
        );

    }


    /**
     * Fills a missing onSpecial with false and a missing family with "undefined" on the bundle
     * itself before reading them. productState is "saldo" for special items, else "temporada";
     * family joins the product family with the stored subcategory, e.g. "dresses" and "clothing"
     * give "dresses_clothing".
     */
    private Map<String, Object> getProductDetailDimensionsObjectToDataLayer(ProductBundleBO productItem) {
        if (productItem.getOnSpecial() == null) {
            productItem.setOnSpecial(false);
        }

        if (productItem.getFamily() == null) {
            productItem.setFamily("undefined");
        }

        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", productItem.getOnSpecial()?"saldo":"temporada",
                "claseProducto", 1,
                "consumerProduct", gender,
                "onlineOnly", "no",
                "stock", "si",

                "color", productItem.getProductDetail().getColors().get(0).getId(),
                "talla", null,

                "model", null,
                "family", productItem.getProductBO().getFamily() + "_" + getProductSubcategory(),
                "subfamily", productItem.getSubFamily() + "_"  + getProductSubSubcategory(),

                "section", productItem.getSection() + "_" + gender
        );
    }


    /**
     * Same as the detail product object, with talla from the selected size converted by SizeUtils
     * and model "".
     */
    private Map<String, Object> getProductStockDimensionsObjectToDataLayer(ProductBundleBO productItem,String size) {
        if (productItem.getOnSpecial() == null) {
            productItem.setOnSpecial(false);
        }

        if (productItem.getFamily() == null) {
            productItem.setFamily("undefined");
        }

        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", productItem.getOnSpecial()?"saldo":"temporada",
                "claseProducto", 1,
                "consumerProduct", gender,
                "onlineOnly", "no",
                "stock", "si",

                "color", productItem.getProductDetail().getColors().get(0).getId(),
                "talla", SizeUtils.convertSizesToNumber(size),

                "model", "",
                "family", productItem.getProductBO().getFamily() + "_" + getProductSubcategory(),
                "subfamily", productItem.getSubFamily() + "_"  + getProductSubSubcategory(),

                "section", productItem.getSection() + "_" + gender
        );
    }

    /**
     * Fills the same defaults; claseProducto comes from getProductClass instead of a constant.
     */
    private Map<String, Object> getProductDetailPullDimensionsObjectToDataLayer(ProductBundleBO productItem) {
        if (productItem.getOnSpecial() == null) {
            productItem.setOnSpecial(false);
        }

        if (productItem.getFamily() == null) {
            productItem.setFamily("undefined");
        }

        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", productItem.getOnSpecial()?"saldo":"temporada",
                "claseProducto", getProductClass(productItem),
                "talla", null,

                "model", null,
                "model", ""
        );
    }

    /**
     * First character of the reference, else of the display reference, else null; e.g. "5123-X"
     * gives "5". An empty reference string throws.
     */
    private String getProductClass(ProductBundleBO bundleBO) {
        if (bundleBO != null && bundleBO.getProductDetail() != null) {
            if (bundleBO.getProductDetail().getReference() != null) {
                return bundleBO.getProductDetail().getReference().substring(0, 1);
            } else if (bundleBO.getProductDetail().getDisplayReference() != null) {
                return bundleBO.getProductDetail().getDisplayReference().substring(0, 1);
            }
        }
        return null;
    }

    /**
     * claseProducto is the first character of the reference or, when it is null, of the display
     * reference; colour is the default colour id and size the detail description.
     */
    private Map<String, Object> getProductDetailCartObjectToDataLayer(ProductBundleBO productItem) {
        if (productItem.getOnSpecial() == null) {
            productItem.setOnSpecial(false);
        }



        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),

                "productState", productItem.getOnSpecial()?"saldo":"temporada",
                "claseProducto", (productItem.getProductDetail().getReference()!=null ? productItem.getProductDetail().getReference().substring(0, 1): productItem.getProductDetail().getDisplayReference().substring(0, 1)),
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,

                "color", productItem.getDefaultColorId(),
                "talla", productItem.getProductDetail().getDescription(),

                "model", null,
                "family", null,
                "subfamily", null,

                "section", null
        );
    }

    /**
     * Back-soon and coming-soon product: reference, current colour and size, after defaulting
     * onSpecial to false.
     */
    private Map<String, Object> getProductDetailBackCommingObjectToDataLayer(ProductBO productItem) {
        if (productItem.getOnSpecial() == null) {
            productItem.setOnSpecial(false);
        }
        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),


                "color", productItem.getCurrentColorId(),
                "talla", productItem.getProductDetail().getDescription()
        );
    }

    /**
     * A null onSpecial counts as not special; claseProducto needs a non-empty reference.
     */
    private Map<String, Object> getProductDetailRelatedObjectToDataLayer(ProductBO productItem) {
        return DataLayer.mapOf(
                "reference", productItem.getProductDetail().getReference(),
                "productState", Boolean.TRUE.equals(productItem.getOnSpecial()) ? "saldo" : "temporada",
                "claseProducto", productItem.getProductDetail().getReference().substring(0, 1),
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,

                "color", null,
                "talla", productItem.getProductDetail().getDescription(),

                "model", " ",
                "family", null,
                "subfamily", null,

                "section", productItem.getSection()
        );

    }

    /**
     * Fixed photo description used for auxiliary photo clicks.
     */
    private Map<String, Object> getPhotoAuxObjectToDataLayer() {
        return DataLayer.mapOf(
                "typePhoto", 2,
                "linkType", "foto",
                "foto", null,
                "lightType", "photo",
                "background", null,
                "frame", null
        );
    }

    /**
     * Reads the first image type of the first colour; a product without colours or image types
     * throws.
     */
    private Map<String, Object> getPhotoObjectDetailToDataLayer(ProductBO productBundleBO) {
        return DataLayer.mapOf(
                "typePhoto", productBundleBO.getProductDetail().getColors().get(0).getImage().getType().get(0),
                "linkType",  "foto",
                "foto", null,
                "lightType", null,
                "background", null,
                "frame", null
        );
    }

    private Map<String, Object> getLookCD66ObjectToDataLayer(String lookBookKey) {
        return DataLayer.mapOf(
                "lookReference", lookBookKey
        );
    }

    /**
     * Wraps the look reference as customData look.
     */
    private Map<String, Object> getLookObjectCD66(String lookBookKey) {
        return DataLayer.mapOf(
                "look", getLookCD66ObjectToDataLayer(lookBookKey)
        );
    }

    private Map<String, Object> getSearchEngineObjectToDataLayer(String searchTerm, int resultSearch) {
        return DataLayer.mapOf(
                "searchTerm", searchTerm,
                "searchResultNr", resultSearch
        );
    }

    /**
     * Wraps the search term as customData searchEngine.
     */
    private Map<String, Object> getSearchEngine49(String searchTerm) {
        return DataLayer.mapOf(
                "searchEngine", getCD49(searchTerm)
        );
    }


    private Map<String, Object> getCD49(String searchTerm) {
        return DataLayer.mapOf(
                "searchTerm", searchTerm
        );
    }
    private Map<String, Object> getSearchEngineEmptyObjectToDataLayer(String searchTerm, int resultSearch) {
        return DataLayer.mapOf(
                "searchTerm", searchTerm,
                "searchResultNr", resultSearch
        );
    }
    private Map<String, Object> getSearchEnginePageViewObjectToDataLayer(String searchTerm, int resultSearch) {
        return DataLayer.mapOf(
                "searchTerm", searchTerm,
                "searchResultNr", resultSearch
        );
    }

    /**
     * Only the cart item count, read from the cart manager at push time.
     */
    private Map<String, Object> getCartCD31ObjectToDataLayer() {
        return DataLayer.mapOf(
                "cartNumberItems", cartmanger.getCartItemCount()
        );
    }

    /**
     * Item count plus the number of lines whose availability is OUT_OF_STOCK.
     */
    private Map<String, Object> getCartObjectToDataLayer() {
        return DataLayer.mapOf(
                "cartNumberItems", cartmanger.getCartItemCount(),
                "cartNumberItemsNoStock", getProductsInCartWithoutStock()
        );
    }

    /**
     * Order object with cart id, payment, delivery and discount; the cart and checkout request
     * must exist.
     */
    private Map<String, Object> addOrderObjectToDataLayer(boolean hasGiftTicket) {
        return DataLayer.mapOf(
                "orderId", cartmanger.getShopCart().getId(),
                "payment", getPaymentObjectToDataLayer(hasGiftTicket),
                "delivery", getDeliveryObjectToDataLayer(),
                "discount", getDiscountObjectToDataLayer()
        );
    }

    /**
     * type reads the first payment entry and needs a checkout request with at least one, else the
     * exception skips the confirmation push. affinity is the payment mode name only when that
     * entry is a PaymentCardBO with a mode. netAmount is whatever getProductsInCart last stored;
     * savedData mirrors the hasGiftTicket argument.
     */
    private Map<String, Object> getPaymentObjectToDataLayer(boolean hasGiftTicket) {
        return DataLayer.mapOf(
                "type", cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodType(),
                "giftcardAmount", "0",
                "affinity", cartmanger.getCheckoutRequest() != null && cartmanger.getCheckoutRequest().getPaymentBundle() != null && cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData() != null && !cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().isEmpty() &&
                        cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0) instanceof PaymentCardBO && (((PaymentCardBO) cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0)).getPaymentMode()) != null ?
                        ((PaymentCardBO) cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0)).getPaymentMode().getName() : null,
                "netAmount", getTotalCartTrack(),
                "savedData", hasGiftTicket ? "si" : "no"
        );
    }

    /**
     * Gift-ticket flag plus savedData from whether the wallet is set up.
     */
    private Map<String, Object> getPaymentGiftTicketObjectToDataLayer() {
        return DataLayer.mapOf(
                "giftTicket", hasGiftTicket() ? "si" : "no",
                "savedData", !AnalyticsUtil.isWalletSetUp() ? "no" : "si"
        );
    }
    private Map<String, Object> getPaymentGiftTicket39ObjectToDataLayer() {
        return DataLayer.mapOf(
                "giftTicket", hasGiftTicket() ? "si" : "no"
        );
    }
    /**
     * quickBuy is "si" only when the wallet is set up.
     */
    private Map<String, Object> getPaymentUserQuickBuyObjectToDataLayer() {
        return DataLayer.mapOf(
                "quickBuy", !AnalyticsUtil.isWalletSetUp() ? "no" : "si"
        );
    }

    /**
     * savedDataCheck is "si" when the checkout request already holds payment data.
     */
    private Map<String, Object> getPaymentSavedDataObjectToDataLayer() {
        return DataLayer.mapOf(
                "savedDataCheck", hasSavedPaymentData() ? "si" : "no"
        );
    }


    /**
     * Shipping kind from the checkout request; weekday and time are sent as null.
     */
    private Map<String, Object> getDeliveryObjectToDataLayer() {
        return DataLayer.mapOf(
                "shippingType", cartmanger.getCheckoutRequest().getShippingBundle().getKind(),
                "weekday", null,
                "time", null
        );
    }

    /**
     * discountType is the first adjustment's description, or "ninguno" when there are none;
     * fullAmount is the total adjustment as a string.
     */
    private Map<String, Object> getDiscountObjectToDataLayer() {
        return DataLayer.mapOf(
                "discountType", cartmanger.getShopCart().getAdjustment() != null && cartmanger.getShopCart().getAdjustment().size() > 0 ? cartmanger.getShopCart().getAdjustment().get(0).getDescription() : "ninguno",
                "fullAmount", String.valueOf(cartmanger.getShopCart().getTotalAdjustment())
        );
    }

    private Map<String, Object> getStoreFoundObjectToDataLayer(int storeFound) {
        return DataLayer.mapOf(
                "storeFound", storeFound
        );
    }

    private Map<String, Object> getCD78(String nameFilter) {
        return DataLayer.mapOf(
                "category", getFilter78(nameFilter)
        );
    }

    private Map<String, Object> getFilter78(String nameFilter) {
        return DataLayer.mapOf(
                "filter", nameFilter
        );
    }
    /**
     * Store id and zip code from the checkout request's shipping data.
     */
    private Map<String, Object> getStoreObjectToDataLayer() {
        return DataLayer.mapOf(
                "storeId", cartmanger.getCheckoutRequest().getShippingBundle().getShippingData().getStoreId(),
                "zipCode", cartmanger.getCheckoutRequest().getShippingBundle().getShippingData().getZipCode()
        );
    }

    private Map<String, Object> getStoreIdObjectToDataLayer() {
        return DataLayer.mapOf(
                "storeId", cartmanger.getCheckoutRequest().getShippingBundle().getShippingData().getStoreId()
        );
    }

    /**
     * Four-part event description; protected so subclasses can reuse it when building events.
     */
    protected Map<String, Object> getEventDataObjectToDataLayer(String cf,String category, String action, String label) {
        return DataLayer.mapOf(
                "cf", cf,
                "category", category,
                "action", action,
                "label", label
        );
    }

    /**
     * Product click action in the store currency.
     */
    private Map<String, Object> getEcommerceProductDetailObjectToDataLayer(ProductBundleBO productItem) {
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "click", getActionFieldList(productItem)
        );
    }
    private Map<String, Object> getEcommerceProductDetailScanObjectToDataLayer(ProductBundleBO productItem) {
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "click", getActionFieldListScan(productItem)
        );
    }
    private Map<String, Object> getEcommerceProductDetailRelatedObjectToDataLayer(ProductBO productItem) {
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "click", getActionFieldListRelated(productItem)
        );
    }

    private Map<String, Object> getEcommerceProductDetailAddCartObjectToDataLayer(ProductBundleBO productItem) {
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "add", getActionFieldListAdd(productItem)
        );
    }

    /**
     * Add from wishlist: the currency sits inside the add object, not at this level.
     */
    private Map<String, Object> getEcommerceProductDetailAddCartFromWishObjectToDataLayer(CartItemBO productItem) {
        return DataLayer.mapOf(
                "add", getActionFieldListAddOneWish(productItem)
        );
    }


    /**
     * Product detail view action in the store currency.
     */
    private Map<String, Object> getEcommerceProductDetailPageViewObjectToDataLayer(ProductBundleBO productItem) {
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "detail", getActionFieldListPageView(productItem)
        );
    }


    private Map<String, Object>  getErrorServer() {
        return DataLayer.mapOf(
                "error",errorServer()
        );
    }
    /**
     * Reads shipping kind and first payment method kind from the checkout request.
     */
    private Map<String, Object>  errorServer() {
        return DataLayer.mapOf(

                "deliveryType", cartmanger.getCheckoutRequest().getShippingBundle().getKind(),
                "paymentType", cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind())
                ;
    }

    //ECOMMERCE
    private Map<String, Object> getEcommerceProductScrollObjectToDataLayer(ArrayList<ProductBO> items, String gridPath) {

        // Builds impressions in list order; a null list gives an empty array. Every product in the
        // list is changed by the impression builder when it has no path.
        List<Map<String, Object>> list = new ArrayList<>();

        if (items != null) {
            for (int x = 0; x < items.size(); x++) {
                list.add(x, getProducImpressionScrollObjectToDataLayer(items.get(x), gridPath));
            }
        }
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "impressions", list
        );
    }

    /**
     * Related impressions in list order; a null list throws.
     */
    private Map<String, Object> getEcommerceProductRelatedObjectToDataLayer(ArrayList<ProductBO> items) {

        List<Map<String, Object>> list = new ArrayList<>();

        for (int x = 0; x < items.size(); x++) {
            list.add(x, getProducImpressionRelatedObjectToDataLayer(items.get(x)));
        }
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "impressions", list
        );
    }

    /**
     * Reports a window of the wishlist from position to the end: five items and position 3 give
     * two impressions with positions 3 and 4, while a position at or past the size gives none.
     */
    private Map<String, Object> getEcommerceProductWishCartItemsObjectToDataLayer(List<CartItemBO> items, int position) {

        List<Map<String, Object>> list = new ArrayList<>();

        int newIndex = 0;
        for(int x = position ; x < items.size(); x++){
            list.add(newIndex, getProducImpressionWishCartObjectToDataLayer(items.get(x), x));
            newIndex=newIndex+1;
        }
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "impressions", list
        );
    }

    /**
     * Scan impressions in list order; a null list gives an empty array.
     */
    private Map<String, Object> getEcommerceProductScannedObjectToDataLayer(ArrayList<ProductBO> items) {

        List<Map<String, Object>> list = new ArrayList<>();

        if (items != null) {
            for (int x = 0; x < items.size(); x++) {
                list.add(x, getProducImpressionScankObjectToDataLayer(items.get(x)));
            }
        }
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "impressions", list
        );
    }

    private Map<String, Object> getPhotAuxClick() {
        return DataLayer.mapOf(
                "photo", getPhotoAuxObjectToDataLayer()
        );
    }
    /**
     * Related click custom data: fixed photo object plus the related product's dimensions.
     */
    private Map<String, Object> getPhotAuxRelatedClick(ProductBO productItem) {
        return DataLayer.mapOf(
                "photo", getPhotoAuxObjectToDataLayer(),
                "product", getProductDetailRelatedObjectToDataLayer(productItem)
        );
    }
    //CUSTOMPACK CD20
    private Map<String, Object> getCD20Color(ProductBO productBundleBO) {
        // Colour selection custom data without size.
        return DataLayer.mapOf(
                "product", getProductDetailWithoutSizeObjectToDataLayer(productBundleBO)
        );
    }

    private Map<String, Object> getCD20(ProductBO productBundleBO) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectToDataLayer(productBundleBO)
        );
    }

    private Map<String, Object> getCD20Single(String productRef) {
        return DataLayer.mapOf(
                "product", getProductCD20SingleObjectToDataLayer(productRef)
        );
    }

    private Map<String, Object> getCD20Size(ProductBO productBundleBO) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectSizeToDataLayer(productBundleBO)
        );
    }


    /**
     * Cart counts plus a reference, used for cart and wishlist line events.
     */
    private Map<String, Object> getCD20Ref(String reference) {
        return DataLayer.mapOf(
                "cart", getCartObjectToDataLayer(),
                "product", getProductCD20ObjectToDataLayer(reference)
        );
    }

    private Map<String, Object> getCD75SearchStore(String zipCode) {
        return DataLayer.mapOf(
                "store", getCD75Search(zipCode)
        );
    }

    private Map<String, Object> getCD79(String sort) {
        return DataLayer.mapOf(
                "category", getCD79Sort(sort)
        );
    }

    private Map<String, Object> getCD75Search(String zipCode) {
        return DataLayer.mapOf(
                "zipCode", zipCode
        );
    }


    private Map<String, Object> getCD79Sort(String sort) {
        return DataLayer.mapOf(
                "sortType", sort
        );
    }

    /**
     * Store id under customData store, used for pickup and call-store events.
     */
    private Map<String, Object> getCD83(String storeId) {
        return DataLayer.mapOf(
                "store", setCD83(storeId)
        );
    }

    /**
     * Drop point id under customData store.
     */
    private Map<String, Object> getCD84(String storeId) {
        return DataLayer.mapOf(
                "store", setCD84(storeId)
        );
    }

    private Map<String, Object> setCD83(String storeId) {
        return DataLayer.mapOf(
                "storeId", storeId
        );
    }
    private Map<String, Object> setCD84(String storeId) {
        return DataLayer.mapOf(
                "dropPoint", storeId
        );
    }

    /**
     * customData for accepted payments: the gift-ticket payment plus order type.
     */
    private Map<String, Object> getCD60Order() {
        return DataLayer.mapOf(
                "order", getCD177()
        );
    }
    private Map<String, Object> getCD39() {
        return DataLayer.mapOf(
                "order", getCD39Payment()
        );
    }
    private Map<String, Object> getCD38() {
        return DataLayer.mapOf(
                "order", getCD38Payment()
        );
    }
    private Map<String, Object> getCD38Payment() {
        return DataLayer.mapOf(
                "payment", getPaymentUserQuickBuyObjectToDataLayer()
        );
    }
    private Map<String, Object> getCD39Payment() {
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicket39ObjectToDataLayer()
        );
    }




    /**
     * Order payment with gift-ticket and saved-data flags, used by summary and repay screens.
     */
    private Map<String, Object> getCD60Payment() {
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicketObjectToDataLayer()
        );
    }

    /**
     * orderType is "teen" only when a checkout request exists and flags teen payment, else
     * "estandar".
     */
    private Map<String, Object> getCD177() {
        String orderType = "estandar";
        if (cartmanger != null && cartmanger.getCheckoutRequest() != null && cartmanger.getCheckoutRequest().getIsTeenPay()){
            orderType = "teen";
        }
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicketObjectToDataLayer(),
                "orderType", orderType
        );
    }

    /**
     * Order payment with only the saved-payment-data flag, used at checkout step 2.
     */
    private Map<String, Object> getCD40Payment() {
        return DataLayer.mapOf(
                "payment", getPaymentSavedDataObjectToDataLayer()
        );
    }

    //CUSTOMPACK DETAIL PRODUCT
    private Map<String, Object> getProductDetailDimensions(ProductBundleBO productBundleBO) {
        // Detail custom data. The category object reads the season again from the reference, and
        // the product object fills the bundle's missing onSpecial and family before reading them.
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundleBO),
                "product" , getProductDetailDimensionsObjectToDataLayer(productBundleBO),
                "photo", getPhotoObjectDetailToDataLayer(productBundleBO)
        );
    }

    /**
     * Same as the detail custom data plus the stored look key.
     */
    private Map<String, Object> getProductDetailLookDimensions(ProductBundleBO productBundleBO) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundleBO),
                "product" , getProductDetailDimensionsObjectToDataLayer(productBundleBO),
                "photo", getPhotoObjectDetailToDataLayer(productBundleBO),
                "look", getLookCD66ObjectToDataLayer(getLookBookKey())
        );
    }

    /**
     * Variant using the category and product objects without family fields.
     */
    private Map<String, Object> getProductDetailPullDimensions(ProductBundleBO productBundleBO) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailPullToDataLayer(productBundleBO),
                "product" , getProductDetailPullDimensionsObjectToDataLayer(productBundleBO),
                "photo", getPhotoObjectDetailToDataLayer(productBundleBO)
        );

    }

    private Map<String, Object> getStoreDetailDimensions() {
        return DataLayer.mapOf(
                "store", getStoreObjectToDataLayer(),
                "order", getCD60Payment()
        );
    }

    private Map<String, Object> getStoreDetailDimensionsRepay() {
        return DataLayer.mapOf(
                "store", null,
                "order", getCD60Payment()
        );
    }

    /**
     * Confirmation custom data: store id only, with order nulled.
     */
    private Map<String, Object> getStoreOrderConfirmationDetailDimensions() {
        return DataLayer.mapOf(
                "store", getStoreIdObjectToDataLayer(),
                "order", null
        );
    }

    private Map<String, Object> getProductCartObject(ProductBundleBO productBundleBO) {
        return DataLayer.mapOf(
                "product" , getProductDetailCartObjectToDataLayer(productBundleBO)
        );
    }

    private Map<String, Object> getProductBackCommingObject(ProductBO productBO) {
        return DataLayer.mapOf(
                "product" , getProductDetailBackCommingObjectToDataLayer(productBO)
        );
    }


    /**
     * Click action with one product; the list name is "buscador" in search mode, else "parrilla_"
     * plus grid path, e.g. "parrilla_woman/dresses".
     */
    private Map<String, Object> getActionFieldList(ProductBundleBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        list.add(0,getProductDetailClickObjectToDataLayer(productItem));

        return DataLayer.mapOf(
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath(),
                "products", list
        );

    }
    private Map<String, Object> getActionFieldListScan(ProductBundleBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        list.add(0,getProductDetailClickScanObjectToDataLayer(productItem));

        return DataLayer.mapOf(
                "list", "scan",
                "products", list
        );

    }

    /**
     * List name precedence: recently viewed, then lookbook (category followed by "_lookbook"),
     * then "productos_relacionados".
     */
    private Map<String, Object> getActionFieldListRelated(ProductBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        list.add(0,getProductDetailRelatedClickObjectToDataLayer(productItem));
        if(isRecentelyProduct()){
            return DataLayer.mapOf(
                    "list", "vistos_recientemente",
                    "products", list
            );
        }else if(isLookBook()){

            return DataLayer.mapOf(
                    "list", lookBookCategory+ "_lookbook",
                    "products", list
            );
        }

        return DataLayer.mapOf(
                "list", "productos_relacionados",
                "products", list
        );

    }

    /**
     * List name precedence: related, recently viewed, lookbook ("lookbook_" then category), then
     * search or grid.
     */
    private Map<String, Object> getActionFieldListAdd(ProductBundleBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();
        list.add(0,getProductDetailClickAddCartObjectToDataLayer(productItem));

        if (isRelatedSelected()) {
            return DataLayer.mapOf(
                    "list", "productos_relacionados",
                    "products", list
            );
        } else if (isRecentelyProduct) {
            return DataLayer.mapOf(
                    "list", "vistos_recientemente",
                    "products", list
            );
        }else if(isLookBook()){

            return DataLayer.mapOf(
                    "list", "lookbook_"+ lookBookCategory,
                    "products", list
            );
        }

        return DataLayer.mapOf(
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath(),
                "products", list
        );


    }

    /**
     * Detail view action: the list comes from getActionList and the single product from the
     * page-view builder.
     */
    private Map<String, Object> getActionFieldListPageView(ProductBundleBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        list.add(0,getProductDetailPageViewObjectToDataLayer(productItem));

        return DataLayer.mapOf(
                "actionField", getActionList(),
                "products", list
        );

    }

    private Map<String, Object> getAddAllWish() {
        return DataLayer.mapOf(
               "add", getActionFieldListAddAllWish()
        );
    }

    private Map<String, Object> getAddOneWishActionField() {
        return DataLayer.mapOf(
                "action","add",
                "list", "wishlist"
                );
    }

    private Map<String, Object> getAddAllWishActionField() {
        return DataLayer.mapOf(
                "action","add",
                "list", "wishlist"
        );
    }
    /**
     * Reports every wishlist line as a cart product; reading the lines also overwrites
     * totalCartTrack with the wishlist total.
     */
    private Map<String, Object> getActionFieldListAddAllWish() {

        List<Map<String, Object>> list = new ArrayList<>();
        List<ProductBO> localList = new ArrayList<>();


        localList = getProductsInCart(false);
        for(int x = 0; x < localList.size(); x++) {
            list.add(x, getProductCartObjectToDataLayer((ProductCartTrackerBO) localList.get(x)));
        }
        return DataLayer.mapOf(
                "products", list,
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "actionField", getAddAllWishActionField()
        );

    }

    /**
     * Single wishlist line as a cart product; converting it sets totalCartTrack to that line's
     * total.
     */
    private Map<String, Object> getActionFieldListAddOneWish(CartItemBO cartItemBO) {

        return DataLayer.mapOf(
                "product", getProductCartObjectToDataLayer(convertProductsInWishAdd(cartItemBO)),
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "actionField", getAddOneWishActionField()
        );

    }

    /**
     * List name precedence: related, recently viewed, lookbook ("lookbook-" then category), then
     * search or grid.
     */
    private Map<String, Object> getActionList() {

        if(isRelatedSelected()) {
            return DataLayer.mapOf(
                    "action", "detail",
                    "list", "productos_relacionados"
            );
        } else if(isRecentelyProduct){
            return DataLayer.mapOf(
                    "action", "detail",
                    "list", "vistos_recientemente"
            );
        }else if(isLookBook){
            return DataLayer.mapOf(
                    "list", "lookbook" + "-" + lookBookCategory,
                    "action", "detail"
            );
        }
        return DataLayer.mapOf(
                "action", "detail",
                "list", isSearchMode() ? "buscador" : "parrilla_" + getGridPath()
        );
    }

    /**
     * Checkout products from the shop cart; reading them also sets totalCartTrack to the cart
     * total.
     */
    private Map<String, Object> getActionListCheckoutStep1(int step) {

        List<Map<String, Object>> list = new ArrayList<>();
        List<ProductBO> localList = new ArrayList<>();


        localList = getProductsInCart(true);
        for(int x = 0; x < localList.size(); x++) {
            list.add(x, getProductCartObjectToDataLayer((ProductCartTrackerBO) localList.get(x)));
        }
        return DataLayer.mapOf(
                "actionField", getActionListCheckoutStep1Object(step),
                "products", list
        );
    }
    /**
     * Wishlist products with currency and no action field.
     */
    private Map<String, Object> getActionListWishlist(int step) {

        List<Map<String, Object>> list = new ArrayList<>();
        List<ProductBO> localList = new ArrayList<>();


        localList = getProductsInCart(false);
        for(int x = 0; x < localList.size(); x++) {
            list.add(x, getProductCartObjectToDataLayer((ProductCartTrackerBO) localList.get(x)));
        }
        return DataLayer.mapOf(
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode(),
                "products", list
        );

    }
    /**
     * Checkout object for getActionListCheckout's step, with currency beside it.
     */
    private Map<String, Object> getActionListCheckout(int step) {

        return DataLayer.mapOf(
               "checkout", getActionListCheckoutStep1(step),
               "currencyCode", sessionData.getStore().getLocale().getCurrencyCode()
        );

    }

    private Map<String, Object> getActionListPurchaseP() throws Exception {

        return DataLayer.mapOf(
                "purchase", getActionFieldPurchase(),
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode()
        );

    }


    private Map<String, Object> getActionListCheckoutStep1Object(int step) {


        return DataLayer.mapOf(
                "action", "checkout",
                "step", step
        );
    }
    /**
     * Purchase products from the shop cart; this call refreshes totalCartTrack before the order
     * payment reads it.
     */
    private Map<String, Object> getActionFieldPurchase() throws Exception {

        List<Map<String, Object>> list = new ArrayList<>();
        List<ProductBO> localList = new ArrayList<>();


        localList = getProductsInCart(true);
        for(int x = 0; x < localList.size(); x++) {
            list.add(x, getProductCartObjectToDataLayerPurchase((ProductCartTrackerBO) localList.get(x)));
        }
        return DataLayer.mapOf(
                "actionField", getObjectActionFieldToDataLayer(),
                "products", list
        );
    }
    /**
     * Revenue is the cart total; shipping is stored in hundredths and divided by 100, e.g. 395
     * becomes "3.95".
     */
    private Map<String, Object> getObjectActionFieldToDataLayer() throws Exception {


        return DataLayer.mapOf(
                "action", "purchase",
                "id", String.valueOf(cartmanger.getShopCart().getId()),
                "revenue", String.valueOf(cartmanger.getTotal().doubleValue()),
                "shipping", String.valueOf(cartmanger.getShopCart().getShippingPrice()/100d),
                "tax", String.valueOf(cartmanger.getShopCart().getTax())
        );
    }
    private Map<String, Object> getAddActionIncreaseCart(CartItemBO productItem) {
        return DataLayer.mapOf(
                "add", getObjectsFieldIncresaseItemCart(productItem),
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode()
        );
    }

    private Map<String, Object> getAddActionDecreaseCart(CartItemBO productItem) {
        return DataLayer.mapOf(
                "remove", getObjectsFieldDecresaseItemCart(productItem),
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode()
        );
    }

    private Map<String, Object> getAddActionDecreaseCartSlide(CartItemBO productItem) {
        return DataLayer.mapOf(
                "remove", getObjectsFieldDecresaseItemCartSlide(productItem),
                "currencyCode", sessionData.getStore().getLocale().getCurrencyCode()
        );
    }

    /**
     * A null line gives an empty product list with the add action.
     */
    private Map<String, Object> getObjectsFieldIncresaseItemCart(CartItemBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        if (productItem != null) {
            list.add(0, getProductCartObjectToDataLayer(getAddProductsInCart(productItem)));
        }

        return DataLayer.mapOf(
                "actionField", getActionFieldIncresaseItemCart(),
                "products", list
        );
    }

    /**
     * Removal reports use the wishlist-style product, so quantity is the last delta when one is
     * set.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCart(CartItemBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        if (productItem != null) {
            list.add(0, getProductWishCartObjectToDataLayer(getAddProductsInCart(productItem)));
        }

        return DataLayer.mapOf(
                "actionField", getActionFieldDecresaseItemCart(),
                "products", list
        );
    }

    /**
     * Slide removal uses the product without category or quantity override.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCartSlide(CartItemBO productItem) {

        List<Map<String, Object>> list = new ArrayList<>();

        if (productItem != null) {
            list.add(0, getProductCartSlideObjectToDataLayer(getAddProductsInCart(productItem)));
        }

        return DataLayer.mapOf(
                "actionField", getActionFieldDecresaseItemCart(),
                "products", list
        );
    }

    private Map<String, Object> getActionFieldIncresaseItemCart() {
        return DataLayer.mapOf(
                "action", "add",
                "list", null
        );
    }

    private Map<String, Object> getActionFieldDecresaseItemCart() {
        return DataLayer.mapOf(
                "action", "remove",
                "list", null
        );
    }

    /**
     * Overrides the path getCategoryPathSlashFull would set, and with it every "parrilla_" list
     * name.
     */
    public void setGridPath(String gridPath) {
        this.path = gridPath;
    }

    /**
     * Stores "undefined" on the first read of an unset path, so later reads and list names agree.
     */
    public String getGridPath() {
        if (path == null) path = "undefined";
        return path;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public void setSubFamily(String subFamily) {
        this.subFamily = subFamily;
    }


    public boolean isRelatedSelected() {
        return relatedSelected;
    }

    public void setRelatedSelected(boolean relatedSelected) {
        this.relatedSelected = relatedSelected;
    }


    public boolean isRecentelyProduct() {
        return isRecentelyProduct;
    }

    public void setRecentelyProduct(boolean recentelyProduct) {
        isRecentelyProduct = recentelyProduct;
    }

    public void setLookBook(boolean lookbook) {
        this.isLookBook = lookbook;
    }

    public String getLookBookCategory() {
        return lookBookCategory;
    }

    public void setLookBookCategory(String lookBookCategory) {
        this.lookBookCategory = lookBookCategory;
    }

    public String getLookBookKey() {
        return lookBookKey;
    }

    public void setLookBookKey(String lookBookKey) {
        this.lookBookKey = lookBookKey;
    }


    public boolean isHomeCategory() {
        return isHomeCategory;
    }

    public void setHomeCategory(boolean homeCategory) {
        isHomeCategory = homeCategory;
    }

    public String getProductSubFamily() {
        return productSubFamily;
    }

    public void setProductSubFamily(String productSubFamily) {
        this.productSubFamily = productSubFamily;
    }

    public boolean isFirtCategoryCharge() {
        return firtCategoryCharge;
    }

    public void setFirtCategoryCharge(boolean firtCategoryCharge) {
        this.firtCategoryCharge = firtCategoryCharge;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getProductSubcategory() {
        return productSubcategory;
    }

    public void setProductSubcategory(String productSubcategory) {
        this.productSubcategory = productSubcategory;
    }

    public String getProductSubSubcategory() {
        return productSubSubcategory;
    }

    public void setProductSubSubcategory(String productSubSubcategory) {
        this.productSubSubcategory = productSubSubcategory;
    }


    public String getCartProducts() {
        return cartProducts;
    }

    public void setCartProducts(String cartProducts) {
        this.cartProducts = cartProducts;
    }


    public boolean isOnBackClick() {
        return onBackClick;
    }

    public void setOnBackClick(boolean onBackClick) {
        this.onBackClick = onBackClick;
    }

    public int getAuxPhotoPosition() {
        return auxPhotoPosition;
    }

    public void setAuxPhotoPosition(int auxPhotoPosition) {
        this.auxPhotoPosition = auxPhotoPosition;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public String getTotalCartTrack() {
        return totalCartTrack;
    }

    public void setTotalCartTrack(String totalCartTrack) {
        this.totalCartTrack = totalCartTrack;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    public String getTotalFilterCount() {
        return totalFilterCount;
    }

    public void setTotalFilterCount(String totalFilterCount) {
        this.totalFilterCount = totalFilterCount;
    }

    public ProductBO getProductBO() {
        return productBO;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    /**
     * The stored product is read by the stock screen and by trackDoPuchase.
     */
    public void setProductBO(ProductBO productBundleBO) {
        this.productBO = productBundleBO;
    }

    public Map<Long, Long> getCartInit() {
        return cartInit;
    }

    public void setCartInit(Map<Long, Long> cartInit) {
        this.cartInit = cartInit;
    }

    public Map<Long, Long> getCartAfterModify() {
        return cartAfterModify;
    }

    public void setCartAfterModify(Map<Long, Long> cartAfterModify) {
        this.cartAfterModify = cartAfterModify;
    }

    public List<CartItemBO> getCartItemBOs() {
        return cartItemBOs;
    }

    public void setCartItemBOs(List<CartItemBO> cartItemBOs) {
        this.cartItemBOs = cartItemBOs;
    }

    public String getProductModifQuantity() {
        return productModifQuantity;
    }

    public void setProductModifQuantity(String productModifQuantity) {
        this.productModifQuantity = productModifQuantity;
    }

    public boolean isHeaderSearch() {
        return isHeaderSearch;
    }

    public void setHeaderSearch(boolean headerSearch) {
        isHeaderSearch = headerSearch;
    }

    public int getPullSearchPosition() {
        return pullSearchPosition;
    }

    public void setPullSearchPosition(int pullSearchPosition) {
        this.pullSearchPosition = pullSearchPosition;
    }

    public String getServerError() {
        return serverError;
    }

    public void setServerError(String serverError) {
        this.serverError = serverError;
    }

    public boolean isPullMaleGender() {
        return pullMaleGender;
    }

    public void setPullMaleGender(boolean pullMaleGender) {
        this.pullMaleGender = pullMaleGender;
    }

    public String getGiftTicketMessage() {
        return giftTicketMessage;
    }

    public void setGiftTicketMessage(String giftTicketMessage) {
        this.giftTicketMessage = giftTicketMessage;
    }

    public boolean isNavigateFromCart() {
        return navigateFromCart;
    }

    public void setNavigateFromCart(boolean navigateFromCart) {
        this.navigateFromCart = navigateFromCart;
    }

    public boolean isNavigateFromCheckout() {
        return navigateFromCheckout;
    }

    public void setNavigateFromCheckout(boolean navigateFromCheckout) {
        this.navigateFromCheckout = navigateFromCheckout;
    }

    public boolean isNavigateFromNewAddress() {
        return navigateFromNewAddress;
    }

    public void setNavigateFromNewAddress(boolean navigateFromNewAddress) {
        this.navigateFromNewAddress = navigateFromNewAddress;
    }

    public int getProductGridPosition() {
        return productGridPosition;
    }

    public void setProductGridPosition(int productGridPosition) {
        this.productGridPosition = productGridPosition;
    }
    //endregion

    //region AUXILIAR_METHODS

    public Uri getUriData() {
        return uriData;
    }

    public void setUriData(Uri uriData) {
        this.uriData = uriData;
    }

    public Uri getUriReferrer() {
        return uriReferrer;
    }

    public void setUriReferrer(Uri uriReferrer) {
        this.uriReferrer = uriReferrer;
    }

    public boolean isQuickSearchBox() {
        return isQuickSearchBox;
    }

    public void setQuickSearchBox(boolean quickSearchBox) {
        isQuickSearchBox = quickSearchBox;
    }

    public void cleanCategories() {
        // Resets gender, product family and sub-subcategory to empty strings;
        // getCategoryGridScroll later reports the latter two as "undefined".
        gender = "";
        productFamily = "";
        productSubSubcategory = "";
    }

    /**
     * Joins section, family and sub-category, each empty or null value read as "undefined":
     * section "WOMAN", family null, sub-category "dresses", productFamily "clothing" and
     * productSubSubcategory "" give "WOMAN_undefined/undefined_clothing/dresses_undefined". Empty
     * productFamily and productSubSubcategory fields are also rewritten to "undefined".
     */
    private String getCategoryGridScroll( String section, String family,String subCategory){
        String category = "";
        try {

            if(section == null || section.equalsIgnoreCase("")){
                section = "undefined";
            }
            if(family == null || family.equalsIgnoreCase("")){
                family = "undefined";
            }
            if(subCategory == null || subCategory.equalsIgnoreCase("")){
                subCategory = "undefined";
            }

            if(productFamily == null || productFamily.equalsIgnoreCase("")){
                productFamily ="undefined";
            }
            if(productSubSubcategory == null || productSubSubcategory.equalsIgnoreCase("")){
                productSubSubcategory ="undefined";
            }

            String seccionName = section + "_undefined";
            String categoryName =  family + "_" + productFamily;
            String subCategoryName =  subCategory + "_" + productSubSubcategory;

            category = seccionName + "/" + categoryName + "/" + subCategoryName;

        } catch (Exception e) {
            AppUtils.log(e);
        }

        return category;

    }

    public CategoryBO getCategoryObject() {
        return categoryObject;
    }

    public void setCategoryObject(CategoryBO categoryObject) {
        this.categoryObject = categoryObject;
    }

    /**
     * Second dash-separated part of the reference, e.g. "AB-CD-EF" gives "CD"; a null reference or
     * one without a dash gives "".
     */
    public String getSeasonrByReference(String reference) {
        String season = "";
        try {
            String data[] = reference.split("-");
            season = data[1];

        } catch (Exception e) {
            season = "";
        }
        return season;
    }


    /**
     * Keeps the first 8 characters of the first dash part plus the second part: "ABCDEFGHIJK-L-M"
     * gives "ABCDEFGH-L". A first part shorter than 8 returns that part alone ("ABCD-L" gives
     * "ABCD"), and no dash or null gives "".
     */
    public String getPartNumberByLongReference(String reference) {
        String fullReference = "";
        try {
            String data[] = reference.split("-");
            String size = "-" + data[1];
            fullReference = data[0];
            fullReference = fullReference.substring(0, 8) + size;
        } catch (Exception e) {

        }
        return fullReference;
    }

    /**
     * Characters 8 to 10 of the first dash part, e.g. "ABCDEFGHIJK-L" gives "IJK"; anything
     * shorter, or null, gives "".
     */
    public String getColorByPartNumber(String reference) {
        String color = "";
        try {
            String data[] = reference.split("-");
            String complete = data[0];
            color = complete.substring(8, 11);

        } catch (Exception e) {
            color = "";
        }
        return color;
    }

    /**
     * Walks from category to root, preferring English names, then reverses to root-first order.
     * E.g. Woman, Clothing, Dresses give path "woman/clothing/dresses", productFamily "Clothing",
     * productSubcategory and productSubSubcategory "Dresses", grid path "woman/clothing/dresses"
     * and gender "Woman" in original case. A null category returns "" and leaves every field
     * unchanged.
     */
    public String getCategoryPathSlashFull(CategoryBO category) {
        ArrayList<String> categoryList = new ArrayList<>();
        String path = "";
        if (category != null) {
            boolean isChild = true;

            while (isChild) {
                if (category.getParentCategory() != null) {
                    if (category.getNameEn() == null) {
                        categoryList.add(category.getName());
                    } else {
                        categoryList.add(category.getNameEn());
                    }
                    category = category.getParentCategory();
                } else {
                    if (category.getNameEn() == null) {
                        categoryList.add(category.getName());
                    } else {
                        categoryList.add(category.getNameEn());
                    }
                    isChild = false;
                }
            }

            Collections.reverse(categoryList);
            getSubCategory(categoryList);
            getSubSubCategory(categoryList);
            for(int x = 0; x < categoryList.size(); x++){
                path = path+ "/" + categoryList.get(x);
                // These depend only on the list size, so the final values are positions 1, 2 and 3
                // of the root-first list; they override what getSubCategory and getSubSubCategory
                // set just before.
                if(categoryList.size() > 1){
                    setProductFamily(categoryList.get(1));
                }
                if(categoryList.size() > 2){
                    setProductSubcategory(categoryList.get(2));
                }
                if(categoryList.size() > 3){
                    setProductSubSubcategory(categoryList.get(3));
                }
            }


            // Drops the leading slash; at least one name was added, so the path is not empty here.
            path = path.substring(1);

        }
        if (!path.isEmpty()) {
            setGridPath(path.toLowerCase());
        }
        if (categoryList.size() > 0) {
            setGender(categoryList.get(0));
        }
        return path.toLowerCase();
    }

    /**
     * Uses English names only and leaves grid path and gender untouched, but still sets the
     * subcategory fields; a failure midway returns whatever path was built, lowercased.
     */
    public String getCategoryPathSlash(CategoryBO category) {
        ArrayList<String> categoryList = new ArrayList<>();
        String path = "";
        if (category != null) {
            boolean isChild = true;

            try {
                while (isChild) {
                    if (category.getParentCategory() != null) {
                        String name = category.getNameEn();
                        categoryList.add(category.getNameEn());
                        category = category.getParentCategory();
                    } else {
                        categoryList.add(category.getNameEn());
                        isChild = false;
                    }
                }

                Collections.reverse(categoryList);
                getSubCategory(categoryList);
                getSubSubCategory(categoryList);
                for (int x = 0; x < categoryList.size(); x++) {
                    path = path + "/" + categoryList.get(x);
                }

                path = path.substring(1);
            } catch (Exception e) {
                AppUtils.log( e);
            }
        }
        return path.toLowerCase();
    }

    /**
     * Second root-first name becomes the product subcategory.
     */
    private void getSubCategory(ArrayList<String> categoryList) {
        if (categoryList != null && categoryList.size() > 1) {
            setProductSubcategory(categoryList.get(1));
        }
    }

    /**
     * Third root-first name becomes the product sub-subcategory.
     */
    private void getSubSubCategory(ArrayList<String> categoryList) {
        if (categoryList != null && categoryList.size() > 2) {
            setProductSubSubcategory(categoryList.get(2));
        }
    }
    /**
     * Counts shop cart lines whose availability equals OUT_OF_STOCK; a line with null availability
     * throws.
     */
    private int getProductsInCartWithoutStock(){
        ArrayList<ProductBO> products = new ArrayList<>();
        List<CartItemBO> list = cartmanger.getShopCart().getItems();
        int inStock =0;

        if (list != null) {
            for (int x = 0; x < list.size(); x++) {
                if(list.get(x).getAvailability().equals(StockStatus.OUT_OF_STOCK)){
                    inStock++;
                }
            }
        }
        return inStock;
    }

    /**
     * Converts cart or wishlist lines into ProductCartTrackerBO objects and, as a side effect,
     * stores the summed line totals as totalCartTrack, a float string such as "59.9". A null list
     * gives no products and a total of "0.0".
     */
    private ArrayList<ProductBO> getProductsInCart(boolean forCart){
        ArrayList<ProductBO> products = new ArrayList<>();
        List<CartItemBO> list;
        float totalA = 0;
        if (forCart) {
            list = cartmanger.getShopCart().getItems();

        } else {
            list = wishCartManager.getWishCartBO().getWishCartItems();
        }

        if (list != null) {
            for (int x = 0; x < list.size(); x++) {
                ProductCartTrackerBO productBO = new ProductCartTrackerBO();
                productBO.setIdProduct(String.valueOf(list.get(x).getId()));
                productBO.setName(ProductUtilsKt.getTitleProductFormatted(list.get(x).getName()));
                productBO.setPrice(String.valueOf(CartUtils.getUnityPrice(list.get(x))));
                productBO.setIdProductTracker(getPartNumberByLongReference(list.get(x).getReference()));
                productBO.setFitReference(list.get(x).getReference());
                productBO.setQuantity(Integer.parseInt(String.valueOf(list.get(x).getQuantity())));
                // Sizes longer than two characters are replaced by the master size id from the
                // line's first colour.
                productBO.setSize(list.get(x).getSize().length() > 2 ? getMasterSizeId(list.get(x)) : list.get(x).getSize());
                productBO.setColor(getColorByPartNumber(list.get(x).getReference()));
                products.add(productBO);
                totalA += CartUtils.getPriceByQuantity(list.get(x));
            }
        }
        setTotalCartTrack(String.valueOf(totalA));
        return products;
    }

    /**
     * First size's master size id of the first colour, padded to two characters, e.g. "5" becomes
     * "05"; no colours or sizes, or a failure, give "".
     */
    private String getMasterSizeId(CartItemBO item) {
        String id = "";
        try {
            if (CollectionExtensions.isNotEmpty(item.getColors()) && CollectionExtensions.isNotEmpty(item.getColors().get(0).getSizes())) {
                id =  item.getColors().get(0).getSizes().get(0).getMastersSizeId();
                if(id.length() == 1){
                    id = "0" + id;
                }
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
        return id;
    }

    /**
     * Unit price is the line total divided by quantity; totalCartTrack is set to that line's total
     * only.
     */
    private ProductCartTrackerBO convertProductsInWishAdd(CartItemBO item){

        ProductCartTrackerBO productBO = new ProductCartTrackerBO();
        productBO.setIdProduct(String.valueOf(item.getId()));
        productBO.setName(ProductUtilsKt.getTitleProductFormatted(item.getName()));
        productBO.setPrice(String.valueOf(CartUtils.getPriceByQuantity(item)/item.getQuantity()));
        productBO.setIdProductTracker(getPartNumberByLongReference(item.getReference()));
        productBO.setFitReference(item.getReference());
        productBO.setQuantity(Integer.parseInt(String.valueOf(item.getQuantity())));
        productBO.setSize(item.getSize().length() > 2 ? getMasterSizeId(item) : item.getSize());
        productBO.setColor(getColorByPartNumber(item.getReference()));


        setTotalCartTrack(String.valueOf(0 + CartUtils.getPriceByQuantity(item)));
        return productBO;
    }

    /**
     * Cart line conversion without touching totalCartTrack.
     */
    private ProductCartTrackerBO getAddProductsInCart(CartItemBO item){
        ProductCartTrackerBO productBO = new ProductCartTrackerBO();
        productBO.setIdProduct(String.valueOf(item.getId()));
        productBO.setName(ProductUtilsKt.getTitleProductFormatted(item.getName()));
        productBO.setPrice(String.valueOf(CartUtils.getUnityPrice(item)));
        productBO.setIdProductTracker(getPartNumberByLongReference(item.getReference()));
        productBO.setFitReference(item.getReference());
        productBO.setQuantity(Integer.parseInt(String.valueOf(item.getQuantity())));
        productBO.setSize(item.getSize().length() > 2 ? getMasterSizeId(item) : item.getSize());
        productBO.setColor(getColorByPartNumber(item.getReference()));

        return productBO;
    }

    /**
     * Builds a minimal bundle from a cart line; on any exception the partly filled bundle is
     * returned, at worst with an empty ProductDetailBO, and the caller carries on.
     */
    private ProductBundleBO convertCartItemToBundle(CartItemBO item){

        ProductCartTrackerBO productBO = new ProductCartTrackerBO();
        ProductBundleBO productBundle = new ProductBundleBO();
        productBundle.setProductDetail(new ProductDetailBO());
        try {
            productBO.setIdProduct(String.valueOf(item.getId()));
            productBO.setName(ProductUtilsKt.getTitleProductFormatted(item.getName()));
            productBO.setPrice(String.valueOf(CartUtils.getUnityPrice(item)));
            productBO.setIdProductTracker(getPartNumberByLongReference(item.getReference()));
            productBO.setFitReference(item.getReference());
            productBO.setQuantity(Integer.parseInt(String.valueOf(item.getQuantity())));
            productBO.setSize(item.getSize().length() > 2 ? getMasterSizeId(item) : item.getSize());
            productBO.setColor(getColorByPartNumber(item.getReference()));

            productBundle.setId(productBO.getId());
            productBundle.setName(ProductUtilsKt.getTitleProductFormatted(productBO.getName()));
            productBundle.getProductDetail().setMinPrice(Float.valueOf(productBO.getPrice()));
            productBundle.getProductDetail().setReference(productBO.getIdProductTracker());
            productBundle.getProductDetail().setDisplayReference(productBO.getFitReference());
            productBundle.getProductDetail().setDescription(SizeUtils.convertSizesToNumber(productBO.getSize()));
            productBundle.setDefaultColorId(productBO.getColor());
            productBundle.setProductReference(productBO.getFitReference());
        } catch (Exception e) {
            AppUtils.log(e);
        }

        return productBundle;
    }


    /**
     * A gift ticket value other than null or "0" means yes; it also records "con_mensaje" or
     * "sin_mensaje" in giftTicketMessage from whether the cart message is empty.
     */
    public boolean hasGiftTicket() {
        boolean hasGiftTicket = false;
        if (cartmanger.getShopCart() != null && cartmanger.getShopCart().getGiftTicket() != null && !cartmanger.getShopCart().getGiftTicket().equalsIgnoreCase("0")) {
            hasGiftTicket = true;
            if (cartmanger.getShopCart().getMessage() != null && !cartmanger.getShopCart().getMessage().equalsIgnoreCase("")) {
                giftTicketMessage = "con_mensaje";
            } else {
                giftTicketMessage = "sin_mensaje";
            }
        }
        return hasGiftTicket;
    }

    /**
     * True when a checkout request exists and its payment bundle holds at least one payment entry.
     */
    private boolean hasSavedPaymentData() {
        boolean hasPaymentData = false;
        if (cartmanger.getCheckoutRequest() != null && cartmanger.getCheckoutRequest().getPaymentBundle().getPaymentData().size() > 0) {
            hasPaymentData = true;
        }
        return hasPaymentData;
    }

    /**
     * Records a deleted line; id 0 means the whole cart was emptied and resets the map. Needs a
     * prior snapshot, otherwise the put fails and is only logged.
     */
    public void onDeleteCartItemListener(Long itemId) {
        try {
            if (itemId == 0) { //full empty
                cartDelete = new HashMap<>();
            } else {
                cartDelete.put(itemId, 0L);
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Snapshots the cart: keeps the lines and their quantities by id and starts an empty deletion
     * map. It must run before onDeleteCartItemListener and onchangeCartItemListenerFinal.
     */
    public void onchangeCartItemListenerInit(ShopCartBO items) {
        try {
            cartDelete = new HashMap<>();
            List<CartItemBO> list = new ArrayList<>();
            list = items.getItems();
            cartInit = new HashMap<>();
            cartItemBOs = new ArrayList<>();
            for (int x = 0; x < list.size(); x++) {
                cartItemBOs.add(x, list.get(x));
                cartInit.put(list.get(x).getId(), list.get(x).getQuantity());
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Compares the live cart with the snapshot and sends one event per changed or deleted line,
     * then takes a new snapshot so the next comparison starts fresh.
     */
    public void onchangeCartItemListenerFinal() {
        try {
            List<CartItemBO> list = new ArrayList<>();
            list = cartmanger.getShopCart().getItems();
            cartAfterModify = new HashMap<>();
            for (int x = 0; x < list.size(); x++) {
                cartAfterModify.put(list.get(x).getId(), list.get(x).getQuantity());

            }
            for (int y = 0; y < list.size(); y++) {
                if (cartInit.containsKey(list.get(y).getId())) {
                    Long initialQuantity = cartInit.get(list.get(y).getId());
                    Long finalQuantity = list.get(y).getQuantity();
                    // E.g. 1 before and 3 now stores "2" and sends "incrementar"; 3 before and 1
                    // now stores "2" and sends "decrementar". Equal quantities, or lines absent
                    // from the snapshot, send nothing.
                    Long quantityModif = (finalQuantity - initialQuantity);
                    if (finalQuantity > initialQuantity) {
                        setProductModifQuantity(String.valueOf(quantityModif));
                        trackEventProduct("checkout", "cesta", "incrementar", list.get(y).getReference(), AnalyticsTracker.PRODUCT_INCREASE_CART, list.get(y));
                        // One brand also sends a modify event through the PRODUCT_ADD_TO_WISH
                        // case.
                        if(BrandsUtils.isPull()) trackEventProduct("checkout", "cesta", "modificar_producto_cesta_ok", list.get(y).getReference(), AnalyticsTracker.PRODUCT_ADD_TO_WISH, list.get(y));
                    } else if (finalQuantity < initialQuantity) {
                        Long longAbs = Math.abs(quantityModif);
                        setProductModifQuantity(String.valueOf(longAbs));
                        trackEventProduct("checkout", "cesta", "decrementar", list.get(y).getReference(), AnalyticsTracker.PRODUCT_DECREASE_CART, list.get(y));
                        if(BrandsUtils.isPull()) trackEventProduct("checkout", "cesta", "modificar_producto_cesta_ok", list.get(y).getReference(), AnalyticsTracker.PRODUCT_ADD_TO_WISH, list.get(y));
                    }
                }
            }
            // Deletions are checked against the snapshot lines, because removed lines are no
            // longer in the live cart.
            for (int w = 0; w < cartItemBOs.size(); w++) {
                if (cartDelete.containsKey(cartItemBOs.get(w).getId())) {
                    trackEventProduct("checkout", "cesta", "eliminar", cartItemBOs.get(w).getReference(), AnalyticsTracker.PRODUCT_DELETE_CART, cartItemBOs.get(w));
                }
            }

            // The new snapshot makes the current cart the baseline for the next comparison.
            onchangeCartItemListenerInit(cartmanger.getShopCart());

        } catch (Exception e) {
            AppUtils.log( e);
        }
    }

    /**
     * Store label for page URLs when no session store exists, chosen by the first matching brand
     * check; the last branch uppercases its literal.
     */
    private String setStoreName() {
        String storeName ="";
        try {
            if (BrandsUtils.isMassimo()) {
                storeName = "DUTTI_ZZ";
            } else if (BrandsUtils.isStradivarius()) {
                storeName = "STRADIVARIUS_ZZ";
            } else if (BrandsUtils.isPull()) {
                storeName = "PULL_ZZ";
            } else if (BrandsUtils.isUterque()) {
                storeName = "UTERQUE_ZZ";
            } else if (BrandsUtils.isZaraHome()) {
                storeName = "ZARAHOME_ZZ";
            } else {
                storeName = "lefties_ZZ".toUpperCase();
            }
        } catch (Exception e) {
            AppUtils.log(e);
            storeName = "";
        }
        return storeName;
    }

    /**
     * One brand always gets "home"; otherwise a male session gender gives "home_man" and anything
     * else, including no gender, gives "home_woman".
     */
    public String getHomeByGender() {
        String category = "";
        if(BrandsUtils.isStradivarius()){
            category = "home";
        }else if (sessionData.getUserGender() != null && sessionData.getUserGender().equals(Gender.MALE)) {
            category = "home_man";
        } else {
            category = "home_woman";
        }
        return category;
    }

    /**
     * Sends impressions for the product at position and the three after it (i runs 0 to 3),
     * skipping indexes outside the list and null entries. Each product also gets the category
     * path, which updates grid path and gender, and its default colour. Any exception drops the
     * whole batch.
     */
    public void onScrollEvent(int limit, int position, List<ProductBundleBO> productsBOs, CategoryBO categoryBO) {
        if (productsBOs == null) return;
        final int regions = 3;
        try {
            List<ProductBundleBO> all = new ArrayList<>(productManager.getProducts());
            List<ProductBO> retList = new ArrayList<>();
            for (int i = 0; i <= regions; i++) {
                if (((position + i) < productsBOs.size()) && ((position + i) >= 0)) {
                    ProductBundleBO p = productsBOs.get(position + i);
                    if(p != null) {
                        ProductBO productBo = p.getProductBO();
                        productBo.setPathSelf(getCategoryPathSlashFull(categoryBO));
                        productBo.setColorIdSelected(p.getDefaultColorId());
                        productBo.setGridPosition(position + i);

                        if (CollectionExtensions.isNotEmpty(all)) {
                            // Counts back through the full list while the category matches: with
                            // categories A, A, B, B, B and position 3 on a B product, indexes 3
                            // and 2 match and 1 does not, so the count 2 minus 1 gives position 1.
                            int globalInc = position + i;
                            int familyInc = 0;
                            if (globalInc >= 0) {
                                while (globalInc >= 0 && (all.get(globalInc).getCategoryId().equals(p.getCategoryId()))) {
                                    familyInc++;
                                    globalInc--;
                                }
                            }

                            familyInc  = familyInc - 1; //The offset is one product less
                            productBo.setGridPosition(familyInc);
                        }

                        retList.add(productBo);
                    }
                }
            }

            trackEventImpressions(AnalyticsTracker.PRODUCT_SCROLL_GRID, retList, 0);

        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Sets the related flag and sends the cross-product event; the grid position is stored even if
     * building the event failed.
     */
    public void productRelatedSelected(ProductBundleBO bundleBO, int position) {
        try {
           String productRef = PartNumberUtils.getMocacoca(bundleBO.getProductDetail().getReference(),bundleBO.getProductDetail().getColors().get(0).getId());
            if (bundleBO.getProductDetail() != null) {
                setRelatedSelected(true);
                trackEventProduct( "catalogo", "ficha_producto", "ver_producto_cross", productRef, AnalyticsTracker.PRODUCT_RELATED, bundleBO);
            }
        } catch (Exception e) {
            AppUtils.log( e);
        }
        setProductGridPosition(position);
    }

    /**
     * Same as a related selection, also setting the related flag, but with the PRODUCT_RECENTLY
     * status.
     */
    public void productRecentSelected(ProductBundleBO bundleBO, int position) {
        try {
            String productRef = PartNumberUtils.getMocacoca(bundleBO.getProductDetail().getReference(),bundleBO.getProductDetail().getColors().get(0).getId());
            setRelatedSelected(true);
            trackEventProduct( "catalogo", "ficha_producto", "ver_producto_cross", productRef, AnalyticsTracker.PRODUCT_RECENTLY, bundleBO);
        } catch (Exception e) {
            AppUtils.log( e);
        }
        setProductGridPosition(position);
    }

    /**
     * Only for products with more than one colour: preselects the first colour and sends a colour
     * selection event.
     */
    public void isProductWithColors(ProductBundleBO bundleBO) {
        try {
            if (bundleBO != null && CollectionExtensions.isNotEmpty(bundleBO.getProductDetail().getColors()) && bundleBO.getProductDetail().getColors().size() > 1) {
                bundleBO.getProductBO().setColorIdSelected(String.valueOf(bundleBO.getProductDetail().getColors().get(0).getId()));
                trackEventProduct("catalogo", "ficha_producto", "seleccionar_color", PartNumberUtils.getMocacocaco(bundleBO), AnalyticsTracker.PRODUCT_SELECT_COLOR, bundleBO.getProductBO());
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Formats a part number with its size: "ABCDEFGHIJ-K" with master size "103" gives
     * "ABCDEFGH-K-talla_03", a two-character size is kept as is. On a failure midway the value
     * built so far is returned.
     */
    public String formatPartNumberWithSize(SizeBO sizeBO) {
        String partNumber = "";
        try {
            partNumber = sizeBO.getPartnumber();
            String size = sizeBO.getMastersSizeId();
            if (size.length() == 3) {
                size = size.substring(1, 3);
            }
            String data[] = partNumber.split("-");
            partNumber = data[0];
            partNumber = partNumber.substring(0, partNumber.length() - 2);
            partNumber = partNumber + "-" + data[1] + "-" + "talla_" + size;

        } catch (Exception e) {
            AppUtils.log(e);
        }
        return partNumber;
    }

    /**
     * Builds a throwaway product holding the size's reference and master size id. Coming soon
     * without stock comes first, then back soon without stock, otherwise a plain size selection;
     * the label is formatPartNumberWithSize.
     */
    public void trackSizeSelected(SizeBO sizeSelected, String colorId) {
        if(sizeSelected!=null) {
            try {
                ProductBO productTemp = new ProductBO();
                ProductDetailBO productDetailBO = new ProductDetailBO();
                productDetailBO.setReference(PartNumberUtils.getMocaca(sizeSelected));
                productDetailBO.setDescription(sizeSelected.getMastersSizeId());
                productTemp.setProductDetail(productDetailBO);
                productTemp.setColorIdSelected(colorId);
                if(sizeSelected.isComingSoon() && !sizeSelected.hasStock()){
                    trackEventProduct( "catalogo", "ficha_producto", "ver_coming_soon", formatPartNumberWithSize(sizeSelected), AnalyticsTracker.PRODUCT_COMING_SOON, productTemp);
                }else if (sizeSelected.isBackSoon() && !sizeSelected.hasStock()){
                    trackEventProduct( "catalogo", "ficha_producto", "ver_back_soon", formatPartNumberWithSize(sizeSelected), AnalyticsTracker.PRODUCT_BACK_SOON, productTemp);
                }else{
                    trackEventProduct( "catalogo", "ficha_producto", "seleccionar_talla", formatPartNumberWithSize(sizeSelected), AnalyticsTracker.PRODUCT_SELECT_SIZE, productTemp);
                }
            } catch (Exception e) {
                AppUtils.log(e);
            }
        }
    }

    /**
     * Uses the stored productBO set through setProductBO.
     */
    public void trackDoPuchase() {
        try {
            trackEvent("checkout", "ficha_producto", "tramitar_pedido", PartNumberUtils.getMocacoca(productBO));
        } catch (Exception e) {
            AppUtils.log( e);
        }
    }

    /**
     * Order: event first, then section and page type pushed so the info pageview URL ends in
     * "catalogo/ficha_producto/<key>/more_info", then ref reset to "none".
     */
    public void trackOnInfo(ProductBundleBO bundleBO, String colorId) {
        try {
            String key = PartNumberUtils.getMocacoca(bundleBO.getReference(),colorId);
            String categoryEvent = isLookBook() ? "lookbook" : "ficha_producto";
            trackEvent("catalogo", categoryEvent, "ver_informacion", key);
            pushSection("catalogo");
            pushPageType("ficha_producto");
            trackScreenCD20(key + "/" + "more_info", key);
            setRef("none");
        } catch (Exception e) {
            AppUtils.log( e);
        }
    }

    /**
     * All brands but one send care and composition events; that one sends an info event, prefixed
     * by the lookbook category in lookbook mode. The composition pageview follows in each case.
     */
    public void trackProductCares(ProductBundleBO bundleBO, String colorId) {
        try {
            String key = PartNumberUtils.getMocacoca(bundleBO.getReference(),colorId);
            if(!BrandsUtils.isPull()) {
                trackEvent("ayuda", "ficha_producto", "ver_cuidados", key);
                trackEvent("ayuda", "ficha_producto", "ver_composicion", key);
            }else{
                if(isLookBook()) {
                    trackEvent("catalogo", "lookbook", "ver_informacion", getLookBookCategory() + "-" + key);
                }else{
                    trackEvent("catalogo", "ficha_producto", "ver_informacion", key);
                }
            }
            pushSection("catalogo");
            pushPageType("ficha_producto");
            trackScreenCD20(key + "/" + "more_info/composicion", key);
        } catch (Exception e) {
            AppUtils.log( e);
        }
    }

    /**
     * Category is the buyer or user profile by flag; the label is null.
     */
    public void trackOnFacebookLoginSuccess(boolean buyer) {
        trackEvent( buyer ? "perfil_comprador" : "perfil_usuario", "acceso_login", "registrarse", null);
    }

    /**
     * Falls back to the stored bundle when item is null and sets ref to "none" when unset. The
     * pageview goes out before ref is updated from the stored bundle, so a missing stored bundle
     * only skips that last step.
     */
    public void trackPageViewProduct(ProductBundleBO item,boolean comingSoon) {
        try {

            if(item == null){
                item = getProductBundle();
            }
            if(getRef()==null){
                setRef("none");
            }
            if (item != null) {
                String productRef = PartNumberUtils.getMocacocaOrMocaca(item);
                String id ="";
                if(comingSoon){
                    id = "back_soon";
                }else{
                    id = "coming_soon";
                }
                pushSection("catalogo");
                pushPageType("ficha_producto");
                trackScreenProductDetail(productRef + "/" + id, item);
                setRef(getProductBundle().getDetailReference());
            }
        } catch (Exception e) {
            AppUtils.log( e);
        }
    }

    /**
     * Walks up the ancestors by English name and joins them root first with a leading slash, e.g.
     * Dresses under Woman gives "/Woman/Dresses"; a null category gives "".
     */
    public String getCategoryLabel(CategoryBO category) {
        int size = 10;
        String[] categoryLabel = new String[size];
        String label = "";
        for (int x = 0; x < size; x++) {
            if (category != null) {
                categoryLabel[x] = category.getNameEn();
                if (category.getParentCategory() != null) {
                    category = category.getParentCategory();
                    categoryLabel[x + 1] = category.getNameEn();
                } else {
                    // Setting x to the last index ends the loop after the increment.
                    x = size - 1;
                }
            } else {
                x = size - 1;
            }
        }
        for (int y = size - 1; y >= 0; y--) {
            if (categoryLabel[y] != null) {
                label = label + "/" + categoryLabel[y];
            }
        }
        return label;
    }
    // endregion

    // region PRIVATE_CLASS_CONTAINER_CALLBACK
    private static class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {
        /**
         * Static list of every container that loaded successfully, shared by all instances.
         */
        private static List<Container> mRegisterContainers = new ArrayList<Container>();

        /**
         * Registers a container for callback.
         *
         * @param container the container to register.
         */
        private static void registerCallbacksForContainer(Container container) {
            // A null container is ignored.
            if (container != null)
                mRegisterContainers.add(container);
        }



        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
            // No action needed when a refreshed container becomes available
        }

    }
    // endregion

    protected void pushAndLogDataLayer(DataLayer dataLayer, Map<String, Object> pushMap){
        // The only place data reaches the data layer: nothing is pushed without Tag Manager
        // permission from PrivacyHelper, and any Throwable from the push is logged instead of
        // thrown, so this method never throws.
        try{
            if(PrivacyHelper.INSTANCE.hasGoogleTagManagerPermission()) {
                dataLayer.push(pushMap);
            }
        }catch(Throwable e){
            AppUtils.log( e);
        }
    }

    public void trackCartItemClickAndNavigateToCart() {
        // Header cart click; label is null.
        trackEvent("checkout", "header", "ir_a_cesta", null);
    }

    /**
     * Clears a stored "undefined" sub-subcategory, in any case, so it falls back to the
     * subcategory: section "WOMAN", sub-subcategory "undefined" and subcategory "dresses" give
     * "WOMAN_dresses". A null item gives "".
     */
    private String getSection109(ProductBO item){
        if("undefined".equalsIgnoreCase(productSubSubcategory)) {
            productSubSubcategory = "";
        }
        String subCatSubCat = !TextUtils.isEmpty(productSubSubcategory)? productSubSubcategory: productSubcategory;
        String conDemerty= "";
        // The section, or "undefined" when it is null, is joined to the sub-category with "_".
        return item!=null?(item.getSection()!=null?item.getSection():"undefined") + "_" +subCatSubCat:conDemerty;
    }

    /**
     * The manager's family, or "undefined_undefined" when none is set.
     */
    private String getFamily111(){
        return getFamily()!=null?getFamily():"undefined_undefined";
    }

    /**
     * The product's subfamily followed by "_undefined", e.g. "shirts_undefined"; a null item gives
     * "".
     */
    private String getSubFamilyCD113(ProductBO item){
        if (item != null) {
            item.getPathSelf();
            return item.getSubFamily() + "_" + "undefined";
        }
        return "";
    }

    private String getSection109Cart(CartItemBO item){
        String subCatSubCat = !TextUtils.isEmpty(productSubSubcategory)? productSubSubcategory: "";
        return "";
    }
    private String getSubFamilyCD113Cart(CartItemBO item){
        return "";
    }


    //USER
    private boolean isLogged(){
        return sessionData.isUserLogged();
    }

    protected String getIsLogged(){
        // "logueado" or "no_logueado" from the session login state.
        return isLogged()?"logueado":"no_logueado";
    }

    protected Long getUserId(){
        // null when there is no session user.
        UserBO user = sessionData.getUser();
        return user != null ? user.getUserId() : null;
    }

    private String getUserType(){
        // null when there is no session user.
        UserBO user = sessionData.getUser();
        return user != null ? user.getUserType() : null;
    }


}
