/*
 * Holds the dashboard's category and slide lists in memory in one singleton-scoped instance,
 * through plain getters and setters. The lists are stored and returned by reference, and clear()
 * drops both, so the getters return null until they are set again.
 */
package es.braratra.elvatec.manager;

import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.HomeSlideBO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DashboardManager {

    private List<CategoryBO> categories;
    private List<HomeSlideBO> slides;

    @Inject
    public DashboardManager() {}

    public List<CategoryBO> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryBO> categories) {
        this.categories = categories;
    }

    public List<HomeSlideBO> getSlides() {
        return slides;
    }

    public void setSlides(List<HomeSlideBO> slides) {
        this.slides = slides;
    }

    public void clear() {
        slides = null;
        categories = null;
    }
}
