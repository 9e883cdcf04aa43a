/*
 * One named measurement with its values kept as two string lists, one for centimetres and one for
 * inches.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class MassimoSizeGuideEquivalencesBO {

	private String name;
	private List<String> centimeter;
	private List<String> inch;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<String> getCentimeter() {
		return centimeter;
	}
	public void setCentimeter(List<String> centimeter) {
		this.centimeter = centimeter;
	}
	public List<String> getInch() {
		return inch;
	}
	public void setInch(List<String> inch) {
		this.inch = inch;
	}

}
