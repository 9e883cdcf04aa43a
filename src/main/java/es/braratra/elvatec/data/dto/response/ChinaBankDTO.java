/*
 * Holds a list named docs, typed as Gson JsonDeserializer, that is read and replaced through its
 * getter and setter.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.JsonDeserializer;

import java.util.List;

public class ChinaBankDTO {

    List<JsonDeserializer> docs ;

    public List<JsonDeserializer> getDocs() {
        return docs;
    }

    public void setDocs(List<JsonDeserializer> docs) {
        this.docs = docs;
    }

}
