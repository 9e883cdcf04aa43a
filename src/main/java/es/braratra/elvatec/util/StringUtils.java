/*
 * Static string helpers: turning text into slugs, changing case, trimming and appending
 * characters, substrings clamped to the string length, null-aware comparisons, and removing
 * leading zeros from slash-separated references. Each method stands alone, and several return
 * their input unchanged when it is null or empty.
 */
package es.braratra.elvatec.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import es.braratra.elvatec.util.common.StandardKt;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String utils
 */

public class StringUtils {

    public static final String EMPTY = "";
    public static final String SEMICOLON = ";";
    public static final String SLASH = "/";

    private static final String LEADING_ZEROS = "^0+";
    /**
     * Java's \w matches ASCII letters, digits and underscore only, so everything else except '-'
     * is removed.
     */
    private static final Pattern NONLATIN = Pattern.compile("[^\\w-]");
    private static final Pattern WHITESPACE = Pattern.compile("[\\s]");

    private StringUtils() {
    }

    /**
     * Example: "Café Bar" becomes "Café-Bar". NFD splits the é into an e and a combining accent,
     * and the accent is then removed, giving "cafe-bar".
     */
    public static String slugify(String input) {
        String nowhitespace = WHITESPACE.matcher(input).replaceAll("-");
        String normalized = Normalizer.normalize(nowhitespace, Normalizer.Form.NFD);
        String slug = NONLATIN.matcher(normalized).replaceAll("");
        return slug.toLowerCase(Locale.getDefault());
    }

    public static void strikeText(TextView tv) {
        if (tv != null) tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void unstrikeText(TextView tv) {
        // Clears only the strike-through bit and keeps the other paint flags.
        tv.setPaintFlags(tv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Example: "hELLO wORLD" gives "Hello world". Only the first character is capitalized.
     */
    public static String toTitleCase(String s) {
        if (!TextUtils.isEmpty(s)) {
            char[] arr = s.toLowerCase().toCharArray();
            arr[0] = Character.toTitleCase(arr[0]);
            s = new String(arr);
        }

        return s;
    }

    /**
     * Example: ("a;b;", ';') gives "a;b". Only one trailing character is removed.
     */
    public static String removeLastCharIf(String input, Character lastChar) {
        if (input != null && input.length() > 0 && input.charAt(input.length() - 1) == lastChar) {
            input = input.substring(0, input.length() - 1);
        }
        return input;

    }

    /**
     * null and "" are returned unchanged. Example: ("a", '/') gives "a/", and "a/" stays as it is.
     */
    public static String addLastCharIfNot(final String orig, Character last) {
        String input = orig;
        if (input != null && input.length() > 0) {
            if (input.charAt(input.length() - 1) != last) {
                input = input + last;
            }
        }
        return input;
    }

    public static String removeLastChar(String input) {
        if (input != null && input.length() > 0) {
            input = input.substring(0, input.length() - 1);
        }
        return input;
    }

    /**
     * Returns true if the input strings have the same value scaping diacritics and ignoring capitalization
     *
     * @return compare of input strings scaping diacritics and ignoring capitalization
     */
    public static boolean areEssentiallyEquals(String a, String b) {
        // Two nulls count as equal. In every other case both values go through stripAccents before
        // a case-insensitive compare.
        return a == null && b == null || StandardKt.stripAccents(a).equalsIgnoreCase(StandardKt.stripAccents(b));

    }

    /**
     * @return null safe equals
     */
    public static boolean existAndEquals(String value1, String value2) {
        // A null first value gives false, even when the second value is also null.
        return value1 != null && value1.equals(value2);
    }

    public static boolean isNotEmpty(String stringToCheck) {
        return !TextUtils.isEmpty(stringToCheck);
    }

    /**
     * Returns true when called with no arguments.
     */
    public static boolean isNoneEmpty(String... stringToCheck) {
        for (String s : stringToCheck) {
            if (!isNotEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Indices past the end are clamped to the length. Example: ("abcdef", 2, 10) gives "cdef".
     * Negative or reversed indices, and null or empty input, return the input unchanged.
     */
    public static String getSecureSubstring(String input, int fromIndex, int toIndex) {
        String output = input;
        if (!TextUtils.isEmpty(input) && fromIndex >= 0 && toIndex >= 0 && fromIndex <= toIndex) {
            int safeFromIndex = Math.min(fromIndex, input.length());
            int safeToIndex = Math.min(toIndex, input.length());
            output = input.substring(safeFromIndex, safeToIndex);
        }
        return output;
    }

    public static String removeLeadingZerosFromDisplayReference(@Nullable String displayReference) {
        // Strips leading zeros before and after a slash: "0012/0034" gives "12/34". Only the first
        // two parts are kept, and a value that ends in a slash gets an empty second part, e.g.
        // "0012/" gives "12/".
        String noLeadingZerosDisplayReference = displayReference == null ? EMPTY : displayReference.replaceAll(LEADING_ZEROS, EMPTY);
        // The limit of -1 keeps trailing empty parts, so references[1] always exists once a slash
        // is present.
        if (noLeadingZerosDisplayReference.contains(SLASH)){
            String[] references = noLeadingZerosDisplayReference.split(SLASH, -1);
            noLeadingZerosDisplayReference = references[0] + "/" + references[1].replaceAll(LEADING_ZEROS, EMPTY);
        }
        return noLeadingZerosDisplayReference;
    }

}
