/*
 * Holds app configuration values: a chat setting, a free-shipping threshold kept as a string,
 * newsletter extra-field and gift-card switches, and an array of enabled genders. Outside code
 * gets instances only through the nested Builder, because the constructor is private; the Builder
 * supplies a default for anything not set. The public setters can still change a built object
 * afterwards.
 */
package es.braratra.elvatec.data.bo;

public class StaticXConfBO {

    private ChatBO chat;

    private String freeShippingOver;

    private boolean mNewsletterExtraFieldsEnabled;
    /**
     * Stays null unless withGendersEnabled or setGendersEnabled supplies an array; the array
     * reference is kept as given.
     */
    private String[] mGendersEnabled;

    private boolean physicalGiftCardEnabled;

    private boolean virtualGiftCardEnabled;

    /**
     * Built once from the Builder defaults, so it has ChatBO.EMPTY_CHAT, an empty free-shipping
     * string, every switch false and a null genders array.
     */
    public static StaticXConfBO EMPTY_CONFIG = new Builder().build();

    /**
     * The parameter order differs from the field order: the two gift-card flags come before the
     * newsletter flag.
     */
    private StaticXConfBO(ChatBO chat, String freeShippingOver, boolean physicalGiftCardEnabled,
            boolean virtualGiftCardEnabled, boolean mNewsletterExtraFieldsEnabled,
            String[] mGendersEnabled) {
        this.chat = chat;
        this.freeShippingOver = freeShippingOver;
        this.mGendersEnabled = mGendersEnabled;
        this.mNewsletterExtraFieldsEnabled = mNewsletterExtraFieldsEnabled;
        this.physicalGiftCardEnabled = physicalGiftCardEnabled;
        this.virtualGiftCardEnabled = virtualGiftCardEnabled;
    }

    public ChatBO getChat(){
        return chat;
    }

    public String getFreeShippingOver() {
        return freeShippingOver;
    }

    public boolean isNewsletterExtraFieldsEnabled() {
        return mNewsletterExtraFieldsEnabled;
    }

    public boolean isPhysicalGiftCardEnabled(){
        return physicalGiftCardEnabled;
    }

    public boolean isVirtualGiftCardEnabled() {
        return virtualGiftCardEnabled;
    }

    public String[] getGendersEnabled() {
        return mGendersEnabled;
    }

    /**
     * ------------------------------------------------------------------------
     * Mutators
     * ------------------------------------------------------------------------
     */

    public void setChat(ChatBO chat) {
        this.chat = chat;
    }

    public void setFreeShippingOver(String freeShippingOver) {
        this.freeShippingOver = freeShippingOver;
    }

    public void setPhysicalGiftCardEnabled(boolean physicalGiftCardEnabled) {
        this.physicalGiftCardEnabled = physicalGiftCardEnabled;
    }

    public void setVirtualGiftCardEnabled(boolean virtualGiftCardEnabled) {
        this.virtualGiftCardEnabled = virtualGiftCardEnabled;
    }

    public void setNewsletterExtraFieldsEnabled(boolean newsletterExtraFieldsEnabled) {
        this.mNewsletterExtraFieldsEnabled = newsletterExtraFieldsEnabled;
    }

    public void setGendersEnabled(String[] mGendersEnabled) {
        this.mGendersEnabled = mGendersEnabled;
    }

    public static final class Builder {

        /**
         * Defaults used when the matching with-method is not called; chat starts as an empty chat
         * rather than null, so a built config has a non-null chat unless null is passed
         * explicitly.
         */
        private ChatBO chat = ChatBO.EMPTY_CHAT;

        private String freeShippingOver = "";

        private boolean physicalGiftCardEnabled = false;

        private boolean virtualGiftCardEnabled = false;

        private boolean newsletterExtraFieldsEnabled = false;

        private String[] mGendersEnabled;

        public Builder() {
        }

        public Builder withChat(ChatBO chat) {
            this.chat = chat;
            return this;
        }

        public Builder withFreeShippingOver(String freeShippingOver) {
            this.freeShippingOver = freeShippingOver;
            return this;
        }

        public Builder withPhysicalGiftCardEnabled(boolean physicalGiftCardEnabled) {
            this.physicalGiftCardEnabled = physicalGiftCardEnabled;
            return this;
        }

        public Builder withVirtualGiftCardEnabled(boolean virtualGiftCardEnabled) {
            this.virtualGiftCardEnabled = virtualGiftCardEnabled;
            return this;
        }

        public Builder withNewsletterExtraFields(boolean newsletterExtraFieldsEnabled) {
            this.newsletterExtraFieldsEnabled = newsletterExtraFieldsEnabled;
            return this;
        }

        public Builder withGendersEnabled(String[] gendersEnabled) {
            this.mGendersEnabled = gendersEnabled;
            return this;
        }

        /**
         * Passes the gift-card flags before the newsletter flag to match the constructor; all
         * three are booleans, so swapping them would still compile but mix up the switches.
         */
        public StaticXConfBO build() {
            return new StaticXConfBO(chat, freeShippingOver, physicalGiftCardEnabled, virtualGiftCardEnabled, newsletterExtraFieldsEnabled, mGendersEnabled);
        }
    }
}
