package es.braratra.elvatec.data.bo.product;

/**
 * A product of the shop-by-product list, tracked like any other product bundle.
 */
public class ProductInShopBO extends ProductBundleBO {
}
