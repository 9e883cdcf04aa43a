/*
 * Converts sub-orders between the network DTO, the SubOrderBO business object and the
 * SubOrderRealm persistence object. From the DTO only the id, status and product ids are taken.
 * Between BO and Realm the id, status, item ids and order tracking are copied, the tracking
 * through OrderTrackingMapper. Each list overload applies the matching single-object method in
 * order.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.SubOrderRealm;
import es.braratra.elvatec.data.bo.SubOrderBO;
import es.braratra.elvatec.data.dto.object.ProductDTO;
import es.braratra.elvatec.data.dto.object.SubOrderDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class SubOrderMapper {

    /**
     * Returns null for null input. Items are reduced to product ids; when the DTO has no items,
     * items is left unset rather than set to an empty list.
     */
    private static SubOrderBO dtoToBO(SubOrderDTO subOrderDTO) {

        SubOrderBO subOrderBO = null;

        if (subOrderDTO != null) {

            subOrderBO = new SubOrderBO();
            subOrderBO.setId(subOrderDTO.getId());

            if (CollectionExtensions.isNotEmpty(subOrderDTO.getItems())) {
                List<Long> productsIdList = new ArrayList<>();
                for (ProductDTO productDTO : subOrderDTO.getItems()) {
                    productsIdList.add(productDTO.getId());
                }
                subOrderBO.setItems(productsIdList);
            }

            subOrderBO.setStatus(subOrderDTO.getStatus());

        }

        return subOrderBO;

    }

    /**
     * Returns null for null input. Item ids are copied into a new RealmList before being set on
     * the Realm object.
     */
    public static SubOrderRealm boToRealm(SubOrderBO subOrderBO) {
        SubOrderRealm subOrderRealm = null;

        if (subOrderBO != null) {

            subOrderRealm = new SubOrderRealm();
            subOrderRealm.setId(subOrderBO.getId());
            subOrderRealm.setStatus(subOrderBO.getStatus());

            RealmList<Long> items = new RealmList<>();
            items.addAll(subOrderBO.getItems());
            new RealmList<>();

            subOrderRealm.setOrderTracking(OrderTrackingMapper.boToRealm(subOrderBO.getOrderTrackingBO()));
            subOrderRealm.setItems(items);

        }

        return subOrderRealm;
    }


    public static SubOrderBO realmToBO(SubOrderRealm subOrderRealm) {
        SubOrderBO subOrderBO = null;

        if (subOrderRealm != null) {
            subOrderBO = new SubOrderBO();
            subOrderBO.setId(subOrderRealm.getId());
            subOrderBO.setStatus(subOrderRealm.getStatus());
            // Item ids are copied into a plain ArrayList, so the BO does not hold the RealmList
            // itself.
            List<Long> items = new ArrayList<>();
            items.addAll(subOrderRealm.getItems());
            subOrderBO.setOrderTrackingBO(OrderTrackingMapper.realmToBo(subOrderRealm.getOrderTracking()));
            subOrderBO.setItems(items);
        }

        return subOrderBO;
    }

    /**
     * Returns null for null input and keeps the input order; a null element maps to a null entry.
     */
    public static List<SubOrderBO> dtoToBO(List<SubOrderDTO> dtoList) {
        List<SubOrderBO> boList = null;

        if (dtoList != null) {
            boList = new ArrayList<>();

            for (SubOrderDTO order : dtoList) {
                boList.add(dtoToBO(order));
            }
        }

        return boList;

    }

    /**
     * Returns null for null input; each BO is converted with boToRealm in order.
     */
    public static RealmList<SubOrderRealm> boToRealm(List<SubOrderBO> orders) {
        RealmList<SubOrderRealm> realmOrders = null;

        if (orders != null) {
            realmOrders = new RealmList<>();

            for (SubOrderBO subOrderBO : orders) {
                realmOrders.add(boToRealm(subOrderBO));
            }
        }

        return realmOrders;
    }


    /**
     * Returns null for null input; each Realm object is converted with realmToBO in order.
     */
    public static List<SubOrderBO> realmToBO(RealmList<SubOrderRealm> subOrders) {
        List<SubOrderBO> subOrderBOList = null;

        if (subOrders != null) {
            subOrderBOList = new ArrayList<>();

            for (SubOrderRealm subOrderRealm : subOrders) {
                subOrderBOList.add(realmToBO(subOrderRealm));
            }
        }

        return subOrderBOList;
    }

}
