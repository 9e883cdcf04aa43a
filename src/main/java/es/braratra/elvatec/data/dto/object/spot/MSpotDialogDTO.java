/*
 * Maps the JSON of a spot into nested objects. The root holds a list of Spot entries, each Spot
 * wraps one KeyValue, and the KeyValue holds the display strings. There are no setters, so every
 * value comes only from Gson deserialization through the annotated names. A caller reaches a text
 * by chaining getSpots, an element's getKeyValue and a text getter, and any step may return null
 * when the JSON lacks that key.
 */
package es.braratra.elvatec.data.dto.object.spot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The newsletter dialog spot: a list of spots, each with the texts of the dialog.
 */
public class MSpotDialogDTO {

    /**
     * Null rather than empty when the JSON has no spots key, so check it before indexing into it.
     */
    @SerializedName("spots")
    private List<Spot> spots;

    public List<Spot> getSpots() {
        return spots;
    }

    /**
     * One element of the spots array. Only its keyValue object is mapped; Gson ignores any other
     * keys in the element.
     */
    public static class Spot {

        @SerializedName("keyValue")
        private KeyValue keyValue;

        public KeyValue getKeyValue() {
            return keyValue;
        }
    }

    /**
     * The texts of the dialog: title, header, section check boxes, email field, privacy policy,
     * subscribe button and result messages.
     */
    public static class KeyValue {

        /**
         * Each text is kept exactly as Gson reads it, and a key missing from the JSON leaves its
         * field null.
         */
        @SerializedName("title")
        private String title;

        @SerializedName("header")
        private String header;

        @SerializedName("women")
        private String women;

        @SerializedName("men")
        private String men;

        @SerializedName("kids")
        private String kids;

        @SerializedName("personalTailoring")
        private String personalTailoring;

        @SerializedName("subscribe")
        private String subscribe;

        @SerializedName("emailPlaceholder")
        private String emailPlaceholder;

        @SerializedName("errorMessage")
        private String errorMessage;

        @SerializedName("privacyPolicy")
        private String privacyPolicy;

        @SerializedName("privacyPolicyRead")
        private String privacyPolicyRead;

        @SerializedName("successMessage")
        private String successMessage;

        public String getTitle() {
            return title;
        }

        public String getHeader() {
            return header;
        }

        public String getWomen() {
            return women;
        }

        public String getMen() {
            return men;
        }

        public String getKids() {
            return kids;
        }

        public String getPersonalTailoring() {
            return personalTailoring;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public String getEmailPlaceholder() {
            return emailPlaceholder;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getPrivacyPolicy() {
            return privacyPolicy;
        }

        public String getPrivacyPolicyRead() {
            return privacyPolicyRead;
        }

        public String getSuccessMessage() {
            return successMessage;
        }
    }
}
