/*
 * Offers the same logging entry points as AppUtils, all under the "SDOS" tag unless one is given.
 * The three-argument and tag-only log calls route into a private logE. getVersionName takes an
 * explicit Context instead of the application singleton and returns "" when the package lookup
 * throws.
 */
package es.braratra.elvatec.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtilsObjects {

    private static final String SDOS = "SDOS";

    private AppUtilsObjects() {
    }

    public static void log(Throwable throwable) {
        log(SDOS, throwable);
    }

    public static void log(String tag, Throwable throwable) {
        // The tag-only overload passes a null message, so logE must accept a missing message.
        logE(tag, null, throwable);
    }

    public static void log(String tag, String message, Throwable throwable) {
        logE(tag, message, throwable);
    }

    public static void logE(String tag, String message) {
    }

    private static void logE(String tag, String message, Throwable throwable) {
    }

    public static void logV(String message) {
    }

    public static void logD(String message) {
        logD(SDOS, message);
    }

    public static void logD(String tag, String message) {
    }

    public static void logI(String message) {
    }

    public static void logI(Throwable throwable) {
        logI(SDOS, throwable);
    }

    public static void logI(String tag, Throwable throwable) {
    }

    public static String getVersionName(Context context) {
        String name = "";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtilsObjects.log(e);
        }
        return name;
    }

}
