/*
 * Gson-mapped wrapper around the droppointInfo array of drop point records.
 */
package es.braratra.elvatec.data.dto.object.solr;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DropPointInfoList {

	/**
	 * Starts as an empty list, so a new instance reads as empty, not null, until setDroppointInfo
	 * replaces it, possibly with null.
	 */
	@SerializedName("droppointInfo")
	private List<DropPointInfo> droppointInfo = new ArrayList<DropPointInfo>();

	/**
	 * @return the droppointInfo
	 */
	public List<DropPointInfo> getDroppointInfo() {
		return droppointInfo;
	}

	/**
	 * @param droppointInfo the droppointInfo to set
	 */
	public void setDroppointInfo(List<DropPointInfo> droppointInfo) {
		this.droppointInfo = droppointInfo;
	}
}
