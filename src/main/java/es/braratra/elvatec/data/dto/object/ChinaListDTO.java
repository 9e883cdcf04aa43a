/*
 * Mutable holder for a single name string with a plain getter and setter.
 */
package es.braratra.elvatec.data.dto.object;

public class ChinaListDTO {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
