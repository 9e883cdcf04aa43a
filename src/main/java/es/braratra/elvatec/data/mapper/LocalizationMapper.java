/*
 * Maps localized value DTOs, each tagged with language, region and script codes, into
 * LocalizationBO objects. The class is package-private, so only code in this package can call it.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.LocalizationBO;
import es.braratra.elvatec.data.dto.object.LocalizationDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

class LocalizationMapper {

    public static LocalizationBO dtoToBo(LocalizationDTO localizationDTO) {
        LocalizationBO localizationBO = null;
        if (localizationDTO != null) {
            localizationBO = new LocalizationBO();
            localizationBO.setLanguageCode(localizationDTO.getLanguageCode());
            localizationBO.setRegionCode(localizationDTO.getRegionCode());
            localizationBO.setScriptCode(localizationDTO.getScriptCode());
            localizationBO.setValue(localizationDTO.getValue());
        }
        return localizationBO;
    }

    public static List<LocalizationBO> dtoToBo(List<LocalizationDTO> localizationsDTO) {
        List<LocalizationBO> localizationsBO = null;
        // Empty input returns null rather than an empty list, so callers see null for both null
        // and empty input; null elements become null entries.
        if (CollectionExtensions.isNotEmpty(localizationsDTO)) {
            localizationsBO = new ArrayList<>();
            for (LocalizationDTO localizationDTO : localizationsDTO) {
                localizationsBO.add(dtoToBo(localizationDTO));
            }
        }
        return localizationsBO;
    }

}
