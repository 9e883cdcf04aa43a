/*
 * Mutable group with a numeric id, a name and a list of XAgrupationBO entries, each with a plain
 * getter and setter.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

/**
 * A group of country groupings of the store; -1 marks a missing id.
 */
public class GroupBO {

    /**
     * A primitive long, so an id that was never set reads 0, not null.
     */
    private long id;
    private String name;
    /**
     * Holds the list given to the setter as is, and stays null until set.
     */
    private List<XAgrupationBO> xAgrupations;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<XAgrupationBO> getxAgrupations() {
        return xAgrupations;
    }

    public void setxAgrupations(List<XAgrupationBO> xAgrupations) {
        this.xAgrupations = xAgrupations;
    }
}
