/*
 * Extra descriptive data attached to a media entry, held as plain fields with getters and setters
 * and no logic of its own. Text fields describe the media (modelo, plano, set, colorText, type,
 * customType, viewPort, dataType), while the lists carry linked ids, regions, typographies and
 * colors, and customizableInfo holds customization details. Every getter returns the stored
 * reference, so a field is null until its setter runs and lists are shared with the caller rather
 * than copied.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.android.project.model.customizeproduct.CustomizableProductColorBO;
import es.braratra.android.project.model.customizeproduct.CustomizableProductTypographyBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoCustomizableInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoRegionBO;

import java.util.List;

public class XMediaExtraInfoBO {

    private String modelo;
    private String plano;
    private String set;
    private String colorText;
    private String type;
    /**
     * Linked ids held as boxed Longs, so the list itself can contain null entries.
     */
    private List<Long> links;
    /**
     * Region entries are stored as given; the setter for this list sits after the customizableInfo
     * getter.
     */
    private List<XMediaExtraInfoRegionBO> regions;
    private XMediaExtraInfoCustomizableInfoBO customizableInfo;
    private String customType;
    private String viewPort;
    private String dataType;
    /**
     * Typographies and colors use types from the customize-product model package, tying this media
     * data to product customization.
     */
    private List<CustomizableProductTypographyBO> typographies;
    private List<CustomizableProductColorBO> colors;

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getPlano() {
        return plano;
    }

    public void setPlano(String plano) {
        this.plano = plano;
    }

    public String getSet() {
        return set;
    }

    public void setSet(String set) {
        this.set = set;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Long> getLinks() {
        return links;
    }

    public void setLinks(List<Long> links) {
        this.links = links;
    }

    public List<XMediaExtraInfoRegionBO> getRegions() {
        return regions;
    }

    public XMediaExtraInfoCustomizableInfoBO getCustomizableInfo() {
        return customizableInfo;
    }

    public void setRegions(List<XMediaExtraInfoRegionBO> regions) {
        this.regions = regions;
    }

    public void setCustomizableInfo(XMediaExtraInfoCustomizableInfoBO customizableInfo) {
        this.customizableInfo = customizableInfo;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getViewPort() {
        return viewPort;
    }

    public void setViewPort(String viewPort) {
        this.viewPort = viewPort;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<CustomizableProductTypographyBO> getTypographies() {
        return typographies;
    }

    public void setTypographies(List<CustomizableProductTypographyBO> typographies) {
        this.typographies = typographies;
    }

    public List<CustomizableProductColorBO> getColors() {
        return colors;
    }

    public void setColors(List<CustomizableProductColorBO> colors) {
        this.colors = colors;
    }
}
