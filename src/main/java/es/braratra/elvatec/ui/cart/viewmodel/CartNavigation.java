/*
 * Cart navigation targets, each holding a settable Bundle. Because each constant is a single
 * shared instance, args set once stay visible to every later use until they are replaced.
 */
package es.braratra.elvatec.ui.cart.viewmodel;

import android.os.Bundle;

public enum CartNavigation {
    LOGIN,
    ORDER_SUMMARY,
    PAYMENTH_METHODS,
    PAYMENT_METHODS_LIST,
    SHIPPING_METHODS,
    BACK;

    public static final String KEY_PAYMENT_DATA = "PAYMENT_DATA";

    private Bundle args;

    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }

}
