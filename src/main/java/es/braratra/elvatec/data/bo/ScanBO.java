package es.braratra.elvatec.data.bo;

/**
 * A product the user scanned in a store, with the time it was scanned.
 */
public class ScanBO implements Comparable<ScanBO> {

    private String reference;
    private String partnumber;
    private String name;
    private String date;
    private String image;

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getPartnumber() {
        return partnumber;
    }

    public void setPartnumber(String partnumber) {
        this.partnumber = partnumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Most recent scan first, as the scan list shows them and the oldest is dropped from its end:
     * the "HH:mm" times compare as text; a scan without time goes last.
     */
    @Override
    public int compareTo(ScanBO other) {
        if (date == null || other.getDate() == null) {
            return date == null ? (other.getDate() == null ? 0 : 1) : -1;
        }
        return other.getDate().compareTo(date);
    }
}
