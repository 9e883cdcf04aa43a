package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Gson DTO that describes one media set, with its folder, id and base URI.
 */
public class XMediaSetDTO {
	
	@SerializedName("folder")
    private String folder;
	
	/**
	 * Integer, so it is null when the key is missing. Compare it with equals when matching it
	 * against set ids in other DTOs.
	 */
	@SerializedName("set")
    private Integer set;
	
	@SerializedName("baseUri")
    private String baseUri;

	/**
	 * @return El nombre asignado al set.
	 */
	public String getFolder() {
		return folder;
	}

	/**
	 * @param folder El nombre asignado al set.
	 */
	public void setFolder(String folder) {
		this.folder = folder;
	}

	/**
	 * @return El id del set.
	 */
	public Integer getSet() {
		return set;
	}

	/**
	 * @param set El id del set.
	 */
	public void setSet(Integer set) {
		this.set = set;
	}

	/**
	 * @return La ruta del set.
	 */
	public String getBaseUri() {
		return baseUri;
	}

	/**
	 * @param baseUri La ruta del set.
	 */
	public void setBaseUri(String baseUri) {
		this.baseUri = baseUri;
	}

}
