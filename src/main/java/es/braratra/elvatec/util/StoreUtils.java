/*
 * Reads the store, user and remote configuration held in the session of the dependency-injection
 * app component and turns them into feature flags, settings and display text for the rest of the
 * app. Three sources feed most answers: the store's parameter list (read through
 * getConfigurationValue and hasStoreConfigurationEnabled), the XConf key-value response (read
 * through getXConfValue), and AppConfiguration together with boolean resources. Other methods
 * filter physical stores by size stock, turn physical stores and drop points into DeliveryPointBO
 * objects, and format opening hours or check them against the device clock. Most methods fetch the
 * store again through getStore on each call, so results follow whatever store the session holds at
 * that moment. The fast-sint methods also write keyed entries into the session that other methods
 * read back.
 */
package es.braratra.elvatec.util;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.XConfKey;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.ConfigurationBO;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.CountryGroupBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.LanguageBO;
import es.braratra.elvatec.data.bo.OpeningHoursSolrBO;
import es.braratra.elvatec.data.bo.OpeningScheduleBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.SizeStocksBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.StoreOpeningHoursBO;
import es.braratra.elvatec.data.bo.StoreScheduleDayBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.XConfBO;
import es.braratra.elvatec.data.bo.XConfResponseBO;
import es.braratra.elvatec.data.bo.XMediaConfBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.data.bo.contract.MapItemCallbackInterface;
import es.braratra.elvatec.data.dto.object.DiscoverMenuDTO;
import es.braratra.elvatec.data.dto.object.OpeningHoursDTO;
import es.braratra.elvatec.data.dto.object.solr.OpeningHoursSolrDTO;
import es.braratra.elvatec.data.logic.AppConfigChecker;
import es.braratra.elvatec.data.logic.ChatScheduleChecker;
import es.braratra.elvatec.data.provider.GeoBlockingCheckerProvider;
import es.braratra.elvatec.data.repository.config.AppConfigKey;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.so.IntegerList;
import es.braratra.elvatec.dataobject.chat.bo.openbot.OpenBotScheduleBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.util.category.MicrositeUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;
import es.braratra.elvatec.util.location.LocationUtils;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

import org.jsoup.helper.StringUtil;

/**
 * Holder of static helpers only; the private constructor below keeps it from being instantiated.
 */
public class StoreUtils {

    /**
     * Compared against configuration values in removeOutOfStockColors (ignoring case) and in the
     * booking checks (exact match).
     */
    public static final String SHOW = "SHOW";
    /**
     * The "enabled" value that several store-parameter and XConf checks compare against.
     */
    public static final String ONE = "1";
    public static final String WISHLIST_ENABLED = "WISHLIST_ENABLED";
    /**
     * Chosen by getCloseHour(String) as the split token whenever a schedule contains it; otherwise
     * HOUR_SEPARATOR is used.
     */
    private static final String TIME_SEPARATOR = "/";
    /**
     * Joins start and end hours when physical-store weekdays are turned into per-day strings, and
     * splits them again in isStoreOpen and getCloseHour.
     */
    private static final String HOUR_SEPARATOR = "-";
    public static final String GEOBLOCKING = "UnionEuropea";
    /**
     * Matched ignoring case against country group names by isWorldWideActiveCheckingCountryGroups.
     */
    public static final String WORLD_WIDE = "WW";
    /**
     * Fallback for getMeccanoNumRecommendations when the configured value is empty or not made
     * only of digits.
     */
    public static final int MECC__DEFAULT_NUM_RECOMMENDATIONS = 6;
    /**
     * The chat type values below are compared ignoring case against
     * AppConfiguration.getChatTypeValue() in the chat checks.
     */
    public static final String CHAT_TYPE_MOCA = "moca";
    public static final String CHAT_TYPE_CHATBOT = "chatbot";

    private StoreUtils() {
    }

    /**
     * Returns null when the app component does not exist yet or the session holds no store, which
     * is why callers in this class check the result for null before using it.
     */
    public static StoreBO getStore() {
        StoreBO store = null;
        if (DIManager.getAppComponent() != null) {
            if (DIManager.getAppComponent().getSessionData().getStore() != null) {
                store = DIManager.getAppComponent().getSessionData().getStore();
            }
        }
        return store;
    }

    /**
     * Null when there is no current store, so callers must handle a missing id.
     */
    public static Long getStoreId() {
        if (getStore() != null) {
            return getStore().getId();
        }
        return null;
    }

    /**
     * Only the first parameter whose name matches decides. A value of "1" or "true" in any case
     * gives true; any other value stops the search and gives false. For example, entries A="0"
     * followed by A="1" give false, because the loop breaks at the first A.
     */
    public static boolean hasStoreConfigurationEnabled(String parametro) {
        boolean hasConfiguration = false;
        if (getStore() != null && getStore().getConfigurations() != null) {
            for (ConfigurationBO configurationBO : getStore().getConfigurations()) {
                if (configurationBO.getParametro().equals(parametro)) {
                    if ("1".equals(configurationBO.getValor()) || "true".equalsIgnoreCase(configurationBO.getValor())) {
                        hasConfiguration = true;
                    }
                    break;
                }
            }
        }
        return hasConfiguration;
    }

    /**
     * Every link from the app component down to the locale's decimal count is checked, and null
     * comes back as soon as one of them is missing; getTotalWithoutDecimalsByStore relies on that
     * null to leave totals unchanged.
     */
    public static Integer getStoreCurrencyDecimals() {
        if (DIManager.getAppComponent() != null && DIManager.getAppComponent().getSessionData() != null &&
                DIManager.getAppComponent().getSessionData().getStore() != null &&
                DIManager.getAppComponent().getSessionData().getStore().getLocale() != null &&
                DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals() != null) {
            return DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();
        }
        return null;
    }

    /**
     * True when no store is loaded yet or the country codes differ ignoring case. For example, a
     * current "es" and a new "ES" give false, while "es" and "pt" give true.
     */
    public static boolean areWeOpeningANewStore(@Nonnull StoreBO newStore) {
        boolean areWeOpeningANewStore = false;
        if (getCountryCodeForCurrentStore() == null || (!getCountryCodeForCurrentStore().equalsIgnoreCase(newStore.getCountryCode()))) {
            areWeOpeningANewStore = true;
        }

        return areWeOpeningANewStore;
    }

    public static String getCountryCodeForCurrentStore() {
        String countryCode = null;
        StoreBO store = getStore();
        if (store != null) {
            countryCode = store.getCountryCode();
        }
        return countryCode;
    }

    /**
     * Same null behaviour as getCountryCodeForCurrentStore, but reads the store's phone country
     * code instead.
     */
    public static String getPhoneCountryCodeForCurrentStore() {
        String countryCode = null;
        StoreBO store = getStore();
        if (store != null) {
            countryCode = store.getPhoneCountryCode();
        }
        return countryCode;
    }

    public static boolean isPhoneSmsValidationActive() {
        return isPhoneSmsValidationActive(null);
    }

    /**
     * A null response falls back to the XConf held in the session; in both cases the flag is on
     * only when the value is "1".
     */
    public static boolean isPhoneSmsValidationActive(XConfResponseBO xConfResponseBO) {
        String phoneSmsValidation = (xConfResponseBO == null) ? getXConfValue(XConfKey.ENABLE_PHONE_VALIDATION) : getXConfValue(XConfKey.ENABLE_PHONE_VALIDATION, xConfResponseBO);
        return "1".equalsIgnoreCase(phoneSmsValidation);
    }

    public static boolean isDigicodeActivated() {
        return isDigicodeActivated(null);
    }

    /**
     * Same resolution as isPhoneSmsValidationActive(XConfResponseBO): null means the session
     * XConf, and only "1" turns the flag on.
     */
    public static boolean isDigicodeActivated(XConfResponseBO xConfResponseBO) {
        String digicodeSetting = (xConfResponseBO == null) ? getXConfValue(XConfKey.ENABLED_DIGICODE) : getXConfValue(XConfKey.ENABLED_DIGICODE, xConfResponseBO);
        return "1".equalsIgnoreCase(digicodeSetting);
    }

    /**
     * Keeps the stores that stock the single size selected in the stock manager and have enough
     * units of it. The minimum is the store's min stock booking, or 1 when unset. A master size id
     * of exactly three characters is turned into a size label with SizeUtils.convertSizes before
     * comparing; any other id is compared as it is, ignoring case. The stores passed in are
     * changed in place: on a match, the size entry is relabelled with the title when one exists,
     * and the store's size list is replaced by a list holding only that entry. Stores without a
     * match are left out of the result.
     */
    public static List<PhysicalStoreBO> deleteStoreEmptyStock(SessionData session, StockManager stockManager, List<PhysicalStoreBO> physicalStores) {

        final int minStockBooking;
        List<PhysicalStoreBO> physicalStoreBOStock = new ArrayList<>();
        if (session.getStore().getMinStockBooking() != null) {
            minStockBooking = session.getStore().getMinStockBooking().intValue();
        } else {
            minStockBooking = 1;
        }
        int quantity;
        if (physicalStores != null) {
            for (int i = 0; i < physicalStores.size(); i++) {
                if (physicalStores.get(i).getSizeStocksBOs() != null) {
                    for (int j = 0; j < physicalStores.get(i).getSizeStocksBOs().size(); j++) {
                        // Once a match replaces the size list with a one-element list, the loop
                        // bound drops to 1, so no further entries of that store are looked at;
                        // each store is added at most once.
                        if (stockManager.getStockManagerBO().getMasterSizeId() != null && stockManager.getStockManagerBO().getMasterSizeId().length() == 3) {
                            if (physicalStores.get(i).getSizeStocksBOs().get(j).getSize().equalsIgnoreCase(SizeUtils.convertSizes(stockManager.getStockManagerBO().getMasterSizeId()))) {
                                List<SizeStocksBO> sizeStocks = new ArrayList<>();
                                if (stockManager.getStockManagerBO().getTitle() != null) {
                                    physicalStores.get(i).getSizeStocksBOs().get(j).setSize(stockManager.getStockManagerBO().getTitle());
                                }
                                sizeStocks.add(physicalStores.get(i).getSizeStocksBOs().get(j));
                                physicalStores.get(i).setSizeStocksBOs(sizeStocks);
                                // The new list holds only the matched entry, so index 0 is the
                                // same entry found at j. For example, with a minimum of 2 and
                                // sizes [S:0, M:3], a match on M keeps the store with sizes [M:3].
                                if (physicalStores.get(i).getSizeStocksBOs().get(0).getQuantity() >= minStockBooking) {
                                    physicalStoreBOStock.add(physicalStores.get(i));
                                }
                            }
                        } else {
                            if (physicalStores.get(i).getSizeStocksBOs().get(j).getSize().equalsIgnoreCase(stockManager.getStockManagerBO().getMasterSizeId())) {
                                List<SizeStocksBO> sizeStocks = new ArrayList<>();
                                // Here the quantity is read from the matched entry at j, before
                                // the replacement below.
                                quantity = physicalStores.get(i).getSizeStocksBOs().get(j).getQuantity();
                                if (stockManager.getStockManagerBO().getTitle() != null) {
                                    physicalStores.get(i).getSizeStocksBOs().get(j).setSize(stockManager.getStockManagerBO().getTitle());
                                }
                                sizeStocks.add(physicalStores.get(i).getSizeStocksBOs().get(j));
                                physicalStores.get(i).setSizeStocksBOs(sizeStocks);
                                if (quantity >= minStockBooking) {
                                    physicalStoreBOStock.add(physicalStores.get(i));
                                }
                            }
                        }
                    }
                }
            }
        }

        return physicalStoreBOStock;
    }

    /**
     * Multi-size version: each store keeps every size entry that matches one of the stock
     * manager's sizes and has at least the minimum quantity (the store's min stock booking, or 1).
     * Matching uses the same three-character conversion rule as deleteStoreEmptyStock. Stores that
     * keep no entry are dropped; kept stores have their size list replaced by the kept entries, so
     * the input stores are changed in place.
     */
    public static List<PhysicalStoreBO> deleteStoreEmptyStockMultiSize(SessionData session, StockManager stockManager, List<PhysicalStoreBO> physicalStores) {

        final int minStockBooking;
        List<PhysicalStoreBO> physicalStoreBOStock = new ArrayList<>();
        if (session.getStore().getMinStockBooking() != null) {
            minStockBooking = session.getStore().getMinStockBooking().intValue();
        } else {
            minStockBooking = 1;
        }

        if (physicalStores != null) {
            for (PhysicalStoreBO physicalStoreBO : physicalStores) {
                if (physicalStoreBO.getSizeStocksBOs() != null) {
                    List<SizeStocksBO> sizeStocks = new ArrayList<>();
                    for (SizeStocksBO sizeStocksBO : physicalStoreBO.getSizeStocksBOs()) {
                        for (StockManagerBO stockManagerBO : stockManager.getSizeStock()) {
                            if (stockManagerBO.getMasterSizeId() != null && stockManagerBO.getMasterSizeId().length() == 3) {
                                if (sizeStocksBO.getSize().equalsIgnoreCase(SizeUtils.convertSizes(stockManagerBO.getMasterSizeId()))) {
                                    // In this branch the entry is relabelled only when it will be
                                    // kept, while the branch below relabels every match before
                                    // checking the quantity. After relabelling, the next stock
                                    // sizes in the inner loop are compared against the new title.
                                    if (sizeStocksBO.getQuantity() >= minStockBooking) {
                                        sizeStocksBO.setSize(stockManagerBO.getTitle());
                                        sizeStocks.add(sizeStocksBO);
                                    }
                                }
                            } else {
                                if (sizeStocksBO.getSize().equalsIgnoreCase(stockManagerBO.getMasterSizeId())) {
                                    int quantity = sizeStocksBO.getQuantity();
                                    sizeStocksBO.setSize(stockManagerBO.getTitle());
                                    if (quantity >= minStockBooking) {
                                        sizeStocks.add(sizeStocksBO);
                                    }
                                }
                            }
                        }
                    }
                    // An empty result list means none of the store's sizes matched with enough
                    // stock, so the store is left out and its own size list stays as it was.
                    if (sizeStocks.size() != 0) {
                        physicalStoreBO.setSizeStocksBOs(sizeStocks);
                        physicalStoreBOStock.add(physicalStoreBO);
                    }
                }
            }
        }

        return physicalStoreBOStock;
    }

    /**
     * Only the exact lower-case string "true" counts; "1" or "TRUE" give false.
     */
    public static boolean storeIsInSales() {
        String configuration = getConfigurationValue("isSales");

        return !TextUtils.isEmpty(configuration) && "true".equals(configuration);
    }

    /**
     * This method give if the current store is open for sale.
     *
     * @return True if store in open for sales, false in other case.
     */
    public static boolean isOpenForSale() {
        return (DIManager.getAppComponent().getSessionData().getStore() != null) && DIManager.getAppComponent().getSessionData().getStore().getOpenForSale();
    }

    /**
     * Needs the CMS resource flag and a home URL from one of two places: the store parameter named
     * by R.string.cmsBaseUrl, or a URL saved in the session under "CMS_URL_FROM_DEEP_LINK".
     */
    public static boolean isEnabledCMSHome() {
        return ResourceUtil.getBoolean(R.bool.isEnabledCMS) && (!TextUtils.isEmpty(getCMSUrlHome()) || !TextUtils.isEmpty(DIManager.getAppComponent().getSessionData().getData("CMS_URL_FROM_DEEP_LINK", String.class)));
    }

    /**
     * True when at least one of the two gender URLs is set, and false only when both are empty.
     */
    public static boolean isCMSconfigurableByGender() {
        String cmsManUrl = AppConfiguration.getCMSManUrl();
        String cmsWomanUrl = AppConfiguration.getCMSWomanUrl();

        return !(TextUtils.isEmpty(cmsManUrl) && TextUtils.isEmpty(cmsWomanUrl));
    }

    /**
     * The three CMS getters below look up store parameters whose names come from string resources,
     * and return "" when the parameter is missing.
     */
    public static String getCMSUrlHome() {
        return getConfigurationValue(ResourceUtil.getString(R.string.cmsBaseUrl));
    }

    public static String getCMSConfigurationUrl() {
        return getConfigurationValue(ResourceUtil.getString(R.string.cmsConfigurationUrl));
    }

    public static String getCMSConfigurationApiUrl() {
        return getConfigurationValue(ResourceUtil.getString(R.string.cmsApiUrl));
    }

    public static boolean isEnabledNewsletterBobbiBrown() {
        return ONE.equals(getConfigurationValue("NEWSLETTER_BB"));
    }

    /**
     * Returns the value of the first parameter whose name matches exactly, or "" when there is no
     * store, no parameter list or no match. A matching parameter whose value is null makes the
     * result null. The loop stops as soon as configFound is set.
     */
    private static String getConfigurationValue(String parametro) {
        String valor = "";
        boolean configFound = false;

        if (getStore() != null && getStore().getConfigurations() != null) {
            List<ConfigurationBO> configurations = getStore().getConfigurations();
            for (int i = 0; !configFound && (i < configurations.size()); i++) {
                ConfigurationBO configuration = getStore().getConfigurations().get(i);

                if (configuration.getParametro().equals(parametro)) {
                    valor = configuration.getValor();
                    configFound = true;
                }
            }
        }

        return valor;
    }

    public static boolean isRgpdNewPrivacyTextEnabled() {

        return AppConfiguration.isRgpdTextEnabled();
    }

    /**
     * A non-empty value goes through Integer.valueOf, which throws NumberFormatException for
     * non-numeric text; an empty or null value gives null.
     */
    public static Integer getCurrentRgpdVersion() {
        String currentRgpdVersionValue = AppConfiguration.getCurrentRgpdVersionValue();
        Integer currentRgpdVersion = null;

        if (StringExtensions.isNotEmpty(currentRgpdVersionValue)) {
            currentRgpdVersion = Integer.valueOf(currentRgpdVersionValue);
        }

        return currentRgpdVersion;
    }

    /**
     * True only when the store parameter is "1", a store with supported languages exists, and the
     * selected language's local code differs (ignoring case) from the code of the first supported
     * language. For example, supported [es, en] with en selected gives true, while es selected
     * gives false.
     */
    public static boolean isEnabledRGPDTextWithLanguage() {
        boolean result = false;
        if (ONE.equals(getConfigurationValue("RGPD_TEXT_ENABLED"))
                && getStore() != null
                && CollectionExtensions.isNotEmpty(getStore().getSupportedLanguages())
                && !getStore().getSelectedLanguage().getLocalCode().equalsIgnoreCase(getStore().getSupportedLanguages().get(0).getCode())) {
            result = true;
        }

        return result;
    }

    /**
     * Push initialisation is allowed either when the RGPD text is off, or when a current RGPD
     * version has already been stored in the session.
     */
    public static boolean canInitializeOraclePushio() {
        return !AppConfiguration.isRgpdTextEnabled() || DIManager.getAppComponent().getSessionData().containsData("CURRENT_RGPD_VERSION");
    }

    /**
     * Chat is on for type "1", for "moca" in any case, for "chatbot" while its schedule allows it,
     * or when the style advisor is enabled and UserUtils.isFeelUser() holds; the last case does
     * not depend on the chat type.
     */
    public static boolean isChatEnabled() {
        String chatType = AppConfiguration.getChatTypeValue();
        boolean shouldEnableStyleEnginge = AppConfiguration.isStyleAdvisorEnabled() && UserUtils.isFeelUser();
        return ONE.equals(chatType) ||
                CHAT_TYPE_MOCA.equalsIgnoreCase(chatType) ||
                (CHAT_TYPE_CHATBOT.equalsIgnoreCase(chatType) && checkChatBotScheduleValue()) ||
                shouldEnableStyleEnginge;
    }

    /**
     * Together with isChatBotEnabled this splits the chatbot type into two cases: inside the
     * schedule or outside it. Any other chat type gives false to both.
     */
    public static boolean isChatBotEnabledOutOfSchedule() {
        String chatType = AppConfiguration.getChatTypeValue();
        return (CHAT_TYPE_CHATBOT.equalsIgnoreCase(chatType)) && !checkChatBotScheduleValue();
    }

    public static boolean isChatBotEnabled() {
        String configuration = AppConfiguration.getChatTypeValue();
        return (CHAT_TYPE_CHATBOT.equalsIgnoreCase(configuration)) && checkChatBotScheduleValue();
    }

    /**
     * Starts as true, and the JSON schedule is parsed and checked only when the resource flag asks
     * for it. Any exception while parsing or checking is logged and leaves the result true, so a
     * malformed schedule shows the bot rather than hiding it.
     */
    private static boolean checkChatBotScheduleValue() {
        boolean isAbleToShowBot = true;
        if (ResourceUtil.getBoolean(R.bool.should_check_schedule_chatbot)) {
            try {
                OpenBotScheduleBO openBotBO = new Gson().fromJson(AppConfiguration.getChatbotScheduleValue(), OpenBotScheduleBO.class);
                isAbleToShowBot = ChatScheduleChecker.isOnline(openBotBO);
            } catch (Exception e) {
                AppUtils.log(e);
            }
        }
        return isAbleToShowBot;
    }

    /**
     * An empty or missing parameter becomes "-", so callers always get a non-empty string.
     */
    public static String getDropOffProvider() {
        String configuration = getConfigurationValue("DROPOFFRETURN_POINTS_PROVIDER");
        if (TextUtils.isEmpty(configuration)) {
            configuration = "-";
        }

        return configuration;
    }

    public static boolean isEnabled(XConfKey xConfKey) {
        return isEnabled(xConfKey, null);
    }

    /**
     * Needs exactly "1"; unlike hasXConfEnabled, the value "true" is not accepted here.
     */
    public static boolean isEnabled(XConfKey xConfKey, XConfResponseBO xConfResponseBO) {
        String xConfValue = (xConfResponseBO == null) ? getXConfValue(xConfKey) : getXConfValue(xConfKey, xConfResponseBO);
        return "1".equals(xConfValue);
    }

    public static boolean isColbensonSearchConfigEnabled(){
        return AppConfiguration.isColbensonEnabled() && LanguageUtils.isStoreSelectedLanguageACobelsonEnabledLanguage();
    }
    /**
     * Check if a key is set to "1" in the given store configurations
     */
    public static boolean isStoreConfigurationSetToOne(String configKey, List<ConfigurationBO> configurations) {
        if (CollectionExtensions.isNotEmpty(configurations)) {
            // Null entries are skipped and the first entry with the given key decides, so a later
            // duplicate key is never looked at.
            for (ConfigurationBO configuration : configurations) {
                if (configuration != null && configKey.equals(configuration.getParametro())) {
                    return "1".equals(configuration.getValor());
                }
            }
        }
        return false;
    }

    public static boolean isProductDimensionEnabled() {
        return StoreUtils.isEnabled(XConfKey.PRODUCT_DIMESIONS);
    }

    public static boolean isDiscountDisableCamera() {
        return StoreUtils.isEnabled(XConfKey.DISCOUNT_DISABLE_CAMERA);
    }

    public static boolean isPecAndReceiverCodeEnabled(){
        return StoreUtils.isEnabled(XConfKey.ENABLE_PEC_AND_RECEIVER_CODE);
    }

    public static boolean isDRDenabled(){
        return isEnabled(XConfKey.IS_ENABLED_DEFINED_RETURN_DAY);
    }

    /**
     * Needs a logged-in user whose type is "R" (ignoring case) plus the remote flag and the
     * resource flag; without a user the result is false before any configuration is read.
     */
    public static boolean isSafeCartEnabled() {
        UserBO userBO = DIManager.getAppComponent().getSessionData().getUser();
        if (userBO == null)
            return false;

        return AppConfiguration.isSafeCartEnabled() &&
                "R".equalsIgnoreCase(userBO.getUserType())
                && ResourceUtil.getBoolean(R.bool.is_safe_cart_enabled);
    }

    /**
     * The configured ids are separated by '#' and compared as text with the method id. For
     * example, "12#34" with id 34 gives true, and with id 3 gives false because the comparison is
     * on whole ids.
     */
    public static boolean showNewLabelInShippingMethod(Integer shippingMethodId){
        String[] newShippingMethods = AppConfiguration.getNewShipingMethodsValue().split("#");
        for(String id : newShippingMethods){
            if(id.equals(shippingMethodId.toString()))
                return true;
        }
        return  false;
    }

    /**
     * Parsed the same way as getCurrentRgpdVersion: empty gives null, non-numeric text makes
     * Integer.valueOf throw.
     */
    public static Integer getCurrentPoliciesVersion() {
        String currentPoliciesVersionValue = AppConfiguration.getCurrentPoliciesVersionValue();
        Integer currentPoliciesVersion = null;

        if (StringExtensions.isNotEmpty(currentPoliciesVersionValue)) {
            currentPoliciesVersion = Integer.valueOf(currentPoliciesVersionValue);
        }

        return currentPoliciesVersion;
    }

    public static String getRepayExpirationMinutes() {
        return StoreUtils.getXConfValue(XConfKey.REPAY_EXPIRED_TIME);
    }

    /**
     * Reads from the XConf stored in the session; a session without XConf gives null through the
     * two-argument overload.
     */
    public static String getXConfValue(XConfKey xConfKey) {
        XConfResponseBO xConfResponseBO = DIManager.getAppComponent().getSessionData().getXConf();
        return getXConfValue(xConfKey, xConfResponseBO);
    }

    /**
     * Uses the country's own XConf list instead of the session one, so different countries can
     * each show or hide the province list.
     */
    public static boolean hideStateList(CountryBO countryBo) {
        return "1".equals(getXConfValue(XConfKey.HIDE_PROVINCE_COMBO, countryBo.getXConfigurations()));
    }

    /**
     * The configured count is used only when it is non-empty and jsoup's StringUtil.isNumeric
     * accepts it as digits. For example, "10" gives 10, while "ten" or "" gives the default 6.
     */
    public static int getMeccanoNumRecommendations() {
        String numRecommendationsString = AppConfiguration.getMeccanoNumRecommendationsValue();
        int numRecommendations = MECC__DEFAULT_NUM_RECOMMENDATIONS;

        if (StringUtils.isNotEmpty(numRecommendationsString) && StringUtil.isNumeric(numRecommendationsString)) {
            numRecommendations = Integer.valueOf(numRecommendationsString);
        }

        return numRecommendations;
    }

    /**
     * A null key or a null response gives null without a lookup; otherwise the response is
     * searched with findXConfByKey and a missing entry also gives null.
     */
    public static String getXConfValue(XConfKey xConfKey, XConfResponseBO xConfResponseBO) {
        String xConfKeyValue = null;

        if (xConfKey != null && xConfResponseBO != null) {
            XConfBO xConfBO = xConfResponseBO.findXConfByKey(xConfKey);
            if (xConfBO != null) {
                xConfKeyValue = xConfBO.getValue();
            }
        }

        return xConfKeyValue;
    }

    public static boolean isCompanyRegistrationNumberEnabled() {
        return isCompanyRegistrationNumberEnabled(null);
    }

    /**
     * A null or empty response, as judged by CollectionExtensions.isNullOrEmpty, falls back to the
     * session XConf. A brand check combined with three country checks turns the field on whatever
     * the configuration says; otherwise the value must be "1".
     */
    public static boolean isCompanyRegistrationNumberEnabled(XConfResponseBO xConfResponseBO) {
        String companyRegistrationNumber = CollectionExtensions.isNullOrEmpty(xConfResponseBO) ?
                getXConfValue(XConfKey.ENABLE_REGISTRATION_NUMBER_ADDRESS) :
                getXConfValue(XConfKey.ENABLE_REGISTRATION_NUMBER_ADDRESS, xConfResponseBO);

        return  (BrandsUtils.isZaraHome() && (CountryUtils.isLithuania() || CountryUtils.isEstonia() || CountryUtils.isLatvia())) ||
                "1".equals(companyRegistrationNumber);
    }

    /**
     * Moves the decimal point by the store's currency decimals, using the absolute value: with
     * upgrade it multiplies by 10 once per decimal, otherwise it divides. For example, 12.34 with
     * 2 decimals and upgrade gives about 1234.0 (float rounding applies), and 1234 without upgrade
     * gives 12.34. Null or zero decimals return the total unchanged.
     */
    public static float getTotalWithoutDecimalsByStore(float total, boolean upgrade) {
        float totalWithoutDecimals = total;
        Integer currencyDecimals = getStoreCurrencyDecimals();
        if (currencyDecimals != null) {
            int decimals = Math.abs(currencyDecimals);
            if (decimals > 0) {
                while (decimals > 0) {
                    if (upgrade) {
                        totalWithoutDecimals *= 10f;
                    } else {
                        totalWithoutDecimals /= 10f;
                    }
                    decimals--;
                }
            }
        }
        return totalWithoutDecimals;
    }

    /**
     * A store that is not open for sale has no wishlist. Otherwise a non-empty value from the
     * configured keys decides ("1" or "true" in any case). When that value is empty, the resource
     * default is used if there is no store or the store's own flag is off; when the store flag is
     * on, the result is true. So the store flag can turn the wishlist on but cannot turn it off by
     * itself.
     */
    public static boolean isWishlistEnabled() {
        boolean shoppingEnabled = isOpenForSale();
        if (shoppingEnabled) {
            boolean isWishlistEnabled;
            boolean defaultWishListEnabledXconf = ResourceUtil.getBoolean(R.bool.is_wishlist_enabled_by_default);
            List<AppConfigKey> configKeys = DIManager.getAppComponent().getDefaultConfigKeyFactory().wishlistEnabledConfigKeys();
            String wishListEnabledXConf = AppConfigChecker.INSTANCE.getValue(configKeys);

            if (!TextUtils.isEmpty(wishListEnabledXConf)) {
                isWishlistEnabled = "1".equals(wishListEnabledXConf) || "true".equalsIgnoreCase(wishListEnabledXConf);
            } else {
                isWishlistEnabled = getStore() == null || (!getStore().isWishListActivated()) ? defaultWishListEnabledXconf : getStore().isWishListActivated();
            }

            return isWishlistEnabled;
        } else {
            return false;
        }
    }

    /**
     * With no user in the session the answer is true; a user counts as a past buyer only when the
     * buyer flag is non-null and true.
     */
    public static boolean hasUserBoughtBefore() {
        boolean userBoughtBefore = true;
        if (getUser() != null) {
            UserBO user = getUser();
            if (user != null) {
                if (user.getBuyer() == null || !user.getBuyer()) {
                    userBoughtBefore = false;
                }
            }
        }
        return userBoughtBefore;
    }

    /**
     * Null when the app component or its session is not available yet.
     */
    private static UserBO getUser() {
        UserBO userBO = null;
        if (DIManager.getAppComponent() != null && (DIManager.getAppComponent().getSessionData() != null)) {
            userBO = DIManager.getAppComponent().getSessionData().getUser();
        }
        return userBO;
    }

    /**
     * The category and product repositories are cleared before the selection is stored, unless
     * BrandVar.startFastSintInCart() holds, so catalogue data loaded for another store is not
     * reused. Passing null clears the selection through the same path.
     */
    public static void saveFastSintStore(PhysicalStoreBO physicalStoreBO) {
        // Reset catalog info
        if (!BrandVar.startFastSintInCart()) {
            DIManager.getAppComponent().getCategoryRepository().clear();
            DIManager.getAppComponent().getProductRepository().clear();
        }

        // Set the selected fast sint store
        DIManager.getAppComponent().getSessionData().setData("FAST_SINT_SELECTED_STORE", physicalStoreBO);
    }

    /**
     * Resets the buy-later flag first, then goes through saveFastSintStore(null), which also
     * clears the repositories under the same condition.
     */
    public static void clearFastSintStore() {
        DIManager.getAppComponent().getSessionData().setData("FAST_SINT_EXIST_ITEMS_IN_BUY_LATER", false);
        saveFastSintStore(null);
    }

    public static PhysicalStoreBO getFastSintStore() {
        return DIManager.getAppComponent().getSessionData().getData("FAST_SINT_SELECTED_STORE", PhysicalStoreBO.class);
    }

    /**
     * Stored with setDataPersist, unlike the selected store, which shouldShowFastSintInitialPopUp
     * reads back through getBoolean.
     */
    public static void deactivateFastSintInitialPopUp() {
        DIManager.getAppComponent().getSessionData().setDataPersist("FAST_SINT_INITIAL_POPUP_IS_DEACTIVATED", true);
    }

    /**
     * The popup is shown only while the user has not turned it off and fast-sint mode is enabled
     * in the configuration.
     */
    public static boolean shouldShowFastSintInitialPopUp() {
        return !DIManager.getAppComponent().getSessionData().getBoolean("FAST_SINT_INITIAL_POPUP_IS_DEACTIVATED") && AppConfiguration.isFastSintModeEnabled();
    }

    /**
     * A selection exists exactly when the session entry written by saveFastSintStore is non-null.
     */
    public static boolean isFastSintStoreSelected() {
        return DIManager.getAppComponent().getSessionData().getData("FAST_SINT_SELECTED_STORE", PhysicalStoreBO.class) != null;
    }

    public static boolean shouldChangeToolbarBackgroundInFastSintMode() {
        return isFastSintStoreSelected() && ResourceUtil.getBoolean(R.bool.change_toolbar_background_when_fast_sint_active);
    }

    /**
     * True when the current store has at least one country group; with no store it is false.
     */
    public static boolean shouldCheckGeoblockingFromCountryGroups() {

        StoreBO store = getStore();

        if (store != null) {
            return CollectionExtensions.isNotEmpty(store.getBunchOfCountryGroup());
        }

        return false;
    }

    /**
     * Both geoblocking checks hand the store to whichever checker GeoBlockingCheckerProvider
     * supplies; the current-store form may pass null.
     */
    public static boolean isGeoblockingActiveForCurrentStore() {

        return GeoBlockingCheckerProvider.getGeoBlockingChecker().isGeoBlockingActive(StoreUtils.getStore());
    }

    public static boolean isGeoBlockingActive(StoreBO store) {

        return GeoBlockingCheckerProvider.getGeoBlockingChecker().isGeoBlockingActive(store);
    }

    public static boolean isWorldWideActiveForCurrentStore() {

        return isWorldWideActiveCheckingCountryGroups(StoreUtils.getStore());
    }

    /**
     * Looks for a country group named "WW" in any case. A null store or a store without groups
     * gives false.
     */
    public static boolean isWorldWideActiveCheckingCountryGroups(StoreBO store) {
        boolean isWorldWideActive = false;

        if (store != null && CollectionExtensions.isNotEmpty(store.getBunchOfCountryGroup())) {

            int worldWideIndex = CollectionsKt.indexOfFirst(store.getBunchOfCountryGroup(), group -> WORLD_WIDE.equalsIgnoreCase(group.getName()));
            boolean worldWideActive = (worldWideIndex != -1);

            isWorldWideActive = worldWideActive;
        }

        return isWorldWideActive;
    }

    /**
     * Both agrupation lookups delegate to the geoblocking checker with the current store.
     */
    public static long getCurrentAgrupation() {

        return GeoBlockingCheckerProvider.getGeoBlockingChecker().getCurrentAgrupation(getStore());
    }

    private static long getCurrentAgrupationIdFromStore() {

        return GeoBlockingCheckerProvider.getGeoBlockingChecker().getCurrentAgrupationIdFromStore(getStore());
    }

    /**
     * Out-of-stock colours are kept only when no override applies and the store's setting is
     * "SHOW" in any case. The resource override, a fast-sint selection or a missing store each
     * remove them.
     */
    public static boolean removeOutOfStockColors() {
        StoreBO store = getStore();
        return ResourceUtil.getBoolean(R.bool.disregard_store_show_var_value) || isFastSintStoreSelected()
                || store == null || !SHOW.equalsIgnoreCase(store.getShowProductCategorySkuNoStock());
    }

    /**
     * Both configuration values must be exactly "SHOW" (case-sensitive, unlike
     * removeOutOfStockColors), and the user must pass isUserBookingEnabled.
     */
    public static boolean isBookingEnabled() {
        return SHOW.equals(AppConfiguration.getVisibleBookingsValue())
                && SHOW.equals(AppConfiguration.getShowBookingStoresValue())
                && isUserBookingEnabled();
    }

    /**
     * Needs the booking-stores value to be exactly "SHOW" and a store whose availability flag is
     * on.
     */
    public static boolean isStoreAvailabilityEnabled() {
        return SHOW.equals(AppConfiguration.getShowBookingStoresValue()) && getStore() != null && getStore().isStoreAvailabilityEnabled();
    }

    /**
     * A missing or unparsable minimum order bill becomes Integer.MAX_VALUE, which in practice
     * means no order counts as big. For example, a minimum "300" with a total of 300.0 gives true.
     */
    public static boolean isBigOrder(float total) {

        if (StoreUtils.getStore() == null) {

            return false;
        }

        return NumberUtils.asInteger(StoreUtils.getStore().getMinOrderBill(), Integer.MAX_VALUE) <= total;
    }

    /**
     * The restricted-user list is checked for the whole user id, not part of a longer number. Depending
     * on the resource flag, the list works as a block list or an allow list. An empty list or an
     * unknown user leaves bookings enabled.
     */
    private static boolean isUserBookingEnabled() {
        SessionData session = DIManager.getAppComponent().getSessionData();
        String bookingRestrictedUsersValue = AppConfiguration.getBookingRestrictedUsersValue();
        boolean isEnabledBookings = true;
        UserBO user = session.getUser();
        if (!TextUtils.isEmpty(bookingRestrictedUsersValue) && user != null && user.getUserId() != null) {
            // The lookbehind and lookahead reject digits next to the id, and Pattern.quote makes
            // the id match literally. For example, user 123 is not found in "1234,555" but is
            // found in "555,123".
            boolean isListed = Pattern.compile("(?<!\\d)" + Pattern.quote(user.getUserId().toString()) + "(?!\\d)")
                    .matcher(bookingRestrictedUsersValue).find();
            // With the block-list flag, being listed disables bookings; otherwise only listed
            // users may book.
            isEnabledBookings = ResourceUtil.getBoolean(R.bool.xconf_restricted_user_booking_is_black_list) ?
                    !isListed :
                    isListed;
        }
        return isEnabledBookings;
    }

    /**
     * The braces placeholders for country and language code are filled by
     * MicrositeUtils.formatMicrositeLandingUrl; the company URL below is formatted the same way.
     */
    public static String getHelpUrl() {
        return MicrositeUtils.formatMicrositeLandingUrl("https://www.shop.example/{country_code}/{language_code}/help.html");
    }

    public static String getCompanyUrl() {
        return MicrositeUtils.formatMicrositeLandingUrl("https://www.shop.example/{country_code}/{language_code}/company.html");
    }

    /**
     * Builds one line per non-null weekday entry as "Day: start - end". A missing hour leaves its
     * side blank, so a day with no hours still prints "Day:  - ". For example, a Calendar.MONDAY
     * entry with 10:00 and 21:00 gives "Monday: 10:00 - 21:00" followed by a newline. A null or
     * empty weekday list gives "".
     */
    public static String openingHoursAllDays(StoreOpeningHoursBO storeOpeningHours) {
        StringBuilder allOpeningHoursString = new StringBuilder();

        if (CollectionExtensions.isNotEmpty(storeOpeningHours.getWeekdays())) {
            for (StoreScheduleDayBO storeScheduleDayBO : storeOpeningHours.getWeekdays()) {
                if (storeScheduleDayBO != null) {
                    allOpeningHoursString.append(StoreUtils.getDayAWeek(storeScheduleDayBO.getDayOfWeek()));
                    allOpeningHoursString.append(": ");

                    if (!TextUtils.isEmpty(storeScheduleDayBO.getInitHour())) {
                        allOpeningHoursString.append(storeScheduleDayBO.getInitHour());
                    }

                    allOpeningHoursString.append(" - ");

                    if (!TextUtils.isEmpty(storeScheduleDayBO.getEndHour())) {
                        allOpeningHoursString.append(storeScheduleDayBO.getEndHour());
                    }

                    allOpeningHoursString.append("\n");

                }
            }
        }
        return allOpeningHoursString.toString();
    }

    /**
     * Expects Calendar day constants (Sunday is 1, Saturday is 7) and returns the title-cased
     * string resource; any other number gives "".
     */
    private static String getDayAWeek(int day) {
        String resDay = "";
        switch (day) {
            case Calendar.SUNDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.sunday));
                break;
            case Calendar.MONDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.monday));
                break;
            case Calendar.TUESDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.tuesday));
                break;
            case Calendar.WEDNESDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.wednesday));
                break;
            case Calendar.THURSDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.thursday));
                break;
            case Calendar.FRIDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.friday));
                break;
            case Calendar.SATURDAY:
                resDay = StringUtils.toTitleCase(ResourceUtil.getString(R.string.saturday));
                break;
        }

        return resDay;
    }

    /**
     * The full address is shown only when a user exists and their personal data level is at least
     * the configured integer mask. For example, mask "2" with level 3 gives true. A missing or
     * non-numeric mask gives false.
     */
    public static boolean isFullAddressMask() {
        UserBO user = DIManager.getAppComponent().getSessionData().getUser();
        String addressMaskValue = AppConfiguration.getFullAddressMaskValue();
        boolean showFullAddress = false;
        if (user != null && !TextUtils.isEmpty(addressMaskValue)) {
            try {
                int addressMask = Integer.valueOf(addressMaskValue);
                showFullAddress = user.getPersonalDataLevel() >= addressMask;
            } catch (NumberFormatException nEx) {
                //No need catch exeptions.
                showFullAddress = false;
            }
        }

        return showFullAddress;
    }

    /**
     * Never returns null: a missing tagging URL becomes "".
     */
    public static String getColbensonEndpoint() {
        String colbensonUrlTagging = AppConfiguration.getColbensonUrlTaggingValue();

        return TextUtils.isEmpty(colbensonUrlTagging) ? "" : colbensonUrlTagging;
    }

    /**
     * Falls back to the resource's default base URL when the configuration is empty.
     */
    public static String getBaseColbensonUrl() {
        String colbensonUrlV1 = AppConfiguration.getColbensonUrlV1Value();

        return TextUtils.isEmpty(colbensonUrlV1) ? ResourceUtil.getString(R.string.default_colbenson_base_url) : colbensonUrlV1;
    }

    /**
     * An empty configured style becomes null, so callers only need one check.
     */
    public static String getDefaultProductStyle() {
        String defaultProductStyleValue = AppConfiguration.getDefaultProductStyleValue();
        String defaultProductStyle = null;

        if (!TextUtils.isEmpty(defaultProductStyleValue)) {
            defaultProductStyle = defaultProductStyleValue;
        }

        return defaultProductStyle;
    }

    /**
     * Accepts "1" or "true" in any case, which is wider than isEnabled, where only "1" counts.
     */
    public static boolean hasXConfEnabled(XConfKey xConfKey) {
        final String xConf = getXConfValue(xConfKey);
        return ONE.equals(xConf) || "true".equalsIgnoreCase(xConf);
    }

    /**
     * Every parameter named "XMEDIA_CLASS" is processed in list order, so when there are
     * duplicates the last one's X2H entry stays persisted.
     */
    public static void setXMediaClazzes(StoreBO store) {
        if (store != null) {
            final List<ConfigurationBO> configurationBOList = store.getConfigurations();

            if (CollectionExtensions.isNotEmpty(configurationBOList)) {
                for (ConfigurationBO configurationBO : configurationBOList) {
                    if ("XMEDIA_CLASS".equals(configurationBO.getParametro())) {
                        setXmediaConfClazz(configurationBO);
                    }
                }
            }
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic list type so Gson can build XMediaConfBO
     * elements from the JSON array. Only entries of type "X2H" are used; their class values are
     * persisted under the key "X2H" as an IntegerList, and a later X2H entry overwrites an earlier
     * one.
     */
    private static void setXmediaConfClazz(ConfigurationBO configurationBO) {
        Type type = new TypeToken<ArrayList<XMediaConfBO>>() {}.getType();

        List<XMediaConfBO> mediaConfList = new Gson().fromJson(configurationBO.getValor(), type);

        if (CollectionExtensions.isNotEmpty(mediaConfList)) {
            for (XMediaConfBO mediaConf : mediaConfList) {
                switch (mediaConf.getType()) {
                    case "X2H":
                        DIManager.getAppComponent().getSessionData().setDataPersist("X2H", new IntegerList(mediaConf.getClazz()));
                        break;
                }
            }
        }
    }

    /**
     * Maps each physical store to a delivery point with pick-up type 4. Name, flags, stock and
     * distances are copied, and the address coordinates are the text forms of the store's
     * location. Size stocks and location are passed by reference, not copied.
     */
    public static List<DeliveryPointBO> physicalStoreBOListToDeliveryPointBO(List<PhysicalStoreBO> physicalStoreBOList) {
        List<DeliveryPointBO> deliveryPointBOList = new ArrayList<>();
        for (int i = 0; i < physicalStoreBOList.size(); i++) {
            DeliveryPointBO deliveryPointBO = new DeliveryPointBO();
            deliveryPointBO.setPickUpType(4);

            PhysicalStoreBO physicalStoreBO = physicalStoreBOList.get(i);
            deliveryPointBO.setFavourite(physicalStoreBO.isFavourite());
            deliveryPointBO.setId(String.valueOf(physicalStoreBO.getId()));
            deliveryPointBO.setProvider(physicalStoreBO.getName());
            deliveryPointBO.setName(physicalStoreBO.getName());

            AddressBO addressBO = new AddressBO();
            addressBO.setZipCode(physicalStoreBO.getZipCode());
            addressBO.setCity(physicalStoreBO.getCity());
            addressBO.setAddressLines(physicalStoreBO.getAddressLines());
            addressBO.setLongitude(String.valueOf(physicalStoreBO.getLocation().getLongitude()));
            addressBO.setLatitude(String.valueOf(physicalStoreBO.getLocation().getLatitude()));
            deliveryPointBO.setAddressBO(addressBO);
            deliveryPointBO.setLocation(physicalStoreBO.getLocation());
            deliveryPointBO.setSizeStocksBOs(physicalStoreBO.getSizeStocksBOs());
            deliveryPointBO.setShippingOnlyForEmployees(physicalStoreBO.getOnlyEmployees());
            deliveryPointBO.setTravelDistance(LocationUtils.getTravelDistance(physicalStoreBO));
            deliveryPointBO.setTravelDistanceFloat(physicalStoreBO.getTravelDistanceFloat());
            deliveryPointBO.setBlocked(physicalStoreBO.isBlocked());
            deliveryPointBO.setPickUpAllowed(physicalStoreBO.isPickupAllowed());
            deliveryPointBO.setAllowFastSintMode(physicalStoreBO.isAllowFastSintMode());

            // Stores without opening hours get no OpeningHoursDTO at all, while stores with fewer
            // than six weekday entries get one whose per-day strings are left unset.
            if (physicalStoreBOList.get(i).getOpeningHours() != null) {
                StoreOpeningHoursBO openingHoursBO = physicalStoreBOList.get(i).getOpeningHours();
                OpeningHoursDTO openingHoursDTO = new OpeningHoursDTO();
                openingHoursBO.setWeekdays(openingHoursBO.getWeekdays());
                OpeningHoursSolrDTO openingHoursZRemote = new OpeningHoursSolrDTO();
                // Weekdays are indexed from Monday (0) to Saturday (5)
                if (CollectionExtensions.checkIndex(openingHoursBO.getWeekdays(), 5)) {
                    // Each day becomes "start-end" with no spaces. For example, 10:00 and 21:00
                    // give "10:00-21:00". Sunday is fixed to "-", which getCloseHour(String) turns
                    // into "" and isStoreOpen reads as closed.
                    openingHoursZRemote.setMondayTime(openingHoursBO.getWeekdays().get(0).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(0).getEndHour());
                    openingHoursZRemote.setTuesdayTime(openingHoursBO.getWeekdays().get(1).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(1).getEndHour());
                    openingHoursZRemote.setWednesdayTime(openingHoursBO.getWeekdays().get(2).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(2).getEndHour());
                    openingHoursZRemote.setThursdayTime(openingHoursBO.getWeekdays().get(3).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(3).getEndHour());
                    openingHoursZRemote.setFridayTime(openingHoursBO.getWeekdays().get(4).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(4).getEndHour());
                    openingHoursZRemote.setSaturdayTime(openingHoursBO.getWeekdays().get(5).getInitHour() + HOUR_SEPARATOR + openingHoursBO.getWeekdays().get(5).getEndHour());
                    openingHoursZRemote.setSundayTime(HOUR_SEPARATOR);
                }
                openingHoursDTO.setOpeningHours(openingHoursZRemote);
                deliveryPointBO.setOpeningHoursDTO(openingHoursDTO);
            }

            deliveryPointBOList.add(deliveryPointBO);
        }

        return deliveryPointBOList;
    }

    /**
     * Single drop-point version with pick-up type 5. The address line comes from getStreetSafe,
     * and no Location is set here, unlike dropPointBOListToDeliveryPointBO.
     */
    public static DeliveryPointBO dropPointBOToDeliveryPointBO(DropPointBO dropPoint) {
        DeliveryPointBO deliveryPoint = new DeliveryPointBO();
        deliveryPoint.setPickUpType(5);
        deliveryPoint.setId(String.valueOf(dropPoint.getId()));
        deliveryPoint.setInternalId(dropPoint.getIdDropPointInterno());
        deliveryPoint.setProvider(dropPoint.getName());
        deliveryPoint.setName(dropPoint.getName());
        AddressBO addressBO = new AddressBO();
        addressBO.setZipCode(dropPoint.getZipCode());
        addressBO.setCity(dropPoint.getCity());
        addressBO.setAddressLines(Collections.singletonList(dropPoint.getStreetSafe()));
        // Drop points without coordinates get 0 as longitude and latitude.
        if (dropPoint.getLatitude() != null && dropPoint.getLongitude() != null) {
            addressBO.setLongitude(String.valueOf(dropPoint.getLongitude()));
            addressBO.setLatitude(String.valueOf(dropPoint.getLatitude()));
        } else {
            addressBO.setLongitude("0");
            addressBO.setLatitude("0");
        }

        deliveryPoint.setAddressBO(addressBO);

        // The travel distance is set only when LocationUtils returns a value, so otherwise the
        // delivery point keeps its own default.
        if (LocationUtils.getTravelDistance(dropPoint) != null)
            deliveryPoint.setTravelDistance(LocationUtils.getTravelDistance(dropPoint));

        deliveryPoint.setNeedsInternalId(dropPoint.needsInternalId());
        deliveryPoint.setDropPointExtraParamsBO(dropPoint.getExtraParamsBO());

        return deliveryPoint;
    }

    /**
     * Drop-off points get pick-up type 6 and pick-up points get type 5. A Location is built only
     * when both coordinates exist, while the address always gets coordinates, with "0" standing in
     * for missing ones.
     */
    public static List<DeliveryPointBO> dropPointBOListToDeliveryPointBO(List<DropPointBO> dropPointBOList, boolean isDropOff) {
        List<DeliveryPointBO> deliveryPointBOList = new ArrayList<>();
        for (int i = 0; i < dropPointBOList.size(); i++) {
            DeliveryPointBO deliveryPointBO = new DeliveryPointBO();
            if (isDropOff) {
                deliveryPointBO.setPickUpType(6);
            } else {
                deliveryPointBO.setPickUpType(5);
            }
            DropPointBO dropPointBO = dropPointBOList.get(i);
            deliveryPointBO.setId(String.valueOf(dropPointBO.getId()));
            deliveryPointBO.setProvider(dropPointBO.getName());
            deliveryPointBO.setInternalId(dropPointBO.getIdDropPointInterno());
            deliveryPointBO.setNeedsInternalId(dropPointBO.needsInternalId());
            deliveryPointBO.setCourierId(dropPointBO.getCourierId());
            deliveryPointBO.setEcomCourierId(String.valueOf(dropPointBO.getEcomCourierId()));
            deliveryPointBO.setName(dropPointBO.getName());
            deliveryPointBO.setPickUpAllowed(dropPointBO.isAllowPickUp());

            if (dropPointBO.getLatitude() != null && dropPointBO.getLongitude() != null) {
                Location location = new Location("");
                location.setLatitude(dropPointBO.getLatitude());
                location.setLongitude(dropPointBO.getLongitude());
                deliveryPointBO.setLocation(location);
            }

            deliveryPointBO.setNetworkTypeDesc(dropPointBO.getNetworkTypeDesc());

            AddressBO addressBO = new AddressBO();
            addressBO.setZipCode(dropPointBO.getZipCode());
            addressBO.setCity(dropPointBO.getCity());
            addressBO.setAddressLines(Collections.singletonList(dropPointBO.getStreetSafe()));
            if (dropPointBO.getLatitude() != null && dropPointBO.getLongitude() != null) {
                addressBO.setLongitude(String.valueOf(dropPointBO.getLongitude()));
                addressBO.setLatitude(String.valueOf(dropPointBO.getLatitude()));
            } else {
                addressBO.setLongitude("0");
                addressBO.setLatitude("0");
            }
            deliveryPointBO.setAddressBO(addressBO);
            // Unlike the single-point version, the travel distance is set even when LocationUtils
            // returns null.
            deliveryPointBO.setTravelDistance(LocationUtils.getTravelDistance(dropPointBO));

            // Opening hours are copied day by day into a new DTO, so later changes to the drop
            // point's own hours object do not reach the delivery point.
            if (dropPointBOList.get(i).getOpeningHours() != null) {
                OpeningHoursSolrBO openingHoursZRemoteBO = dropPointBOList.get(i).getOpeningHours();
                OpeningHoursDTO openingHoursDTO = new OpeningHoursDTO();
                OpeningHoursSolrDTO openingHoursZRemote = new OpeningHoursSolrDTO();
                openingHoursZRemote.setMondayTime(openingHoursZRemoteBO.getMondayTime());
                openingHoursZRemote.setTuesdayTime(openingHoursZRemoteBO.getTuesdayTime());
                openingHoursZRemote.setWednesdayTime(openingHoursZRemoteBO.getWednesdayTime());
                openingHoursZRemote.setThursdayTime(openingHoursZRemoteBO.getThursdayTime());
                openingHoursZRemote.setFridayTime(openingHoursZRemoteBO.getFridayTime());
                openingHoursZRemote.setSaturdayTime(openingHoursZRemoteBO.getSaturdayTime());
                openingHoursZRemote.setSundayTime(openingHoursZRemoteBO.getSundayTime());

                openingHoursDTO.setOpeningHours(openingHoursZRemote);
                deliveryPointBO.setOpeningHoursDTO(openingHoursDTO);
            }

            deliveryPointBO.setDropPointExtraParamsBO(dropPointBOList.get(i).getExtraParamsBO());
            deliveryPointBOList.add(deliveryPointBO);
        }
        return deliveryPointBOList;
    }

    /**
     * Picks today's entry by the device calendar and prefixes the upper-cased day name and ": ".
     * For example, on a Tuesday with "10:00-21:00" stored, the result is the upper-cased Tuesday
     * name followed by ": 10:00-21:00". isStoreOpen relies on this ": " separator.
     */
    public static String getTimeByNumberDay(OpeningHoursSolrBO openingHoursSolr) {
        int day;
        String weekDay = "";
        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.MONDAY:
                weekDay = ResourceUtil.getString(R.string.monday).toUpperCase() + ": " + openingHoursSolr.getMondayTime();
                break;
            case Calendar.TUESDAY:
                weekDay = ResourceUtil.getString(R.string.tuesday).toUpperCase() + ": " + openingHoursSolr.getTuesdayTime();
                break;
            case Calendar.WEDNESDAY:
                weekDay = ResourceUtil.getString(R.string.wednesday).toUpperCase() + ": " + openingHoursSolr.getWednesdayTime();
                break;
            case Calendar.THURSDAY:
                weekDay = ResourceUtil.getString(R.string.thursday).toUpperCase() + ": " + openingHoursSolr.getThursdayTime();
                break;
            case Calendar.FRIDAY:
                weekDay = ResourceUtil.getString(R.string.friday).toUpperCase() + ": " + openingHoursSolr.getFridayTime();
                break;
            case Calendar.SATURDAY:
                weekDay = ResourceUtil.getString(R.string.saturday).toUpperCase() + ": " + openingHoursSolr.getSaturdayTime();
                break;
            case Calendar.SUNDAY:
                weekDay = ResourceUtil.getString(R.string.sunday).toUpperCase() + ": " + openingHoursSolr.getSundayTime();
                break;
        }

        return weekDay;
    }

    /**
     * Needs a "-" in today's text, takes the part after ": ", and splits it at "-" into opening
     * and closing times set on today's date. The store counts as open only strictly between them.
     * For example, "10:00-21:00" at 15:30 gives true. A Sunday value of "-" splits into no parts
     * and gives false.
     */
    public static boolean isStoreOpen(OpeningHoursSolrBO openingHoursSolr) {
        boolean isStoreOpen = false;
        if (openingHoursSolr != null) {
            String todaySchedule = StoreUtils.getTimeByNumberDay(openingHoursSolr);

            if (todaySchedule != null && todaySchedule.contains(HOUR_SEPARATOR)) {
                String[] splitForHours = todaySchedule.split(": ");
                if (splitForHours.length > 1) {
                    splitForHours = splitForHours[1].split(HOUR_SEPARATOR);

                    if (splitForHours.length > 1) {
                        Calendar now = Calendar.getInstance();
                        Calendar openHour = StoreUtils.setTodaySchedule(splitForHours[0]);
                        Calendar closeHour = StoreUtils.setTodaySchedule(splitForHours[1]);

                        if ((now.after(openHour) && now.before(closeHour))) {
                            isStoreOpen = true;
                        }
                    }
                }
            }

        }
        return isStoreOpen;
    }

    /**
     * The text must contain ':'. Parts that are not numeric become 0 through
     * NumberUtils.asInteger. The date and the seconds come from the current time, and only hour
     * and minute are replaced; a null time leaves the calendar at the current moment.
     */
    private static Calendar setTodaySchedule(String time) {
        Calendar calendar = Calendar.getInstance();
        String hour;
        String minute;

        if (time != null) {
            hour = time.split(":")[0];
            minute = time.split(":")[1];

            calendar.set(Calendar.HOUR_OF_DAY, NumberUtils.asInteger(hour, 0));
            calendar.set(Calendar.MINUTE, NumberUtils.asInteger(minute, 0));
        }

        return calendar;
    }

    /**
     * Writes a line only for days with non-empty text, Monday through Sunday, and strips every " y
     * -" from the text. For example, "10:00-14:00 y -" prints as "10:00-14:00". With no days
     * filled in, the result is "".
     */
    public static String openingHoursAllDays(OpeningHoursSolrBO openingHoursZRemote) {

        StringBuilder allOpeningHoursString = new StringBuilder();

        if (!TextUtils.isEmpty(openingHoursZRemote.getMondayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.monday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getMondayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");

        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getTuesdayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.tuesday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getTuesdayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getWednesdayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.wednesday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getWednesdayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getThursdayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.thursday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getThursdayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getFridayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.friday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getFridayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getSaturdayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.saturday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getSaturdayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        if (!TextUtils.isEmpty(openingHoursZRemote.getSundayTime())) {
            allOpeningHoursString.append(StringUtils.toTitleCase(ResourceUtil.getString(R.string.sunday)));
            allOpeningHoursString.append(": ");
            allOpeningHoursString.append(openingHoursZRemote.getSundayTime().replace(" y -", ""));
            allOpeningHoursString.append("\n");
        }

        return allOpeningHoursString.toString();
    }

    /**
     * With the input turned off every address counts as complete. Otherwise the address is
     * complete when at least one of PEC and receiver code is filled, and incomplete only when both
     * are empty.
     */
    public static boolean isItalyFullBillingAddress() {
        if (!AppConfiguration.isPecAndReceiverCodeInputEnabled()) {
            return true;
        }
        AddressBO addressBO = DIManager.getAppComponent().getSessionData().getAddress();
        boolean fullInformation;
        if (!StringUtils.isNotEmpty(addressBO.getPec()) && !StringUtils.isNotEmpty(addressBO.getReceiverCode())) {
            fullInformation = false;
        } else {
            fullInformation = true;
        }
        return fullInformation;
    }

    /**
     * Needs the store to be open for sale as well as the wallet manager's own section flag.
     */
    public static boolean isWalletSectionEnabled() {
        return isOpenForSale() && DIManager.getAppComponent().getWalletManager().isInWalletSectionEnabled();
    }

    /**
     * Gets the countries from a store
     *
     * @param groupName the group name for the countries to be returned
     * @return CountriesBO object with a list of allowed countries
     */
    public static CountriesBO getCountriesFromCurrentStore(String groupName) {
        return getCountriesFromStore(getStore(), groupName);
    }

    /**
     * Returns the first group whose name matches ignoring case. CountriesBO.EMPTY_COUNTRIES comes
     * back for a null store, an empty group name, a store without groups or no match.
     */
    public static CountriesBO getCountriesFromStore(StoreBO store, String groupName) {
        CountriesBO countries = CountriesBO.EMPTY_COUNTRIES;

        if (store != null && !TextUtils.isEmpty(groupName)) {
            final List<CountryGroupBO> groups = store.getBunchOfCountryGroup();

            if (CollectionExtensions.isNotEmpty(groups)) {
                final int totalGroup = groups.size();
                boolean groupFound = false;

                for (int index = 0; (index < totalGroup) && !groupFound; index++) {
                    final CountryGroupBO group = groups.get(index);

                    if (groupName.equalsIgnoreCase(group.getName())) {
                        countries = new CountriesBO(group.getCountries());
                        groupFound = true;
                    }
                }
            }
        }

        return countries;
    }

    /**
     * False when no store is loaded; otherwise the ids are compared as numbers.
     */
    public static boolean isTheSameStoreThatCurrentStore(long storeId) {
        StoreBO currentStore = getStore();
        return currentStore != null && storeId == currentStore.getId();
    }

    /**
     * Null when no store or no selected language exists; getSelectedLanguage below returns ""
     * instead of null in those cases.
     */
    public static Long getSelectedLanguageId() {
        return (getStore() != null && getStore().getSelectedLanguage() != null) ? getStore().getSelectedLanguage().getId() : null;
    }

    public static String getSelectedLanguage() {
        String language = "";
        StoreBO storeBO = getStore();

        if (storeBO != null) {
            LanguageBO languageBO = storeBO.getSelectedLanguage();
            if (languageBO != null) {
                language = languageBO.getCode();
            }
        }
        return language;
    }

    /**
     * Needs the resource flag plus a "WW" country group on the current store.
     */
    public static boolean isWorldWideActiveAndShouldHideTaxViewForWWCountry() {
        return ResourceUtil.getBoolean(R.bool.hide_tax_view_for_ww_countries) && StoreUtils.isWorldWideActiveForCurrentStore();
    }

    /**
     * The multi wishlist needs the single wishlist checks to pass and the resource flag for the
     * multi selector screen.
     */
    public static boolean isMultiWishlistEnabled() {
        return StoreUtils.isWishlistEnabled() && ResourceUtil.getBoolean(R.bool.wishlist_uses_screen_multi_selector);
    }

    public static boolean isGiftTicketEnabled() {
        StoreBO store = getStore();
        return (store != null && store.isGiftTicketEnable());
    }

    public static String getCurrencyCode() {
        StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
        return storeBO != null ? storeBO.getLocale().getCurrencyCode() : null;
    }

    /**
     * An empty string replaces both a missing store and an empty static URL.
     */
    public static String getStaticUrl() {
        StoreBO storeBO = getStore();
        return (storeBO != null && !TextUtils.isEmpty(storeBO.getStaticUrl())) ? storeBO.getStaticUrl() : "";
    }

    /**
     * A non-null argument always gives seven entries, Monday to Sunday, even for days with empty
     * text. Each entry is marked with true in the third argument, flagged when it is today, and
     * carries the closing time from getCloseHour(String). A null argument gives an empty list.
     */
    public static List<OpeningScheduleBO> getOpeningDaysScheduleBuilder(OpeningHoursSolrBO openingHoursZRemote) {
        List<OpeningScheduleBO> openingSchedules = new ArrayList<>();

        if (openingHoursZRemote != null) {
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.monday)), openingHoursZRemote.getMondayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.MONDAY), getCloseHour(openingHoursZRemote.getMondayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.tuesday)), openingHoursZRemote.getTuesdayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.TUESDAY), getCloseHour(openingHoursZRemote.getTuesdayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.wednesday)), openingHoursZRemote.getWednesdayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.WEDNESDAY), getCloseHour(openingHoursZRemote.getWednesdayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.thursday)), openingHoursZRemote.getThursdayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.THURSDAY), getCloseHour(openingHoursZRemote.getThursdayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.friday)), openingHoursZRemote.getFridayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.FRIDAY), getCloseHour(openingHoursZRemote.getFridayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.saturday)), openingHoursZRemote.getSaturdayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.SATURDAY), getCloseHour(openingHoursZRemote.getSaturdayTime())));
            openingSchedules.add(new OpeningScheduleBO(StringUtils.toTitleCase(ResourceUtil.getString(R.string.sunday)), openingHoursZRemote.getSundayTime(), true,
                    DateUtils.isTheSameDayOfWeek(Calendar.SUNDAY), getCloseHour(openingHoursZRemote.getSundayTime())));

        }
        return openingSchedules;
    }

    /**
     * Keeps only days that have an opening hour, formats them as "start - end" with false as the
     * third argument, and passes the end hour as it is. Today is found by comparing with
     * Calendar.DAY_OF_WEEK, so the day numbers are read as Calendar constants.
     */
    public static List<OpeningScheduleBO> getOpeningDaysScheduleBuilder(StoreOpeningHoursBO openingHours) {
        List<OpeningScheduleBO> openingSchedules = new ArrayList<>();

        OpeningScheduleBO openingSchedule;

        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_WEEK);

        List<StoreScheduleDayBO> storeScheduleDays = openingHours.getWeekdays();

        if (CollectionExtensions.isNotEmpty(storeScheduleDays)) {
            for (StoreScheduleDayBO storeScheduleDayBO : storeScheduleDays) {
                if (storeScheduleDayBO.getInitHour() != null) {
                    openingSchedule = new OpeningScheduleBO(StringUtils.toTitleCase(DateUtils.getTranslateDayOfWeek(storeScheduleDayBO.getDayOfWeek())),
                            storeScheduleDayBO.getInitHour() + " - " + storeScheduleDayBO.getEndHour(), false,
                            storeScheduleDayBO.getDayOfWeek() == today, storeScheduleDayBO.getEndHour());
                    openingSchedules.add(openingSchedule);
                }
            }
        }


        return openingSchedules;
    }

    public static String getCloseHour(String timeSchedule) {
        if (!TextUtils.isEmpty(timeSchedule)) {
            // "/" takes priority as the separator; otherwise "-" is used. For example,
            // "10:00-21:00" and "10:00/21:00" both give "21:00", while "10:00 - 21:00" gives "
            // 21:00" with its leading space. Empty text or text without a second part gives "".
            String separator = !timeSchedule.contains(TIME_SEPARATOR) ? HOUR_SEPARATOR : TIME_SEPARATOR;
            String scheduleSplit[] = timeSchedule.split(separator);
            if (scheduleSplit.length > 1)
                return scheduleSplit[1];
        }

        return "";
    }

    /**
     * Finds entries whose day name equals today's translated name ignoring case; if several match,
     * the last one's closing time is kept. No match gives "".
     */
    public static String getCloseHour(List<OpeningScheduleBO> openingScheduleBOList) {
        String todayScheduleEndHour = "";
        Calendar c = Calendar.getInstance();

        if (CollectionExtensions.isNotEmpty(openingScheduleBOList)) {
            for (OpeningScheduleBO openingScheduleBO : openingScheduleBOList) {
                if (openingScheduleBO.getWeekDay() != null && openingScheduleBO.getWeekDay().equalsIgnoreCase(DateUtils.getTranslateDayOfWeek(c.get(Calendar.DAY_OF_WEEK)))) {
                    todayScheduleEndHour = StoreUtils.getCloseHour(openingScheduleBO.getSchedule());
                }
            }
        }

        return todayScheduleEndHour;
    }

    public static boolean hasPhysicalStore() {
        return (getStore() != null && getStore().isHasPhisicalStores());
    }

    public static String getRegistryTs() {
        return (getStore() != null && getStore().getRegistryTs() != null) ? getStore().getRegistryTs() : "";
    }

    /**
     * No store means no gift option. For the brand checked by BrandsUtils.isMassimo, && binds
     * tighter than ||: either gift packing is enabled and no coordinate is required, or gift
     * tickets are enabled, and the store must also show gift tickets. Other brands need either the
     * gift ticket flag or the packing flag.
     */
    public static boolean showGiftOption(boolean coordinateRequired) {
        StoreBO storeBO = StoreUtils.getStore();
        if (storeBO == null) {
            return false;
        }

        if (BrandsUtils.isMassimo()) {
            return (AppConfiguration.isGiftPackingEnabled() && !coordinateRequired || isGiftTicketEnabled())
                    && storeBO.getShowGiftTicketBoolean();
        } else {
            return storeBO.getShowGiftTicketBoolean() || storeBO.getPackingGiftBoolean();
        }
    }

    private static boolean hasDroppointParameters() {
        return StringExtensions.isNotEmpty(AppConfiguration.getDropPointModesValue());
    }

    /**
     * A substring test, so any mode list containing "postalCode" or "city" matches.
     */
    public static boolean isDroppointsSolrPostalCodeOrCityMode() {
        String dropPointMode = AppConfiguration.getDropPointModesValue();
        return dropPointMode.contains("postalCode")
                || dropPointMode.contains("city");
    }

    /**
     * For the brand checked by BrandsUtils.isPull, the drop-point enabled flag is needed in
     * addition to a non-empty mode value.
     */
    public static boolean isDroppointsSolrEnabled() {
        if (BrandsUtils.isPull()) {
            return hasDroppointParameters() && AppConfiguration.isDropPointEnabled();
        } else {
            return hasDroppointParameters();
        }
    }

    /**
     * LinkedHashMap keeps the keys in their JSON order, which callers use as the display order; a
     * null configuration value gives null from Gson.
     */
    public static LinkedHashMap<String, String> getShippingMethodOrder() {
        Type orderType = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(AppConfiguration.getShippingMethodOrderValue(), orderType);
    }

    public static boolean isTeenOrderEnabled() {
        String teenOrderEnabled = getXConfValue(XConfKey.TEEN_ORDERS_ENABLED);
        return StringExtensions.isTrue(teenOrderEnabled);
    }

    public static boolean isTeenORestrictedUsers() {
        String teenRestrictedUsers = getXConfValue(XConfKey.TEEN_RESTRICTED_USERS);
        return StringExtensions.isTrue(teenRestrictedUsers);
    }

    /**
     * Every condition must hold: the resource flag, the store's own flag, a non-empty public
     * server URL and a cart that allows credit. A null cart gives false.
     */
    public static boolean sfiEnabled(ShopCartBO shopcart) {

        return (ResourceUtil.getBoolean(R.bool.enable_sfi_new_integration)
                && DIManager.getAppComponent().getSessionData().getStore().isEnableSfi()
                && !TextUtils.isEmpty(StoreUtils.getXConfValue(XConfKey.SOLR_PUBLIC_URL_SERVER))
                && shopcart != null
                && shopcart.isSfiCreditEnabled()
        );

    }

    public static boolean isWireTransferAvailableOnCod() {
        return CountryUtils.isRusia() || CountryUtils.isChina() || countriesRefundWithCodAvailable();
    }

    /**
     * The resource flag must be on and the store country must be one of the listed countries.
     */
    public static boolean countriesRefundWithCodAvailable() {
        return ResourceUtil.getBoolean(R.bool.is_refund_with_cod_available)
                && (CountryUtils.isAnArabEmirateCountry() || CountryUtils.isSaudiArabia() || CountryUtils.isQatar()
                || CountryUtils.isUkraine() || CountryUtils.isSerbia() || CountryUtils.isKuwait() || CountryUtils.isIndonesia());
    }

    /**
     * True only when a store exists and its support phone is empty; without a store the phone is
     * not hidden.
     */
    public static boolean hideSupportPhone(){
        StoreBO store = StoreUtils.getStore();
        return (store != null && TextUtils.isEmpty(store.getSupportPhone()));
    }

    @Nonnull
    public static String getUrlClickToCall() {
        // getConfigurationValue gives "" rather than null when the parameter is missing, which is
        // what the @Nonnull return depends on unless the stored value itself is null.
        return getConfigurationValue("URL_CLICK_TO_CALL");
    }

    /**
     * Either the main support phone or a non-empty second phone list turns call support on.
     */
    public static boolean isCallSupportEnabled() {
        StoreBO store = getStore();
        return (store != null &&
                (StringExtensions.isNotEmpty(store.getSupportPhone()) ||
                        CollectionExtensions.isNotEmpty(store.getSupportPhone2())));
    }

    public static boolean isCallMeEnabled() {
        return getStore() != null && StringExtensions.isNotEmpty(getUrlClickToCall());
    }

    public static boolean isPhysicalGiftCardEnabled() {
        StoreBO storeBO = getStore();
        return storeBO != null && storeBO.getPhysicalGiftCardEnable();
    }

    public static boolean isVirtualGiftCardEnabled() {
        StoreBO storeBO = getStore();
        return storeBO != null && storeBO.getVirtualGiftCardEnable();
    }

    /**
     * Gender 1 reads the men value, 2 the boys and girls value, and 0 or any other number the
     * women value. A parse failure is logged and gives null, so callers must handle a missing
     * menu.
     */
    public static DiscoverMenuDTO getDiscoverByGender(int gender) {
        DiscoverMenuDTO discoverMenu = null;
        String discoverMenuConfig;

        switch (gender) {
            case 1:
                discoverMenuConfig = AppConfiguration.getDiscoverMenValue();
                break;
            case 0:
                discoverMenuConfig = AppConfiguration.getDiscoverWomenValue();
                break;
            case 2:
                discoverMenuConfig = AppConfiguration.getDiscoverBoysGirlsValue();
                break;
            default:
                discoverMenuConfig = AppConfiguration.getDiscoverWomenValue();
        }

        try {
            discoverMenu = new Gson().fromJson(discoverMenuConfig, DiscoverMenuDTO.class);
        } catch (Throwable e) {
            es.braratra.elvatec.inditexcms.util.LogUtils.log(e);
        }

        return discoverMenu;
    }

    /**
     * Only for Germany and only when a day limit is configured. Elapsed days are whole days,
     * rounded down. For example, a delivery 3 days and 5 hours ago with a limit of 3 gives 3 >= 3,
     * so the warning shows.
     */
    public static boolean mustDisplayReturnCostWarning(Date dateOfDelivery) {
        boolean isAvailable = false;
        if (dateOfDelivery != null && CountryUtils.isGermany()) {
            Integer daysAfterDeliveryToApplyTaxes = AppConfiguration.INSTANCE.getDaysAfterDeliveryToApplyTaxesValue();
            if (daysAfterDeliveryToApplyTaxes != null) {
                long daysSinceDelivery = calculateElapsedDays(dateOfDelivery);
                if (daysSinceDelivery >= daysAfterDeliveryToApplyTaxes) {
                    isAvailable = true;
                }
            }
        }
        return isAvailable;
    }

    public static boolean mustDisplaySecondReturnCost() {
        boolean mustDisplay = AppConfiguration.INSTANCE.isAdditionalRmaTaxesEnabled();

        return mustDisplay;
    }

    /**
     * TimeUnit truncates toward zero, so 47 hours count as 1 day; a delivery date in the future
     * gives 0 or a negative count.
     */
    private static long calculateElapsedDays(Date dateOfDelivery) {
        long carrierDeliveryTimestampMillis = dateOfDelivery.getTime();
        long elapsedMillis = Calendar.getInstance().getTimeInMillis() - carrierDeliveryTimestampMillis;
        return TimeUnit.MILLISECONDS.toDays(elapsedMillis);
    }

    /**
     * Removes the map items whose state code is listed in the excluded states mspot,
     * then returns the list through the callback.
     */
    public static <T extends MapItem> void filterAnotherEmiratesCountryMapItems(List<T> mapItemList, MapItemCallbackInterface<T> callback) {
        // The mspot value arrives through the listener, possibly later, and the callback then
        // receives the same list object, filtered in place on success and untouched on failure.
        DIManager.getAppComponent().getMSpotsManager().getMSpotValue(ResourceUtil.getString(R.string.mspot__excluded_states), true, new MSpotsManager.MSpotValueListener() {
            @Override
            public void onValueReceived(String key, String value) {
                // Removal goes through this iterator, so the list passed in must support remove; a
                // fixed-size list would throw.
                ListIterator<? extends MapItem> iterator = mapItemList.listIterator();
                List<String> inactiveCountryList = extractStateCodes(value);
                if (CollectionExtensions.isNotEmpty(inactiveCountryList)) {
                    removeIncludedItemsInValueList(iterator, inactiveCountryList);
                }
                callback.onMapItemList(mapItemList);
            }

            @Override
            public void onCallFailed(String key) {
                callback.onMapItemList(mapItemList);
            }

            List<String> extractStateCodes(String value) {
                // Brackets, quotes and whitespace are stripped before splitting at commas. For
                // example, ["A1", "B2"] becomes [A1, B2]. An empty value becomes a one-element
                // list holding "", which removes nothing because items with empty state codes are
                // skipped.
                String arrayList = value.replaceAll("[\\[\\]\"\\s]", "");
                return Arrays.asList(arrayList.split(","));
            }

            void removeIncludedItemsInValueList(ListIterator<? extends MapItem> iterator, List<String> inactiveCountryList) {
                while (iterator.hasNext()) {
                    MapItem storeBO = iterator.next();

                    if (!TextUtils.isEmpty(storeBO.getStateCode())) {
                        if (inactiveCountryList.contains(storeBO.getStateCode())) {
                            iterator.remove();
                        }
                    }
                }
            }
        });
    }

    public static boolean hasStoreRedirectToWorldWide() {
        return StoreUtils.getStore() != null && StoreUtils.getStore().getRedirectToWorldWide() != null;
    }

    /**
     * An empty store timestamp is turned into null, so callers need only a null check.
     */
    public static String getTimestamp() {
        String timsetamp = null;
        StoreBO store = StoreUtils.getStore();
        if (store != null) {
            timsetamp = store.getTimeStamp();
            if (TextUtils.isEmpty(timsetamp)) {
                timsetamp = null;
            }
        }
        return timsetamp;
    }

    /**
     * Appends "?" and the timestamp only when one exists. For example, "x" with timestamp "t"
     * becomes "x?t", and without a timestamp the URL comes back unchanged.
     */
    public static String addStoreTimestampToUrl(final String url) {
        String result = url;
        String timestamp = getTimestamp();
        if (timestamp != null) {
            result += "?" + timestamp;
        }
        return result;
    }

    /**
     * Needs SMS phone validation, a China store and the phone registration flag, all at the same
     * time.
     */
    public static boolean isPhoneRegisterAndLoginForChina() {
        return StoreUtils.isPhoneSmsValidationActive() && CountryUtils.isChina()
                && AppConfiguration.isPhoneRegistrationAndLoginEnabled();
    }

    /**
     * A forced catalog id in the session takes priority over everything else. Otherwise the
     * fast-sint catalog is used when FastSintUtils says so, and the Android catalog in the other
     * case. A missing id becomes 0.
     */
    public static long getCatalogId() {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        long catalogId;
        if (sessionData.getData("ENABLED_FORCED_CATALOG_ID", Boolean.class, false)) {
            // Override catalog logic.
            // Get forced catalogId
            catalogId = sessionData.getData("FORCED_CATALOG_ID", Long.class, 0L);
        } else {
            if (FastSintUtils.shouldStoreUseFastSintCatalog()) {
                Long fastSintCatalogId = sessionData.getStore().getFastSintCatalogId();
                catalogId = (fastSintCatalogId != null) ? fastSintCatalogId : 0L;
            } else {
                Long androidCatalog = sessionData.getStore().getAndroidCatalog();
                catalogId = (androidCatalog != null) ? androidCatalog : 0L;
            }
        }
        return catalogId;
    }

    /**
     * Return the language id for files based on config value
     */
    @JvmStatic
    public static Long getFilesLanguage() {
        // When original-language files are enabled, the store's default language id is used;
        // otherwise the selected language's id is used.
        StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
        return AppConfiguration.isTicketlessOriginalFilesLanguageEnabled() ? storeBO.getStoreDefaultLanguageId() : storeBO.getSelectedLanguage().getId();
    }

    public static boolean hideSavePaymentDataCheck(){
        return CountryUtils.isIsrael();
    }

    public static boolean isCancellableOrder(String orderStatus){
        // A store without allowed cancel statuses is treated as allowing none, so every status
        // gives false; the status must match exactly.
        List<String> status = getStore().getAllowedCancelStatus() != null ? getStore().getAllowedCancelStatus() : new ArrayList<>();
        return status.contains(orderStatus);
    }
}
