/*
 * Holds one search suggestion read by Gson, with setters so it can also be built or changed in
 * code. Nothing here ties numFound to the size of docs, so the two can differ.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A suggested search with its result count and documents.
 */
public class SuggestionDTO {

    @SerializedName("suggestion")
    private String suggestion;

    @SerializedName("numFound")
    private Integer numFound;

    @SerializedName("docs")
    private List<DocDTO> docs;

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public Integer getNumFound() {
        return numFound;
    }

    public void setNumFound(Integer numFound) {
        this.numFound = numFound;
    }

    public List<DocDTO> getDocs() {
        return docs;
    }

    public void setDocs(List<DocDTO> docs) {
        this.docs = docs;
    }
}
