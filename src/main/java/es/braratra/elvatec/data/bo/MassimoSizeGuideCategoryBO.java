/*
 * One named size-guide category, pairing its list of measurement equivalences with its list of
 * size entries.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class MassimoSizeGuideCategoryBO {

	private String nameCategory;
	/**
	 * Stored as given; no check ties the entries of equivalences to those of sizes.
	 */
	private List<MassimoSizeGuideEquivalencesBO> equivalences;
	private List<MassimoSizeGuideSizesBO> sizes;

	public List<MassimoSizeGuideSizesBO> getSizes() {
		return sizes;
	}
	public void setSizes(List<MassimoSizeGuideSizesBO> sizes) {
		this.sizes = sizes;
	}
	public List<MassimoSizeGuideEquivalencesBO> getEquivalences() {
		return equivalences;
	}
	public void setEquivalences(List<MassimoSizeGuideEquivalencesBO> equivalences) {
		this.equivalences = equivalences;
	}
	public String getNameCategory() {
		return nameCategory;
	}
	public void setNameCategory(String nameCategory) {
		this.nameCategory = nameCategory;
	}

}
