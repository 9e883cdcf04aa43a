/*
 * Normalizes a shipping method kind name to one of the kind constants declared here, using exact,
 * case-sensitive matching.
 */
package es.braratra.elvatec.constants;

public class ShippingKind {

	public static final String DELIVERY = "delivery";
	public static final String MAIL = "mail";
	public static final String DROPPOINT = "droppoint";
	public static final String DROPBOX = "dropbox";
	public static final String PACKSTATION = "Packstation";
	public static final String DEFINED_DELIVERY_DATE = "definedDeliveryDate";
	public static final String PICKUP = "pickup";
	public static final String NONE = "none";


	/**
	 * Returns the matching constant for known names and NONE for anything else, e.g. "packstation"
	 * gives NONE while "Packstation" gives DROPBOX; a null argument throws NullPointerException,
	 * as any switch on a String does.
	 */
	public static String getTypeByMethodKindName(String methodKindName) {
		switch (methodKindName) {
			case PICKUP:
				return PICKUP;

			case DELIVERY:
				return DELIVERY;

			case DROPPOINT:
				return DROPPOINT;
			// Packstation is handled as a dropbox
			case DROPBOX:
			case PACKSTATION:
				return DROPBOX;

			case DEFINED_DELIVERY_DATE:
				return DEFINED_DELIVERY_DATE;

			case MAIL:
				return MAIL;

			default:
				return NONE;
		}


	}
}
