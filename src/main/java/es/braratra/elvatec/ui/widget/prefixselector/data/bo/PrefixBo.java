package es.braratra.elvatec.ui.widget.prefixselector.data.bo;

/**
 * A phone prefix and the country (ISO code) it belongs to, as shown by the prefix selector.
 */
public class PrefixBo {

    private String countryCode;

    private String prefix;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return prefix;
    }
}
