/*
 * Plain holder of a banner widget's category, image and overlaid text lines, typed through
 * IWidgetBO.getType so it can be handled alongside other widgets. Setters store values as given
 * with no checks, so any field, including the texts list, may be null until set.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.util.List;

/**
 * Banner of a product list: one image and the texts over it, for a category.
 */
public class BannerWidgetBO implements IWidgetBO {

    private WidgetType type;

    private String category;

    private ImageWBO image;

    private List<TextWBO> texts;

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ImageWBO getImage() {
        return image;
    }

    public void setImage(ImageWBO image) {
        this.image = image;
    }

    public List<TextWBO> getTexts() {
        return texts;
    }

    public void setTexts(List<TextWBO> texts) {
        this.texts = texts;
    }
}
