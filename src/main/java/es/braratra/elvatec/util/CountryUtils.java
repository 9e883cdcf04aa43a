package es.braratra.elvatec.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CountriesBO;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.ui.base.BaseFragment;

import java.lang.ref.WeakReference;

/**
 * Useful functions for handling countries.
 */
public class CountryUtils {

    /**
     * Constructor is prevented for utils classes.
     */
    private CountryUtils() {

    }

    /**
     * The device detects that spain is the current station
     *
     * @return true in case of spanish sim card
     */
    public static boolean isSpainCarrierCountry() {
        // The default only ever fails the comparison below, so a missing service, a thrown error
        // or a null SIM code all read as "not Spain".
        String countryCode = "unknown";
        try {
            TelephonyManager tm = (TelephonyManager) QuaravoApplication.get().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Compared case-insensitively below, so a lowercase ISO code from the SIM matches
                // the same as an uppercase one.
                countryCode = tm.getSimCountryIso();
            }
        } catch (Throwable t) {
            // NOT NEEDED at all
        }
        // Literal first keeps the comparison null-safe if getSimCountryIso returns null.
        return "es".equalsIgnoreCase(countryCode);
    }

    /**
     * @return true in case of chinese user
     */
    public static boolean isChina() {
        return isCountryCode("CN");
    }

    /**
     * @param store store
     * @return true in case of chinese user
     */
    public static boolean isChina(String store) {
        return isCountryCode(store, "CN");
    }

    /**
     * @return true in case of UK user
     */
    public static boolean isUK() {
        return isCountryCode("GB");
    }

    /**
     * @param store store
     * @return true in case of UK user
     */
    public static boolean isUK(String store) {
        return isCountryCode(store, "GB");
    }

    /**
     * @return true in case of French user
     */
    public static boolean isFrance() {
        return isCountryCode("FR");
    }

    /**
     * @param store store
     * @return true in case of French user
     */
    public static boolean isFrance(String store) {
        return isCountryCode(store, "FR");
    }

    /**
     * @return true in case of MEXICO user
     */
    public static boolean isMexico() {
        return isCountryCode("MX");
    }

    /**
     * @param store store
     * @return true in case of MEXICO user
     */
    public static boolean isMexico(String store) {
        return isCountryCode(store, "MX");
    }

    /**
     * Method used to know if current user is an Turkey user.
     *
     * @return true in case of Turkey user
     */
    public static boolean isTurkey() {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        // Any missing link in the session chain means the country is unknown, which counts as "not
        // Turkey" rather than an error.
        if (sessionData == null || sessionData.getStore() == null || sessionData.getStore().getCountryCode() == null) {
            return false;
        } else {
            // Same guard as isCountryCode(String) but routed through isTurkey(String), so both
            // overloads share the exception mapping.
            return isTurkey(sessionData.getStore().getCountryCode());
        }
    }

    /**
     * Method used to know if a store is an Turkey.
     *
     * @param store store
     * @return true in case of Turkey user
     */
    public static boolean isTurkey(String store) {
        // Empty or null store codes are rejected before the exceptions lookup is ever called.
        if (TextUtils.isEmpty(store)) {
            return false;
        }
        // Exceptional codes used to change Turkey to tr country iso code
        return "TR".equalsIgnoreCase(CountryISO_3166_1Exceptions.checkExceptions(store));
    }

    /**
     * @return true in case of korean user
     */
    public static boolean isKorea() {
        return isCountryCode("KR");
    }

    /**
     * @param store store
     * @return true in case of KR user
     */
    public static boolean isKorea(String store) {
        return isCountryCode(store, "KR");
    }

    /**
     * @param store store
     * @return true in case of SA user
     */
    public static boolean isSaudiArab(String store) {
        return isCountryCode(store, "SA");
    }

    /**
     * Same "AE" check as isDubai(String); both names give identical results.
     */
    public static boolean isArabEmirates(String store) {
        return isCountryCode(store, "AE");
    }

    public static boolean isArabEmirates() {
        return isCountryCode("AE");
    }

    public static boolean isMorocco(String store) {
        return isCountryCode(store, "MA");
    }

    public static boolean isLebanon(String store) {
        return isCountryCode(store, "LB");
    }

    public static boolean isLebanon() {
        return isCountryCode("LB");
    }

    /**
     * Current-store form; false when there is no session, store or country code.
     */
    public static boolean isCanada() {
        return isCountryCode("CA");
    }

    /**
     * @param store store
     * @return true in case of Canadian user
     */
    public static boolean isCanada(String store) {
        return isCountryCode(store, "CA");
    }

    /**
     * @return true in case of United Arab Emirates user
     */
    public static boolean isDubai() {
        return isCountryCode("AE");
    }

    /**
     * @param store store
     * @return true in case of United Arab Emirates user
     */
    public static boolean isDubai(String store) {
        return isCountryCode(store, "AE");
    }

    /**
     * @return true in case of Colombian user
     */
    public static boolean isColombia() {
        return isCountryCode("CO");
    }

    /**
     * @param store store
     * @return true in case of Colombian user
     */
    public static boolean isColombia(String store) {
        return isCountryCode(store, "CO");
    }

    /**
     * @return true in case of Abu Dhabi user
     */
    public static boolean isAbuDhabi() {
        // "XE" is matched as given; it is the code this app uses for this store, passed through
        // the same exception mapping as every other check.
        return isCountryCode("XE");
    }

    /**
     * @param store store
     * @return true in case of Abu Dhabi user
     */
    public static boolean isAbuDhabi(String store) {
        return isCountryCode(store, "XE");
    }

    /**
     * Method used to know if current user is an Chech Republic user.
     *
     * @return true in case of Chech Republic user
     */
    public static boolean isChecRepublic() {
        // Same "CZ" check as isCzechRepublic(); both names give identical results.
        return isCountryCode("CZ");
    }

    /**
     * Method used to know if a store is an Chech Republic
     *
     * @return true in case of Chech Republic user
     */
    public static boolean isChecRepublic(String store) {
        return isCountryCode(store, "CZ");
    }

    /**
     * Method used to know if current user is an Switzerland user.
     *
     * @return true in case of Switzerland user.
     */
    public static boolean isSwitzerland() {
        return isCountryCode("CH");
    }

    /**
     * Method used to know if a store is an Switzerland
     *
     * @return true in case of Switzerland user.
     */
    public static boolean isSwitzerland(String store) {
        return isCountryCode(store, "CH");
    }

    /**
     * Method used to know if current user is in Germany country
     *
     * @return true in case of Germany country
     */
    public static boolean isGermany() {
        return isCountryCode("DE");
    }

    /**
     * Method used to know if the store param is in Germany
     *
     * @param store store
     * @return true in case of Germany country
     */
    public static boolean isGermany(String store) {
        return isCountryCode(store, "DE");
    }

    /**
     * Method used to know if current user is in Ireland country
     *
     * @return true in case of Ireland country
     */
    public static boolean isIreland() {
        return isCountryCode("IE");
    }

    /**
     * Method used to know if the store param is in Ireland
     *
     * @param store
     * @return true if store is in Ireland
     */
    public static boolean isIreland(String store) {
        return isCountryCode(store, "IE");
    }

    /**
     * Method used to know if current user is in Belgium country
     *
     * @return true in case of Belgium country
     */
    public static boolean isBelgium() {
        return isCountryCode("BE");
    }

    /**
     * Method used to know if the store param is in Belgium
     *
     * @param store
     * @return true if store is in Belgium
     */
    public static boolean isBelgium(String store) {
        return isCountryCode(store, "BE");
    }

    /**
     * Method used to know if current user is in Bulgaria country
     *
     * @return true in case of Bulgaria country
     */
    public static boolean isBulgaria() {
        return isCountryCode("BG");
    }

    /**
     * Method used to know if the store param is in Bulgaria
     *
     * @param store
     * @return true if store is in Bulgaria
     */
    public static boolean isBulgaria(String store) {
        return isCountryCode(store, "BG");
    }

    /**
     * Method used to know if current user is in Croatia country
     *
     * @return true in case of Croatia country
     */
    public static boolean isCroatia() {
        return isCountryCode("HR");
    }

    /**
     * Method used to know if the store param is in Croatia
     *
     * @param store
     * @return true if store is in Croatia
     */
    public static boolean isCroatia(String store) {
        return isCountryCode(store, "HR");
    }

    /**
     * Method used to know if current user is in Slovakia country
     *
     * @return true in case of Slovakia country
     */
    public static boolean isSlovakia() {
        return isCountryCode("SK");
    }

    /**
     * Method used to know if the store param is in Slovakia
     *
     * @param store
     * @return true if store is in Slovakia
     */
    public static boolean isSlovakia(String store) {
        return isCountryCode(store, "SK");
    }

    /**
     * Method used to know if current user is in Czech Republic country
     *
     * @return true in case of Czech Republic country
     */
    public static boolean isCzechRepublic() {
        return isCountryCode("CZ");
    }

    /**
     * Method used to know if the store param is in Czech Republic
     *
     * @param store
     * @return true if store is in Czech Republic
     */
    public static boolean isCzechRepublic(String store) {
        return isCountryCode(store, "CZ");
    }

    /**
     * Method used to know if current user is in Slovenia country
     *
     * @return true in case of Slovenia country
     */
    public static boolean isSlovenia() {
        return isCountryCode("SI");
    }

    /**
     * Method used to know if the store param is in Slovenia
     *
     * @param store
     * @return true if store is in Slovenia
     */
    public static boolean isSlovenia(String store) {
        return isCountryCode(store, "SI");
    }

    /**
     * Method used to know if current user is in Estonia country
     *
     * @return true in case of Estonia country
     */
    public static boolean isEstonia() {
        return isCountryCode("EE");
    }

    /**
     * Method used to know if the store param is in Estonia
     *
     * @param store
     * @return true if store is in Estonia
     */
    public static boolean isEstonia(String store) {
        return isCountryCode(store, "EE");
    }

    /**
     * Method used to know if current user is in Luxembourg country
     *
     * @return true in case of Luxembourg country
     */
    public static boolean isLuxembourg() {
        return isCountryCode("LU");
    }

    /**
     * Method used to know if the store param is in Luxembourg
     *
     * @param store
     * @return true if store is in Luxembourg
     */
    public static boolean isLuxembourg(String store) {
        return isCountryCode(store, "LU");
    }

    /**
     * Method used to know if current user is in Austria country
     *
     * @return true in case of Austria country
     */
    public static boolean isAustria() {
        return isCountryCode("AT");
    }

    /**
     * Method used to know if the store param is in Austria
     *
     * @param store
     * @return true if store is in Austria
     */
    public static boolean isAustria(String store) {
        return isCountryCode(store, "AT");
    }

    /**
     * Method used to know if current user is in Netherlands country
     *
     * @return true in case of Netherlands country
     */
    public static boolean isNetherlands() {
        return isCountryCode("NL");
    }

    /**
     * Method used to know if the store param is in Netherlands
     *
     * @param store
     * @return true if store is in Netherlands
     */
    public static boolean isNetherlands(String store) {
        return isCountryCode(store, "NL");
    }

    /**
     * Method used to know if current user is in Norway country
     *
     * @return true in case of Norway country
     */
    public static boolean isNorway() {
        return isCountryCode("NO");
    }

    /**
     * Method used to know if the store param is in Norway
     *
     * @param store
     * @return true if store is in Norway
     */
    public static boolean isNorway(String store) {
        return isCountryCode(store, "NO");
    }

    /**
     * Method used to know if current user is in Sweden country
     *
     * @return true in case of Sweden country
     */
    public static boolean isSweden() {
        return isCountryCode("SE");
    }

    /**
     * Method used to know if the store param is in Sweden
     *
     * @param store
     * @return true if store is in Sweden
     */
    public static boolean isSweden(String store) {
        return isCountryCode(store, "SE");
    }

    /**
     * Method used to know if current user is in Finland country
     *
     * @return true in case of Finland country
     */
    public static boolean isFinland() {
        return isCountryCode("FI");
    }

    /**
     * Method used to know if the store param is in Finland
     *
     * @param store
     * @return true if store is in Finland
     */
    public static boolean isFinland(String store) {
        return isCountryCode(store, "FI");
    }

    /**
     * Method used to know if current user is in Hungary country
     *
     * @return true in case of Hungary country
     */
    public static boolean isHungary() {
        return isCountryCode("HU");
    }

    /**
     * Method used to know if the store param is in Hungary
     *
     * @param store
     * @return true if store is in Hungary
     */
    public static boolean isHungary(String store) {
        return isCountryCode(store, "HU");
    }

    /**
     * Method used to know if current user is in Latvia country
     *
     * @return true in case of Latvia country
     */
    public static boolean isLatvia() {
        return isCountryCode("LV");
    }

    /**
     * Method used to know if the store param is in Latvia
     *
     * @param store
     * @return true if store is in Latvia
     */
    public static boolean isLatvia(String store) {
        return isCountryCode(store, "LV");
    }

    /**
     * Method used to know if current user is in Lithuania country
     *
     * @return true in case of Lithuania country
     */
    public static boolean isLithuania() {
        return isCountryCode("LT");
    }

    /**
     * Method used to know if the store param is in Lithuania
     *
     * @param store
     * @return true if store is in Lithuania
     */
    public static boolean isLithuania(String store) {
        return isCountryCode(store, "LT");
    }

    /**
     * Method used to know if current user is in Malta country
     *
     * @return true in case of Malta country
     */
    public static boolean isMalta() {
        return isCountryCode("MT");
    }

    /**
     * Method used to know if the store param is in Malta
     *
     * @param store
     * @return true if store is in Malta
     */
    public static boolean isMalta(String store) {
        return isCountryCode(store, "MT");
    }

    /**
     * Method used to know if current user is in Denmark country
     *
     * @return true in case of Denmark country
     */
    public static boolean isDenmark() {
        return isCountryCode("DK");
    }

    /**
     * Method used to know if the store param is in Denmark
     *
     * @param store
     * @return true if store is in Denmark
     */
    public static boolean isDenmark(String store) {
        return isCountryCode(store, "DK");
    }

    /**
     * @return true in case of Russian user
     */
    public static boolean isRusia() {
        return isCountryCode("RU");
    }

    /**
     * @param store store
     * @return true in case of Russian user
     */
    public static boolean isRusia(String store) {
        return isCountryCode(store, "RU");
    }

    /**
     * @return true in case of Spain
     */
    public static boolean isSpain() {
        return isCountryCode("ES");
    }

    /**
     * @param store store
     * @return true in case of Spain
     */
    public static boolean isSpain(String store) {
        return isCountryCode(store, "ES");
    }

    /**
     * @return true in case of Poland
     */
    public static boolean isPoland() {
        return isCountryCode("PL");
    }

    /**
     * @param store store
     * @return true in case of Poland
     */
    public static boolean isPoland(String store) {
        return isCountryCode(store, "PL");
    }

    /**
     * @return true in case of Portugal
     */
    public static boolean isPortugal() {
        return isCountryCode("PT");
    }

    /**
     * @param store store
     * @return true in case of Portugal
     */
    public static boolean isPortugal(String store) {
        return isCountryCode(store, "PT");
    }

    /**
     * @return true in case of Italy
     */
    public static boolean isItaly() {
        return isCountryCode("IT");
    }

    /**
     * @return true in case of U.S.A.
     */
    public static boolean isUSA() {
        return isCountryCode("US");
    }

    /**
     * @param store store
     * @return true in case of U.S.A.
     */
    public static boolean isUSA(String store) {
        return isCountryCode(store, "US");
    }

    /**
     * @return true in case of Japan
     */
    public static boolean isJapan() {
        return isCountryCode("JP");
    }

    /**
     * @param store store
     * @return true in case of Japan
     */

    public static boolean isJapan(String store) {
        return isCountryCode(store, "JP");
    }

    /**
     * @return true in case canary islands
     */
    public static boolean isCanaryIslands() {
        // Unlike the String overload, this goes through the exception mapping and matches only a
        // mapped result equal to "IC".
        return isCountryCode("IC");
    }

    /**
     * @return true in case canary islands
     */
    public static boolean isCanaryIslands(String store) {
        // Matches the raw store code without the exception mapping: both "IC" and "ESCN" count, in
        // any case, and null gives false.
        return "IC".equalsIgnoreCase(store) || "ESCN".equalsIgnoreCase(store);
    }

    /**
     * Check if the user location is in Morocco.
     *
     * @return true if the user location is in Morocco.
     */
    public static boolean isMorocco() {
        return isCountryCode("MA");
    }

    /**
     * Check if the user location is in Saudi Arabia.
     *
     * @return true if the user location is in Saudi Arabia.
     */
    public static boolean isSaudiArabia() {
        return isCountryCode("SA");
    }

    /**
     * Check if the user location is in Qatar.
     *
     * @return true if the user location is in Qatar.
     */
    public static boolean isQatar() {
        return isCountryCode("QA");
    }


    /**
     * Check if the store is in Qatar.
     *
     * @param storeCode
     * @return true if the user location is in Qatar.
     */
    public static boolean isQatar(String storeCode) {
        return isCountryCode(storeCode, "QA");
    }

    /**
     * Check if the user location is in Egypt.
     *
     * @return true if the user location is in Egypt.
     */
    public static boolean isEgypt() {
        return isCountryCode("EG");
    }

    /**
     * Check if the user location is in Jordan.
     *
     * @return true if the user location is in Jordan.
     */
    public static boolean isJordan() {
        return isCountryCode("JO");
    }

    /**
     * Check if the user location is in Bahrein.
     *
     * @return true if the user location is in Bahrein.
     */
    public static boolean isBahrein() {
        return isCountryCode("BH");
    }

    /**
     * Check if the user location is in Kuwait.
     *
     * @return true if the user location is in Kuwait.
     */
    public static boolean isKuwait() {
        return isCountryCode("KW");
    }

    /**
     * Check if the user location is in Israel.
     *
     * @return true if the user location is in Israel.
     */
    public static boolean isIsrael() {
        return isCountryCode("IL");
    }

    /**
     * Check if the user location is in South Africa.
     *
     * @return true if the user location is in South Africa.
     */
    public static boolean isSouthAfrica() {
        return isCountryCode("ZA");
    }

    /**
     * Check if the user location is in Hongkong.
     *
     * @return true if the user location is in Hongkong.
     */
    public static boolean isHongKong() {
        return isCountryCode("HK");
    }

    /**
     * Check if the user location is in Serbia
     *
     * @return true if the user location is in Serbia
     */
    public static boolean isSerbia() {
        return isCountryCode("RS");
    }


    /**
     * Check if the user location is in Ukraine
     *
     * @return true if the user location is in Ukraine
     */
    public static boolean isUkraine() {
        return isCountryCode("UA");
    }

    /**
     * Check if the store is in Ukraine.
     *
     * @param storeCode
     * @return true if the user location is in Ukraine.
     */
    public static boolean isUkraine(String storeCode) {
        return isCountryCode(storeCode, "UA");
    }

    /**
     * @return true in case of Indonesia user
     */
    public static boolean isIndonesia() {
        return isCountryCode("ID");
    }

    /**
     * @return true in case of Chile user
     */
    public static boolean isChile() {
        return isCountryCode("CL");
    }

    /**
     * Check if the user location is in Monaco
     *
     * @return true if the user location is in Monaco
     */
    public static boolean isMonaco() {
        return isCountryCode("MC");
    }

    /**
     * Method to know if the country is Ukraine and the switch is enabled (bool.use_ukraine_format_directions)
     *
     * @return true in case of Ukraine and with the switch enabled
     */
    public static boolean useUkraineFormatDirections() {
        // Both the country and the resource switch must hold; either one alone gives false.
        return isUkraine() && ResourceUtil.getBoolean(R.bool.use_ukraine_format_directions);
    }

    /**
     * Method to know if a store must use TextView or RadioButton for VAT number
     *
     * @return true in case of Qatar, Egypt, Kuwait, Jordan, Bahrein or Serbia
     */
    public static boolean mustUseTextVatNumber() {
        // Each check reads the session again; any missing store gives false for all of them.
        return isQatar() || isEgypt() || isKuwait() || isJordan() || isBahrein() || isSerbia();
    }

    /**
     * Reads the country of the store held in the session. No session, no store or no country code
     * all give false, never an exception.
     */
    public static boolean isCountryCode(String code) {
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        if (sessionData == null || sessionData.getStore() == null || sessionData.getStore().getCountryCode() == null) {
            return false;
        } else {
            // Delegates so that the current store gets the same exception mapping and case rules
            // as an explicit store code.
            return isCountryCode(sessionData.getStore().getCountryCode(), code);
        }
    }

    /**
     * The store code is first passed through CountryISO_3166_1Exceptions, so a non-standard store
     * code can still match its ISO code. Comparison ignores case, so "es" matches "ES". code must
     * not be null.
     */
    public static boolean isCountryCode(String store, String code) {
        // Null or empty store codes give false before the mapping is reached.
        if (TextUtils.isEmpty(store)) {
            return false;
        }
        // Exceptional codes are converted to the available country iso codes.
        return code.equalsIgnoreCase(CountryISO_3166_1Exceptions.checkExceptions(store));
    }

    /**
     * Lowercases the name and folds every name containing "china" into plain "china", so "People's
     * Republic of China" becomes "china". A null country throws.
     */
    public static String getCleanCountryName(String country) {
        country = country.toLowerCase();
        if (country.contains("china")) {
            country = "china";
        }
        return country;
    }

    /**
     * Wraps one store in a CountriesBO with exactly one CountryBO, copying name, code and id from
     * the store and the XConf from the session. storeBO must not be null.
     */
    public static CountriesBO buildSingleCountry(StoreBO storeBO) {
        CountriesBO countries = new CountriesBO();
        CountryBO countryBO = new CountryBO();
        countryBO.setName(storeBO.getCountryName());
        countryBO.setCode(storeBO.getCountryCode());
        countryBO.setStoreId(storeBO.getId());
        countryBO.setStore(storeBO);
        // Needs session data to be present; a null SessionData throws here.
        countryBO.setXConfigurations(DIManager.getAppComponent().getSessionData().getXConf());
        countries.getStores().add(countryBO);
        return countries;
    }

    public static CountryBO buildSingleCurrentCountry(StoreBO storeBO) {
        // Index 0 is always present because buildSingleCountry adds exactly one entry.
        return buildSingleCountry(storeBO).getStores().get(0);
    }

    /**
     * Only acts for the Canary Islands or Spain and for a non-null view; otherwise the view is
     * left untouched. The whole text becomes one clickable span that opens the terms and
     * conditions.
     */
    public static void setClickToTaxesIsNeeded(TextView childAt, BaseFragment fragment) {
        if (childAt == null || !isTaxClickEnabled()) {
            return;
        }

        TaxesClick taxesClick = new TaxesClick(fragment);
        String string;

        // Massimo Dutti keeps the current text of the view
        if (!BrandsUtils.isMassimo()) {
            // Other brands replace the view text with the formatted resource string; Massimo Dutti
            // keeps what the view already shows.
            string = formatTaxString(ResourceUtil.getString(R.string.order_summary__taxes_included));
        } else {
            string = childAt.getText().toString();
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder(string);
        // The span covers the full text, so any tap on the label triggers the click.
        ViewExtensions.addClickableSpan(ssb, taxesClick, ssb.toString(), ResourceUtil.getColor(R.color.cart_taxes_color));

        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        childAt.setMovementMethod(LinkMovementMethod.getInstance());
        childAt.setText(ssb);
    }

    /**
     * Returns if tax click is enabled for this store
     *
     * @return TRUE if IC or ES | FALSE otherwise
     */
    private static boolean isTaxClickEnabled() {
        // Both checks read the current session store.
        return isCanaryIslands() || isSpain();
    }

    /**
     * Removes any useless and unnecessary characters from the text bound to the Taxes text label
     *
     * @param string Text label
     * @return Text label ended in ( >) or (*)
     */
    private static String formatTaxString(String string) {
        // Helper function to format the Taxes click message to the common format
        if (StringExtensions.isIndex(string, '*', 0)) {
            // A leading asterisk is dropped first, so "*(Taxes included)" is then handled as
            // "(Taxes included)".
            string = string.substring(1);
        }
        if (StringExtensions.isIndex(string, '(', 0)) {
            // An opening parenthesis is only stripped at the start; the closing one becomes " >",
            // so "(Taxes included)" turns into "Taxes included >".
            string = string.substring(1);
            if (StringExtensions.isIndex(string, ')', string.length() - 1)) {
                // replace swaps every ')' in the text, not just the last one.
                string = string.replace(String.valueOf(')'), " >");
            }
        }
        // The arrow is added only when the text does not already end in " >" and the brand
        // resource asks for it.
        if (!StringExtensions.isIndex(string, " >", string.length() - 2)
            && ResourceUtil.getBoolean(R.bool.show_arrow_taxes_messages)) {
            string = string + " >";
        }
        // Checks the last character, so the asterisk goes on the end only once, e.g.
        // "Taxes included >*".
        if (!StringExtensions.isIndex(string, '*', string.length() - 1)
            && ResourceUtil.getBoolean(R.bool.show_asterisk_taxes_messages)) {
            string = string + "*";
        }
        return string;
    }

    /**
     * Attaches a click to a text view
     */
    private static class TaxesClick extends ClickableSpan {

        /**
         * Held weakly so the span kept in the TextView text does not keep a closed fragment alive.
         */
        private WeakReference<BaseFragment> baseFragmentWeakReference;

        TaxesClick(BaseFragment baseFragment) {
            baseFragmentWeakReference = new WeakReference<>(baseFragment);
        }

        @Override
        public void onClick(View widget) {
            // A collected fragment makes the tap do nothing.
            BaseFragment baseFragment = baseFragmentWeakReference.get();
            if (baseFragment != null) {
                // Loading is switched on before navigation and off again only from onShowPdf.
                baseFragment.setLoading(true);
                DIManager.getAppComponent().getNavigationManager()
                    .goToTermsAndConditions(baseFragment.getContext(), showPdfListener);
            }
        }

        /**
         * Field initializer runs after the constructor parameter is stored only in terms of use;
         * it reads the weak reference lazily at callback time.
         */
        private final PdfManager.ShowPdfListener showPdfListener = new PdfManager.ShowPdfListener() {
            @Override
            public void onShowPdf() {
                final BaseFragment baseFragment = baseFragmentWeakReference.get();
                if (baseFragment != null) {
                    // The callback may arrive off the main thread, so the loading state is changed
                    // through the main looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            baseFragment.setLoading(false);
                        }
                    });
                }
            }

            @Override
            public void onSavedFilePath(String filePath) {

            }
        };

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the span color but drops the default link underline.
            ds.setUnderlineText(false);
        }
    }

    /**
     * @return true if the current store allows companies
     */
    public static boolean isCompanyAllowedInThisCountry() {
        StoreBO store = Session.store();
        // A null store or a null flag both read as false.
        return store != null && Booleans.toPrimitive(store.getCompanyAllowed());
    }

    /**
     * Depends only on the app configuration switch, not on the current country.
     */
    public static boolean zipCodeDisabledCountry() {
        return AppConfiguration.isZipCodeAddressOptionalEnabled();
    }

    public static boolean isAnArabEmirateCountry() {
        // isDubai and isArabEmirates both check "AE"; "XE" is the extra case.
        return isAbuDhabi() || isDubai() || isArabEmirates();
    }

    /**
     * Method used to know if means the country where we are should shows the different
     * policy text about the exchange policy.
     *
     * @return true if Israel and for the current client
     */
    public static boolean isIsraelAndShouldShowDifferentPolicyText() {
        // Both Israel and the client resource switch are required.
        return isIsrael() && ResourceUtil.getBoolean(R.bool.israel_shows_different_policy_text);
    }
}
