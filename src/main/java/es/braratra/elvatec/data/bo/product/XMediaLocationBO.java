/*
 * Holder that pairs an Integer set number with a list of XLocationBO entries; both stay null until
 * their setters are called.
 */
package es.braratra.elvatec.data.bo.product;

import es.braratra.elvatec.data.bo.XLocationBO;

import java.util.List;

public class XMediaLocationBO {

	private Integer set;
	private List<XLocationBO> locations;

	public XMediaLocationBO(){

	}

	public Integer getSet() {
		return set;
	}

	public void setSet(Integer set) {
		this.set = set;
	}

	public List<XLocationBO> getLocations() {
		return locations;
	}

	public void setLocations(List<XLocationBO> locations) {
		this.locations = locations;
	}
}
