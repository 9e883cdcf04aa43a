/*
 * Top level of a size guide, holding one list of sections each for women, men and boysgirls.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class MassimoSizeGuideBO {

	/**
	 * Getters return the stored lists themselves, so changing a returned list changes this object,
	 * and an unset list is null.
	 */
	private List<MassimoSizeGuideSectionBO> women;
	private List<MassimoSizeGuideSectionBO> men;
	private List<MassimoSizeGuideSectionBO> boysgirls;

	public List<MassimoSizeGuideSectionBO> getWomen() {
		return women;
	}
	public void setWomen(List<MassimoSizeGuideSectionBO> women) {
		this.women = women;
	}
	public List<MassimoSizeGuideSectionBO> getMen() {
		return men;
	}
	public void setMen(List<MassimoSizeGuideSectionBO> men) {
		this.men = men;
	}
	public List<MassimoSizeGuideSectionBO> getBoysgirls() {
		return boysgirls;
	}
	public void setBoysgirls(List<MassimoSizeGuideSectionBO> boysgirls) {
		this.boysgirls = boysgirls;
	}

}
