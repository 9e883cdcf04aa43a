package es.braratra.elvatec.util;

import es.braratra.elvatec.data.bo.StoreBO;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Currency;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Utils class for currencies.
 *
 * Class used to get currency, currency formats, and some helper methods related with currencies.
 */
public class CurrencyUtils {

    public static final String DEFAULT_CURRENCY_FORMAT_FALLBACK = "#,##0.00";
    public static SortedMap<Currency, Locale> currencyLocaleMap;

    static {
        // Currency has no natural order, so the map sorts by ISO code; two currencies with equal
        // codes count as the same key.
        currencyLocaleMap = new TreeMap<>(new Comparator<Currency>() {
            public int compare(Currency c1, Currency c2) {
                return c1.getCurrencyCode().compareTo(c2.getCurrencyCode());
            }
        });
        // When several locales share one currency, the last locale listed wins the map entry.
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                Currency currency = Currency.getInstance(locale);
                // Locales without a country make getInstance throw; they are skipped.
                currencyLocaleMap.put(currency, locale);
            } catch (Exception e) {
                // exception intentionally ignored
            }
        }
    }

    public static Currency getCurrencyByCode(String currencyCode) {
        // Throws for a null or unknown code.
        return Currency.getInstance(currencyCode);
    }

    public static Locale getLocaleByCurrency(Currency currency) {
        return currencyLocaleMap.get(currency);
    }

    /**
     * Get the currency symbol ({@code €}) by currency code (ie: {@code EUR}).
     *
     * @param currencyCode Currency code in format like {@code USD} or {@code EUR}.
     * @return Currency symbol in format like {@code €} (when {@code EUR}) or {@code $} (when {@code USD}).
     */
    public static String getCurrencySymbol(String currencyCode) {
        Currency currency = getCurrencyByCode(currencyCode);
        // Symbol is rendered for a locale that uses the currency, so USD gives "$" instead of
        // "US$"; an unmapped currency passes a null locale.
        return currency.getSymbol(getLocaleByCurrency(currency));
    }

    /**
     * Get the currency format.
     *
     * @return Currency format by current store. If {@code null}, then the default {@link #DEFAULT_CURRENCY_FORMAT_FALLBACK} is returned.
     */
    public static DecimalFormat getCurrencyFormat(StoreBO store) {
        // The fallback stays in place for a null store or an unparsable store pattern.
        DecimalFormat format = new DecimalFormat(DEFAULT_CURRENCY_FORMAT_FALLBACK);

        if (store != null) {
            // store.getLocale() must not be null when a store is given.
            String currencyFormat = store.getLocale().getCurrencyFormatPos();

            try {
                format = new DecimalFormat(currencyFormat);
            } catch (Exception e) {
                // Replacement for a known malformed pattern, otherwise the default format is kept
                if ("C$.\u00a0#,##0".equals(currencyFormat)) {
                    format = new DecimalFormat("C$\u00a0#,##0");
                }
            }
        }
        return format;
    }
}
