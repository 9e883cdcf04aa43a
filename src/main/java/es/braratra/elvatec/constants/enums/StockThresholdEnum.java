/*
 * A single constant that carries a low-stock threshold key string, exposed through getName.
 */
package es.braratra.elvatec.constants.enums;

public enum StockThresholdEnum {
	LOW_THRESHOLD(Constants.LOW_THRESHOLD);

	private final String name;

	StockThresholdEnum(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}

	private static class Constants {
		static final String LOW_THRESHOLD = "STR_UMBRAL_BAJO";
	}
}
