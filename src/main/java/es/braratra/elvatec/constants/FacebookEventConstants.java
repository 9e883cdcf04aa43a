/*
 * Two event parameter names, product and product_group, kept as string constants.
 */
package es.braratra.elvatec.constants;

public class FacebookEventConstants {

    public static final String PRODUCT = "product";
    public static final String PRODUCT_GROUP = "product_group";
}
