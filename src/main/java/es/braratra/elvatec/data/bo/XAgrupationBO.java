package es.braratra.elvatec.data.bo;

/**
 * A country grouping of the store; -1 marks a missing id.
 */
public class XAgrupationBO {

    private long id;
    private String name;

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
}
