/*
 * A CategoryBO variant that carries a list of HomeSlideBO slides, stored as passed and returned as
 * is.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class SlideCategoryBO extends CategoryBO {

    List<HomeSlideBO> slides;

    public SlideCategoryBO(List<HomeSlideBO> slides) {
        this.slides = slides;
    }

    public List<HomeSlideBO> getSlides() {
        return slides;
    }
}
