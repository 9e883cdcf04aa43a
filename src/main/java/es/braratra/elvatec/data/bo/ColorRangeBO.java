/*
 * Describes one color range as Gson parses it from JSON: an id, a default name, its localizations
 * and its product color mappings.
 */
package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorRangeBO {

	/**
	 * Gson matches JSON keys through these SerializedName values, so a field can be renamed
	 * without changing what is parsed as long as its annotation stays.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("defaultName")
	private String defaultName;
	@SerializedName("localizations")
	private List<LocalizationBO> localizations;
	@SerializedName("productColorMapping")
	private List<ProductColorMappingBO> productColorMapping;

	public String getId() { return id; }

	public void setId(String id) { this.id = id;	}

	public String getDefaultName() { return defaultName; }

	public void setDefaultName(String defaultName) { this.defaultName = defaultName; }

	public List<LocalizationBO> getLocalizations() { return localizations; }

	public void setLocalizations(List<LocalizationBO> localizations) { this.localizations = localizations; }

	public List<ProductColorMappingBO> getProductColorMapping() { return productColorMapping; }

	public void setProductColorMapping(List<ProductColorMappingBO> productColorMapping) { this.productColorMapping = productColorMapping; }
}
