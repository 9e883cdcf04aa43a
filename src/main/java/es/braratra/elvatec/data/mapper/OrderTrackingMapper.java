/*
 * Converts order tracking data among three forms: the network DTO, the business object and the
 * Realm database object. dtoToBo and realmToBo each build a BO with one chain of setters, and
 * boToRealm goes back the other way for storage. Nested status tracking always goes through
 * StatusTrackingMapper. DTO delivery data goes through the shippingunique mappers, while Realm
 * delivery data goes through four private map overloads that Java picks by argument type. Each
 * public method returns null for null input.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.DeliveryInfoRealm;
import es.braratra.elvatec.data.DeliveryRequestedInfoRealm;
import es.braratra.elvatec.data.OrderTrackingRealm;
import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.dto.object.OrderTrackingDTO;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryRequestedInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.mapper.DeliveryInfoMapper;
import es.braratra.elvatec.dataobject.shippingunique.mapper.DeliveryRequestedInfoMapper;

public class OrderTrackingMapper {

    /**
     * Each setter in the chain returns the BO, so the whole object is built in one expression. A
     * new DeliveryInfoMapper and DeliveryRequestedInfoMapper are created on every call. All eight
     * fields are set, the same set realmToBo fills.
     */
    public static OrderTrackingBO dtoToBo(OrderTrackingDTO dto){
        return dto != null ? new OrderTrackingBO()
                                .setFechaEstimada(dto.getFechaEstimada())
                                .setStatusTracking(StatusTrackingMapper.dtoToBo(dto.getStatusTracking()))
                                .setTrackingNumber(dto.getTrackingNumber())
                                .setDeliveryInfo(new DeliveryInfoMapper().dtoToBo(dto.getDeliveryInfo()))
                                .setRequestDeliveryInfoBO(new DeliveryRequestedInfoMapper().dtoToBo(dto.getDeliveryRequestedInfo()))
                                .setUrlTracking(dto.getUrlTracking())
                                .setUrlTrackingCIS(dto.getUrlTrackingCIS())
                                .setStatusSuborderTracking(dto.getStatusSuborderTracking())
                            : null;
    }

    /**
     * Mirrors dtoToBo, but converts the two delivery objects with the private map overloads
     * instead of the shippingunique mappers. The Realm's getDeliveryRequestedInfoRealm feeds the
     * BO's setRequestDeliveryInfoBO.
     */
    public static OrderTrackingBO realmToBo(OrderTrackingRealm realm){
        return realm != null ? new OrderTrackingBO()
                                .setFechaEstimada(realm.getFechaEstimada())
                                .setStatusTracking(StatusTrackingMapper.realmToBo(realm.getStatusTracking()))
                                .setTrackingNumber(realm.getTrackingNumber())
                                .setUrlTracking(realm.getUrlTracking())
                                .setDeliveryInfo(map(realm.getDeliveryInfo()))
                                .setRequestDeliveryInfoBO(map(realm.getDeliveryRequestedInfoRealm()))
                                .setUrlTrackingCIS(realm.getUrlTrackingCIS())
                                .setStatusSuborderTracking(realm.getStatusSuborderTracking())
                            : null;
    }

    /**
     * The inverse of realmToBo: it copies the same eight fields. A field added to one direction
     * needs adding to the other, or it will be lost between storage and the BO.
     */
    public static OrderTrackingRealm boToRealm(OrderTrackingBO bo){
        return bo != null ? new OrderTrackingRealm()
                            .setFechaEstimada(bo.getFechaEstimada())
                            .setStatusTracking(StatusTrackingMapper.boToRealm(bo.getStatusTracking()))
                            .setTrackingNumber(bo.getTrackingNumber())
                            .setUrlTracking(bo.getUrlTracking())
                            .setDeliveryInfo(map(bo.getDeliveryInfo()))
                            .setDeliveryRequestedInfoRealm(map(bo.getRequestDeliveryInfoBO()))
                            .setUrlTrackingCIS(bo.getUrlTrackingCIS())
                            .setStatusSuborderTracking(bo.getStatusSuborderTracking())
                          : null;
    }

    /**
     * Builds the Realm delivery info with its seven-argument constructor. The arguments are
     * positional, so this order must match the constructor's: minimum date, its UTC value, maximum
     * date, its UTC value, local format, delivery date, its UTC value.
     */
    private static DeliveryInfoRealm map(DeliveryInfoBO bo) {
        if(bo != null) {
            return new DeliveryInfoRealm(
                    bo.getMinimumGlobalDeliveryDate(),
                    bo.getMinimumGlobalDeliveryDateUTC(),
                    bo.getMaximumGlobalDeliveryDate(),
                    bo.getMaximumGlobalDeliveryDateUTC(),
                    bo.getDateLocalFormat(),
                    bo.getDeliveryDate(),
                    bo.getDeliveryDateUTC());
        }
        return null;
    }

    /**
     * Java chooses among the four map overloads by the static type of the argument. The typed
     * getters at the call sites therefore pick the right one with no cast.
     */
    private static DeliveryRequestedInfoRealm map(DeliveryRequestedInfoBO bo) {
        if(bo != null) {
            return new DeliveryRequestedInfoRealm(
                    bo.getDeliveryRequestedDate(),
                    bo.getDeliveryRequestedTimeRange(),
                    bo.isDDDInfoChecked());
        }
        return null;
    }

    /**
     * Reverses the BO-to-Realm delivery info conversion, passing the same seven values in the same
     * positional order to DeliveryInfoBO's constructor.
     */
    private static DeliveryInfoBO map(DeliveryInfoRealm realm) {
        if(realm != null) {
            return new DeliveryInfoBO(
                    realm.getMinimumGlobalDeliveryDate(),
                    realm.getMinimumGlobalDeliveryDateUTC(),
                    realm.getMaximumGlobalDeliveryDate(),
                    realm.getMaximumGlobalDeliveryDateUTC(),
                    realm.getDateLocalFormat(),
                    realm.getDeliveryDate(),
                    realm.getDeliveryDateUTC());
        }
        return null;
    }

    /**
     * The Realm getter getIsDDDInfoChecked pairs with the BO's isDDDInfoChecked. In both
     * directions the flag is the third constructor argument.
     */
    private static DeliveryRequestedInfoBO map(DeliveryRequestedInfoRealm realm) {
        if(realm != null) {
            return new DeliveryRequestedInfoBO(
                    realm.getDeliveryRequestedDate(),
                    realm.getDeliveryRequestedTimeRange(),
                    realm.getIsDDDInfoChecked());
        }
        return null;
    }

}
