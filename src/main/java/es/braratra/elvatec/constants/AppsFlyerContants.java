/*
 * Holds a single shared string constant with the value product.
 */
package es.braratra.elvatec.constants;

public class AppsFlyerContants {

    public static final String PRODUCT = "product";
}
