/*
 * Converts store prices between integer minor units and decimal amounts, formats them with the
 * session store's currency format, and parses and formats dates and order labels. Most price
 * methods read the currency decimal count from the store in the session on each call, so they need
 * a store to be set first. getFloatPrice divides by ten to that power, and getIntPrice multiplies
 * back. Display prices pass through applyStoreDecimalFormat and then replaceArabicNumbers. Date
 * parsers catch and log ParseException and return null instead of throwing it.
 */
package es.braratra.elvatec.util;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.DIManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

public class FormatManager {

    ///////////////////////////////////////////////////////////////////////////
    // SINGLETON
    ///////////////////////////////////////////////////////////////////////////
    static FormatManager instance = null;

    private static final String TAG = FormatManager.class.getSimpleName();

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static FormatManager getInstance() {

        if (instance == null) {
            instance = new FormatManager();
        }
        return instance;
    }

    /**
     * Replace arabic numbers with Latin numbers when the default locale is Arabic.
     *
     * @param value the string to search for replacement
     * @return New string with Latin numbers.
     */
    public static String replaceArabicNumbers(String value) {
        // Uses the full locale string, such as ar or ar_EG, so any Arabic variant matches the
        // startsWith check.
        String language = Locale.getDefault().toString();

        if (language.startsWith("ar")) {
            // Maps each Arabic-Indic digit to its ASCII digit and the Arabic decimal separator to
            // a dot; other characters, such as a currency symbol, are left as they are.
            value = value.replaceAll("٠", "0")
                    .replaceAll("١", "1")
                    .replaceAll("٢", "2")
                    .replaceAll("٣", "3")
                    .replaceAll("٤", "4")
                    .replaceAll("٥", "5")
                    .replaceAll("٦", "6")
                    .replaceAll("٧", "7")
                    .replaceAll("٨", "8")
                    .replaceAll("٩", "9")
                    .replaceAll("٫", ".");
        }
        return value;
    }

    ///////////////////////////////////////////////////////////////////////////
    // NUMBER FORMATTING METHODS
    ///////////////////////////////////////////////////////////////////////////

    public String getFormattedPrice(String strPrice) {
        // The parsed value, with 0 given as asFloat's default, goes through getFloatPrice(Float).
        // A whole number is read as minor units: with 2 store decimals, "1995" becomes 19.95,
        // while "19.95" is kept as it is.
        return getFormattedPrice(getFloatPrice(NumberUtils.asFloat(strPrice, 0)));
    }

    /**
     * Method to format a price passed as a string multiplied by factor passed as integer
     * Used for QUANTITY
     */
    public String getFormattedPriceMultipliedBy(String strPrice, int multiplier) {
        // Multiplies before scaling. With 2 store decimals, a unit price of "250" and a multiplier
        // of 3 give 750, which is scaled to 7.5 before formatting.
        return getFormattedPrice(getFloatPrice(NumberUtils.asFloat(strPrice, 0) * multiplier));
    }

    public String getFormattedPrice(@Nullable Long longPrice) {
        // A null Long counts as zero. Otherwise the value is narrowed with intValue and reaches
        // getFloatPrice(Long) through the Integer overload.
        return getFormattedPrice(getFloatPrice(longPrice != null ? longPrice.intValue() : 0));
    }

    public String getFormattedPrice(Integer intPrice) {
        return getFormattedPrice(getFloatPrice(intPrice));
    }

    public String getFormattedPriceFromFloatString(String strPrice) {
        // Skips getFloatPrice entirely, so the string must already hold a decimal amount: "12.5"
        // is formatted as 12.5 and is not divided.
        return getFormattedPrice(NumberUtils.asFloat(strPrice, 0));
    }

    public double getDoublePrice(long longPrice) {
        int decimals = DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();
        // Math.abs makes a negative decimal setting behave like its positive value; with 3
        // decimals, 12345 gives 12.345.
        return longPrice / Math.pow(10.0, Math.abs(decimals));
    }

    public Float getFloatPrice(Long longPrice) {
        // The store lookup runs before the null check, so a store must be in the session even when
        // longPrice is null.
        int decimals = DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();
        return longPrice != null ? longPrice / (float)Math.pow(10.0, Math.abs(decimals)) : 0.0f;
    }

    public Float getFloatPrice(@Nullable Integer intPrice) {
        return intPrice != null ? getFloatPrice(intPrice.longValue()) : 0.0f;
    }

    public Float getFloatPrice(Float floatPrice) {
        int decimals = DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();
        // Whole values are treated as minor units and divided. A value whose decimal part already
        // has the store's digit count is returned unchanged, so with 2 decimals 1995 gives 19.95,
        // and passing 19.95 in again still gives 19.95.
        if (!floatPriceIsAlreadyAFormattedPrice(decimals, floatPrice)) {
            float result = floatPrice / (float)Math.pow(10.0, Math.abs(decimals));
            return result;
        }
        return floatPrice;
    }

    /**
     * With 0 store decimals this check is always false, and callers then divide by ten to the
     * power zero, which leaves the value as it was.
     */
    private boolean floatPriceIsAlreadyAFormattedPrice(int decimals, Float floatPrice) {
        // Treats a non-whole float as already scaled when its toString decimal part has exactly the
        // store's decimal count, e.g. 19.95 with 2 decimals; 1995.0 is whole and is divided.
        return floatPrice % 1 != 0 && floatPrice.toString().contains(".") && floatPrice.toString().split("\\.")[1].length() == Math.abs(decimals);
    }

    /**
     * Reverse of getFloatPrice: with 2 store decimals, 19.95 becomes 1995.
     */
    public int getIntPrice(Float floatPrice) {
        int decimals = DIManager.getAppComponent().getSessionData().getStore().getLocale().getCurrencyDecimals();
        // Float multiplication can land just below the whole number, so the result is rounded to
        // the nearest minor unit.
        return Math.round(floatPrice * (float)Math.pow(10.0, Math.abs(decimals)));
    }

    public String getFormattedPrice(Float price) {
        String priceText = applyStoreDecimalFormat(price, DIManager.getAppComponent().getSessionData().getStore());
        return replaceArabicNumbers(priceText);
    }

    public String getFormattedPriceWithoutCurrencySymbol(@Nullable Float price) {
        String symbol = "";
        // The symbol comes from StoreUtils.getStore(), while the formatting below uses the session
        // store. The symbol stays empty when the store, its locale or the symbol is null.
        StoreBO store = StoreUtils.getStore();
        if (store != null && store.getLocale() != null && store.getLocale().getCurrencySymbol() != null) {
            symbol = store.getLocale().getCurrencySymbol();
        }

        // A null price gives an empty string and does not read the session store.
        String priceText = price != null ? applyStoreDecimalFormat(price, DIManager.getAppComponent().getSessionData().getStore()) : "";
        priceText = replaceArabicNumbers(priceText);

        // Removes the symbol and any non-breaking spaces the format put around it, then trims, so
        // only the number is left.
        return priceText.replace(symbol, "").replace("\u00A0", "").trim();
    }

    public String getGooglePayTransactionFormattedPrice(long longPrice) {
        // Goes through the string overload, so the long is treated like any whole value: 1995 with
        // 2 decimals becomes 19.95.
        return getGooglePayTransactionFormattedPrice(String.valueOf(longPrice));
    }

    public String getGooglePayTransactionFormattedPrice(String strPrice) {
        return getGooglePayTransactionFormattedPrice(getFloatPrice(NumberUtils.asFloat(strPrice, 0)));
    }

    public String getGooglePayTransactionFormattedPrice(Float price) {
        // Uses Float.toString instead of the store format, so there is no grouping or padding: 7.5
        // stays "7.5", and any comma left over is turned into a dot.
        String priceText = replaceArabicNumbers(price.toString());
        return priceText.replace(",", ".").replace("\u00A0", "").trim();
    }

    /**
     * It formats the decimals of the prices according to store information
     *
     * @param price input
     * @param store object of store
     * @return price with store decimal format applied.
     */
    private String applyStoreDecimalFormat(Float price, StoreBO store) {
        DecimalFormat decimalFormat = CurrencyUtils.getCurrencyFormat(store);

        String formattedPrice = "";
        try {
            // The boxed Float selects format(Object). An IllegalArgumentException from it is
            // logged, and the empty string set above is returned.
            formattedPrice = decimalFormat.format(price);
        }
        catch (IllegalArgumentException e) {
            Log.e(getClass().toString(), e.getMessage());
        }
        return formattedPrice;
    }

    /**
     * @param date input
     * @return Date as a formatted string in "H:mm" format.
     */
    public static String formatDate_HH_mm(Date date) {
        // H gives the hour without a leading zero, so a time shows as 9:05 rather than 09:05. A
        // null date returns null here, while formatDate returns an empty string.
        return date != null ? new SimpleDateFormat("H:mm").format(date) : null;
    }

    public static Date parseDateEs(String strDate) {
        Date date = null;
        if (strDate != null) {
            try {
                // Only the first 10 characters are parsed as dd/MM/yyyy, so a trailing time part
                // is ignored. Only null is screened, and substring throws on a string shorter than
                // 10 characters; that exception is not caught here.
                date = DateUtils.getGlobalDateFormat("dd/MM/yyyy").parse((strDate.substring(0, 10)));
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }
        return date;
    }

    public static Date parseDateEn(String strDate) {
        Date date = null;
        // isEmpty screens both null and the empty string. The first 10 characters must then follow
        // yyyy-MM-dd.
        if (!TextUtils.isEmpty(strDate)) {
            try {
                date = DateUtils.getGlobalDateFormat("yyyy-MM-dd").parse((strDate.substring(0, 10)));
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }

        return date;
    }

    public static Date parseDateAndTime(String strDate) {
        Date date = null;
        if (!TextUtils.isEmpty(strDate)) {
            try {
                // Parses the whole string, with an underscore between date and time, and builds a
                // new formatter on each call.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd_HH:mm");
                date = dateFormat.parse(strDate);
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }

        return date;
    }

    public static Date parseDateEnglish(String strDate) {
        Date date = null;
        if (!TextUtils.isEmpty(strDate)) {
            try {
                // Same steps as parseDate: the first 10 characters are parsed with the shared
                // SIMPLE_DATE_FORMAT_EN constant.
                date = BrandConstants.SIMPLE_DATE_FORMAT_EN.parse((strDate.substring(0, 10)));
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }
        return date;
    }

    public static Date parseDate(String strDate) {
        Date date = null;
        if (!TextUtils.isEmpty(strDate)) {
            try {
                date = BrandConstants.SIMPLE_DATE_FORMAT_EN.parse((strDate.substring(0, 10)));
            } catch (ParseException e) {
                Log.e(e.toString(), e.getMessage());
            }
        }
        return date;
    }

    public static String formatDateWithFullMonth(Date date) {
        // In this helper and in the two format helpers below, a null date gives an empty string
        // rather than null.
        String result = "";
        if (date != null) {
            result = BrandConstants.SIMPLE_DATE_FORMAT_WITH_FULL_MONTH.format(date);
        }
        return result;
    }

    public static String formatDate(Date date) {
        String result = "";
        if (date != null) {
            result = BrandConstants.SIMPLE_DATE_FORMAT.format(date);
        }
        return result;
    }

    public static String formatDateEn(Date date){
        String result = "";
        if (date != null) {
            result = BrandConstants.SIMPLE_DATE_FORMAT_EN.format(date);
        }
        return result;
    }

    public static String formatTwoDigitsNumber(String numberStr) {
        // Integer.valueOf throws NumberFormatException on non-numeric text. %02d pads to two
        // digits, so "5" becomes "05", while "123" stays "123".
        int number = Integer.valueOf(numberStr);
        return String.format(Locale.getDefault(), "%02d", number);
    }

    /**
     * @param purchaseOrderNumber the purchase order number.
     * @return formatted string.
     */
    public String formatPurchaseNumber(String purchaseOrderNumber) {
        if (purchaseOrderNumber == null) {
            // A missing number is shown as a dash rather than as the text null.
            purchaseOrderNumber = "-";
        }
        // The boolean resource picks between two forms: the label followed by a colon, a line
        // break and the number, or the purchase_number_formatted template filled with the number.
        return ResourceUtil.getBoolean(R.bool.should_concat_purchase_number_with_two_dots)
                ? ResourceUtil.getString(R.string.my_purchase_order_number) + ":\n" + purchaseOrderNumber
                : QuaravoApplication.get().getString(R.string.purchase_number_formatted, purchaseOrderNumber);
    }

    /**
     * @param productCount articles' count.
     * @return formatted string.
     */
    public String formatPurchaseArticleCount(int productCount) {
        // productCount both selects the plural form and fills the template.
        return QuaravoApplication.get().getResources().getQuantityString(R.plurals.purchase_article_count_formatted,
                                                                         productCount, productCount);
    }

    /**
     * Convert date passed as a string to simple date format string
     */
    public static String getSimpleDate(String date) {
        String changedDate = date;
        if (changedDate != null) {
            // A dd/MM/yyyy string is rewritten with SIMPLE_DATE_FORMAT. If parsing fails the input
            // is returned unchanged, and null stays null.
            Date auxDate = parseDateEs(changedDate);
            if (auxDate != null) {
                changedDate = formatDate(auxDate);
            }
        }
        return changedDate;
    }

    /**
     * Convert date passed as a string to simple date format string
     */
    public static String getSimpleDateEnglish(String date) {
        String changedDate = date;
        if (changedDate != null) {
            // An empty string passes the null check, but parseDateEnglish returns null for it, so
            // the empty string comes back unchanged.
            Date auxDate = parseDateEnglish(changedDate);
            if (auxDate != null) {
                changedDate = formatDate(auxDate);
            }
        }
        return changedDate;
    }

}
