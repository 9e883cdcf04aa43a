/*
 * Builds a colour filter image URL from the current store's static URL, a fixed images path and
 * the attribute name with ".jpg" appended. The name keeps its case and is used as is.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.di.DIManager;

public class StdFilterColorUrlImageGenerator extends FilterColorUrlImageGenerator {

    private static final String STATIC_COLOR_IMAGE_PATH = "/itxwebstandard/images/filter_colors/";

    @Override
    public String generateImageUrl(AttributeBO attributeBO) {
        String staticUrl = DIManager.getAppComponent().getSessionData().getStore().getStaticUrl();
        String name = attributeBO.getName() + ".jpg";
        return staticUrl + STATIC_COLOR_IMAGE_PATH + name;
    }

}
