/*
 * Pairs a media location with a list of location strings.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.constants.enums.XMediaLocation;

import java.util.List;

public class XLocationBO {

    private XMediaLocation location;
    private List<String> mediaLocations;

    public XMediaLocation getLocation() {
        return location;
    }

    public void setLocation(XMediaLocation location) {
        this.location = location;
    }

    public List<String> getMediaLocations() {
        return mediaLocations;
    }

    public void setMediaLocations(List<String> mediaLocations) {
        this.mediaLocations = mediaLocations;
    }

    /**
     * True only when the list is non-null and has at least one entry.
     */
    public boolean hasMediaLocations() {
        return mediaLocations != null && !mediaLocations.isEmpty();
    }
}
