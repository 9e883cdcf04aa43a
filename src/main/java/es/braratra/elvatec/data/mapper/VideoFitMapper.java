/*
 * Converts a spot DTO holding data-set locations and targets into a video fit data object, mapping
 * each target item into a target business object. The top-level converter copies the base URL and
 * data sets directly. It hands the target list to the list converter, which calls the
 * single-target overload for each item. Each level returns null for null input.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.bo.VideoFitTargetBO;
import es.braratra.elvatec.data.dto.response.MassimoVuforiaSpotDTO;
import es.braratra.elvatec.data.dto.response.MassimoVuforiaTargetItemDTO;

import java.util.ArrayList;
import java.util.List;

public class VideoFitMapper {

    public static VideoFitDataBO dtoToBO(MassimoVuforiaSpotDTO massimoVuforiaSpotDTO) {
        VideoFitDataBO videoFitDataBO = null;
        if(massimoVuforiaSpotDTO != null) {
            videoFitDataBO = new VideoFitDataBO();
            videoFitDataBO.setDataSetBaseUrl(massimoVuforiaSpotDTO.getDataSetBaseUrl());
            videoFitDataBO.setDataSets(massimoVuforiaSpotDTO.getDataSets());
            // A null or empty target list leaves targets set to null here, not to an empty list.
            videoFitDataBO.setTargets(dtoListToBOList(massimoVuforiaSpotDTO.getTargets()));
        }

        return videoFitDataBO;
    }


    public static List<VideoFitTargetBO> dtoListToBOList(List<MassimoVuforiaTargetItemDTO> massimoVuforiaTargetList) {
        List<VideoFitTargetBO> videoFitTargetBOList = null;

        // Null and empty input both return null, so callers cannot tell them apart. A non-empty
        // list keeps its order, and null items become null entries.
        if(massimoVuforiaTargetList != null && massimoVuforiaTargetList.size() > 0) {
            videoFitTargetBOList = new ArrayList<>();
            for (MassimoVuforiaTargetItemDTO target : massimoVuforiaTargetList) {
                videoFitTargetBOList.add(dtoToBO(target));
            }
        }

        return videoFitTargetBOList;
    }


    public static VideoFitTargetBO dtoToBO(MassimoVuforiaTargetItemDTO massimoVuforiaTargetItemDTO) {
        VideoFitTargetBO videoFitTargetBO = null;
        if(massimoVuforiaTargetItemDTO != null) {
            videoFitTargetBO = new VideoFitTargetBO();

            // Null or empty strings are skipped rather than copied, so the target keeps its own
            // default for type and name. The two ids below are likewise copied only when non-null.
            if (!TextUtils.isEmpty(massimoVuforiaTargetItemDTO.getType())) {
                videoFitTargetBO.setType(massimoVuforiaTargetItemDTO.getType());
            }
            if (!TextUtils.isEmpty(massimoVuforiaTargetItemDTO.getName())) {
                videoFitTargetBO.setName(massimoVuforiaTargetItemDTO.getName());
            }
            if (massimoVuforiaTargetItemDTO.getCategoryId() != null) {
                videoFitTargetBO.setCategoryId(massimoVuforiaTargetItemDTO.getCategoryId());
            }
            if (massimoVuforiaTargetItemDTO.getProductId() != null) {
                videoFitTargetBO.setProductId(massimoVuforiaTargetItemDTO.getProductId());
            }
        }
        return videoFitTargetBO;
    }
}
