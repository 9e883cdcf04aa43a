package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson DTO for the sizes that apply to one image class and format.
 */
public class XSizeItemDTO {
	
	/**
	 * Id de la clase de la imagen.
	 */
	@SerializedName("clazz")
    private Integer clazz;
	
	/**
	 * Formato.
	 */
	@SerializedName("format")
    private Integer format;
	
	@SerializedName("sizes")
	private List<XSizeDTO> sizes;

	/**
	 * @return Listado de tamaños .
	 */
	public List<XSizeDTO> getSizes() {
		return sizes;
	}

	/**
	 * @param sizes Listado de tamaños.
	 */
	public void setSizes(List<XSizeDTO> sizes) {
		this.sizes = sizes;
	}

	/**
	 * @return Formato.
	 */
	public Integer getFormat() {
		return format;
	}

	/**
	 * @param format Formato.
	 */
	public void setFormat(Integer format) {
		this.format = format;
	}

	/**
	 * @return Id de la clase de la imagen.
	 */
	public Integer getClazz() {
		return clazz;
	}

	/**
	 * @param clazz Id de la clase de la imagen.
	 */
	public void setClazz(Integer clazz) {
		this.clazz = clazz;
	}
	

}
