/*
 * Pairs a list of CMSWidgetBO with a list of CMSCategoryBO. Both lists start as empty ArrayLists,
 * and the setters replace the lists as given.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.ArrayList;
import java.util.List;

public class CMSHomeDataBO {

    /**
     * The getters return these lists themselves, so callers' changes show up here.
     */
    private List<CMSWidgetBO> widgets = new ArrayList<>();
    private List<CMSCategoryBO> categories = new ArrayList<>();

    public List<CMSWidgetBO> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<CMSWidgetBO> widgets) {
        this.widgets = widgets;
    }

    public List<CMSCategoryBO> getCategories() {
        return categories;
    }

    public void setCategories(List<CMSCategoryBO> categories) {
        this.categories = categories;
    }
}
