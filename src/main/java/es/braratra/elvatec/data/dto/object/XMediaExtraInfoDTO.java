/*
 * Gson-mapped block of extra data for one media image: model, color name, image type, linked ids,
 * regions and customizable info, plus plan, set, typographies, colors, custom type, viewport and
 * data type. Gson fills each field by its @SerializedName key, and a key absent from the JSON
 * leaves that field null. The first eight fields have getters only, so only parsing sets them,
 * while the last five can also be changed through setters.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductColorDTO;
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductTypographieDTO;

import java.util.List;

public class XMediaExtraInfoDTO {
	
	/**
	 * Modelo del producto
	 */
	@SerializedName("modelo")
	private String modelo;
	
	/**
	 * Nombre del color del producto.
	 */
	@SerializedName("colorText")
	private String colorText;
	
	/**
	 * Tipo de imagen.
	 */
	@SerializedName("type")
	private String type;
	
	/**
	 * Ids enlazados.
	 */
	@SerializedName("links")
	private List<Long> links;
	
	/**
	 * Datos de las regiones de la imagen.
	 */
	@SerializedName("regions")
	private List<XMediaExtraInfoRegionDTO> regions;
	
	/**
	 * Información de la imagen.
	 */
	@SerializedName("customizableInfo")
	private XMediaExtraInfoCustomizableInfoDTO customizableInfo;

	@SerializedName("plano")
	private String plano;

	/**
	 * Kept as a String, while the other media DTOs hold their set ids as Integer.
	 */
	@SerializedName("set")
	private String set;

	@SerializedName("typographies")
	private List<CustomizableProductTypographieDTO> typographies;

	@SerializedName("colors")
	private List<CustomizableProductColorDTO> colors;

	/**
	 * The JSON key custom_type is snake case, unlike its camelCase field.
	 */
	@SerializedName("custom_type")
	private String customType;

	/**
	 * The JSON key viewport maps to viewPort, so its accessors use a capital P.
	 */
	@SerializedName("viewport")
	private String viewPort;

	@SerializedName("datatype")
	private String dataType;

	public String getModelo() {
		return modelo;
	}

	public String getColorText() {
		return colorText;
	}

	public String getType() {
		return type;
	}

	/**
	 * Returns the stored list itself, so changes made by a caller alter this object.
	 */
	public List<Long> getLinks() {
		return links;
	}

	public String getPlano() {
		return plano;
	}

	public String getSet() {
		return set;
	}

	public List<XMediaExtraInfoRegionDTO> getRegions() {
		return regions;
	}

	public XMediaExtraInfoCustomizableInfoDTO getCustomizableInfo() {
		return customizableInfo;
	}

	/**
	 * @return The custom type
	 */
	public String getCustomType() {
		return customType;
	}

	public void setCustomType(String customType) {
		this.customType = customType;
	}

	/**
	 * @return The viewport.
	 */
	public String getViewPort() {
		return viewPort;
	}

	public void setViewPort(String viewPort) {
		this.viewPort = viewPort;
	}

	/**
	 * @return The data type.
	 */
	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * @return The typographies
	 */
	public List<CustomizableProductTypographieDTO> getTypographies() {
		return typographies;
	}

	public void setTypographies(List<CustomizableProductTypographieDTO> typographies) {
		this.typographies = typographies;
	}

	/**
	 * @return The customizable product colors
	 */
	public List<CustomizableProductColorDTO> getColors() {
		return colors;
	}

	public void setColors(List<CustomizableProductColorDTO> colors) {
		this.colors = colors;
	}
}
