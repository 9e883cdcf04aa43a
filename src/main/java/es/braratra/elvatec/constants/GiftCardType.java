/*
 * String names for gift card product types; the values contain spaces and capitals, such as
 * "Physical Card".
 */
package es.braratra.elvatec.constants;

public class GiftCardType {

	public static final String PRODUCT_TYPE_CLOTHING = "Clothing";
	public static final String PRODUCT_TYPE_FOOTWEAR = "Footwear";
	public static final String PRODUCT_TYPE_PHYSICAL_CARD = "Physical Card";
	public static final String PRODUCT_TYPE_VIRTUAL_CARD = "Virtual Card";
	
}
