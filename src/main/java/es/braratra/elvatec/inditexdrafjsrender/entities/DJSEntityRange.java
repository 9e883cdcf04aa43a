/*
 * Gson model of an entity range: a span of a block's text and the key of the entity that the span
 * refers to.
 */
package es.braratra.elvatec.inditexdrafjsrender.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Entity range
 */
public class DJSEntityRange {
    /**
     * Start position in the block text; the span ends before offset plus length.
     */
    @SerializedName("offset")
    private int mOffset;
    @SerializedName("length")
    private int mLength;
    /**
     * An int, so it must match an entity map key written as a number.
     */
    @SerializedName("key")
    private int key;

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
