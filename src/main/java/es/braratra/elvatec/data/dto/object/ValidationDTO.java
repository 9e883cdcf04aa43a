/*
 * Pairs an input string with a validation string, read from and written to the JSON keys "input"
 * and "validation".
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class ValidationDTO {
    
    /**
     * The m prefix exists only in Java. The annotations fix the JSON names no matter how the
     * fields are named.
     */
    @SerializedName("input")
    private String mInput;
    
    @SerializedName("validation")
    private String mValidation;
    
    public String getInput() {
        return mInput;
    }
    
    public void setInput(String mInput) {
        this.mInput = mInput;
    }
    
    public String getValidation() {
        return mValidation;
    }
    
    public void setValidation(String mValidation) {
        this.mValidation = mValidation;
    }
}
