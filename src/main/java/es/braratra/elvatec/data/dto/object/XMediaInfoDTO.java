package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson DTO for the media information of one color. The lists are null when their keys are missing.
 */
public class XMediaInfoDTO {
	
	/**
	 * Código del color.
	 */
	@SerializedName("colorCode")
    private String colorCode;
	
	/**
	 * La ruta.
	 */
	@SerializedName("path")
    private String path;
	
	/**
	 * Locations and items are separate lists. Both have Integer set fields that can be used to
	 * relate entries.
	 */
	@SerializedName("xmediaLocations")
	private List<XMediaLocationDTO> xmediaLocations;
	
	@SerializedName("xmediaItems")
	private List<XMediaItemDTO> xmediaItems;
	
	  /**
     * Código del color.
     */
    public String getColorCode() {
		return colorCode;
	}

	/**
     * Código del color.
     * @param colorCode Código del color.
     */
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

    /**
     * La ruta.
     */
	public String getPath() {
		return path;
	}

	/**
     * La ruta.
     */
	public void setPath(String path) {
		this.path = path;
	}

	
	/**
     * @return Las localizaciones de la info.
     */
	public List<XMediaLocationDTO> getXmediaLocations() {
		return xmediaLocations;
	}

	 /**
     * @param xmediaLocations Las localizaciones de la info.
     */
	public void setXmediaLocations(
			List<XMediaLocationDTO> xmediaLocations) {
		this.xmediaLocations = xmediaLocations;
	}

	/**
     * @return El listado de media para ese producto.
     */
	public List<XMediaItemDTO> getXmediaItems() {
		return xmediaItems;
	}

	/**
     * @param xmediaItems El listado de media para ese producto.
     */
	public void setXmediaItems(List<XMediaItemDTO> xmediaItems) {
		this.xmediaItems = xmediaItems;
	}

}
