/*
 * Brand checks are constants: only isLefties returns true. Every brand branch in callers is
 * therefore fixed at build time. getMissingPurchasePolicyDialogType reads an integer resource and
 * maps it to a dialog type through getById.
 */
package es.braratra.elvatec.util;

import es.braratra.elvatec.R;

@Deprecated public class BrandsUtils {

    @Deprecated public static boolean isLefties() {
        return true;
    }

    @Deprecated public static boolean isMassimo() {
        return false;
    }

    @Deprecated public static boolean isPull() {
        return false;
    }

    @Deprecated public static boolean isUterque() {
        return false;
    }

    @Deprecated public static boolean isZaraHome() {
        return false;
    }

    @Deprecated public static boolean isStradivarius() {
        return false;
    }

    @Deprecated public static boolean isOysho() {
        return false;
    }


    public static PurchasePolicyRequiredDialogType getMissingPurchasePolicyDialogType() {
        // The resource value must be an id that getById knows.
        int type = ResourceUtil.getInteger(R.integer.missing_purchase_policy_dialog_type);
        return PurchasePolicyRequiredDialogType.getById(type);
    }
}
