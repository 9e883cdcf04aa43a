/*
 * Converts shipping bundles between BO and DTO forms in four variants, and each copies a different
 * set of fields. boToDTO sends the method, time, delivery and post-office fields, fastSint,
 * shipping data and request delivery info, but not name, description or max delivery days. dtoToBO
 * reads name, description and max delivery days as well. The Redux variants send name and
 * description but leave out shipping data and fastSint. Nested delivery info goes through a
 * DeliveryInfoMapper instance, and shipping data through ShippingDataMapper.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;
import es.braratra.elvatec.dataobject.shippingunique.mapper.DeliveryInfoMapper;

public class ShippingBundleMapper {

    /**
     * Null BO gives null; name, description and max delivery days are not sent.
     */
    public static ShippingBundleDTO boToDTO(ShippingBundleBO shippingBundleBO) {
        ShippingBundleDTO shippingBundleDTO = null;


        if (shippingBundleBO != null) {
            shippingBundleDTO = new ShippingBundleDTO();
            shippingBundleDTO.setKind(shippingBundleBO.getKind());
            shippingBundleDTO.setShippingMethodId(shippingBundleBO.getShippingMethodId());
            shippingBundleDTO.setDateTime(shippingBundleBO.getDateTime());
            shippingBundleDTO.setIdRangeTime(shippingBundleBO.getIdRangeTime());
            // A new DeliveryInfoMapper instance is made for each call; the mapper is used through
            // instance methods.
            shippingBundleDTO.setDeliveryInfo(new DeliveryInfoMapper().boToDto(shippingBundleBO.getDeliveryInfo()));
            shippingBundleDTO.setPostOffice(shippingBundleBO.isPostOffice());
            shippingBundleDTO.setFastSint(shippingBundleBO.isFastSint());

            // The shipping-data setter is called only when the BO has shipping data; otherwise the
            // DTO keeps its own default.
            if (shippingBundleBO.getShippingData() != null) {
                shippingBundleDTO.setShippingDataDTO(ShippingDataMapper.boToDTO(shippingBundleBO.getShippingData()));
            }

            shippingBundleDTO.setRequestDeliveryInfo(RequestDeliveryInfoMapper.boToDto(shippingBundleBO.getRequestDeliveryInfo()));
        }

        return shippingBundleDTO;
    }

    /**
     * The date time is read from the DTO. fastSint is not read.
     */
    public static ShippingBundleBO dtoToBO(ShippingBundleDTO shippingBundleDTO) {
        // Reads name, description and max delivery days, which boToDTO does not send, so a BO to
        // DTO to BO round trip can change them.
        ShippingBundleBO shippingBundleBO = null;

        if (shippingBundleDTO != null) {
            shippingBundleBO = new ShippingBundleBO();
            shippingBundleBO.setName(shippingBundleDTO.getName());
            shippingBundleBO.setMaxDeliveryDays(shippingBundleDTO.getMaxDeliveryDays());
            shippingBundleBO.setDescription(shippingBundleDTO.getDescription());
            shippingBundleBO.setKind(shippingBundleDTO.getKind());
            shippingBundleBO.setShippingMethodId(shippingBundleDTO.getShippingMethodId());
            shippingBundleBO.setIdRangeTime(shippingBundleDTO.getIdRangeTime());
            shippingBundleBO.setDeliveryInfo(new DeliveryInfoMapper().dtoToBo(shippingBundleDTO.getDeliveryInfo()));
            shippingBundleBO.setDateTime(shippingBundleDTO.getDateTime());
            shippingBundleBO.setPostOffice(shippingBundleDTO.getPostOffice());

            // Passed to ShippingDataMapper only when present, which then picks the delivery or
            // pick-up subtype.
            if (shippingBundleDTO.getShippingDataDTO() != null) {
                shippingBundleBO.setShippingData(ShippingDataMapper.dtoToBO(shippingBundleDTO.getShippingDataDTO()));
            }

            shippingBundleBO.setRequestDeliveryInfo(RequestDeliveryInfoMapper.dtoToBO(shippingBundleDTO.getRequestDeliveryInfo()));
        }

        return shippingBundleBO;
    }


    /**
     * Sends name and description with the core fields, but not shipping data, fastSint or max
     * delivery days.
     */
    public static ShippingBundleDTO boToDTORedux(ShippingBundleBO shippingBundleBO) {
        ShippingBundleDTO shippingBundleDTO = null;

        if (shippingBundleBO != null) {
            shippingBundleDTO = new ShippingBundleDTO();
            shippingBundleDTO.setName(shippingBundleBO.getName());
            shippingBundleDTO.setDescription(shippingBundleBO.getDescription());
            shippingBundleDTO.setKind(shippingBundleBO.getKind());
            shippingBundleDTO.setShippingMethodId(shippingBundleBO.getShippingMethodId());
            shippingBundleDTO.setIdRangeTime(shippingBundleBO.getIdRangeTime());
            shippingBundleDTO.setDateTime(shippingBundleBO.getDateTime());
            shippingBundleDTO.setPostOffice(shippingBundleBO.isPostOffice());
            shippingBundleDTO.setDeliveryInfo(new DeliveryInfoMapper().boToDto(shippingBundleBO.getDeliveryInfo()));
            shippingBundleDTO.setRequestDeliveryInfo(RequestDeliveryInfoMapper.boToDto(shippingBundleBO.getRequestDeliveryInfo()));
        }

        return shippingBundleDTO;
    }

    /**
     * Builds a new BO holding eight of the input's fields; shipping data, request delivery info,
     * fastSint and max delivery days are left at defaults.
     */
    public static ShippingBundleBO boToBORedux(ShippingBundleBO shippingBundleBO) {
        ShippingBundleBO shippingBundleResultBO = null;

        if (shippingBundleBO != null) {
            shippingBundleResultBO = new ShippingBundleBO();
            shippingBundleResultBO.setName(shippingBundleBO.getName());
            shippingBundleResultBO.setKind(shippingBundleBO.getKind());
            shippingBundleResultBO.setDescription(shippingBundleBO.getDescription());
            shippingBundleResultBO.setShippingMethodId(shippingBundleBO.getShippingMethodId());
            shippingBundleResultBO.setIdRangeTime(shippingBundleBO.getIdRangeTime());
            shippingBundleResultBO.setDateTime(shippingBundleBO.getDateTime());
            shippingBundleResultBO.setPostOffice(shippingBundleBO.isPostOffice());
            // Passes the input's delivery info object straight to the setter, without going
            // through DeliveryInfoMapper.
            shippingBundleResultBO.setDeliveryInfo(shippingBundleBO.getDeliveryInfo());

        }

        return shippingBundleResultBO;
    }


}
