/*
 * Resolves a shipping type from its name ignoring case, so "PICKUP" and "pickup" both give PICKUP,
 * while null or an unmatched name gives UNKNOWN.
 */
package es.braratra.elvatec.constants;

public enum ShippingType {

	DELIVERY("Delivery"),
	PICKUP("Pickup"),
	DROPPOINT("Droppoint"),
	UNKNOWN("unknown");

	private String name;
	ShippingType(String name) {
		this.name = name;
	}

	public static ShippingType fromName(String name){
		if(name==null) return UNKNOWN;
		for(ShippingType type : values()){
			if(type.name.equalsIgnoreCase(name)){
				return type;
			}
		}
		return UNKNOWN;
	}

}
