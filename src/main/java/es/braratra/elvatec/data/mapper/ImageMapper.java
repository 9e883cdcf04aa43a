/*
 * Converts images among three forms: API DTOs, business objects and Realm database records. DTOs
 * and Realm records both become ImageBO through field copies, and the BO-to-Realm direction
 * prepares records for storage. The list overloads map elements in order, keep a null element as a
 * null entry, and return null for a null list.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.ImageRealm;
import es.braratra.elvatec.data.bo.product.ImageBO;
import es.braratra.elvatec.data.dto.object.ImageDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ImageMapper {

    /**
     * Builds the BO with the single-argument overload, then sets the product-reference flag only
     * when a BO was created.
     */
    public static ImageBO dtoToBO(ImageDTO imageDTO, Boolean checkProductReference) {
        ImageBO imageBO = dtoToBO(imageDTO);
        if (imageBO != null) {
            imageBO.setCheckProductReferenceToDisableStyle(checkProductReference);
        }
        return imageBO;
    }

    public static ImageBO dtoToBO(ImageDTO imageDTO) {
        ImageBO imageBO = null;
        if (imageDTO != null) {
            imageBO = new ImageBO();
            imageBO.setTimestamp(imageDTO.getTimestamp());
            imageBO.setUrl(imageDTO.getUrl());
            imageBO.setType(imageDTO.getType());
            imageBO.setAux(imageDTO.getAux());
            imageBO.setStyle(imageDTO.getStyle());
        }
        return imageBO;
    }

    public static List<ImageBO> dtoToBO(List<ImageDTO> imagesDTO) {
        List<ImageBO> imagesBO = null;
        if (imagesDTO != null) {
            imagesBO = new ArrayList<>();
            for (ImageDTO imageDTO : imagesDTO) {
                imagesBO.add(dtoToBO(imageDTO));
            }
        }
        return imagesBO;
    }

    public static ImageRealm boToRealm(ImageBO imageBO) {
        ImageRealm imageRealm = null;
        if (imageBO != null) {
            imageRealm = new ImageRealm();
            imageRealm.setTimestamp(imageBO.getTimestamp());
            // The stored URL is read through getOriginalUrl rather than getUrl.
            imageRealm.setUrl(imageBO.getOriginalUrl());
            imageRealm.setType(imageBO.getType());
            imageRealm.setAux(imageBO.getAux());
        }
        return imageRealm;
    }

    public static RealmList<ImageRealm> boToRealm(List<ImageBO> imagesBO) {
        RealmList<ImageRealm> imagesRealm = null;
        if (imagesBO != null) {
            // RealmList is the list type Realm models use for to-many fields, so the result can be
            // set on such a field directly.
            imagesRealm  = new RealmList<>();
            for (ImageBO imageBO : imagesBO) {
                imagesRealm.add(boToRealm(imageBO));
            }
        }
        return imagesRealm;
    }

    public static ImageBO realmToBO(ImageRealm imageRealm, Boolean checkProductReference) {
        ImageBO imageBO = realmToBO(imageRealm);
        if(imageBO != null) {
            imageBO.setCheckProductReferenceToDisableStyle(false);
        }
        return imageBO;
    }

    public static ImageBO realmToBO(ImageRealm imageRealm) {
        ImageBO imageBO = null;
        if (imageRealm != null) {
            imageBO = new ImageBO();
            imageBO.setTimestamp(imageRealm.getTimestamp());
            imageBO.setUrl(imageRealm.getUrl());
            imageBO.setType(imageRealm.getType());
            imageBO.setAux(imageRealm.getAux());
            imageBO.setStyle(imageRealm.getStyle());
        }
        return imageBO;
    }

    public static List<ImageBO> realmToBO(RealmList<ImageRealm> imagesRealm) {
        List<ImageBO> imagesBO = null;
        if (imagesRealm != null) {
            imagesBO = new ArrayList<>();
            for (ImageRealm imageRealm : imagesRealm) {
                imagesBO.add(realmToBO(imageRealm));
            }
        }
        return imagesBO;
    }

}
