/*
 * Converts media extra-info DTOs, including their clickable regions and customizable areas, into
 * BOs. dtoToBO copies the plain fields, converts each non-null region through the region overload,
 * and converts customizable info through dtoToBo. Typographies and colours are delegated to
 * CustomizeProductRemoteMapper. Unlike the top-level method, the region and customizable-info
 * converters expect non-null arguments. The customizable-info converter also replaces missing
 * strings and numbers with defaults rather than nulls.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.android.project.api.customizeproduct.CustomizeProductRemoteMapper;
import es.braratra.elvatec.data.bo.XMediaExtraInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoAreaBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoCustomizableInfoBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoCustomizableInfoRawDataBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoLinkBO;
import es.braratra.elvatec.data.bo.product.XMediaExtraInfoRegionBO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoAreaDTO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoCustomizableInfoDTO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoCustomizableInfoRawDataDTO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoDTO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoLinkDTO;
import es.braratra.elvatec.data.dto.object.XMediaExtraInfoRegionDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

public class XMediaExtraInfoMapper {

    /**
     * Alignment used when the customizable info has none.
     */
    private static final String DEFAULT_ALIGN = "left";
    private static final Long NO_ID = -1L;

    /**
     * A null DTO returns null; otherwise every field is set, whether or not the optional parts are
     * present.
     */
    public static XMediaExtraInfoBO dtoToBO(XMediaExtraInfoDTO dto) {

        XMediaExtraInfoBO bo = null;

        if (dto != null) {

            bo = new XMediaExtraInfoBO();

            bo.setModelo(dto.getModelo());
            bo.setPlano(dto.getPlano());
            bo.setSet(dto.getSet());
            bo.setColorText(dto.getColorText());
            bo.setType(dto.getType());
            // Links are copied as they are, not converted.
            bo.setLinks(dto.getLinks());

            // Regions stay unset when the DTO has none. Null regions are skipped, so the result
            // can be shorter than the input.
            if (CollectionExtensions.isNotEmpty(dto.getRegions())) {

                List<XMediaExtraInfoRegionBO> regions = new ArrayList<>(dto.getRegions().size());

                for (XMediaExtraInfoRegionDTO region : dto.getRegions()) {
                    if (null != region) {
                        XMediaExtraInfoRegionBO _region = dtoToBO(region);
                        regions.add(_region);
                    }
                }

                bo.setRegions(regions);
            }

            // Guarded because dtoToBo reads from its argument without a null check.
            if (null != dto.getCustomizableInfo()) {
                bo.setCustomizableInfo(dtoToBo(dto.getCustomizableInfo()));
            }

            bo.setDataType(dto.getDataType());
            bo.setCustomType(dto.getCustomType());
            bo.setViewPort(dto.getViewPort());

            bo.setTypographies(CustomizeProductRemoteMapper.typographieDtoToBO(dto.getTypographies()));
            // A null data type is passed as an empty string, so the colour mapper always gets a
            // non-null type.
            bo.setColors(CustomizeProductRemoteMapper.colorDtoToBO(dto.getColors(), dto.getDataType() != null ? dto.getDataType() : ""));
        }

        return bo;
    }

    /**
     * The region, its area and its link must all be non-null, since each is read directly.
     * Coordinates are passed in the order x1, x2, y1, y2.
     */
    public static XMediaExtraInfoRegionBO dtoToBO(XMediaExtraInfoRegionDTO region) {
        XMediaExtraInfoAreaDTO      areaDTO     = region.getArea();
        XMediaExtraInfoAreaBO       areaBO      = new XMediaExtraInfoAreaBO(areaDTO.getX1(), areaDTO.getX2(),
                                                                            areaDTO.getY1(), areaDTO.getY2());
        XMediaExtraInfoLinkDTO      linkDTO     = region.getLink();
        XMediaExtraInfoLinkBO       linkBO      = new XMediaExtraInfoLinkBO(linkDTO.getDatatype(), linkDTO.getId());
        return                                  new XMediaExtraInfoRegionBO(areaBO, linkBO);
    }

    /**
     * Requires a non-null DTO. Missing values become defaults: empty id and name, "left"
     * alignment, and zero for width, height, left and top.
     */
    public static XMediaExtraInfoCustomizableInfoBO dtoToBo(XMediaExtraInfoCustomizableInfoDTO dto) {
        XMediaExtraInfoCustomizableInfoRawDataDTO rawDataDTO    = dto.getRawData();
        XMediaExtraInfoCustomizableInfoRawDataBO rawDataBO;

        // Without raw data, every raw-data value is zero. With raw data, top and left are still
        // always zero, and each missing dimension becomes zero; for example, width 120 and a null
        // height give width 120, height 0.
        if (null != rawDataDTO) {
            Float referenceWidthFloat   = rawDataDTO.getReferenceWidth();
            Float referenceHeightFloat  = rawDataDTO.getReferenceHeight();
            Float widthFloat            = rawDataDTO.getWidth();
            Float heightFloat           = rawDataDTO.getHeight();
            float referenceWidth        = null == referenceWidthFloat   ? 0.0f : referenceWidthFloat;
            float referenceHeight       = null == referenceHeightFloat  ? 0.0f : referenceHeightFloat;
            float top                   = 0.0f;
            float left                  = 0.0f;
            float width                 = null == widthFloat            ? 0.0f : widthFloat;
            float height                = null == heightFloat           ? 0.0f : heightFloat;
            rawDataBO = new XMediaExtraInfoCustomizableInfoRawDataBO(referenceWidth, referenceHeight, top, left, width, height);
        } else {
            rawDataBO = new XMediaExtraInfoCustomizableInfoRawDataBO(0, 0, 0, 0, 0, 0);
        }

        String id               = dto.getId();
        String name             = dto.getName();
        String align            = dto.getAlign();
        Float  widthInPxFloat   = dto.getWidth();
        Float  heightInPxFloat  = dto.getHeight();
        Float  leftInPxFloat    = dto.getLeft();
        Float  topInPxFloat     = dto.getTop();
        XMediaExtraInfoCustomizableInfoBO bo;
        // Colours here are always converted with the fixed "EMBROIDERY" data type, not the DTO's
        // own. The text limit passes through unchanged.
        bo = new XMediaExtraInfoCustomizableInfoBO(null == id    ?
                                                    "" : id,

                                                   null == name  ?
                                                    "" : name,

                                                   null == align ?
                                                    DEFAULT_ALIGN : align,

                                                   null == widthInPxFloat ?
                                                    0 : widthInPxFloat,

                                                   null == heightInPxFloat ?
                                                    0 : heightInPxFloat,

                                                   null == leftInPxFloat ?
                                                    0 : leftInPxFloat,

                                                   null == topInPxFloat ?
                                                    0 : topInPxFloat,

                                                   rawDataBO,
                            CustomizeProductRemoteMapper.typographieDtoToBO(dto.getTypographies()),
                            CustomizeProductRemoteMapper.colorDtoToBO(dto.getColors(), "EMBROIDERY"),
                            dto.getTextLimit());
        return bo;
    }
}
