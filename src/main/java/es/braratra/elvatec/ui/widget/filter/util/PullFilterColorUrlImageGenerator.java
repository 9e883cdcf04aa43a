/*
 * Builds a colour filter image URL from the current store's static URL, the fixed "/app/filters/"
 * path and the attribute name lowercased with ".png" appended, so the name "Red" gives the static
 * URL plus "/app/filters/red.png".
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;

public class PullFilterColorUrlImageGenerator extends FilterColorUrlImageGenerator {
    protected static final String STATIC_COLOR_IMAGE_PATH = "/app/filters/";

    @Override
    public String generateImageUrl(AttributeBO attributeBO) {
        // A null name gives an empty string instead of a URL.
        if (attributeBO.getName() == null) {
            return "";
        }
        String staticUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl();
        String name = ((String) attributeBO.getName()).toLowerCase() + ".png";
        return staticUrl + STATIC_COLOR_IMAGE_PATH + name;
    }
}
