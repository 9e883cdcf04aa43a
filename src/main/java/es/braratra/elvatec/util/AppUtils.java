/*
 * Reads the running package's version name and code from the PackageManager, falling back to "" or
 * 0 when the lookup throws. It builds analytics store ids from the brand flags in BrandsUtils, and
 * checks whether another package is installed. checkBreakCases scans configuration entries and,
 * for the app-version key, asks isOldVersion whether this build is older than the configured
 * value. isOldVersion picks between a numeric comparison against the build code and a dotted,
 * part-by-part comparison in isOldVersionFromString. A default use-case error is built by passing
 * the DTO's default through the mapper.
 */
package es.braratra.elvatec.util;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.XConfBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;

import java.util.List;

import org.jsoup.helper.StringUtil;

public class AppUtils {

    private static final String SDOS = "SDOS";

    public static String getVersionName() {
        String name = "";
        try {
            name = QuaravoApplication.get().getPackageManager().getPackageInfo(QuaravoApplication.get().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.log(e);
        }
        return name;
    }

    public static int getVersionCode() {
        int code = 0;
        try {
            code = QuaravoApplication.get().getPackageManager().getPackageInfo(QuaravoApplication.get().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppUtils.log(e);
        }
        return code;
    }

    public static String generateStoreIdToAnalytics(StoreBO currentStore) {
        // Only isLefties is true in BrandsUtils, so every prefixed branch is skipped and the
        // fallback applies: the uppercased fallback prefix, an underscore and the uppercased
        // country code, so "es" becomes "<PREFIX>_ES". currentStore and its country code must be
        // non-null.
        return BrandsUtils.isMassimo() ? "DUTTI_" + currentStore.getCountryCode().toUpperCase() :
                BrandsUtils.isPull() ? "PULL_" + currentStore.getCountryCode().toUpperCase() :
                BrandsUtils.isStradivarius() ? "STRADIVARIUS_" + currentStore.getCountryCode().toUpperCase() :
                BrandsUtils.isUterque() ? "UTERQUE_" + currentStore.getCountryCode().toUpperCase() :
                BrandsUtils.isZaraHome() ? "ZARAHOME_" + currentStore.getCountryCode().toUpperCase() :
                        "lefties".toUpperCase() + "_" + currentStore.getCountryCode().toUpperCase();
    }

    public static String generateStoreIdToAnalytics() {
        // Unlike the overload above, the fallback here is "". With the current brand flags this
        // method returns "", not a prefixed "_ZZ" id.
        return BrandsUtils.isMassimo() ? "DUTTI_ZZ" :
                BrandsUtils.isPull() ? "PULL_ZZ" :
                        BrandsUtils.isStradivarius() ? "STRADIVARIUS_ZZ" :
                                BrandsUtils.isUterque() ? "UTERQUE_ZZ" :
                                        BrandsUtils.isZaraHome() ? "ZARAHOME_ZZ" : "";
    }

    public static void log(Throwable throwable) {
        log(SDOS, throwable);
    }

    public static void log(String tag, Throwable throwable) {
    }

    public static void log(UseCaseErrorBO throwable) {
        log(SDOS, throwable);
    }

    public static void log(String tag, UseCaseErrorBO throwable) {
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

    public static boolean checkIfAppIsInstalledByPackageName(String packageName) {
        PackageManager pm = QuaravoApplication.get().getPackageManager();
        boolean appInstalled;
        try {
            // Only whether getPackageInfo throws NameNotFoundException decides the result; the
            // returned info is never read.
            pm.getPackageInfo(packageName, 16384);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static boolean isAppTestEnvironment() {
        return false;
    }

    public static UseCaseErrorBO getUseCaseErrorDefault() {
        UseCaseErrorDTO defaultError = UseCaseErrorDTO.buildDefaultError();
        return UseCaseErrorMapper.dtoToBO(defaultError);
    }

    public static Boolean checkBreakCases(List<XConfBO> confs) {
        boolean result = false;
        if (confs != null && !confs.isEmpty()) {
            for (XConfBO xConfBO : confs) {
                // getKey() must be non-null, because a switch on a null enum throws
                // NullPointerException.
                switch (xConfBO.getKey()) {
                    case AND_APP_VERSION:
                        if (xConfBO.getValue() != null) {
                            // Each matching entry overwrites result, so the last AND_APP_VERSION
                            // entry with a non-null value decides. An empty value gives false.
                            result = !TextUtils.isEmpty(xConfBO.getValue()) && isOldVersion(xConfBO.getValue());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * A purely numeric value is compared with the integer build code, rounded up first. With code
     * 9 and value "10", 9 < 10 gives true. Any other value is compared part by part with the version
     * name.
     */
    public static boolean isOldVersion(String value) {
        boolean result;
        String versionCode = BuildConfig.VERSION_NAME_APP;
        // Only strings of plain digits take this branch, so a dotted value such as "1.3.0" goes to
        // the string comparison.
        if (StringUtil.isNumeric(value)) {
            int intVersionCode = BuildConfig.VERSION_CODE_APP;
            // The narrowing cast clamps values beyond the int range to Integer.MAX_VALUE, so a
            // huge numeric value still reads as newer.
            result = intVersionCode < (int) Math.ceil(Float.valueOf(value));
        } else {
            // With the version name "1.2.2" and value "1.3.0", the second parts 2 < 3 give true.
            result = isOldVersionFromString(versionCode, value);
        }
        return result;
    }

    /**
     * Compares dotted versions left to right, and the first unequal part decides: base "1.2.2"
     * against value "1.2.10" gives 2 < 10, so true. If value runs out of parts first the answer is
     * false; if base runs out first it is true. So "1.2" against "1.2.0" is true.
     */
    public static boolean isOldVersionFromString(String baseVersion, String value) {
        Boolean result = null;
        try {
            String[] valueVersionParts = value.split("\\.");
            String[] baseVersionParts = baseVersion.split("\\.");
            int maxLength = Math.max(valueVersionParts.length, baseVersionParts.length);
            // The loop stops as soon as result is set, so later parts are never parsed.
            for (int i = 0; i < maxLength && result == null; i++) {
                if (i >= valueVersionParts.length) {
                    result = false;
                } else if (i >= baseVersionParts.length) {
                    result = true;
                } else {
                    int split = Integer.compare(Integer.valueOf(baseVersionParts[i]), Integer.valueOf(valueVersionParts[i]));
                    if (split != 0) {
                        result = split < 0;
                    }
                }
            }
        } catch (Exception exception) {
            AppUtils.log(exception);
        }
        // result stays null when all compared parts are equal or a part fails to parse, and both
        // cases return false.
        return Booleans.toPrimitive(result);
    }

}
