/*
 * Abstract hook that turns a filter attribute into an image URL.
 */
package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.data.bo.AttributeBO;

public abstract class FilterColorUrlImageGenerator {

    public abstract String generateImageUrl(AttributeBO filter);
}
