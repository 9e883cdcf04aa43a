/*
 * Reuses ProductBundleBO unchanged, adding no fields or behaviour.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;

public class DocBO extends ProductBundleBO {

}
