/*
 * Carries the outcome of a wallet card activation; result is a Boolean, so it can be null as well
 * as true or false.
 */
package es.braratra.elvatec.data.bo;

/**
 * Answer of the wallet card activation.
 */
public class WalletResponseBO {

    private String personalizationId;
    private Boolean result;

    public String getPersonalizationId() {
        return personalizationId;
    }

    public void setPersonalizationId(String personalizationId) {
        this.personalizationId = personalizationId;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
