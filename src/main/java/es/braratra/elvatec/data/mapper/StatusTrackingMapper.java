/*
 * Converts order status-tracking entries among three forms: DTO to BO, Realm object to BO, and BO
 * back to Realm object. Each list method allocates a new list and calls the single-item overload
 * of the same name for each element. The setters chain because each one returns its object. Null
 * input gives null for lists and single items alike, so a list may hold null entries.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.StatusTrackingRealm;
import es.braratra.elvatec.data.bo.StatusTrackingBO;
import es.braratra.elvatec.data.dto.object.StatusTrackingDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class StatusTrackingMapper {


    static public List<StatusTrackingBO> dtoToBo(List<StatusTrackingDTO> pStatusTrackingDTOs) {
        List<StatusTrackingBO> statusTrackingBOs = null;

        if (pStatusTrackingDTOs != null){
            // The list is sized to the input so it does not need to grow while entries are added.
            statusTrackingBOs = new ArrayList<>(pStatusTrackingDTOs.size());
            for (StatusTrackingDTO pStatusTrackingDTO : pStatusTrackingDTOs) {
                statusTrackingBOs.add(dtoToBo(pStatusTrackingDTO));
            }
        }

        return statusTrackingBOs;
    }

    static public List<StatusTrackingBO> realmToBo(RealmList<StatusTrackingRealm> pStatusTrackingRealms) {
        List<StatusTrackingBO> statusTrackingBOs = null;

        if(pStatusTrackingRealms != null) {

            statusTrackingBOs = new ArrayList<>(pStatusTrackingRealms.size());

            for (StatusTrackingRealm pStatusTrackingRealm : pStatusTrackingRealms) {
                statusTrackingBOs.add(realmToBo( pStatusTrackingRealm));
            }
        }

        return statusTrackingBOs;
    }

    static public RealmList<StatusTrackingRealm> boToRealm(List<StatusTrackingBO> pStatusTrackingBOs) {
        RealmList<StatusTrackingRealm> statusTrackingRealms = null;

        if(pStatusTrackingBOs != null) {

            // A RealmList made with its public constructor is unmanaged and holds plain objects
            // until they are saved.
            statusTrackingRealms = new RealmList<>();

            for (StatusTrackingBO pStatusTrackingBO : pStatusTrackingBOs) {
                statusTrackingRealms.add(boToRealm( pStatusTrackingBO ));
            }
        }

        return statusTrackingRealms;
    }


    static public StatusTrackingBO dtoToBo(StatusTrackingDTO pStatusTrackingDTO) {
        StatusTrackingBO statusTrackingBO = null;

        if (pStatusTrackingDTO != null) {
            // Only the descripcion, fechaActualizacion and subStatus fields are carried, and the
            // same three are copied in every direction below.
            statusTrackingBO = new StatusTrackingBO().setDescripcion(pStatusTrackingDTO.getDescripcion()).
                    setFechaActualizacion(pStatusTrackingDTO.getFechaActualizacion()).
                    setSubStatus(pStatusTrackingDTO.getSubStatus());
        }

        return statusTrackingBO;
    }

    static public StatusTrackingBO realmToBo(StatusTrackingRealm pStatusTrackingRealm) {
        StatusTrackingBO statusTrackingBO = null;

        // Without braces, only the assignment depends on the null check; the return runs either
        // way.
        if (pStatusTrackingRealm != null)
            statusTrackingBO = new StatusTrackingBO().setDescripcion(pStatusTrackingRealm.getDescripcion()).
                    setFechaActualizacion(pStatusTrackingRealm.getFechaActualizacion()).
                    setSubStatus(pStatusTrackingRealm.getSubStatus());

        return statusTrackingBO;
    }

    static public StatusTrackingRealm boToRealm(StatusTrackingBO pStatusTrackingBO) {
        StatusTrackingRealm statusTrackingRealm = null;

        // The Realm object is new and unmanaged; nothing is written to a Realm here.
        if (pStatusTrackingBO != null)
            statusTrackingRealm = new StatusTrackingRealm().setDescripcion(pStatusTrackingBO.getDescripcion()).
                    setFechaActualizacion(pStatusTrackingBO.getFechaActualizacion()).
                    setSubStatus(pStatusTrackingBO.getSubStatus());

        return statusTrackingRealm;

    }
}
