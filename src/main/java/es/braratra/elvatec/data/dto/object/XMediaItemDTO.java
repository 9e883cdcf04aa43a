package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson DTO that groups child media under a set id.
 */
public class XMediaItemDTO {
	
	/**
	 * Integer, so it is null when the key is missing, and comparing it with == against another
	 * Integer compares references.
	 */
	@SerializedName("set")
    private Integer set;
	
	@SerializedName("medias")
	private List<XMediaChildDTO> medias;

	/**
	 * @return El set del medio.
	 */
	public Integer getSet() {
		return set;
	}

	/**
	 * @param set El set del medio.
	 */
	public void setSet(Integer set) {
		this.set = set;
	}

	/**
	 *@return La lista de medios hijos para ese medio.
	 */
	public List<XMediaChildDTO> getMedias() {
		return medias;
	}

	/**
	 * @param medias La lista de medios hijos para ese medio.
	 */
	public void setMedias(List<XMediaChildDTO> medias) {
		this.medias = medias;
	}

}
