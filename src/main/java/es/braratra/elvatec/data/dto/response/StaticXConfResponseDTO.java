/*
 * Carries a static configuration payload: chat settings, a free-shipping threshold as text,
 * gift-card and extra-registration flags, and enabled genders. The constructor is private, so code
 * builds instances through the nested Builder, which gathers values with chained with-methods and
 * hands them all to the constructor in build, while Gson fills the same fields from their
 * annotated JSON keys. Getters and setters read and replace each field in place.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class StaticXConfResponseDTO {

    @SerializedName("chat")
    private ChatDTO chat;

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a number.
     */
    @SerializedName("freeShippingOver")
    private String freeShippingOver;

    @SerializedName("physicalGiftCardEnabled")
    private boolean physicalGiftCardEnabled;

    @SerializedName("virtualGiftCardEnabled")
    private boolean virtualGiftCardEnabled;

    /**
     * Serialized as "extraFieldsRegister"; when built in code, the Builder fills it from its
     * newsletterExtraFields value.
     */
    @SerializedName("extraFieldsRegister")
    private boolean mExtraFieldsRegister;

    @SerializedName("genderEnable")
    private String[] mGendersEnabled;

    private StaticXConfResponseDTO (ChatDTO chat, String freeShippingOver,
            boolean physicalGiftCardEnabled, boolean virtualGiftCardEnabled, boolean extraFieldsRegister, String[] mGendersEnabled) {
        this.chat = chat;
        this.freeShippingOver = freeShippingOver;
        this.physicalGiftCardEnabled = physicalGiftCardEnabled;
        this.virtualGiftCardEnabled = virtualGiftCardEnabled;
        this.mExtraFieldsRegister = extraFieldsRegister;
        this.mGendersEnabled = mGendersEnabled;
    }

    public ChatDTO getChat() {
        return chat;
    }

    public void setChat(ChatDTO chat) {
        this.chat = chat;
    }

    public String getFreeShippingOver() {
        return freeShippingOver;
    }

    public void setFreeShippingOver(String freeShippingOver) {
        this.freeShippingOver = freeShippingOver;
    }

    public boolean isPhysicalGiftCardEnabled() {
        return physicalGiftCardEnabled;
    }

    public void setPhysicalGiftCardEnabled(boolean physicalGiftCardEnabled) {
        this.physicalGiftCardEnabled = physicalGiftCardEnabled;
    }

    public boolean isVirtualGiftCardEnabled() {
        return virtualGiftCardEnabled;
    }

    public void setVirtualGiftCardEnabled(boolean virtualGiftCardEnabled) {
        this.virtualGiftCardEnabled = virtualGiftCardEnabled;
    }

    public boolean isExtraFieldsRegister() {
        return mExtraFieldsRegister;
    }

    public void setExtraFieldsRegister(boolean extraFieldsRegister) {
        this.mExtraFieldsRegister = extraFieldsRegister;
    }

    /**
     * Returns the stored array itself, so changes made to it by a caller show through later reads.
     */
    public String[] getGendersEnabled() {
        return mGendersEnabled;
    }

    public void setGendersEnabled(String[] mGendersEnabled) {
        this.mGendersEnabled = mGendersEnabled;
    }

    /**
     * Mutable builder: each with-method stores its value and returns the same builder for
     * chaining, and fields left unset keep Java defaults, null or false, when build runs. Every
     * build call creates a new response object from the current values.
     */
    public final static class Builder {

        private ChatDTO chat;

        private String freeShippingOver;

        private boolean physicalGiftCardEnabled;

        private boolean virtualGiftCardEnabled;

        private boolean newsletterExtraFields;

        private String[] gendersEnabled;

        public Builder withChat (ChatDTO chat) {
            this.chat = chat;
            return this;
        }

        public Builder withFreeShippingOver (String freeShippingOver) {
            this.freeShippingOver = freeShippingOver;
            return this;
        }

        public Builder withPhysicalGiftCardEnabled (boolean physicalGiftCardEnabled) {
            this.physicalGiftCardEnabled = physicalGiftCardEnabled;
            return this;
        }

        public Builder withVirtualGiftCardEnabled (boolean virtualGiftCardEnabled) {
            this.virtualGiftCardEnabled = virtualGiftCardEnabled;
            return this;
        }

        /**
         * The value lands in mExtraFieldsRegister of the built object and is read back through
         * isExtraFieldsRegister.
         */
        public Builder withNewsletterExtraFields (boolean extraFields) {
            this.newsletterExtraFields = extraFields;
            return this;
        }

        public StaticXConfResponseDTO build( ) {
            return new StaticXConfResponseDTO(chat, freeShippingOver, physicalGiftCardEnabled, virtualGiftCardEnabled, newsletterExtraFields, gendersEnabled);
        }
    }
}
