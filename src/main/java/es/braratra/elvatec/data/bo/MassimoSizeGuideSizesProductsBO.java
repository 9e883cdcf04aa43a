/*
 * Holds one product size as a centimetre string and an inch string.
 */
package es.braratra.elvatec.data.bo;

public class MassimoSizeGuideSizesProductsBO {

	private String centimeter;
	private String inch;

	public String getCentimeter() {
		return centimeter;
	}
	public void setCentimeter(String centimeter) {
		this.centimeter = centimeter;
	}
	public String getInch() {
		return inch;
	}
	public void setInch(String inch) {
		this.inch = inch;
	}

}
