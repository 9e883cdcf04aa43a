/*
 * Stock states, each carrying a wire name and a numeric priority. The Gson @SerializedName value
 * and the stored name come from the same private Constants string, so serialized JSON and getName
 * always agree. getPriorityByName maps a raw name to its priority: IN_STOCK 0, COMING_SOON 10,
 * SOLD_OUT 20, OUT_OF_STOCK 30, UNKNOWN 40. Any other name gets Integer.MAX_VALUE, which places it
 * after every known state in a numeric comparison.
 */
package es.braratra.elvatec.constants.enums;

import com.google.gson.annotations.SerializedName;

public enum StockStatus {
	@SerializedName(Constants.IN_STOCK)
	IN_STOCK(Constants.IN_STOCK, 0),

	@SerializedName(Constants.UNKNOWN)
	UNKNOWN(Constants.UNKNOWN, 40), // Unknown stock

	@SerializedName(Constants.OUT_OF_STOCK)
	OUT_OF_STOCK(Constants.OUT_OF_STOCK, 30), // No stock

	@SerializedName(Constants.SOLD_OUT)
	SOLD_OUT(Constants.SOLD_OUT, 20),

	@SerializedName(Constants.COMING_SOON)
	COMING_SOON(Constants.COMING_SOON, 10);


	private final String name;
	private final Integer priority;

	StockStatus(String name, Integer priority) {
		this.name = name;
		this.priority = priority;
	}
	/**
	 * The comparison is case-sensitive and calls equals on the constant, so a null name causes no
	 * error and yields Integer.MAX_VALUE; "IN_STOCK" in upper case also yields MAX_VALUE.
	 */
	public static Integer getPriorityByName(String name) {
		if (Constants.IN_STOCK.equals(name)) {
			return IN_STOCK.getPriority();
		} else if (Constants.UNKNOWN.equals(name)) {
			return UNKNOWN.getPriority();
		} else if (Constants.OUT_OF_STOCK.equals(name)) {
			return OUT_OF_STOCK.getPriority();
		}else if (Constants.COMING_SOON.equals(name)) {
			return COMING_SOON.getPriority();
		}else if (Constants.SOLD_OUT.equals(name)) {
			return SOLD_OUT.getPriority();
		}
		return Integer.MAX_VALUE;
	}

	public String getName() {
		return name;
	}



	public Integer getPriority() {
		return priority;
	}

	/**
	 * The strings live in a nested class because enum constants cannot read the enum's own static
	 * fields in their arguments, and annotation values must be compile-time constants.
	 */
	private static class Constants {
		static final String IN_STOCK = "in_stock";
		static final String UNKNOWN = "unknown";
		static final String OUT_OF_STOCK = "out_of_stock";
		static final String COMING_SOON = "coming_soon";
		static final String SOLD_OUT = "sold_out";
	}
}
