/*
 * Converts color DTOs into ColorBO objects, with image, sizes, composition and JoinLife data each
 * converted by its own mapper. The list overloads filter colors through canUseColor, whose answer
 * depends on the color data and on whether the application reports a production server. The
 * overload that takes isFromProductDetail can turn that filter off. A null input gives null, not
 * an empty object or list.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.dto.object.ColorDTO;
import es.braratra.elvatec.data.mapper.composition.CompositionDataMapper;

import java.util.ArrayList;
import java.util.List;

public class ColorMapper {

    /**
     * A null DTO gives null; each nested value is handed to its own mapper and stored as that
     * mapper returns it.
     */
    public static ColorBO dtoToBO(ColorDTO colorDTO) {

        ColorBO colorBO = null;
        if (colorDTO != null) {
            colorBO = new ColorBO();
            colorBO.setId(colorDTO.getId());
            colorBO.setBundleId(colorDTO.getBundleId());
            colorBO.setName(colorDTO.getName());
            colorBO.setImage(ImageMapper.dtoToBO(colorDTO.getImage()));
            colorBO.setModelHeigh(colorDTO.getModelHeigh());
            colorBO.setModelName(colorDTO.getModelName());
            colorBO.setModelSize(colorDTO.getModelSize());
            colorBO.setAdditionalInfo(colorDTO.getAdditionalInfo());
            colorBO.setSizes(SizeMapper.dtoToBo(colorDTO.getSizes()));
            // The same DTO sizes list is read twice, by two different SizeMapper methods, to fill
            // both sizes and originalSizes.
            colorBO.setOriginalSizes(SizeMapper.originalSizesDtoToBo(colorDTO.getSizes()));
            colorBO.setDefaultColor(colorDTO.getDefaultColor());
            colorBO.setContinuity(colorDTO.isContinuity());
            colorBO.setCompositionData(CompositionDataMapper.dtoToBO(colorDTO.getCompositionData()));
            colorBO.setJoinLife(JoinLifeMapper.dtoToBo(colorDTO.getJoinLife()));
        }
        return colorBO;
    }

    /**
     * Returns null for a null list; otherwise a new list in input order holding only the colors
     * that pass the filter below.
     */
    public static List<ColorBO> dtoToBO(List<ColorDTO> colorDTOList, boolean isFromProductDetail) {

        List<ColorBO> colorBOList = null;
        if (colorDTOList != null) {
            colorBOList = new ArrayList<>();
            for (ColorDTO colorDTO : colorDTOList) {

                /*
                    Colors that can't be used (no image and no default color on production)
                    are skipped unless isFromProductDetail is set.
                 */
                if (canUseColor(colorDTO) || isFromProductDetail) {

                    colorBOList.add(dtoToBO(colorDTO));
                }

            }
        }
        return colorBOList;
    }

    public static List<ColorBO> dtoToBO(List<ColorDTO> colorDTOList) {

        return dtoToBO(colorDTOList, false);
    }

    /**
     * A color is usable when it has an image or a non-empty default color; off the production
     * server, a color without an image is also accepted. Example: no image and an empty default
     * color give false on production and true on any other server.
     */
    private static boolean canUseColor(ColorDTO colorDTO) {

        boolean canUseColor = false;

        boolean hasColorImages = colorDTO.getImage() != null;
        boolean hasDefaultColor = !TextUtils.isEmpty(colorDTO.getDefaultColor());
        if (hasColorImages || hasDefaultColor) {
            canUseColor = true;
        }

        QuaravoApplication application = QuaravoApplication.get();
        boolean isNotProductionDataBase = !application.isProductionServer();
        if (!hasColorImages && isNotProductionDataBase) {

            canUseColor = true;
        }

        return canUseColor;
    }
}
