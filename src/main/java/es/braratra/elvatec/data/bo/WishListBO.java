package es.braratra.elvatec.data.bo;

/**
 * An item of the wish list, tracked like a cart item.
 */
public class WishListBO extends CartItemBO {
}
