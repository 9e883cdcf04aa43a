package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.AdjustmentCartRealm;
import es.braratra.elvatec.data.bo.AdjustmentCartBO;
import es.braratra.elvatec.data.dto.object.AdjustmentCartDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Class with all functions to map adjustment cart business objects with DTO's, realm and vice versa.
 *
 */
public class AdjustmentCartMapper {

    /**
     * Translate an AdjustmentCartDTO to an AdjustmentCartBO.
     *
     * @param dto The AdjustmentCartDTO
     *
     * @return the AdjustmentCartBO
     */
    public static AdjustmentCartBO dtoToBO(AdjustmentCartDTO dto){
        AdjustmentCartBO bo = null;
        if (dto != null){
            bo = new AdjustmentCartBO();

            bo.setDescription(dto.getDescription());
            bo.setAmount(dto.getAmount());
            bo.setShipping(dto.isShipping());
            bo.setType(dto.getType());
        }

        return bo;
    }

    /**
     * Translate a list with AdjustmentCartDTO to a list with AdjustmentCartBO.
     *
     * @param dtoList The AdjustmentCartDTO list
     *
     * @return The AdjustmentCartBO list
     */
    public static List<AdjustmentCartBO> dtoToBO(List<AdjustmentCartDTO> dtoList){
        List<AdjustmentCartBO> list = null;
        if (dtoList != null){
            list = new ArrayList<AdjustmentCartBO>();
            for (AdjustmentCartDTO dto : dtoList) {
                list.add(dtoToBO(dto));
            }
        }

        return list;
    }

    /**
     * Translate an AdjustmentCartBO to an AdjustmentCartDTO.
     *
     * @param bo The AdjustmentCartBO
     *
     * @return the AdjustmentCartDTO
     */
    public static AdjustmentCartDTO boToDTO(AdjustmentCartBO bo){
        AdjustmentCartDTO dto = null;
        if (bo != null){
            dto = new AdjustmentCartDTO();

            dto.setAmount(bo.getAmount());
            dto.setDescription(bo.getDescription());
            dto.setShipping(bo.isShipping());
            dto.setType(bo.getType());
        }

        return dto;
    }

    /**
     * Translate an AdjustmentCartBO to an AdjustmentCartRealm.
     *
     * @param bo The AdjustmentCartBO
     *
     * @return the AdjustmentCartRealm
     */
    public static AdjustmentCartRealm boToRealm(AdjustmentCartBO bo){
        AdjustmentCartRealm realm = null;
        if (bo != null){
            realm = new AdjustmentCartRealm();

            realm.setAmount(bo.getAmount());
            realm.setDescription(bo.getDescription());
            realm.setShipping(bo.isShipping());
            realm.setType(bo.getType());
        }

        return realm;
    }

    /**
     * Translate an AdjustmentCartRealm to an AdjustmentCartBO.
     *
     * @param realm The AdjustmentCartRealm
     *
     * @return the AdjustmentCartBO
     */
    public static AdjustmentCartBO realmToBO(AdjustmentCartRealm realm){
        AdjustmentCartBO bo = null;
        if (realm != null){
            bo = new AdjustmentCartBO();

            bo.setAmount(realm.getAmount());
            bo.setDescription(realm.getDescription());
            bo.setShipping(realm.isShipping());
            bo.setType(realm.getType());
        }

        return bo;
    }

    /**
     * Translate a list with AdjustmentCartRealm to a list with AdjustmentCartBO.
     *
     * @param realmList The AdjustmentCartRealm list
     *
     * @return The AdjustmentCartBO list
     */
    public static List<AdjustmentCartBO> realmToBO(RealmList<AdjustmentCartRealm> realmList){
        List<AdjustmentCartBO> list = null;
        if (realmList != null){
            list = new ArrayList<AdjustmentCartBO>(realmList.size());
            for (AdjustmentCartRealm realm: realmList) {
                list.add(realmToBO(realm));
            }
        }

        return list;
    }

    /**
     * Translate a list with AdjustmentCartBO to a list with AdjustmentCartDTO.
     *
     * @param boList The AdjustmentCartBO list
     *
     * @return The AdjustmentCartDTO list
     */
    public static List<AdjustmentCartDTO> boToDTO(List<AdjustmentCartBO> boList){
        List<AdjustmentCartDTO> list = null;
        if (boList != null){
            list = new ArrayList<AdjustmentCartDTO>();
            for (AdjustmentCartBO bo: boList) {
                list.add(boToDTO(bo));
            }
        }

        return list;
    }

    /**
     * Translate a list with AdjustmentCartBO to a list with AdjustmentCartRealm.
     *
     * @param boList The AdjustmentCartBO list
     *
     * @return The AdjustmentCartRealm list
     */
    public static RealmList<AdjustmentCartRealm> boToRealm(List<AdjustmentCartBO> boList){
        RealmList<AdjustmentCartRealm> list = null;
        if (boList != null){
            list = new RealmList<AdjustmentCartRealm>();
            for (AdjustmentCartBO bo: boList) {
                list.add(boToRealm(bo));
            }
        }

        return list;
    }
}
