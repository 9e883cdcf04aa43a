/*
 * Root of the deserialized document: Gson fills the ordered block list from "blocks" and the
 * integer-keyed entity map from "entityMap". The getters return the stored collections directly,
 * and the setters replace them.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * POJO of the complete json
 */
public class DJSObject {
    @SerializedName("blocks")
    private List<DJSBlock> mBlocks;

    @SerializedName("entityMap")
    private Map<Integer, DJSEntityMap> mEntityMaps;

    public List<DJSBlock> getBlocks() {
        return mBlocks;
    }

    public void setBlocks(List<DJSBlock> mBlocks) {
        this.mBlocks = mBlocks;
    }

    public Map<Integer, DJSEntityMap> getEntityMap() {
        return mEntityMaps;
    }

    public void setEntityMap(Map<Integer, DJSEntityMap> mEntityMap) {
        this.mEntityMaps = mEntityMap;
    }
}
