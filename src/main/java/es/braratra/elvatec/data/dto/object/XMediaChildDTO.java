/*
 * Mutable Gson model of a media child: a string id, format and clazz integers, a nested
 * XMediaExtraInfoDTO and a Long timestamp. Each is null when its key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class XMediaChildDTO	{

	@SerializedName("idMedia")
	private String idMedia;

	@SerializedName("format")
	private Integer format;

	/**
	 * class is reserved in Java, so it cannot name a field. The JSON key here uses the same
	 * "clazz" spelling.
	 */
	@SerializedName("clazz")
	private Integer clazz;

	@SerializedName("extraInfo")
	private XMediaExtraInfoDTO extraInfo;

	/**
	 * A Long holds values above the int limit of 2147483647, so a value such as 3000000000 still
	 * fits. No unit is stated here.
	 */
	@SerializedName("timestamp")
	private Long timestamp;


	public String getIdMedia() {
		return idMedia;
	}

	public void setIdMedia(String idMedia) {
		this.idMedia = idMedia;
	}

	public Integer getFormat() {
		return format;
	}

	public void setFormat(Integer format) {
		this.format = format;
	}

	public Integer getClazz() {
		return clazz;
	}

	public void setClazz(Integer clazz) {
		this.clazz = clazz;
	}

	public XMediaExtraInfoDTO getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(XMediaExtraInfoDTO extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	
	
}
