/*
 * Copies country code and prefix from transfer objects into PrefixBo, singly or over a list,
 * returning null for null input.
 */
package es.braratra.elvatec.ui.widget.prefixselector.data.mapper;

import es.braratra.elvatec.ui.widget.prefixselector.data.bo.PrefixBo;
import es.braratra.elvatec.ui.widget.prefixselector.data.dto.PrefixDTO;

import java.util.ArrayList;
import java.util.List;

public class PrefixMapper{

    public static PrefixBo dtoToBO(PrefixDTO dto){
        PrefixBo bo = null;
        if(dto != null){
            bo = new PrefixBo();
            bo.setCountryCode(dto.getCountryCode());
            bo.setPrefix(dto.getPrefix());
        }

        return bo;
    }

    /**
     * The result keeps the input's order and size. A null element becomes a null entry, because
     * the single-item mapper returns null for it.
     */
    public static List<PrefixBo> dtoToBO(List<PrefixDTO> dtoList){
        List<PrefixBo> boList = null;
        if(dtoList != null){
            boList = new ArrayList<>();
            for(PrefixDTO dto : dtoList){
                boList.add(dtoToBO(dto));
            }
        }

        return boList;
    }
}
