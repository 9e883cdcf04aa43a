package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson DTO for the media configuration. Every list stays null when its key is absent from the
 * JSON, so callers must check before iterating.
 */
public class XMediaDTO {
	
	/**
	 * A primitive int, so a missing key reads as 0 rather than null, unlike the Integer set fields
	 * in the other media DTOs.
	 */
	@SerializedName("defaultStoreSet")
    private int defaultStoreSet;
	
	/**
	 * The field is named xMediaFormats while the key is xmediaFormats. The annotation keeps the
	 * mapping, so renaming the field does not change the JSON.
	 */
	@SerializedName("xmediaFormats")
	private List<XMediaFormatDTO> xMediaFormats;
	
	@SerializedName("xmediaSets")
	private List<XMediaSetDTO> xmediaSets;
	
	@SerializedName("xmediaSizes")
	private List<XMediaSizeDTO> xmediaSizes;

	/**
	 * @return El set del almacén cargado por defecto.
	 */
	public int getDefaultStoreSet() {
		return defaultStoreSet;
	}

	/**
	 * @param defaultStoreSet El set del almacén cargado por defecto.
	 */
	public void setDefaultStoreSet(int defaultStoreSet) {
		this.defaultStoreSet = defaultStoreSet;
	}

	/**
	 * @return Los formatos habilitados para cada media.
	 */
	public List<XMediaFormatDTO> getxMediaFormats() {
		return xMediaFormats;
	}

	/**
	 * @param xMediaFormats Los formatos habilitados para cada media.
	 */
	public void setxMediaFormats(List<XMediaFormatDTO> xMediaFormats) {
		this.xMediaFormats = xMediaFormats;
	}

	/**
	 * @return Conjuntos que se aplican a distintos medios
	 */
	public List<XMediaSetDTO> getXmediaSets() {
		return xmediaSets;
	}

	/**
	 * @param xmediaSets Conjuntos que se aplican a distintos medios
	 */
	public void setXmediaSets(List<XMediaSetDTO> xmediaSets) {
		this.xmediaSets = xmediaSets;
	}

	/**
	 * @return Tamaños de las imágenes
	 */
	public List<XMediaSizeDTO> getXmediaSizes() {
		return xmediaSizes;
	}

	/**
	 * @param xmediaSizes Tamaños de las imágenes
	 */
	public void setXmediaSizes(List<XMediaSizeDTO> xmediaSizes) {
		this.xmediaSizes = xmediaSizes;
	}

}
