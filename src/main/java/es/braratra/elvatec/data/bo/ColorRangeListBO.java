/*
 * Gson target for a JSON object whose colorRanges array is parsed into a list of ColorRangeBO.
 */
package es.braratra.elvatec.data.bo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorRangeListBO {

	@SerializedName("colorRanges")
	List<ColorRangeBO> colorRanges;
	
	public List<ColorRangeBO> getColorRanges() {	return colorRanges; }
	
	public void setColorRanges(List<ColorRangeBO> colorRanges) { this.colorRanges = colorRanges;	}
}
