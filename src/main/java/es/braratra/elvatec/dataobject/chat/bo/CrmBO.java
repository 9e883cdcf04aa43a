/*
 * Holds a contact's JID, name and email as a fixed value, created through Builder with every field
 * defaulting to an empty string.
 */
package es.braratra.elvatec.dataobject.chat.bo;

public class CrmBO {

    private String contactJid;
    private String contactName;
    private String contactEmail;

    /**
     * Private, so outside this class Builder is the only way to create an instance.
     */
    private CrmBO(String contactJid, String contactName, String contactEmail) {
        this.contactJid = contactJid;
        this.contactName = contactName;
        this.contactEmail = contactEmail;
    }

    public String getContactJid() {
        return contactJid;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public static final class Builder {
        private String contactJid = "";
        private String contactName = "";
        private String contactEmail = "";

        public Builder withContactJid(String contactJid) {
            // Setters store null as given; only fields that are never set keep the empty default.
            this.contactJid = contactJid;
            return this;
        }

        public Builder withContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public Builder withContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
            return this;
        }

        public CrmBO build() {
            return new CrmBO(contactJid, contactName, contactEmail);
        }
    }

    /**
     * All three fields are empty, and reading this constant always gives the same instance.
     */
    public static final CrmBO EMPTY_CRM = new CrmBO.Builder().build();
}
