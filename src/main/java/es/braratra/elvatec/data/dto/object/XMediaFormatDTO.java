/*
 * Gson-mapped description of one media format: a numeric format id with its codec and file
 * extension, held in a list by XMediaDTO.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class XMediaFormatDTO {
	
	/**
	 * Formato.
	 */
	@SerializedName("format")
    private Integer format;
	
	/**
	 * Códec.
	 */
	@SerializedName("codec")
    private String codec;
	
	/**
	 * Extensión.
	 */
	@SerializedName("extension")
    private String extension;

	
	/**
	 * Formato.
	 */
	public Integer getFormat() {
		// An Integer, so it is null when the key is absent, and unboxing it to int would throw.
		return format;
	}

	/**
	 * Formato.
	 */
	public void setFormat(Integer format) {
		this.format = format;
	}

	/**
	 * Códec.
	 */
	public String getCodec() {
		return codec;
	}

	/**
	 * Códec.
	 */
	public void setCodec(String codec) {
		this.codec = codec;
	}

	/**
	 * Extensión.
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * Extensión.
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}

}
