/*
 * Maps configuration entries, each holding a parametro and a valor, from DTO to BO. A null DTO or
 * a null list returns null. The list form keeps input order and maps null elements to null
 * entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ConfigurationBO;
import es.braratra.elvatec.data.dto.object.ConfigurationDTO;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationMapper {

    public static ConfigurationBO dtoToBO(ConfigurationDTO configurationDTO) {

        ConfigurationBO configurationBO = null;
        if (configurationDTO != null) {
            configurationBO = new ConfigurationBO();
            configurationBO.setParametro(configurationDTO.getParametro());
            configurationBO.setValor(configurationDTO.getValor());
        }
        return configurationBO;
    }

    public static List<ConfigurationBO> dtoToBO(List<ConfigurationDTO> configurationDTOList) {

        List<ConfigurationBO> configurationBOList = null;
        if (configurationDTOList != null) {
            configurationBOList = new ArrayList<>();
            for (ConfigurationDTO configurationDTO : configurationDTOList) {
                configurationBOList.add(dtoToBO(configurationDTO));
            }
        }
        return configurationBOList;
    }
}
