package es.braratra.elvatec.data.bo;

/**
 * A newsletter section of the store: its key (name) and its description.
 */
public class NewsletterBO {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
