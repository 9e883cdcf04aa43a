/*
 * A contract that lets image code pick product pictures without knowing the concrete product
 * class. The XMediaInfoBO returned by getXMediaInfo is the input that getXLocationList and
 * getMediaChild search, filtered by a set number such as getDefaultSet returns. getXMediaKey
 * builds a string key from a location and a colour.
 */
package es.braratra.elvatec.data.bo.contract;

import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.XMediaChildBO;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.bo.product.XMediaInfoBO;

import java.util.List;

/**
 * Normalizing product to provide xmedia dynamic image changing methods
 */
public interface XMediaProduct {

    public String getReference();

    public String getStyle();

    public ImageBO getValidImage();

    public Integer getDefaultSet(StoreBO store, String colorId);

    public XMediaInfoBO getXMediaInfo(String colorId);

    public List<String> getXLocationList(XMediaInfoBO xmediaInfo, Integer set, XMediaLocation xmediaLocation);

    public XMediaChildBO getMediaChild(XMediaInfoBO xmediaInfo, Integer set, String idMedia, boolean checkClazz, Integer clazz);

    public String getDefaultImageType();

    public List<XMediaInfoBO> getXMedias();

    String getXMediaKey(XMediaLocation xmediaLocation, String colorId);

}
